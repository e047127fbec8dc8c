/*
 * Hosts one of three job-list content fragments in the activity's fl_content container and gates
 * the publish action behind credit, server-permission and membership checks. The starting fragment
 * is picked from the activity's "id" extra. The tab clicks in onViewClick swap it for a fresh
 * instance carrying a jobAttribute of "0", "1" or "2", and make exactly one of three marker views
 * visible. On publish, getVisibleFragment tells which content type is showing: a credit of 40 or
 * less opens the credit dialog, otherwise homePageDialog asks the server whether publishing is
 * allowed, or for the third type checkPreyJobCount consults earlier posting results. The outcome
 * either starts the matching editor activity or opens one of several centered prompt dialogs
 * leading to membership, credit or reward screens.
 */
package com.ixleno.rclh.updateModule.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseFragment;
import com.ixleno.rclh.bean.RecruitFragmentBeanRes;
import com.ixleno.rclh.bean.RecuritNumberBeanRes;
import com.ixleno.rclh.updateModule.activity.TypeActivity;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.CreditActivity;
import com.ixleno.rclh.view.fragment.HelpWantedFragment;
import com.ixleno.rclh.view.fragment.HuntingAndHiringFragment;
import com.ixleno.rclh.view.fragment.RecruitFragment;
import com.ixleno.rclh.view.helpWanted.ui.EnterpriseRecruitmentActivity;
import com.ixleno.rclh.view.hiring.ui.EnterpriseHuntingActivity;
import com.ixleno.rclh.view.member.MemberActivity;
import com.ixleno.rclh.view.member.MemberCenterActivity;
import com.ixleno.rclh.view.recruit.GeneralRecruitmentActivity;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import java.util.List;

@ContentView(R.layout.activity_joblist)
public class MyJobListFragment extends BaseFragment {


    @ViewInject(R.id.back)
    LinearLayout back;

    @ViewInject(R.id.ll_cancle)
    LinearLayout ll_cancle;

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;


    /**
     * Marker views for the three content types; every branch that sets content makes exactly one
     * of them visible, matching the fragment placed in fl_content.
     */
    @ViewInject(R.id.zhaopin1)
    TextView zhaopin1;
    @ViewInject(R.id.jipin1)
    TextView jipin1;
    @ViewInject(R.id.liepin1)
    TextView liepin1;
    @ViewInject(R.id.tv_save)
    TextView tv_save;
    /**
     * Cached result of the last hunting-list query: true only after a successful response with an
     * empty data list, false initially; checkPreyJobCount returns it as its answer.
     */
    private boolean isSendPreyJob = false;

