/*
 * Shows the jobs the signed-in user has published as a paged list that can be filtered by job
 * type, with a scrolling headline marquee at the top. onCreateView binds the views and calls init,
 * which builds the type choices, requests the headlines, wires pull-to-refresh and loads page 1.
 * initDate is the one list loader. It shares the fields current, job_type and dataAll with the
 * refresh listener, the type popup and the list's click handlers, so every position those handlers
 * receive indexes dataAll. The posting flows ask the server for a sign and a count, then open a
 * posting screen with a type extra or show a credit or membership dialog.
 */
package com.ixleno.rclh.updateModule.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.base.BaseFragment;
import com.ixleno.rclh.bean.EntryrollRes;
import com.ixleno.rclh.bean.RecruitFragmentBeanRes;
import com.ixleno.rclh.bean.RecuritNumberBeanRes;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.post.activity.JobDetailsActivity;
import com.ixleno.rclh.post.activity.PostActivity;
import com.ixleno.rclh.recruitmentFeedbackModule.activity.RecruitmentFeedbackActivity;
import com.ixleno.rclh.updateModule.activity.IReleaseActivity;
import com.ixleno.rclh.updateModule.activity.NoOpenVipActivity;
import com.ixleno.rclh.updateModule.activity.TypeActivity;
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
import com.sunfusheng.marqueeview.MarqueeView;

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
 * context, showDialog, dismissDialog, checkNetwork, toastOnUi and Error are used below but not
 * declared here, so they are inherited from BaseFragment or its ancestors.
 */
public class IReleaseFragment extends BaseFragment {

