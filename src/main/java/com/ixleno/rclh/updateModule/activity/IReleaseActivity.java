/*
 * Lists the signed-in employer's published jobs page by page, filtered by job type, and opens the
 * screens for posting, searching, job details, matching and recruitment feedback. onCreate binds
 * the views and builds the four type filter entries, then loads page 1. The refresh layout's pull
 * and load-more listeners and the type popup all drive initDate. initDate shares the page counter
 * `current`, the `job_type` filter and the `dataAll` list with the adapter callbacks. A full
 * reload replaces `dataAll` and rebuilds the adapter, while load-more appends to it. The posting
 * flows ask a recruit-number endpoint for a sign and a quota, then pick a dialog from that sign,
 * the stored vip_level and the stored credit score.
 */
package com.ixleno.rclh.updateModule.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.RecruitFragmentBeanRes;
import com.ixleno.rclh.bean.RecuritNumberBeanRes;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.post.activity.JobDetailsActivity;
import com.ixleno.rclh.post.activity.PostActivity;
import com.ixleno.rclh.recruitmentFeedbackModule.activity.RecruitmentFeedbackActivity;
import com.ixleno.rclh.updateModule.adapter.JobTypeAdapter;
import com.ixleno.rclh.updateModule.adapter.MySendJobAdapter;
import com.ixleno.rclh.updateModule.bean.JobType;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.CreditActivity;
import com.ixleno.rclh.view.member.MemberActivity;
import com.ixleno.rclh.zhaopin.ui.HasRecommendedActivity;
import com.jankin.popupwindowcompat.lib.PopupWindowCompat;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Screen state lives in the fields below and is changed only on the main thread by view listeners
 * and network callbacks. The `type` intent extra decides where back navigation goes.
 */