    /**
     * The last instance created for each content type is kept in the fields below so hideFragment
     * can remove it before a tab click adds a new one; the fields are not cleared after removal.
     */
    private FragmentManager manager;
    private FragmentTransaction transaction;
    private RecruitFragment recruitFragment;
    private HelpWantedFragment helpWantedFragment;
    private HuntingAndHiringFragment huntingAndHiringFragment;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back and ll_cancle views start hidden, the title is blanked and the save view is
        // given the publish caption.
        back.setVisibility(View.GONE);
        tv_save.setText("发布");
        ll_cancle.setVisibility(View.GONE);
        titleBiaoti.setText("");
        // Content fragments go into the activity's manager rather than a child manager, which is
        // also the list getVisibleFragment scans.
        manager = getActivity().getSupportFragmentManager();
        // The host activity's "id" extra chooses the first content: 1, 2 and 3 map to the three
        // fragment types, and anything else, including the default 0 when the extra is absent,
        // shows the first type with jobAttribute "0". Only that default branch sets arguments; ids
        // 1 to 3 create fragments with no bundle.
        int resId = getActivity().getIntent().getIntExtra("id", 0);
        if (resId == 1) {
            transaction = manager.beginTransaction();
            zhaopin1.setVisibility(View.VISIBLE);
            jipin1.setVisibility(View.GONE);
            liepin1.setVisibility(View.GONE);
            recruitFragment = new RecruitFragment();
            transaction.replace(R.id.fl_content, recruitFragment);
            transaction.commit();
        } else if (resId == 2) {
            zhaopin1.setVisibility(View.GONE);
            jipin1.setVisibility(View.VISIBLE);
            liepin1.setVisibility(View.GONE);
            helpWantedFragment = new HelpWantedFragment();
            transaction = manager.beginTransaction();
            transaction.replace(R.id.fl_content, helpWantedFragment);
            transaction.commit();
        } else if (resId == 3) {
            transaction = manager.beginTransaction();
            zhaopin1.setVisibility(View.GONE);
            jipin1.setVisibility(View.GONE);
            liepin1.setVisibility(View.VISIBLE);
            huntingAndHiringFragment = new HuntingAndHiringFragment();
            transaction.replace(R.id.fl_content, huntingAndHiringFragment);
            transaction.commit();
        } else {
            transaction = manager.beginTransaction();
            recruitFragment = new RecruitFragment();
            Bundle bundle = new Bundle();
            bundle.putString("jobAttribute", "0");
            recruitFragment.setArguments(bundle);
            transaction.replace(R.id.fl_content, recruitFragment);
            transaction.commit();
            zhaopin1.setVisibility(View.VISIBLE);
            jipin1.setVisibility(View.GONE);
            liepin1.setVisibility(View.GONE);
        }
    }

    /**
     * 判断当前显示的Fragment
     */
    public Fragment getVisibleFragment() {
        // Scans the activity's fragments in manager order and returns the first non-null visible
        // one, or null when none is visible. Callers branch on its type, so if the first visible
        // entry is none of the three content types, none of their branches run.
        List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    /**
     * 首页点击
     */
    @Event({R.id.zhaopin, R.id.jipin, R.id.liepin, R.id.ll_cancle, R.id.back_home_page_and})
    private void onViewClick(View view) {
        // A transaction is begun for every click, but only the three tab cases commit it.
        manager = getActivity().getSupportFragmentManager();
        transaction = manager.beginTransaction();
        switch (view.getId()) {
            case R.id.zhaopin:
                zhaopin1.setVisibility(View.VISIBLE);
                jipin1.setVisibility(View.GONE);
                liepin1.setVisibility(View.GONE);
                // hideFragment queues removal of previously created fragments on this same
                // transaction, so the removals and the new replace commit together.
                hideFragment(transaction);
                recruitFragment = new RecruitFragment();
                Bundle bundle = new Bundle();
                // The jobAttribute argument is "0" for this tab, "1" for the second and "2" for
                // the third; each tab click builds a new fragment rather than reusing the stored
                // one.
                bundle.putString("jobAttribute", "0");
                recruitFragment.setArguments(bundle);
                transaction.replace(R.id.fl_content, recruitFragment);
                transaction.commit();
                break;
            case R.id.jipin:
                zhaopin1.setVisibility(View.GONE);
                jipin1.setVisibility(View.VISIBLE);
                liepin1.setVisibility(View.GONE);
                hideFragment(transaction);
                helpWantedFragment = new HelpWantedFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("jobAttribute", "1");
                helpWantedFragment.setArguments(bundle1);
                transaction.replace(R.id.fl_content, helpWantedFragment);
                transaction.commit();
                break;
            case R.id.liepin:
                zhaopin1.setVisibility(View.GONE);
                jipin1.setVisibility(View.GONE);
                liepin1.setVisibility(View.VISIBLE);
                hideFragment(transaction);
                huntingAndHiringFragment = new HuntingAndHiringFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("jobAttribute", "2");
                huntingAndHiringFragment.setArguments(bundle2);
                transaction.replace(R.id.fl_content, huntingAndHiringFragment);
                transaction.commit();
                break;
            case R.id.ll_cancle:
                // Publish: the content type shown decides the route. For the first two types a
                // credit of 40 or less opens the credit dialog and anything higher goes to the
                // server check in homePageDialog; e.g. a credit of 40 stops at the credit dialog
                // while 41 proceeds.
                Fragment visibleFragment = getVisibleFragment();
                if (visibleFragment instanceof RecruitFragment) {
                    if (SharedPre.getenterCredit() <= 40) {
                        xinyongfei(context);
                    } else {
                        homePageDialog(context);
                    }
                } else if (visibleFragment instanceof HelpWantedFragment) {
                    if (SharedPre.getenterCredit() <= 40) {
                        xinyongfei(context);
                    } else {
                        homePageDialog(context);
                    }
                } else if (visibleFragment instanceof HuntingAndHiringFragment) {
                    // The third type skips homePageDialog and uses checkPreyJobCount instead,
                    // opening the hunting editor directly when it returns true and the reward
                    // reminder otherwise.
                    if (SharedPre.getenterCredit() <= 40) {
                        xinyongfei(context);
                    } else {
                        if (checkPreyJobCount() == true) {
                            Intent linkedHunting = new Intent(context, EnterpriseHuntingActivity.class);
                            startActivity(linkedHunting);
                        } else {
                            showReminderDialog();
                        }
                    }
                }
                break;
        }
    }

    //提醒获取鲤币弹出框
    private void showReminderDialog() {
        // Centered dialog from prey_job: the confirm view opens MemberActivity and the close view
        // only dismisses; both end by dismissing.
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(context).inflate(R.layout.prey_job, null);
        View wffbqd = contentView.findViewById(R.id.wffbqd);
        wffbqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //我的鲤币奖励
                Intent intent = new Intent(context, MemberActivity.class);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        View iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        bottomDialog.setContentView(contentView);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        bottomDialog.show();
    }

    /**
     * The request is posted asynchronously, so the value returned is the field as an earlier
     * response left it, not this request's answer; on the first call it is still false. Without
     * network no request is sent and the stored value is returned unchanged.
     */
    private boolean checkPreyJobCount() {
        if (checkNetwork() == true) {

            RequestParams params = new RequestParams("https://api.jobapp.example/enterprise/recruitment/publishV2/getAll");//获取企业发布过的所有猎聘招聘
            // The stored baseTokenInfo goes in a header and humanId in the JSON body, the same way
            // homePageDialog builds its request.
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId", SharedPre.getHumanId());
                // jobType "2" limits the query to postings of the third type.
                jsonObject.put("jobType", "2");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(jsonObject.toString());
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("猎聘招聘success", result);
                    Gson gson = new Gson();
                    // The reply is parsed with Gson into RecruitFragmentBeanRes before its state
                    // is checked.
                    RecruitFragmentBeanRes recruitFragmentBeanRes = gson.fromJson(result, RecruitFragmentBeanRes.class);
                    // With state "0", any existing posting (data size 1 or more) sets the flag
                    // false and an empty list sets it true; other states go to Error with the
                    // server message and leave the flag as it was.
                    if (recruitFragmentBeanRes.getState().equals("0")) {
                        if (recruitFragmentBeanRes.getData().size() >= 1) {
                            isSendPreyJob = false;
                        } else {
                            isSendPreyJob = true;
                        }
                    } else {
                        Error(recruitFragmentBeanRes.getState(), recruitFragmentBeanRes.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // dismissDialog runs after success, error or cancel alike.
                    dismissDialog();
                }
            });
        }
        return isSendPreyJob;
    }

    /**
     * 隐藏Fragment
     *
     * @param transaction
     */
    private void hideFragment(FragmentTransaction transaction) {
        // Only queues removals on the given transaction for each content fragment created so far;
        // the caller commits.
        if (recruitFragment != null) {
            transaction.remove(recruitFragment);
        }
        if (helpWantedFragment != null) {
            transaction.remove(helpWantedFragment);
        }
        if (huntingAndHiringFragment != null) {
            transaction.remove(huntingAndHiringFragment);
        }
    }

    /**
     * Shown when the stored credit is 40 or less: a centered, animated dialog from
     * home_page_dialogcc whose confirm view opens CreditActivity. It has no close handler and uses
     * the passed context for both the dialog and the intent.
     */
    @Override
    public void xinyongfei(Context context) {
        //信用分不足40
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(context).inflate(R.layout.home_page_dialogcc, null);
        View wffbqd = contentView.findViewById(R.id.wffbqd);
        wffbqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CreditActivity.class);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });


        bottomDialog.setContentView(contentView);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Shown for sign "2" with vip_level "3": both views only dismiss, so this dialog informs
     * without navigating.
     */
    private void waiting() {
        //需要审核后才可进行发布操作
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(context).inflate(R.layout.update_delete_job, null);
        View wffbqd = contentView.findViewById(R.id.wffbqd);
        wffbqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        View iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        bottomDialog.setContentView(contentView);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Shown for sign "2" with vip_level "2"; the confirm view opens MemberCenterActivity and the
     * close view only dismisses.
     */
    private void updateDiamondVip() {
        //钻石升级
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(context).inflate(R.layout.update_diamond_vip, null);
        View wffbqd = contentView.findViewById(R.id.wffbqd);
        wffbqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MemberCenterActivity.class);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });

        View iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        bottomDialog.setContentView(contentView);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Shown for sign "2" with vip_level "1"; same flow as updateDiamondVip but inflated from
     * update_gold_vip.
     */
    private void updateGoldVip() {
        //黄金升级
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(context).inflate(R.layout.update_gold_vip, null);
        View wffbqd = contentView.findViewById(R.id.wffbqd);
        wffbqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //升级VIP即可发布
                Intent intent = new Intent(context, MemberCenterActivity.class);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });

        View iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        bottomDialog.setContentView(contentView);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    @Override
    public void homePageDialog(final Context context) {
        // Without network nothing happens. Otherwise a progress dialog is shown first, and
        // onFinished dismisses it whatever the outcome.
        if (checkNetwork() == true) {
            showDialog("");
            RequestParams params = new RequestParams("https://api.jobapp.example/enterprise/recruitment/recruit-number");//查询普通招聘，急聘，猎聘,出现是否有权设置权限
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId", SharedPre.getHumanId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(jsonObject.toString());
            // The reply's sign decides the action: "1" allows publishing, "0" asks for a
            // membership upgrade and "2" branches on the stored vip_level; any other sign does
            // nothing.
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.e(result);
                    Gson gson = new Gson();
                    RecuritNumberBeanRes recuritNumberBeanRes = gson.fromJson(result, RecuritNumberBeanRes.class);
                    if (recuritNumberBeanRes.getState().equals("0")) {
                        if (recuritNumberBeanRes.getData().getSign().equals("1")) {
                            //可以发布
                            Fragment visibleFragment = getVisibleFragment();
                            if (visibleFragment instanceof RecruitFragment) {
                                Intent linkedGeneralReruitment = new Intent(context, GeneralRecruitmentActivity.class);
                                startActivity(linkedGeneralReruitment);
                            } else if (visibleFragment instanceof HelpWantedFragment) {
                                Intent linkedEnterpriseReruitment = new Intent(context, EnterpriseRecruitmentActivity.class);
                                startActivity(linkedEnterpriseReruitment);
                            } else if (visibleFragment instanceof HuntingAndHiringFragment) {
                                Intent linkedHunting = new Intent(context, EnterpriseHuntingActivity.class);
                                startActivity(linkedHunting);
                            }
                        } else if (recuritNumberBeanRes.getData().getSign().equals("0")) {
                            //升级VIP
                            final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                            final View contentView = LayoutInflater.from(context).inflate(R.layout.update_vip, null);
                            View wffbqd = contentView.findViewById(R.id.wffbqd);
                            wffbqd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, MemberCenterActivity.class);
                                    startActivity(intent);
                                    bottomDialog.dismiss();
                                }
                            });
                            View iv_close = contentView.findViewById(R.id.iv_close);
                            iv_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    bottomDialog.dismiss();
                                }
                            });
                            bottomDialog.setContentView(contentView);
                            Window window = bottomDialog.getWindow();
                            window.setGravity(Gravity.CENTER);
                            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                            bottomDialog.show();
                        } else if (recuritNumberBeanRes.getData().getSign().equals("2")) {
                            //需要审核后才可进行发布操作
                            String vip_level = PreferenceUtils.getString(getActivity(), "vip_level", "");
                            if (!TextUtils.isEmpty(vip_level) && vip_level != null) {
                                if (vip_level.equals("1")) {
                                    updateGoldVip();//黄金升级
                                } else if (vip_level.equals("2")) {
                                    updateDiamondVip();//钻石升级
                                } else if (vip_level.equals("3")) {
                                    waiting();
                                }
                            }
                        }
                    } else {
                        // A non-zero state is handed to Error with the server message; transport
                        // failures instead reach ConnectFailed in onError.
                        Error(recuritNumberBeanRes.getState(), recuritNumberBeanRes.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    LogUtils.e(ex.toString());
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    dismissDialog();
                }
            });
        }
    }

    private void toDo() {
        // Chooser dialog from home_page_dialog: three options start TypeActivity,
        // GeneralRecruitmentActivity or EnterpriseRecruitmentActivity directly, the fourth depends
        // on the stored hunting status, and every option except close dismisses after acting.
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(context).inflate(R.layout.home_page_dialog, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //行业分类
                Intent linkedType = new Intent(context, TypeActivity.class);
                startActivity(linkedType);
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.home_page_general).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //普通招聘
                Intent linkedGeneralReruitment = new Intent(context, GeneralRecruitmentActivity.class);
                startActivity(linkedGeneralReruitment);
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.home_page_urgent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //急聘招聘
                Intent linkedEnterpriseReruitment = new Intent(context, EnterpriseRecruitmentActivity.class);
                startActivity(linkedEnterpriseReruitment);
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.home_page_hunting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //猎聘招聘
                if (StringUtils.isEmpty(SharedPre.gethunting())) {
                    toastOnUi("企业猎聘协议未签署");
                }
                if (SharedPre.gethunting().equals("2")) {
                    if (SharedPre.getenterCredit() <= 40) {//信用分
                        xinyongfei(context);
                    } else {

                        Intent linkedHunting = new Intent(context, EnterpriseHuntingActivity.class);
                        startActivity(linkedHunting);
                    }
                }
                if (SharedPre.gethunting().equals("0")) {
                    toastOnUi("企业猎聘协议未签署");
                }
                if (SharedPre.gethunting().equals("1")) {
                    toastOnUi("企业猎聘协议认证中");
                }

                // Dismissed whichever status applied, including after a toast.
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.home_page_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only dismisses, with no navigation.
                bottomDialog.dismiss();
            }
        });
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
}