    @BindView(R.id.mMarqueeView)
    MarqueeView mMarqueeView;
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
    @BindView(R.id.iv_jobType)
    ImageView ivJobType;
    @BindView(R.id.tv_jobType)
    TextView tvJobType;
    @BindView(R.id.ll_jobType)
    LinearLayout llJobType;
    @BindView(R.id.rc_myRecyclerView)
    RecyclerView rcMyRecyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.ll_all_select)
    LinearLayout llAllSelect;
    @BindView(R.id.iv_addPos)
    ImageView addPos;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, after which
     * the bound view fields are null.
     */
    Unbinder unbinder;
    /**
     * One-based page number sent as "current". A full reload sets it back to 1, and load-more
     * raises it by one before requesting.
     */
    private int current = 1;

    /**
     * Filter code sent as "jobType". The popup maps 普聘 to "0", 急聘 to "1", 猎聘 to "2" and 全部类型 to
     * "3". The default "3" matches the choice that initView marks as selected.
     */
    private String job_type = "3";
    /**
     * Accumulates every loaded page. The list adapter is built on this same list, so appends show
     * up after a notify, and click positions index it directly.
     */
    private ArrayList<RecruitFragmentBeanRes.DataBean> dataAll = new ArrayList<>();
    private MySendJobAdapter mySendJobAdapter;
    /**
     * The four filter choices. Their selected flags are changed by the popup and persist between
     * openings because the list is created only once, in initView.
     */
    private ArrayList<JobType> jobTypes;
    private JobTypeAdapter jobTypeAdapter;
    /**
     * Kept as a field so the delayed task in goMatchingActivity can check whether the animation
     * dialog is still showing.
     */
    private Dialog matchingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false; the fragment framework attaches the
        // returned view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_irelease_version_two, null, false);
        unbinder = ButterKnife.bind(this, view);
        // container is dereferenced here, so this assumes the fragment is placed in a container
        // view. context must be set before init, because init reads preferences through it.
        context = container.getContext();

        // Runs after binding and after context is set, since init uses both the bound views and
        // context.
        init();
        return view;
    }

    /**
     * Builds the filter choices, shows the loading indicator, requests the headlines and wires
     * paging, then loads page 1. initDate calls dismissDialog on entry and again in onFinished, so
     * the indicator shown here is closed by those calls.
     */
    private void init() {
        initView();
        showDialog("");
        JSONObject object = new JSONObject();
        try {
            // The headline request sends userStatus "0" and the stored human id; when no id is
            // stored, the empty-string default is sent.
            object.put("userStatus","0");
            object.put("humanId", PreferenceUtils.getString(context, Constants.HUMANID, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        // The marquee starts only when the response is non-null, its state is 0 and its data is
        // non-null. A failed call is ignored, and the marquee stays empty.
        OkHttp3Utils.doPostJson("https://api.jobapp.example/personal/recruitment/home/headline", "APP首页头条信息展示", object.toString(), new GsonObjectCallback<EntryrollRes>() {
            @Override
            public void onUi(EntryrollRes entryrollRes) {
                if (entryrollRes != null) {
                    if (entryrollRes.getState() == 0) {
                        if (entryrollRes.getData() != null) {
                            mMarqueeView.startWithList(entryrollRes.getData());//轮播图带数据
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });


        // Pulling down reloads from page 1 and replaces the list; pulling up requests the next
        // page and appends it. Both use the job_type currently selected.
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                current = 1;
                initDate(job_type, true);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Raised before the call, so initDate sends the next page number. For example,
                // after pages 1 and 2 are loaded it sends 3.
                current++;
                initDate(job_type, false);
            }
        });

        // First load uses page 1 and the default type "3".
        initDate(job_type, true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen sets this preference flag to ask for a reload. It is cleared right after
        // the reload starts, so each setting causes one reload.
        if (PreferenceUtils.getBoolean(context, "IReleaseActivity", false)) {
            showDialog("");
            initDate(job_type, true);
            PreferenceUtils.putBoolean(context, "IReleaseActivity", false);
        }
        // The application-wide flag is cleared before reloading for the same one-shot reason. If
        // both flags are set, two reloads are sent.
        if (RclhApplication.getInstance().isPostJob) {
            RclhApplication.getInstance().isPostJob = false;
            initDate(job_type, true);
        }
    }

    /**
     * Shows a centred dialog that cannot be cancelled by back or outside taps; only its confirm
     * button closes it.
     */
    private void getCertification() {
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_status2, null);
        bottomDialog.setContentView(view);
        Button sure_bt = (Button) view.findViewById(R.id.bt_sure);
        sure_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.setCancelable(false);
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    @OnClick({2131297509, 2131297561, 2131297267, 2131298627})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_addPos:  //发布职位
                postAjob();
                break;

            case R.id.ll_jobType:
                jobTypePop();
                break;

            case R.id.tv_post_a_job:
                postAjob();
                break;
        }
    }

    /**
     * Bottom sheet whose confirm button opens PostActivity with type 3 and then closes the sheet.
     */
    private void postAjob() {
        Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fabu_lp, null);
        bottomDialog.setContentView(contentView);
        Button close_bt = (Button) contentView.findViewById(R.id.bt_refund);
        close_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The width is set to the full display width in pixels, so the bottom sheet spans the
        // screen.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 继续发布
     */
    private void continueToPublish() {
        // Sends the stored human id and token, the same body used by isReachPostJobsOnLine.
        JSONObject object = new JSONObject();
        try {
            object.put("humanId", SharedPre.getHumanId());
            object.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        // On state "0", the sign chooses the next step. Sign "0" shows reachPostJobsOnLine; sign
        // "1" opens the posting-method chooser; sign "2" shows a prompt based on the stored
        // vip_level. Any other sign does nothing, and a non-zero state goes to Error.
        OkHttp3Utils.doPostJson("https://api.jobapp.example/enterprise/recruitment/recruit-number", "刷新职位", object.toString(), new GsonObjectCallback<RecuritNumberBeanRes>() {
            @Override
            public void onUi(RecuritNumberBeanRes recuritNumberBeanRes) {
                // data is read before the state check, but it is used only in the success branch.
                RecuritNumberBeanRes.DataBean data = recuritNumberBeanRes.getData();
                if (StringUtils.equals(recuritNumberBeanRes.getState(), "0")) {
                    String vip = PreferenceUtils.getString(context, "vip_level", "");
                    if (StringUtils.equals(data.getSign(), "0")) {
                        reachPostJobsOnLine();
                    } else if (StringUtils.equals(data.getSign(), "1")) {
                        goSendPostJobs();
                    } else if (StringUtils.equals(data.getSign(), "2")) {
                        // Stored level to prompt: "1" gives updateVip(2), "2" gives updateVip(3),
                        // "3" gives waiting, and "4" gives updateVip(1). An empty or any other
                        // level shows nothing.
                        if (!TextUtils.isEmpty(vip)) {
                            if (vip.equals("1")) {
                                updateVip(2);
                            } else if (vip.equals("2")) {
                                updateVip(3);
                            } else if (vip.equals("3")) {
                                waiting();
                            } else if (vip.equals("4")) {
                                updateVip(1);
                            }
                        }
                    }
                } else {
                    Error(recuritNumberBeanRes.getState(), recuritNumberBeanRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });

    }

    /**
     * 选择职位发布方式
     */
    private void goSendPostJobs() {
        // Chooser dialog. The type option opens TypeActivity. The general, urgent and hunting
        // options call isReachPostJobsOnLine with 0, 1 and 2. Every option closes the dialog.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.home_page_dialog, null);
        dialog.setContentView(view);
        view.findViewById(R.id.type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, TypeActivity.class));
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.home_page_general).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReachPostJobsOnLine(0);
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.home_page_urgent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReachPostJobsOnLine(1);
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.home_page_hunting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReachPostJobsOnLine(2);
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.home_page_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 校验是否是达到可以发布的次数
     */
    private void isReachPostJobsOnLine(int pos) {
        // Sends the same recruit-number request as continueToPublish, but here the reply decides
        // whether the kind chosen in goSendPostJobs (pos 0, 1 or 2) may be posted.
        JSONObject object = new JSONObject();
        try {
            object.put("humanId", SharedPre.getHumanId());
            object.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.jobapp.example/enterprise/recruitment/recruit-number", "刷新职位", object.toString(), new GsonObjectCallback<RecuritNumberBeanRes>() {
            @Override
            public void onUi(RecuritNumberBeanRes recuritNumberBeanRes) {
                // An error state goes to Error. Only sign "1" leads anywhere; any other sign ends
                // silently.
                if (!StringUtils.equals(recuritNumberBeanRes.getState(), "0")) {
                    Error(recuritNumberBeanRes.getState(), recuritNumberBeanRes.getMsg());
                    return;
                }
                if ("1".equals(recuritNumberBeanRes.getData().getSign())) {
                    // Count returned by the server; only the hunting branch reads it.
                    int size = recuritNumberBeanRes.getData().getNumber();
                    // Each of the three kinds is blocked at a score of 40 or below. For example,
                    // 40 shows creditGradeDialog, while 41 goes on to posting.
                    int enterCredit = SharedPre.getenterCredit();
                    switch (pos) {
                        //普通
                        case 0:
                            if (enterCredit <= 40) {
                                creditGradeDialog();
                            } else {
                                Intent intent = new Intent(context, PostActivity.class);
                                // The extra is one more than pos: pos 0 sends type 1, pos 1 sends
                                // type 2 and pos 2 sends type 3.
                                intent.putExtra("type", 1);
                                startActivity(intent);
                            }
                            break;
                        //急聘
                        case 1:
                            if (enterCredit <= 40) {
                                creditGradeDialog();
                            } else {
                                Intent intent = new Intent(context, PostActivity.class);
                                intent.putExtra("type", 2);
                                startActivity(intent);
                            }
                            break;
                        //猎聘
                        case 2:
                            if (enterCredit <= 40) {
                                creditGradeDialog();
                            } else {
                                String vip = PreferenceUtils.getString(context, "vip_level", "");
                                // For hunting posts, a count below 1 (for example 0) opens posting
                                // at once. When the count is 1 or more, level "99" shows the
                                // reminder dialog, and any other level still opens posting with
                                // type 3.
                                if (size < 1) {
                                    Intent intent = new Intent(context, PostActivity.class);
                                    intent.putExtra("type", 3);
                                    startActivity(intent);
                                } else {
                                    //非会员发布总结条数
                                    if (vip.equals("99")) {
                                        showReminderDialog();
                                    } else {
                                        Intent intent = new Intent(context, PostActivity.class);
                                        intent.putExtra("type", 3);
                                        startActivity(intent);
                                    }
                                }
                            }
                            break;
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * 企业信用分不足弹窗
     */
    public void creditGradeDialog() {
        // Centred dialog whose button opens CreditActivity and closes the dialog. No close button
        // is wired here.
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.home_page_dialogcc, null);
        view.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CreditActivity.class);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(view);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 非VIP发布猎聘次数弹窗提醒
     */
    private void showReminderDialog() {
        // The button leads to NoOpenVipActivity, and the close icon just dismisses the dialog.
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.prey_job, null);
        view.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NoOpenVipActivity.class);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(view);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.show();
    }

    /**
     * 弹窗提示升级VIP
     */
    private void updateVip(int vip_sign) {
        // vip_sign is the tier offered for upgrade. 1 fills the gold texts (15 jobs, 0
        // sub-accounts), 2 fills platinum (30 jobs, 2 sub-accounts) and 3 fills diamond (50 jobs,
        // 4 sub-accounts). Any other value leaves the layout's own texts.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.update_gold_vip_new, null);
        TextView tv_vip_grade = (TextView) view.findViewById(R.id.tv_vip_grade);
        TextView tv_vip_grade_text = (TextView) view.findViewById(R.id.tv_vip_grade_text);
        TextView tv_sub_account_count = (TextView) view.findViewById(R.id.tv_sub_account_count);
        TextView tv_job_count = (TextView) view.findViewById(R.id.tv_job_count);
        TextView tv_upgrade_now = (TextView) view.findViewById(R.id.tv_upgrade_now);
        if (vip_sign == 1) {
            tv_vip_grade.setText("黄金会员");
            tv_vip_grade_text.setText("您目前为白银会员，岗位已发布上限");
            tv_sub_account_count.setText("子账号 0个");
            tv_job_count.setText("岗位上限 15个");
        } else if (vip_sign == 2) {
            tv_vip_grade.setText("铂金会员");
            tv_vip_grade_text.setText("您目前为黄金会员，岗位已发布上限");
            tv_sub_account_count.setText("子账号 2个");
            tv_job_count.setText("岗位上限 30个");
        } else if (vip_sign == 3) {
            tv_vip_grade.setText("钻石会员");
            tv_vip_grade_text.setText("您目前为铂金会员，岗位已发布上限");
            tv_sub_account_count.setText("子账号 4个");
            tv_job_count.setText("岗位上限 50个");
        }
        // Upgrade opens MemberActivity and closes the dialog.
        tv_upgrade_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MemberActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 达到了可以发布的次数
     */
    private void reachPostJobsOnLine() {
        // Shown when the server sign is "0". Its button leads to NoOpenVipActivity, and its close
        // icon dismisses it.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.update_vip, null);
        view.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NoOpenVipActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Shown for stored level "3". Its button opens IReleaseActivity, and its close icon dismisses
     * it.
     */
    private void waiting() {
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.update_delete_job, null);
        view.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, IReleaseActivity.class);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(view);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Exactly one choice starts selected, the first, which matches job_type "3". The labels must
     * match the strings compared in jobTypePop, or a selection loads nothing.
     */
    private void initView() {
        jobTypes = new ArrayList<>();
        jobTypes.add(new JobType("全部类型", true));
        jobTypes.add(new JobType("普聘", false));
        jobTypes.add(new JobType("急聘", false));
        jobTypes.add(new JobType("猎聘", false));
    }

    //职位类型
    private void jobTypePop() {
        // Full-size popup anchored below the filter bar. The arrow icon shows open while the popup
        // is up and returns to closed when it is dismissed by either path below.
        View view = getLayoutInflater().inflate(R.layout.pop_job_type, null);
        PopupWindow jobTypePop = new PopupWindowCompat(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        jobTypePop.setOutsideTouchable(true);
        jobTypePop.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        jobTypePop.setFocusable(false);
        // This dimmed colour replaces the drawable set two lines above, because each
        // setBackgroundDrawable call overrides the previous one.
        jobTypePop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        jobTypePop.showAsDropDown(llAllSelect, 0, 0);
        // showAsDropDown has just been called, so the popup is normally showing and the open arrow
        // is set.
        if (jobTypePop.isShowing()) {
            ivJobType.setImageResource(R.mipmap.open_top);
        } else {
            ivJobType.setImageResource(R.mipmap.shut_down);
        }
        View posView = jobTypePop.getContentView();
        RecyclerView posRecyclerView = posView.findViewById(R.id.mRecyclerView);
        LinearLayout ll = posView.findViewById(R.id.ll_background);
        // Tapping the dimmed area around the grid closes the popup and resets the arrow.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jobTypePop.isShowing()) {
                    ivJobType.setImageResource(R.mipmap.shut_down);
                } else {
                    ivJobType.setImageResource(R.mipmap.shut_down);
                }

                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
            }
        });
        // Three columns, so the four choices wrap onto two rows.
        posRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // A new adapter is built on each opening, but it uses the shared jobTypes list, so the
        // last selection is still marked.
        jobTypeAdapter = new JobTypeAdapter(jobTypes, getActivity());
        posRecyclerView.setAdapter(jobTypeAdapter);
        jobTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                // Assumes the adapter passes its backing ArrayList as data and that each item view
                // is a TextView.
                ArrayList<JobType> posList = (ArrayList<JobType>) data;
                TextView tv = (TextView) view;
                JobType posBean = posList.get(position);
                //先取消其他的选中状态
                for (int i = 0; i < posList.size(); i++) {
                    posList.get(i).setSelect(false);
                }
                //将自己修改为已选中状态
                if (!posBean.isSelect()) {
                    tv.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable));
                    tv.setTextColor(getResources().getColor(R.color.main_color));
                    posBean.setSelect(true);
                } else {
                    tv.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable_normal));
                    tv.setTextColor(getResources().getColor(R.color.color_desc));
                    posBean.setSelect(false);
                }

                if (jobTypeAdapter != null) {
                    // Redraws every item from its flag, so the other choices lose their highlight.
                    jobTypeAdapter.notifyDataSetChanged();
                }

                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }

                // Exactly one item is selected here, so exactly one reload runs. For example,
                // tapping 急聘 sets job_type to "1" and loads page 1 of urgent jobs.
                for (int i = 0; i < posList.size(); i++) {
                    JobType newsJobType = posList.get(i);
                    if (newsJobType.isSelect()) {
                        if ("普聘".equals(posList.get(i).getText())) {
                            job_type = "0";
                            initDate(job_type, true);
                            tvJobType.setText("普聘");
                            ivJobType.setImageResource(R.mipmap.shut_down);
                        } else if ("急聘".equals(posList.get(i).getText())) {
                            job_type = "1";
                            initDate(job_type, true);
                            tvJobType.setText("急聘");
                            ivJobType.setImageResource(R.mipmap.shut_down);
                        } else if ("猎聘".equals(posList.get(i).getText())) {
                            job_type = "2";
                            initDate(job_type, true);
                            tvJobType.setText("猎聘");
                            ivJobType.setImageResource(R.mipmap.shut_down);
                        } else if ("全部类型".equals(posList.get(i).getText())) {
                            job_type = "3";
                            initDate(job_type, true);
                            tvJobType.setText("全部类型");
                            ivJobType.setImageResource(R.mipmap.shut_down);
                        }
                    }
                }


            }

            @Override
            public boolean onLongClick(View view, int position, Object data) {
                return false;
            }
        });
    }

    //请求网络从页面拿值
    private void initDate(String job_type, boolean isFresh) {
        // When checkNetwork returns false, no request is sent and none of the callbacks below run.
        dismissDialog();
        if (checkNetwork()) {
            // The token goes in a header, and humanId, jobType and current go in a JSON body. The
            // job_type parameter shadows the field of the same name.
            RequestParams params = new RequestParams("https://api.jobapp.example/enterprise/recruitment/publishV2/getAll");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject object = new JSONObject();
            try {
                object.put("humanId", SharedPre.getHumanId());
                object.put("jobType", job_type);
                if (isFresh) {
                    // a full reload starts again from page 1
                    current = 1;
                }
                // Written after the possible reset, so a full reload always sends page 1.
                object.put("current", current);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            params.setAsJsonContent(true);
            params.setBodyContent(object.toString());
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.e(result);
                    // ButterKnife's unbind nulls the bound fields, so a response arriving after
                    // onDestroyView is dropped here.
                    if (rcMyRecyclerView == null) {
                        return;
                    }
                    RecruitFragmentBeanRes recruitFragmentBeanRes = new Gson().fromJson(result, RecruitFragmentBeanRes.class);
                    if (recruitFragmentBeanRes != null) {
                        if ("0".equals(recruitFragmentBeanRes.getState())) {
                            // A full reload replaces dataAll, sets a fresh layout manager, and
                            // rebuilds the adapter and all its listeners. Load-more only appends
                            // and notifies.
                            if (isFresh) {
                                dataAll.clear();
                                dataAll.addAll(recruitFragmentBeanRes.getData()); //用来做分页
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                rcMyRecyclerView.setLayoutManager(layoutManager);
                                // An empty page for any of the four codes hides the list, filter
                                // bar and add icon and shows the no-data panel. For example, type
                                // "2" with 0 jobs shows the panel.
                                if ("0".equals(job_type) && dataAll.size() == 0) {
                                    rcMyRecyclerView.setVisibility(View.GONE);
                                    llNoData.setVisibility(View.VISIBLE);
                                    llAllSelect.setVisibility(View.GONE);
                                    addPos.setVisibility(View.GONE);
                                } else if ("1".equals(job_type) && dataAll.size() == 0) {
                                    rcMyRecyclerView.setVisibility(View.GONE);
                                    llNoData.setVisibility(View.VISIBLE);
                                    llAllSelect.setVisibility(View.GONE);
                                    addPos.setVisibility(View.GONE);
                                } else if ("2".equals(job_type) && dataAll.size() == 0) {
                                    rcMyRecyclerView.setVisibility(View.GONE);
                                    llNoData.setVisibility(View.VISIBLE);
                                    llAllSelect.setVisibility(View.GONE);
                                    addPos.setVisibility(View.GONE);
                                } else if ("3".equals(job_type) && dataAll.size() == 0) {
                                    rcMyRecyclerView.setVisibility(View.GONE);
                                    addPos.setVisibility(View.GONE);
                                    llAllSelect.setVisibility(View.GONE);
                                    llNoData.setVisibility(View.VISIBLE);
                                } else {
                                    // With at least one job, the list and add icon are shown; the
                                    // filter bar stays hidden in this case too.
                                    rcMyRecyclerView.setVisibility(View.VISIBLE);
                                    llNoData.setVisibility(View.GONE);
                                    llAllSelect.setVisibility(View.GONE);
                                    addPos.setVisibility(View.VISIBLE);
                                }
                                mySendJobAdapter = new MySendJobAdapter(dataAll, getActivity());
                                rcMyRecyclerView.setAdapter(mySendJobAdapter);
                                mySendJobAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onClick(View view, int position, Object data) {
                                        // jobAttribute "0", "1" and "2" send type 1, 2 and 3. Any
                                        // other value sends no type extra. The commons-lang equals
                                        // returns false rather than throwing when the attribute is
                                        // null.
                                        RecruitFragmentBeanRes.DataBean allJob = dataAll.get(position);
                                        Intent intent = new Intent(context, JobDetailsActivity.class);
                                        //普聘
                                        if (org.apache.commons.lang.StringUtils.equals(allJob.getJobAttribute(), "0")) {
                                            intent.putExtra("type", 1);
                                        }
                                        //急聘
                                        else if (org.apache.commons.lang.StringUtils.equals(allJob.getJobAttribute(), "1")) {
                                            intent.putExtra("type", 2);
                                        }
                                        //猎聘
                                        else if (org.apache.commons.lang.StringUtils.equals(allJob.getJobAttribute(), "2")) {
                                            intent.putExtra("type", 3);
                                        }
                                        intent.putExtra("jobId", allJob.getJobId());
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
                                        // Jobs with condition "0" or "2" only get a toast asking
                                        // to publish; all others start the matching animation.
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
                                        Intent intent = new Intent(context, RecruitmentFeedbackActivity.class);
                                        // The cast requires DataBean to implement Serializable so
                                        // it can travel as an Intent extra.
                                        intent.putExtra("dataAll", (Serializable) dataAll.get(position));
                                        startActivity(intent);
                                    }
                                });

                            } else {
                                // An empty page shows a toast; the append that follows then adds
                                // nothing.
                                if (recruitFragmentBeanRes.getData().size() == 0) {
                                    toastOnUi("没有更多数据了！");
                                }
                                dataAll.addAll(recruitFragmentBeanRes.getData());
                                if (mySendJobAdapter != null) {
                                    mySendJobAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // A non-zero state is passed to Error together with the server
                            // message.
                            Error(recruitFragmentBeanRes.getState(), recruitFragmentBeanRes.getMsg());
                        }

                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Errors are only logged; onFinished still runs afterwards.
                    LogUtils.e(ex.toString());
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // Runs after success, error or cancel. It closes the loading indicator and
                    // stops whichever refresh animation (pull or load-more) started this load.
                    dismissDialog();
                    if (refresh == null) {
                        return;
                    }
                    if (isFresh) {
                        refresh.finishRefresh();
                    } else {
                        refresh.finishRefreshLoadMore();
                    }
                }
            });
        }
    }

    /**
     * 智能匹配弹窗3秒，回调跳转下一个页面，并传值
     */
    private void goMatchingActivity(int pos) {
        // Shows the matching animation, then after 3000 ms stores the job's price and commission
        // and opens HasRecommendedActivity.
        matchingDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.science_gif, null);
        ImageView ivGifImg = view.findViewById(R.id.iv_gif_img);
        Glide.with(getActivity()).load(R.drawable.pipeidonghua).into(ivGifImg);
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling the timer inside its own task ends the timer thread after this single
                // run.
                timer.cancel();
                // If the dialog was closed before the 3 seconds passed, nothing is stored and no
                // screen is opened.
                if (matchingDialog.isShowing()) {
                    matchingDialog.dismiss();
                    String matchingPrice = dataAll.get(pos).getMatchingPrice();
                    // Keeps the part before the first "." and stores it as an int, so "150.00"
                    // becomes 150. The price string must contain a ".".
                    String matchingPriceWhole = matchingPrice.substring(0, matchingPrice.indexOf("."));
                    PreferenceUtils.putInt(getActivity(), "NEW_COMMISSION", Integer.valueOf(matchingPriceWhole));
                    PreferenceUtils.putString(getActivity(), "NEW_JOBID", dataAll.get(pos).getJobId());

                    // Same truncation for the commission, so "20.5" is stored as 20 under its own
                    // key.
                    String commission = dataAll.get(pos).getCommission();
                    String commissionWhole = commission.substring(0, commission.indexOf("."));
                    PreferenceUtils.putInt(getActivity(), "NEW_COMMISSION_cao", Integer.valueOf(commissionWhole));
                    Intent intent = new Intent(getActivity(), HasRecommendedActivity.class);
                    // Passes the job condition and id to the next screen alongside the stored
                    // values.
                    intent.putExtra("zhaopin", dataAll.get(pos).getJobCondition());
                    intent.putExtra("jobWanfedIdcc", dataAll.get(pos).getJobId());
                    startActivity(intent);
                }
            }
        }, 3000);
        matchingDialog.setContentView(view);
        matchingDialog.getWindow().setGravity(Gravity.CENTER);
        matchingDialog.show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super so the view teardown finishes first; once unbound, the null checks in
        // the network callbacks stop late responses from touching views.
        unbinder.unbind();
    }
}