public class IReleaseActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate. They stay null until that call, so no code
     * may touch them earlier.
     */
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_biaoti)
    TextView titleBiaoti;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_no_data_message)
    TextView tvNoDataMessage;
    @BindView(R.id.iv_jobType)
    ImageView ivJobType;
    @BindView(R.id.tv_jobType)
    TextView tvJobType;
    @BindView(R.id.ll_jobType)
    LinearLayout llJobType;
    @BindView(R.id.iv_department)
    ImageView ivDepartment;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.ll_department)
    LinearLayout llDepartment;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    /**
     * The filter row that the job type popup drops down beneath.
     */
    @BindView(R.id.ll_all_select)
    LinearLayout llAllSelect;
    /**
     * Job list. Each successful full reload gives it a new LinearLayoutManager and a new
     * MySendJobAdapter.
     */
    @BindView(R.id.rc_myRecyclerView)
    RecyclerView rcMyRecyclerView;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    /**
     * Pull-to-refresh and load-more container. Every initDate call ends its matching state, either
     * in onFinished or in the no-network branch.
     */
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    /**
     * The four filter entries, built once in initView. The popup's click handler changes their
     * selected flags in place, so the last choice is still marked the next time the popup opens.
     */
    private ArrayList<JobType> jobTypes;
    /**
     * Replaced by a new adapter over the same jobTypes list each time jobTypePop runs.
     */
    private JobTypeAdapter jobTypeAdapter;
    /**
     * Null until the first successful full reload. A load-more result only notifies it when it
     * exists.
     */
    private MySendJobAdapter mySendJobAdapter;
    /**
     * 1-based page number sent to the server. Pull-to-refresh resets it to 1, and load-more raises
     * it before the request. For example, two load-mores after the first page ask for page 3.
     */
    private int current = 1;
    /**
     * Filter code sent as jobType. The popup sets "0" for 普聘, "1" for 急聘, "2" for 猎聘 and "3" for
     * 全部类型. It starts at "3", so the first load lists every type.
     */
    private String job_type = "3";
    /**
     * Backing list for the job adapter. The item, matching and feedback listeners index into it
     * with the adapter position, so it must stay in step with what the adapter shows.
     */
    private ArrayList<RecruitFragmentBeanRes.DataBean> dataAll = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_irelease);
        // Must run before any bound view is used, including the refresh listener set a few lines
        // below.
        ButterKnife.bind(this);
        initView();

        // Missing extra reads as false, which sends back presses straight to SecondMainActivity.
        type = getIntent().getBooleanExtra("type", false);

        llCancle.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.VISIBLE);
        ivAdd.setVisibility(View.VISIBLE);

        //初始化刷新控件
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout refreshLayout) {
                // A pull restarts paging. initDate also forces page 1 whenever it is asked for a
                // full reload.
                current = 1;
                initDate(job_type, true);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout refreshLayout) {
                // Raised before the request so that initDate sends the next page number and
                // appends the result.
                current++;
                initDate(job_type, false);
            }
        });

        // The loading dialog opened here is closed by dismissDialog in initDate's callbacks, or
        // right away when there is no network.
        showDialog("");
        initDate(job_type, true);

    }

    @Override
    protected void onResume() {
        super.onResume();

        //发布职位页
        if (PreferenceUtils.getBoolean(context, "IReleaseActivity", false) == true) {
            showDialog("");
            initDate(job_type, true);
            PreferenceUtils.putBoolean(context, "IReleaseActivity", false);
        }

    }

    //false从一级界面进来
    private boolean type;

    /**
     * Only the back key is consumed; other keys get the default handling. With type true the
     * call goes through onBackPressed, which also opens SecondMainActivity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (type) {
            onBackPressed();
        } else {
            // With type false, onBackPressed is not called. SecondMainActivity is opened and this
            // screen finished directly.
            startActivity(new Intent(this, SecondMainActivity.class));
            finish();
        }
        // Returning true consumes the back key so the default handling does not also run.
        return true;
    }

    /**
     * One ButterKnife handler for the six clickable views. The back case mirrors onKeyDown so the
     * key and the button behave the same.
     */
    @OnClick({R.id.back, R.id.iv_search, R.id.iv_add, R.id.ll_jobType, R.id.ll_department, R.id.ll_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (type) {
                    onBackPressed();
                } else {
                    startActivity(new Intent(this, SecondMainActivity.class));
                    finish();
                }
                break;
            case R.id.iv_search:
                //搜索职位
                Intent intent = new Intent(this, SearchJobActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_add:
                //一键发布职位
                postAjob();
                break;
            case R.id.ll_jobType:
                //职位类型选择 ，目前只写了一个
                jobTypePop();
                break;
            case R.id.ll_department:
                //部门选择
                break;
            case R.id.ll_area:
                //区域筛选
                break;
        }
    }


    /**
     * 一键发布职位
     */
    private void postAjob() {
        // Bottom-anchored dialog that offers posting a 猎聘 job. Its button opens PostActivity with
        // type 3 and closes the dialog.
        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_fabu_lp, null);
        dialog.setContentView(dialogView);

        Button refundBT = (Button) dialogView.findViewById(R.id.bt_refund);
        refundBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IReleaseActivity.this.context, PostActivity.class);
                intent.putExtra("type", 3);
                IReleaseActivity.this.startActivity(intent);
                dialog.dismiss();
            }
        });

        // The inflated view has layout params only after setContentView has put it in the dialog
        // window, so this must follow that call.
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Stretching the content to the screen width in pixels makes the bottom sheet span the
        // full width.
        layoutParams.width = metrics.widthPixels;
        dialogView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();


    }

    /**
     * Sends humanId and the token as JSON to the recruit-number endpoint, then branches on the
     * returned sign. Sign "0" shows the not-VIP dialog, and "1" shows the job kind picker. Sign
     * "2" picks a prompt from the stored vip_level: "1" shows updateVip(2), "2" shows
     * updateVip(3), "3" shows waiting() and "4" shows updateVip(1). An empty or other level shows
     * nothing.
     */
    private void continueToPublish() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
            jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils instance = OkHttp3Utils.getInstance();
        instance.doPostJson("https://api.recruit-app.example/enterprise/recruitment/recruit-number", "刷新职位", jsonObject.toString(), new GsonObjectCallback<RecuritNumberBeanRes>() {
            @Override
            public void onUi(RecuritNumberBeanRes recuritNumberBeanRes) {


                RecuritNumberBeanRes.DataBean data = recuritNumberBeanRes.getData();
                if (StringUtils.equals(recuritNumberBeanRes.getState(), "0")) {
                    String vip_levelHai = PreferenceUtils.getString(IReleaseActivity.this.context, "vip_level", "");

                    if (StringUtils.equals(data.getSign(), "0")) {
                        reachPostJobsOnLine();  // 0 ，未购买VIP
                    } else if (StringUtils.equals(data.getSign(), "1")) {
                        goSendPostJobs();//购买了vip
                    } else if (StringUtils.equals(data.getSign(), "2")) {
                        if (!TextUtils.isEmpty(vip_levelHai)) {
                            if (vip_levelHai.equals("1")) {
                                updateVip(2);
                            } else if (vip_levelHai.equals("2")) {
                                updateVip(3);
                            } else if (vip_levelHai.equals("3")) {
                                waiting();
                            } else if (vip_levelHai.equals("4")) {
                                updateVip(1);
                            }
                        }
                    }


                } else {
                    // Any state other than "0" goes to the shared Error handler with the server's
                    // state and message.
                    Error(recuritNumberBeanRes.getState(), recuritNumberBeanRes.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Centered dialog with four choices. The three job kinds pass the indexes 0, 1 and 2 to
     * isReachPostJobsOnLine, which asks for the quota again before opening the form. The type
     * button opens TypeActivity instead.
     */
    private void goSendPostJobs() {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.home_page_dialog, null);
        dialog.setContentView(view);
        view.findViewById(R.id.type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, TypeActivity.class));
                dialog.dismiss();
            }
        });

        //普聘
        view.findViewById(R.id.home_page_general).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isReachPostJobsOnLine(0);
                dialog.dismiss();
            }
        });
        //急聘
        view.findViewById(R.id.home_page_urgent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isReachPostJobsOnLine(1);
                dialog.dismiss();
            }
        });
        //猎聘
        view.findViewById(R.id.home_page_hunting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isReachPostJobsOnLine(2);
                dialog.dismiss();
            }
        });
        //关闭
        view.findViewById(R.id.home_page_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();


    }

    /**
     * Asks for the recruit number again and acts only when the state is "0" and the sign is "1".
     * The pos index maps to a PostActivity type one higher: 0 gives 1, 1 gives 2 and 2 gives 3. A
     * stored credit of 40 or less shows the credit dialog instead. For example, a credit of 40
     * blocks posting and 41 opens the form.
     */
    private void isReachPostJobsOnLine(final int pos) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
            jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils instance = OkHttp3Utils.getInstance();
        instance.doPostJson("https://api.recruit-app.example/enterprise/recruitment/recruit-number", "刷新职位", jsonObject.toString(), new GsonObjectCallback<RecuritNumberBeanRes>() {
            @Override
            public void onUi(RecuritNumberBeanRes recuritNumberBeanRes) {
                // A non-"0" state is handed to Error and stops here, so the sign is never read.
                if (!StringUtils.equals(recuritNumberBeanRes.getState(), "0")) {
                    Error(recuritNumberBeanRes.getState(), recuritNumberBeanRes.getMsg());
                    return;
                }
                if ("1".equals(recuritNumberBeanRes.getData().getSign())) {
                    int number = recuritNumberBeanRes.getData().getNumber();
                    int enterCredit = SharedPre.getenterCredit();
                    switch (pos) {
                        case 0://普聘
                            if (enterCredit <= 40) {
                                creditGradeDialog();
                            } else {
                                Intent intent = new Intent(IReleaseActivity.this.context, PostActivity.class);
                                intent.putExtra("type", 1);
                                IReleaseActivity.this.startActivity(intent);
                            }
                            break;
                        case 1://急聘
                            if (enterCredit <= 40) {
                                creditGradeDialog();
                            } else {
                                Intent intent = new Intent(IReleaseActivity.this.context, PostActivity.class);
                                intent.putExtra("type", 2);
                                IReleaseActivity.this.startActivity(intent);
                            }
                            break;
                        case 2://猎聘
                            if (enterCredit <= 40) {
                                creditGradeDialog();
                            } else {
                                String vip_levelHai = PreferenceUtils.getString(IReleaseActivity.this.context, "vip_level", "");
                                // For 猎聘, a remaining count below 1 still opens the form. The
                                // reminder dialog appears only when the count is at least 1 and
                                // the stored vip_level is "99".
                                if (number < 1) {//剩余岗位数量小于1个
                                    Intent intent = new Intent(IReleaseActivity.this.context, PostActivity.class);
                                    intent.putExtra("type", 3);
                                    IReleaseActivity.this.startActivity(intent);
                                } else {
                                    if (vip_levelHai.equals("99")) {
                                        showReminderDialog();
                                    } else {
                                        Intent intent = new Intent(IReleaseActivity.this.context, PostActivity.class);
                                        intent.putExtra("type", 3);
                                        IReleaseActivity.this.startActivity(intent);
                                    }
                                }
                            }
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }


    /**
     * Centered dialog whose wffbqd button opens CreditActivity and closes the dialog. The
     * isReachPostJobsOnLine branches show it whenever the credit score is 40 or less.
     */
    public void creditGradeDialog() {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View home_page = LayoutInflater.from(context).inflate(R.layout.home_page_dialogcc, null);
        home_page.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //未完全前往 ~
                Intent intent = new Intent(IReleaseActivity.this.context, CreditActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.setContentView(home_page);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }


    /**
     * Reminder dialog for the 猎聘 case. Its wffbqd button opens NoOpenVipActivity, and iv_close
     * only dismisses the dialog.
     */
    private void showReminderDialog() {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View home_page = LayoutInflater.from(context).inflate(R.layout.prey_job, null);
        home_page.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //未完全前往 ~
                Intent intent = new Intent(IReleaseActivity.this.context, NoOpenVipActivity.class);
                startActivity(intent);

                dialog.dismiss();
            }
        });
        home_page.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(home_page);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }


    /**
     * The parameter `type` hides the field of the same name and picks the target tier's texts.
     * Value 1 shows the 黄金 tier with 0 sub-accounts and 15 jobs, 2 shows 铂金 with 2 and 30, and 3
     * shows 钻石 with 4 and 50. Any other value leaves the layout's own texts.
     */
    private void updateVip(int type) {

        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.update_gold_vip_new, null);
        TextView vipGradeTV = (TextView) view.findViewById(R.id.tv_vip_grade);
        TextView vipGradeCountTV = (TextView) view.findViewById(R.id.tv_vip_grade_text);
        TextView childAccountCountTV = (TextView) view.findViewById(R.id.tv_sub_account_count);
        TextView jobCountTV = (TextView) view.findViewById(R.id.tv_job_count);
        TextView upgradeNowTV = (TextView) view.findViewById(R.id.tv_upgrade_now);
        if (type == 1) {
            vipGradeTV.setText("黄金会员");
            vipGradeCountTV.setText("您目前为白银会员，岗位已发布上限");
            childAccountCountTV.setText("子账号 0个");
            jobCountTV.setText("岗位上限 15个");
        } else if (type == 2) {
            vipGradeTV.setText("铂金会员");
            vipGradeCountTV.setText("您目前为黄金会员，岗位已发布上限");
            childAccountCountTV.setText("子账号 2个");
            jobCountTV.setText("岗位上限 30个");
        } else if (type == 3) {
            vipGradeTV.setText("钻石会员");
            vipGradeCountTV.setText("您目前为铂金会员，岗位已发布上限");
            childAccountCountTV.setText("子账号 4个");
            jobCountTV.setText("岗位上限 50个");
        }
        // Whatever tier is shown, the upgrade button opens the same MemberActivity and closes the
        // dialog.
        upgradeNowTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //立即升级
                Intent intent = new Intent(IReleaseActivity.this.context, MemberActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();


    }


    /**
     * Dialog for an account with no VIP. wffbqd opens NoOpenVipActivity, and iv_close only
     * dismisses the dialog.
     */
    private void reachPostJobsOnLine() {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View home_page = LayoutInflater.from(context).inflate(R.layout.update_vip, null);
        home_page.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //未开通VIP ~
                Intent intent = new Intent(IReleaseActivity.this.context, NoOpenVipActivity.class);
                startActivity(intent);

                dialog.dismiss();
            }
        });
        home_page.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        dialog.setContentView(home_page);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();


    }


    /**
     * Dialog for the top stored level. Its wffbqd button starts a new IReleaseActivity over this
     * one rather than reusing the current instance.
     */
    private void waiting() {

        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View home_page = LayoutInflater.from(context).inflate(R.layout.update_delete_job, null);
        home_page.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(IReleaseActivity.this.context, IReleaseActivity.class);
                startActivity(intent);

                dialog.dismiss();
            }
        });
        home_page.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        dialog.setContentView(home_page);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();


    }


    /**
     * The labels added here are the exact strings the popup click handler compares to choose
     * job_type. The first entry starts selected to match the default job_type "3". The grid shows
     * the entries in this order.
     */
    private void initView() {
        //职位类型数据集
        jobTypes = new ArrayList<>();
        jobTypes.add(new JobType("全部类型", true));
        jobTypes.add(new JobType("普聘", false));
        jobTypes.add(new JobType("急聘", false));
        jobTypes.add(new JobType("猎聘", false));


    }

    private void jobTypePop() {
        View view = getLayoutInflater().inflate(R.layout.pop_job_type, null);
        // Full-screen, focusable popup. Its layout holds a dimmed background area around the type
        // grid.
        final PopupWindow popupWindow = new PopupWindowCompat(view,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                true);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        popupWindow.setFocusable(true);
        // The translucent black set last is the background actually shown, and it dims the list
        // under the grid.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        // Shown below the filter row with no offset. The content view looked up next is the view
        // inflated above.
        popupWindow.showAsDropDown(llAllSelect, 0, 0);
        View contentView = popupWindow.getContentView();
        RecyclerView mRecyclerView = (RecyclerView) contentView.findViewById(R.id.mRecyclerView);
        LinearLayout ll_background = (LinearLayout) contentView.findViewById(R.id.ll_background);
        //背景点击事件
        ll_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        //创建适配器
        jobTypeAdapter = new JobTypeAdapter(jobTypes, this);
        mRecyclerView.setAdapter(jobTypeAdapter);
        jobTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                // The adapter hands back its list as `object`. The handler relies on it being an
                // ArrayList of JobType.
                ArrayList<JobType> dataLists = (ArrayList<JobType>) object;
                TextView item_tv = (TextView) view;
                JobType starFor = dataLists.get(position);

                // Every flag is cleared first, including the tapped one, so the first branch below
                // always marks the tapped item. Exactly one entry is left selected.
                for (int j = 0; j < dataLists.size(); j++) {
                    dataLists.get(j).setSelect(false);
                }
                if (!starFor.isSelect()) {
                    item_tv.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable));
                    item_tv.setTextColor(getResources().getColor(R.color.main_color));
                    starFor.setSelect(true);
                } else {
                    item_tv.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable_normal));
                    item_tv.setTextColor(getResources().getColor(R.color.color_desc));
                    starFor.setSelect(false);
                }
                // Redraws every cell from the flags, which also resets the cells that lost their
                // selection.
                if (jobTypeAdapter != null) {
                    jobTypeAdapter.notifyDataSetChanged();
                }

                // The popup closes before the reload starts, so the loading state is seen on the
                // list itself.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }

                // Finds the single selected entry and maps its label to a code. For example,
                // tapping 急聘 sets job_type "1", reloads from page 1 and writes 急聘 in the filter
                // header. An unknown label changes nothing.
                for (int i = 0; i < dataLists.size(); i++) {
                    if (dataLists.get(i).isSelect()) {
                        if ("普聘".equals(dataLists.get(i).getText())) {
                            job_type = "0";
                            initDate(job_type, true);
                            tvJobType.setText("普聘");
                            tvJobType.setTextColor(getResources().getColor(R.color.main_color));
                            ivJobType.setImageResource(R.mipmap.open_top);
                        } else if ("急聘".equals(dataLists.get(i).getText())) {
                            job_type = "1";
                            initDate(job_type, true);
                            tvJobType.setText("急聘");
                            tvJobType.setTextColor(getResources().getColor(R.color.main_color));
                            ivJobType.setImageResource(R.mipmap.open_top);
                        } else if ("猎聘".equals(dataLists.get(i).getText())) {
                            job_type = "2";
                            initDate(job_type, true);
                            tvJobType.setText("猎聘");
                            tvJobType.setTextColor(getResources().getColor(R.color.main_color));
                            ivJobType.setImageResource(R.mipmap.open_top);
                        } else if ("全部类型".equals(dataLists.get(i).getText())) {
                            job_type = "3";
                            initDate(job_type, true);
                            tvJobType.setText("全部类型");
                            tvJobType.setTextColor(getResources().getColor(R.color.main_color));
                            ivJobType.setImageResource(R.mipmap.open_top);
                        }
                    }
                }
            }

            @Override
            public boolean onLongClick(View v, int position, Object data) {
                return false;
            }
        });


    }

    /**
     * The parameters job_type and type hide the fields with the same names. The jobType sent is
     * the argument, and type true means a full reload while false means append. When
     * checkNetwork() is false, no request is made; the dialog is dismissed and the refresh state
     * is finished at once.
     */
    private void initDate(String job_type, final boolean type) {
        // checkNetwork comes from BaseActivity. When it is false, the else branch at the end ends
        // the loading states without a request.
        if (checkNetwork()) {
            RequestParams mRequestParams = new RequestParams("https://api.recruit-app.example/enterprise/recruitment/publishV2/getAll");
            // The token is sent as a header, while humanId, jobType and the page number go in the
            // JSON body.
            mRequestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId", SharedPre.getHumanId());
                jsonObject.put("jobType", job_type);
                if (type) {
                    // a full reload starts again from page 1
                    current = 1;
                }
                // Sends the field `current`. A full reload has just reset it to 1, and load-more
                // raised it before this call.
                jsonObject.put("current", current);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mRequestParams.setAsJsonContent(true);
            mRequestParams.setBodyContent(jsonObject.toString());
            // The callbacks update views directly, which relies on xUtils delivering them on the
            // main thread.
            x.http().post(mRequestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    Gson gson = new Gson();
                    RecruitFragmentBeanRes recruitFragmentBeanRes = gson.fromJson(result, RecruitFragmentBeanRes.class);
                    // A null parse result, as Gson returns for an empty body, skips all list
                    // handling. onFinished still closes the dialog and the refresh state.
                    if (recruitFragmentBeanRes != null) {
                        if ("0".equals(recruitFragmentBeanRes.getState())) {
                            if (type) {
                                // Clearing and refilling the same list object matters: the adapter
                                // and the listeners keep a reference to dataAll.
                                dataAll.clear();
                                dataAll.addAll(recruitFragmentBeanRes.getData());
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(IReleaseActivity.this);
                                rcMyRecyclerView.setLayoutManager(linearLayoutManager);
                                // Only an empty first page shows the placeholder, and its text
                                // follows the jobType argument. For example, argument "2" with no
                                // jobs shows the 猎聘 message. Any non-empty page shows the list.
                                if ("0".equals(job_type) && dataAll.size() == 0) {
                                    rcMyRecyclerView.setVisibility(View.GONE);
                                    llNoData.setVisibility(View.VISIBLE);
                                    tvNoDataMessage.setText("Hi~你还没有发布普聘职位，快去发布吧");
                                } else if ("1".equals(job_type) && dataAll.size() == 0) {
                                    rcMyRecyclerView.setVisibility(View.GONE);
                                    llNoData.setVisibility(View.VISIBLE);
                                    tvNoDataMessage.setText("Hi~你还没有发布急聘职位，快去发布吧");
                                } else if ("2".equals(job_type) && dataAll.size() == 0) {
                                    rcMyRecyclerView.setVisibility(View.GONE);
                                    llNoData.setVisibility(View.VISIBLE);
                                    tvNoDataMessage.setText("Hi~你还没有发布猎聘职位，快去发布吧");
                                } else if ("3".equals(job_type) && dataAll.size() == 0) {
                                    rcMyRecyclerView.setVisibility(View.GONE);
                                    llNoData.setVisibility(View.VISIBLE);
                                    tvNoDataMessage.setText("Hi~你还没有发布任何职位，快去发布吧");
                                } else {
                                    rcMyRecyclerView.setVisibility(View.VISIBLE);
                                    llNoData.setVisibility(View.GONE);

                                }
                                // The new adapter gets dataAll itself. Later load-more appends
                                // then need only a notify, not a new adapter.
                                mySendJobAdapter = new MySendJobAdapter(dataAll,IReleaseActivity.this);
                                rcMyRecyclerView.setAdapter(mySendJobAdapter);



                                String vip_levelHai = PreferenceUtils.getString(context, "vip_level", "");


                                //任务
                                mySendJobAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onClick(View view, int position, Object data) {
                                        // The position indexes dataAll, so it assumes the adapter
                                        // shows the list in the same order. jobAttribute "0", "1"
                                        // and "2" become detail types 1, 2 and 3. Any other value
                                        // sends only the jobId.
                                        RecruitFragmentBeanRes.DataBean task = dataAll.get(position);
                                        Intent intent = new Intent(context, JobDetailsActivity.class);
                                        // Apache Commons Lang equals is null-safe, so a missing
                                        // jobAttribute falls through without an exception.
                                        if (org.apache.commons.lang.StringUtils.equals(task.getJobAttribute(),"0")){
                                            intent.putExtra("type",1);
                                        }else if (org.apache.commons.lang.StringUtils.equals(task.getJobAttribute(),"1")){
                                            intent.putExtra("type",2);
                                        }else if (org.apache.commons.lang.StringUtils.equals(task.getJobAttribute(),"2")){
                                            intent.putExtra("type",3);
                                        }
                                        intent.putExtra("jobId",task.getJobId());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public boolean onLongClick(View view, int position, Object data) {
                                        return false;
                                    }
                                });


                                mySendJobAdapter.setOnOsMatchingClickListener(new MySendJobAdapter.OnOsMatchingClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        // Jobs whose jobCondition is "0" or "2" only get a toast
                                        // asking to publish. Every other condition starts the
                                        // matching animation.
                                        if (dataAll.get(position).getJobCondition().equals("0") || dataAll.get(position).getJobCondition().equals("2")) {
                                            toastOnUi("请发布职位");
                                        } else {
                                            goMatchingActivity(position);

                                        }
                                    }
                                });

                                mySendJobAdapter.setOnFeedbackClickListener(new MySendJobAdapter.OnFeedbackClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        Intent intent1 = new Intent(context, RecruitmentFeedbackActivity.class);
                                        RecruitFragmentBeanRes.DataBean dataBean = dataAll.get(position);
                                        // The cast requires DataBean to implement Serializable.
                                        // Otherwise it throws a ClassCastException before the
                                        // feedback screen opens.
                                        intent1.putExtra("dataAll", (Serializable) dataBean);
                                        startActivity(intent1);
                                    }
                                });



                            } else {
                                // Load-more path. An empty page shows a toast and appends nothing,
                                // and the page counter stays at the value that was requested.
                                if (recruitFragmentBeanRes.getData().size() == 0) {
                                    toastOnUi("没有更多数据了！");
                                }
                                dataAll.addAll(recruitFragmentBeanRes.getData());
                                if (mySendJobAdapter != null) {
                                    mySendJobAdapter.notifyDataSetChanged();
                                }

                            }
                        } else {
                            // A non-"0" state leaves the current list as it is and hands the
                            // server's state and message to Error.
                            Error(recruitFragmentBeanRes.getState(), recruitFragmentBeanRes.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A transport or parse error is only logged. The user sees the old list once
                    // onFinished closes the loading states.
                    LogUtils.e(ex.toString());
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    dismissDialog();
                    if (type) {
                        refresh.finishRefresh();
                    } else {
                        refresh.finishRefreshLoadMore();
                    }
                }
            });

        } else {
            // With no network, nothing is sent. The same closing steps as onFinished run at once,
            // so the refresh indicator does not stay spinning.
            dismissDialog();
            if (type) {
                refresh.finishRefresh();
            } else {
                refresh.finishRefreshLoadMore();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this activity first, and SecondMainActivity is then opened
        // on top of the caller.
        super.onBackPressed();
        startActivity(new Intent(this, SecondMainActivity.class));
        finish();
    }

    /**
     * Kept in a field so the timer task can tell whether the dialog is still showing when the
     * delay ends.
     */
    private Dialog matchingDialog;

    /**
     * Plays the matching animation for 3 seconds before opening the recommended-candidates screen
     * for the job at `pos`. Glide loads the drawable into the dialog's image view.
     */
    private void goMatchingActivity(final int pos) {
        matchingDialog = new Dialog(this, R.style.BottomDialog);
        View view1 = LayoutInflater.from(context).inflate(R.layout.science_gif, null);
        ImageView ivGifImg = (ImageView) view1.findViewById(R.id.iv_gif_img);


        Glide.with(this).load(R.drawable.pipeidonghua).into(ivGifImg);

        // A one-shot Timer. The task cancels its own timer first, so it never fires again.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                // If the dialog was closed during the 3 seconds, nothing is stored and no screen
                // opens.
                if (matchingDialog.isShowing()) {
                    matchingDialog.dismiss();
                    String matchingPrice = dataAll.get(pos).getMatchingPrice();
                    // Keeps the integer part before the first ".", so the price must contain a
                    // dot. For example, "120.00" stores 120 under NEW_COMMISSION.
                    String substring = matchingPrice.substring(0, matchingPrice.indexOf("."));
                    PreferenceUtils.putInt(IReleaseActivity.this, "NEW_COMMISSION", Integer.valueOf(substring));
                    PreferenceUtils.putString(IReleaseActivity.this, "NEW_JOBID", dataAll.get(pos).getJobId());

                    String commission = dataAll.get(pos).getCommission();
                    // Same cut for the commission. For example, "35.50" stores 35 under
                    // NEW_COMMISSION_cao next to the stored job id.
                    String substr = commission.substring(0, commission.indexOf("."));

                    PreferenceUtils.putInt(IReleaseActivity.this, "NEW_COMMISSION_cao", Integer.valueOf(substr));


                    Intent intent = new Intent(IReleaseActivity.this, HasRecommendedActivity.class);
                    // The target screen receives the job's condition and id as extras. The stored
                    // preferences carry the prices.
                    intent.putExtra("zhaopin", dataAll.get(pos).getJobCondition());
                    intent.putExtra("jobWanfedIdcc", dataAll.get(pos).getJobId());
                    startActivity(intent);


                }
            }
        }, 3 * 1000);
        matchingDialog.setContentView(view1);
        matchingDialog.getWindow().setGravity(Gravity.CENTER);
        matchingDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Shown after the task is scheduled. The 3-second delay counts from the schedule call, not
        // from when the dialog appears.
        matchingDialog.show();


    }


}
