/*
 * Shows the enterprise's own job posts in three tabs (recruit, help-wanted and hunting), each a
 * fragment placed in fl_content, and gates the "发布" (publish) button before a publishing screen
 * opens. The "id" intent extra picks the first tab. A tab click rebuilds the matching fragment and
 * swaps the indicator views. The publish click finds the visible fragment and checks the stored
 * enterprise credit. It then calls either homePageDialog, whose server response picks a publishing
 * screen or an upgrade dialog, or for the hunting tab the isSendPreyJob flag that
 * checkPreyJobCount's request updates. The fragment fields, the current transaction and that flag
 * are shared between these paths.
 */
package com.ixleno.rclh.updateModule.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.RecruitFragmentBeanRes;
import com.ixleno.rclh.bean.RecuritNumberBeanRes;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.PublicWay;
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

/**
 * 我的发布
 */

@ContentView(R.layout.activity_joblist)
public class MyJobListActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    private FragmentManager manager;
    /**
     * Each of the three fragment fields holds the latest instance built for its tab. A field is
     * not cleared when its fragment is replaced, so hideFragment queues a removal for every
     * non-null one on each later tab switch.
     */
    private RecruitFragment recruitFragment;
    private HelpWantedFragment helpWantedFragment;
    private HuntingAndHiringFragment huntingAndHiringFragment;
    /**
     * Reassigned to a fresh transaction before each use, because a FragmentTransaction can be
     * committed only once.
     */
    private FragmentTransaction transaction;

    /**
     * zhaopin1, jipin1 and liepin1 are the per-tab indicators. After onCreate or any tab click,
     * exactly one is VISIBLE, and it matches the fragment in fl_content.
     */
    @ViewInject(R.id.zhaopin1)
    TextView zhaopin1;
    @ViewInject(R.id.jipin1)
    TextView jipin1;
    @ViewInject(R.id.liepin1)
    TextView liepin1;
    @ViewInject(R.id.ll_cancle)
    LinearLayout ll_cancle;

    @ViewInject(R.id.tv_save)
    TextView tv_save;
    /**
     * Starts false and is written only by checkPreyJobCount's success handler. It becomes true
     * when the hunting-job query returns state "0" with an empty data list, and false when the
     * list has one or more entries.
     */
    private boolean isSendPreyJob = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds this activity to the shared PublicWay.activityList.
        PublicWay.activityList.add(this);
        titleBiaoti.setText("我的发布");
        tv_save.setText("发布");
        ll_cancle.setVisibility(View.VISIBLE);
        manager = getSupportFragmentManager();
        Intent intent = getIntent();
        // A missing extra reads as 0 and falls to the final else branch. For example, id 3 opens
        // the hunting tab, while id 7 or no extra opens the recruit tab.
        int id = intent.getIntExtra("id", 0);
        // The id == 1 branch builds RecruitFragment with no arguments. The id == 2 and id == 3
        // branches also pass no jobAttribute, unlike the matching tab clicks.
        if (id == 1) {
            transaction = manager.beginTransaction();
            zhaopin1.setVisibility(View.VISIBLE);
            jipin1.setVisibility(View.GONE);
            liepin1.setVisibility(View.GONE);
            recruitFragment = new RecruitFragment();
            transaction.replace(R.id.fl_content, recruitFragment);
            transaction.commit();
        } else if (id == 2) {
            zhaopin1.setVisibility(View.GONE);
            jipin1.setVisibility(View.VISIBLE);
            liepin1.setVisibility(View.GONE);
            helpWantedFragment = new HelpWantedFragment();
            transaction = manager.beginTransaction();
            transaction.replace(R.id.fl_content, helpWantedFragment);
            transaction.commit();
        } else if (id == 3) {
            transaction = manager.beginTransaction();
            zhaopin1.setVisibility(View.GONE);
            jipin1.setVisibility(View.GONE);
            liepin1.setVisibility(View.VISIBLE);
            huntingAndHiringFragment = new HuntingAndHiringFragment();
            transaction.replace(R.id.fl_content, huntingAndHiringFragment);
            transaction.commit();
        } else {
            // This default path gives RecruitFragment the jobAttribute "0" bundle, the same one
            // the recruit tab click builds.
            transaction = manager.beginTransaction();
            recruitFragment = new RecruitFragment();
            Bundle budle = new Bundle();
            budle.putString("jobAttribute", "0");
            recruitFragment.setArguments(budle);
            transaction.replace(R.id.fl_content, recruitFragment);
            transaction.commit();
            zhaopin1.setVisibility(View.VISIBLE);
            jipin1.setVisibility(View.GONE);
            liepin1.setVisibility(View.GONE);

        }


    }

    /**
     * Walks the manager's fragment list and returns the first entry that is non-null and
     * isVisible(), or null if none qualifies. The publish click and the recruit-number response
     * both use it to decide which tab is current. A null result matches no instanceof test, so
     * both then do nothing.
     */
    public Fragment getVisibleFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    @Event({R.id.back, R.id.zhaopin, R.id.jipin, R.id.liepin, R.id.ll_cancle})
    private void onViewClick(View view) {
        // A new transaction is started on every click, but only the three tab cases commit it. The
        // back and publish cases leave it uncommitted.
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        switch (view.getId()) {
            case R.id.back:
                // Back returns explicitly to SecondMainActivity and finishes this activity, the
                // same as onBackPressed.
                Intent intent = new Intent(this, SecondMainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.zhaopin:
                zhaopin1.setVisibility(View.VISIBLE);

                jipin1.setVisibility(View.GONE);

                liepin1.setVisibility(View.GONE);

                // All held fragments are removed before replace so fl_content ends up with only
                // the new tab's fragment. The jobAttribute arguments are "0", "1" and "2" for the
                // recruit, help-wanted and hunting tabs.
                hideFragment(transaction);
                recruitFragment = new RecruitFragment();
                Bundle budle = new Bundle();
                budle.putString("jobAttribute", "0");
                recruitFragment.setArguments(budle);
                transaction.replace(R.id.fl_content, recruitFragment);
                transaction.commit();
                break;

            case R.id.jipin:
                zhaopin1.setVisibility(View.GONE);

                jipin1.setVisibility(View.VISIBLE);

                liepin1.setVisibility(View.GONE);

                hideFragment(transaction);
                helpWantedFragment = new HelpWantedFragment();
                Bundle budle1 = new Bundle();
                budle1.putString("jobAttribute", "1");
                helpWantedFragment.setArguments(budle1);
                transaction.replace(R.id.fl_content, helpWantedFragment);
                transaction.commit();
                break;

            case R.id.liepin:
                zhaopin1.setVisibility(View.GONE);

                jipin1.setVisibility(View.GONE);

                liepin1.setVisibility(View.VISIBLE);

                hideFragment(transaction);
                huntingAndHiringFragment = new HuntingAndHiringFragment();
                Bundle budle2 = new Bundle();
                budle2.putString("jobAttribute", "2");
                huntingAndHiringFragment.setArguments(budle2);
                transaction.replace(R.id.fl_content, huntingAndHiringFragment);
                transaction.commit();
                break;

            case R.id.ll_cancle:
                // The publish button acts on whichever tab fragment is visible now. If none is
                // visible, the click does nothing.
                Fragment fragment = getVisibleFragment();
                if(fragment instanceof RecruitFragment){
                    // The same credit gate applies on every tab. A score of 40 or less (40 itself
                    // included) opens the credit dialog, and 41 or more continues.
                    if(SharedPre.getenterCredit()<=40){
                        xinyongfei(context);
                    }else {
                        homePageDialog(context);
                    }
                }else if(fragment instanceof HelpWantedFragment){
                    if(SharedPre.getenterCredit()<=40){
                        xinyongfei(context);
                    }else {
                        homePageDialog(context);
                    }
                }else if (fragment instanceof HuntingAndHiringFragment) {
                    if(SharedPre.getenterCredit()<=40){
                        xinyongfei(context);
                    }else {
                        // checkPreyJobCount starts a new request but returns isSendPreyJob as last
                        // set by an earlier response. When the flag is true, the hunting editor
                        // opens directly.
                        if (checkPreyJobCount()) {
                            startActivity(new Intent(context, EnterpriseHuntingActivity.class));
                        } else {
                            // When the flag is false, a vip_level preference equal to "99" gets
                            // the reminder dialog. Any other value, including the empty default,
                            // opens EnterpriseHuntingActivity.
                            if (PreferenceUtils.getString(this, "vip_level", "").equals("99")) {
                                showReminderDialog();
                            } else {
                                startActivity(new Intent(context, EnterpriseHuntingActivity.class));
                            }
                        }
                    }

                }
                break;
        }
    }

    /**
     * Builds a new centered dialog from prey_job on every call. Its wffbqd button opens
     * MemberActivity and dismisses; iv_close only dismisses.
     */
    private void showReminderDialog() {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.prey_job, null);
        View imageButton = inflate.findViewById(R.id.iv_close);
        inflate.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, MemberActivity.class));
                dialog.dismiss();
            }
        });
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 检查是否发布了猎聘职位
     */
    private boolean checkPreyJobCount() {
        // Without network nothing is sent and the previous flag is returned unchanged. Otherwise
        // it posts humanId with jobType "2" as a JSON body, with the stored baseTokenInfo header.
        if (checkNetwork()) {
            RequestParams params = new RequestParams("https://api.recruit-app.example/enterprise/recruitment/publishV2/getAll");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId", SharedPre.getHumanId());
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
                    // The response is parsed with Gson into RecruitFragmentBeanRes. Only state "0"
                    // updates the flag. Any other state goes to the base class Error handler with
                    // the server message and leaves the flag as it was.
                    RecruitFragmentBeanRes recruitFragmentBeanRes = new Gson().fromJson(result, RecruitFragmentBeanRes.class);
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
                    // Network failures are logged and passed to ConnectFailed. The flag is not
                    // touched.
                    LogUtils.e(ex.toString());
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // Runs when the request ends, after whichever of the other callbacks fired.
                    dismissDialog();
                }
            });
        }
        return isSendPreyJob;
    }

    /**
     * Only queues removals on the given transaction. Nothing changes on screen until the caller
     * commits.
     */
    private void hideFragment(FragmentTransaction transaction) {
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
     * 信用分不高于40 不可以发布
     */
    public void xinyongfei(Context context) {
        // Builds a new centered dialog from home_page_dialogcc, used whenever the stored credit is
        // 40 or less. The only handler set is on wffbqd, which opens CreditActivity and dismisses.
        Dialog dialog =new Dialog(context, R.style.BottomDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_page_dialogcc, null);
        inflate.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CreditActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * Both buttons of update_delete_job only dismiss. homePageDialog shows this dialog for
     * vip_level "3".
     */
    private void waiting() {
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.update_delete_job, null);
        inflate.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        inflate.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(inflate);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * homePageDialog shows this for vip_level "2". Its wffbqd button opens MemberActivity;
     * iv_close only dismisses.
     */
    private void updateDiamondVip() {
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.update_diamond_vip, null);
        inflate.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, MemberActivity.class));
                bottomDialog.dismiss();
            }
        });
        inflate.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(inflate);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * homePageDialog shows this for vip_level "1". It is wired the same way as updateDiamondVip
     * but uses the update_gold_vip layout.
     */
    private void updateGoldVip() {
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.update_gold_vip, null);
        inflate.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, MemberActivity.class));
                bottomDialog.dismiss();
            }
        });
        inflate.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(inflate);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 首页发布接口
     */
    public void homePageDialog(Context context) {
        // Reached from the publish click on the recruit and help-wanted tabs once the credit gate
        // passes. The Context parameter shadows the activity's context field, so the intents and
        // dialogs below use the passed one. Without network nothing happens.
        if (checkNetwork()) {
            // The progress dialog opened here is closed in onFinished, whether the request
            // succeeds or fails.
            showDialog("");

            String url = "https://api.recruit-app.example/enterprise/recruitment/recruit-number";
            org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(url);
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());

            JSONObject jsonObject = new JSONObject();
            try {
                // Only humanId is sent, with no job type, so the same request serves every tab.
                jsonObject.put("humanId", SharedPre.getHumanId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            params.setAsJsonContent(true);
            params.setBodyContent(jsonObject.toString());
            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    LogUtils.e(result);
                    // The data's sign decides the outcome. "1" opens the publishing screen for the
                    // visible tab, "0" shows the update_vip dialog leading to
                    // MemberCenterActivity, and "2" picks an upgrade dialog by vip_level. Any
                    // other sign does nothing.
                    RecuritNumberBeanRes recuritNumberBeanRes = new Gson().fromJson(result, RecuritNumberBeanRes.class);
                    if (recuritNumberBeanRes.getState().equals("0")) {
                        if (recuritNumberBeanRes.getData().getSign().equals("1")) {
                            // The tab is read when the response arrives, not when the button was
                            // pressed, so a tab switch in between changes which screen opens.
                            Fragment fragment = getVisibleFragment();
                            if(fragment instanceof RecruitFragment){
                                startActivity(new Intent(context, GeneralRecruitmentActivity.class));
                            }else if(fragment instanceof HelpWantedFragment){
                                startActivity(new Intent(context, EnterpriseRecruitmentActivity.class));
                            }else if (fragment instanceof HuntingAndHiringFragment) {
                                startActivity(new Intent(context,EnterpriseHuntingActivity.class));
                            }
                         } else if (recuritNumberBeanRes.getData().getSign().equals("0")) {
                            Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                            View inflate = LayoutInflater.from(context).inflate(R.layout.update_vip, null);
                            inflate.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(context, MemberCenterActivity.class));
                                    bottomDialog.dismiss();
                                }
                            });
                            inflate.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    bottomDialog.dismiss();
                                }
                            });
                            bottomDialog.setContentView(inflate);
                            bottomDialog.getWindow().setGravity(Gravity.CENTER);
                            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                            bottomDialog.show();
                        } else if (recuritNumberBeanRes.getData().getSign().equals("2")) {
                            // vip_level "1" shows the gold dialog, "2" the diamond dialog and "3"
                            // the waiting dialog. An empty or other value shows nothing.
                            String vip_level = PreferenceUtils.getString(MyJobListActivity.this, "vip_level", "");
                            if (!TextUtils.isEmpty(vip_level)) {
                                switch (vip_level) {
                                    case "1":
                                        updateGoldVip();
                                        break;
                                    case "2":
                                        updateDiamondVip();
                                        break;
                                    case "3":
                                        waiting();
                                        break;
                                }
                            }
                        }

                    } else {
                        // A state other than "0" goes to the base class Error handler with the
                        // server message. No dialog or screen opens.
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


    /**
     * Builds a chooser with three publish options plus close, and every option dismisses the
     * dialog. General and urgent open their editors without any credit check. Hunting branches on
     * the stored hunting value.
     */
    private void toDo() {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_page_dialog, null);
        dialog.setContentView(inflate);
        inflate.findViewById(R.id.home_page_general).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(context, GeneralRecruitmentActivity.class));

                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.home_page_urgent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, EnterpriseRecruitmentActivity.class));

                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.home_page_hunting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(SharedPre.gethunting())) {
                    toastOnUi("企业猎聘协议未签署");
                }
                // These are separate ifs, not else-ifs. For the values "0", "1" and "2", exactly
                // one matches: "2" passes the same 40-point credit gate before opening
                // EnterpriseHuntingActivity, "0" toasts that the agreement is unsigned, and "1"
                // toasts that it is under review.
                if (SharedPre.gethunting().equals("2")) {
                    if(SharedPre.getenterCredit()<=40){
                        xinyongfei(context);
                    }else {
                        startActivity(new Intent(context, EnterpriseHuntingActivity.class));
                    }
                }
                if (SharedPre.gethunting().equals("0")) {
                    toastOnUi("企业猎聘协议未签署");
                }
                if (SharedPre.gethunting().equals("1")) {
                    toastOnUi("企业猎聘协议认证中");
                }

                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.home_page_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, SecondMainActivity is started and this activity
        // finished, matching the back button in onViewClick.
        super.onBackPressed();
        Intent intent = new Intent(this, SecondMainActivity.class);
        startActivity(intent);
        finish();
    }
}
