/*
 * Shows one job posting and lets the employer act on it: delete, share, edit, pause, start or
 * publish, recharge the prestore deposit, refresh its ranking, or add to the per-person
 * commission. On every resume, jobBasic posts the job id taken from the launching intent and fills
 * the views from the reply. The reply also caches jobCondition, jobAttribute, posId and yuCunJin
 * for the click handlers. The two bottom buttons' label texts act as the posting's state:
 * jobBasic, startRecruit and stopRecruit write them, and onViewClicked picks an action by
 * comparing them. Sharing reads mUrgentBeanRes, so it depends on a detail reply having arrived
 * first.
 */
package com.ixleno.rclh.post.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.AllMoudel;
import com.ixleno.rclh.bean.ChangeStatusReq;
import com.ixleno.rclh.bean.SkillBasicReq;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.updateModule.activity.IReleaseActivity;
import com.ixleno.rclh.updateModule.activity.NoOpenVipActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.CommonUtils;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.PreUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.helpWanted.bean.UrgentBeanRes;
import com.ixleno.rclh.view.login.ui.CertificationActivity;
import com.ixleno.rclh.view.member.RefundActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 岗位详情
 */
public class JobDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_job_message)
    TextView tvJobMessage;
    @BindView(R.id.tv_single_person_money)
    TextView tvSinglePersonMoney;
    @BindView(R.id.tv_add_money)
    TextView tvAddMoney;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.fl_skill)
    FlowLayout flSkill;
    @BindView(R.id.tv_highlights)
    TextView tvHighlights;
    @BindView(R.id.tv_stop_recruit)
    TextView tvStopRecruit;
    @BindView(R.id.tv_refresh_position)
    TextView tvRefreshPosition;
    /**
     * Prestore-deposit banner. jobBasic shows it red with the amount when a deposit exists, or
     * blue as a prompt when the job is recruiting without one.
     */
    @BindView(R.id.ll_is_yuncunjin)
    LinearLayout linearLayout_ycj;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Starts at -1. jobBasic sets 10 for a stopped job and 20 for a draft, and the edit button
     * passes the value to PostActivity as "editPosition".
     */
    private int editPosition = -1;
    /**
     * Taken from the "type" extra, -1 when absent. Values 1 to 3 pick the title, and 3 also makes
     * the bottom button offer a deposit recharge while recruiting.
     */
    private int type;
    /**
     * Job id from the launching intent. Requests send it as "jobWanfedId" or "jobId" depending on
     * the endpoint.
     */
    private String jobId;
    /**
     * String form of the server's condition: "0" stopped, "1" recruiting, "2" draft, per the
     * inline notes in jobBasic. It is null until the first successful detail reply, and
     * startRecruit reads it to decide whether to close the screen.
     */
    private String jobCondition;
    /**
     * Server job attribute as a string. The edit button maps "0", "1" and "2" to PostActivity
     * types 1, 2 and 3.
     */
    private String jobAttribute;
    private String numberJob;
    /**
     * Job id echoed by the server. The recharge button stores it on the application singleton
     * before opening RefundActivity.
     */
    private String posId;
    /**
     * Recharge amount from the last reply, passed to RefundActivity as "PrestoreCommission".
     */
    private String yuCunJin;
    @BindView(R.id.tv_add_btn)
    TextView tvAddBtn;
    /**
     * Last detail reply, stored even when its state is an error. shareJob dereferences it
     * directly.
     */
    private UrgentBeanRes mUrgentBeanRes;
    /**
     * Message text of a successful refresh reply, shown by refreshJobState as the remaining
     * refresh count.
     */
    private String refreshCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_details_update);
        // Binding must follow setContentView because ButterKnife resolves the @BindView ids in the
        // inflated layout. initTransferData writes tvCenterTitle, so it must come after the bind.
        ButterKnife.bind(this);
        initTransferData();
    }

    /**
     * Reads the intent extras only; no network work happens here, because loading is left to
     * onResume. A type outside 1 to 3 leaves the title as the layout defines it.
     */
    private void initTransferData() {
        jobId = getIntent().getStringExtra("jobId");
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            tvCenterTitle.setText("普通招聘");
        } else if (type == 2) {
            tvCenterTitle.setText("急聘招聘");
        } else if (type == 3) {
            tvCenterTitle.setText("猎聘招聘");
        }
    }

    private void getStates() {
        // Centered, non-cancelable notice whose confirm button closes the activity along with the
        // dialog.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_status2, null);
        bottomDialog.setContentView(contentView);
        Button zh = contentView.findViewById(R.id.bt_sure);
        zh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                bottomDialog.dismiss();
            }
        });
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.setCancelable(false);
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from PostActivity, RefundActivity or the
        // certification screen shows the server's current state, not stale views.
        jobBasic(jobId);
    }

    /**
     * 获取职位详情
     */
    private void jobBasic(String wanfedId) {
        // When the network check fails, nothing is requested and the views keep whatever they
        // already show.
        if (!checkNetwork()) {
            return;
        }
        // The progress dialog is closed in onUi after either branch and in onFailed, so each path
        // that opens it also closes it.
        showDialog("");

        JSONObject jsonObject = new JSONObject();
        try {
            // The body is the job id plus the current user's humanId from SharedPre.
            jsonObject.put("jobWanfedId", wanfedId);
            jsonObject.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/recruitment/v2/job-basic", "获取职位详情",
            jsonObject.toString(), new GsonObjectCallback<UrgentBeanRes>() {

                @Override
                public void onUi(UrgentBeanRes beanRes) {
                    // Cached before the state check, so an error reply also replaces the earlier
                    // data that shareJob would use.
                    mUrgentBeanRes = beanRes;
                    if (beanRes.getState() == 0) {
                        UrgentBeanRes.DataBean mData = beanRes.getData();

                        // posId and yuCunJin are kept for the bottom recharge button, which reads
                        // them later without another request.
                        posId = beanRes.getData().getJobWanfedId();
                        yuCunJin = beanRes.getData().getRechargePrestore();
                        tvJobName.setText(mData.getWorkFunctionName());
                        // Example: start "8k", end "12k" and welfare "13薪" give "8k-12k·13薪". An
                        // empty welfare name gives just "8k-12k".
                        if (StringUtil.isEmpty(mData.getSalaryWelfareName())) {
                            tvSalary.setText(mData.getFullPayStartName() + "-" + mData.getFullPayEndName());
                        } else {
                            tvSalary.setText(mData.getFullPayStartName() + "-" + mData.getFullPayEndName() +
                                "·" + mData.getSalaryWelfareName());
                        }


                        numberJob = mData.getNumberJob();

                        // Example: education "本科", experience "3-5年" and numberJob "2" give "本科 |
                        // 3-5年 | 招2人".
                        tvJobMessage.setText(mData.getEducationJobName() + " | " +
                            mData.getWorkJobLifeName() + " | " + "招" + numberJob + "人");
                        // Truncates, not rounds, to one decimal place: "150.75" has its dot at
                        // index 3, so substring(0, 5) gives "150.7". The text needs at least one
                        // character after the dot, or substring runs past the end.
                        String stringLabel = String.valueOf(mData.getCommission());
                        int dotIndex = stringLabel.indexOf(".");
                        tvSinglePersonMoney.setText(stringLabel.substring(0, dotIndex + 2));
                        // A zero appended commission leaves both views as they are. This branch
                        // only ever makes them visible.
                        if (mData.getAppendCommission() != 0) {
                            tvAdd.setVisibility(View.VISIBLE);
                            tvAddMoney.setVisibility(View.VISIBLE);
                            tvAddMoney.setText(String.valueOf(mData.getAppendCommission()));
                        }
                        tvAddress.setText(mData.getWorkArdessDe());
                        tvDescription.setText(mData.getJobDescribe());
                        jobCondition = String.valueOf(mData.getJobCondition());
                        // The deposit is parsed as a double and truncated to int, so "99.9" shows
                        // 99 and "0.5" becomes 0, which falls through to the recruiting prompt.
                        // Text that is not numeric makes Double.valueOf throw. When neither branch
                        // applies, the banner's visibility is left unchanged, but the click
                        // listener is still attached.
                        if (StringUtils.isNotEmpty(mData.getPrestoreCommission())) {
                            int prestoreCommission = Double.valueOf(mData.getPrestoreCommission()).intValue();
                            if (prestoreCommission > 0) {
                                linearLayout_ycj.setVisibility(View.VISIBLE);
                                // The eight-digit colour string includes an alpha byte, giving a
                                // faint red tint rather than a solid fill.
                                linearLayout_ycj.setBackgroundColor(Color.parseColor("#14FF3A3D"));
                                ivTitle.setImageResource(R.mipmap.zpfankui_red);
                                ivArrow.setImageResource(R.mipmap.fanhuihongse);
                                tvContent.setText("已充值" + prestoreCommission + "元预存招聘金，火速招聘模式已启动！");
                                tvContent.setTextColor(getResources().getColor(R.color.red_3A));
                            } else if (jobCondition.equals("1")) {
                                linearLayout_ycj.setVisibility(View.VISIBLE);
                                linearLayout_ycj.setBackgroundColor(Color.parseColor("#143C64F0"));
                                ivTitle.setImageResource(R.mipmap.zpfankui_j);
                                ivArrow.setImageResource(R.mipmap.gogogo);
                                tvContent.setText("充值招聘预存金，确保安全无忧，加快推荐速度！");
                                tvContent.setTextColor(getResources().getColor(R.color.blue_F0));
                            }
                            // Both banner styles open RefundActivity with the reply's recharge
                            // amount. The job id is set on the application singleton first,
                            // because it is not passed in the intent.
                            linearLayout_ycj.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(JobDetailsActivity.this, RefundActivity.class);
                                    intent.putExtra("PrestoreCommission", beanRes.getData().getRechargePrestore());
                                    RclhApplication.getInstance().jobId = beanRes.getData().getJobWanfedId();
                                    startActivity(intent);
                                }
                            });
                        }

                        // Joins the welfare items whose choose flag is 1 with "、", then drops the
                        // trailing separator. For example, chosen A and C with unchosen B give
                        // "A、C". With nothing chosen, the view keeps its previous text.
                        List<UrgentBeanRes.DataBean.WelfareBasicVOListBean> list = mData.getWelfareBasicVOList();
                        //福利
                        StringBuffer highLight = new StringBuffer();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getChoose() == 1) {
                                highLight.append(list.get(i).getName() + "、");
                            }
                        }
                        if (highLight.length() > 0) {
                            tvHighlights.setText(highLight.substring(0, highLight.length() - 1));
                        }
                        //技能要求
                        final List<UrgentBeanRes.DataBean.SkillBasicVOListBean> skillList = mData.getSkillBasicVOList();
                        // Clearing first is required because onResume reloads the details. Without
                        // it, each resume would append another copy of every skill chip.
                        flSkill.removeAllViews();
                        // One chip per chosen skill: 14sp text with 14dp horizontal and 6dp
                        // vertical padding, plus a 14dp right margin and 5dp top and bottom
                        // margins, so the FlowLayout wraps the chips into rows.
                        for (int i = 0; i < skillList.size(); i++) {
                            if (skillList.get(i).getChoose() == 1) {
                                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                TextView textView = new TextView(context);
                                textView.setPadding(CommonUtils.dip2px(context, 14), CommonUtils.dip2px(context, 6),
                                    CommonUtils.dip2px(context, 14), CommonUtils.dip2px(context, 6));
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                textView.setText(skillList.get(i).getName());
                                textView.setGravity(Gravity.CENTER);
                                textView.setBackgroundResource(R.drawable.highlights_no_select);
                                textView.setTextColor(getResources().getColor(R.color.color333333));
                                layoutParams.setMargins(0, CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 14), CommonUtils.dip2px(context, 5));
                                flSkill.addView(textView, layoutParams);
                            }
                        }


                        // The labels written here are what onViewClicked matches on. A stopped job
                        // gets "编辑" and "开始招聘", a draft gets "编辑" and "立即发布", and the
                        // add-commission button is hidden in both cases. For a recruiting job, the
                        // labels change only when type is 3; other types keep the layout's texts.
                        if (StringUtils.equals(jobCondition, "0")) {// 停止招聘
                            editPosition = 10;
                            tvStopRecruit.setVisibility(View.VISIBLE);
                            tvStopRecruit.setText("编辑");
                            tvRefreshPosition.setText("开始招聘");
                            tvAddBtn.setVisibility(View.INVISIBLE);
                        } else if (StringUtils.equals(jobCondition, "1")) {// 正在招聘
                            //设置能够显示分享按钮
                            ivShare.setVisibility(View.VISIBLE);
                            if (type == 3) {
                                tvStopRecruit.setText("暂停招聘");
                                tvRefreshPosition.setText("充值招聘预存金");
                            }
                        } else if (StringUtils.equals(jobCondition, "2")) {// 草稿
                            editPosition = 20;
                            tvStopRecruit.setText("编辑");
                            tvRefreshPosition.setText("立即发布");
                            tvAddBtn.setVisibility(View.INVISIBLE);
                        }
                        jobAttribute = String.valueOf(mData.getJobAttribute());
                    } else {
                        // A non-zero state goes to the shared error handler with its message, and
                        // the views stay unchanged.
                        Error("" + beanRes.getState(), beanRes.getMsg(), false);
                    }
                    dismissDialog();
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    // On a transport failure the progress dialog closes and no message or retry
                    // follows here.
                    dismissDialog();
                }
            });
    }

    /**
     * Actions are chosen from the view id. For the two bottom buttons they also depend on the
     * label text currently shown.
     */
    @OnClick({R.id.ll_back, R.id.iv_delete, R.id.iv_share, R.id.tv_stop_recruit,
        R.id.tv_refresh_position, R.id.tv_add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_delete://删除
                // The "IReleaseActivity" preference flag is set before delete, edit, pause, start,
                // publish, recharge and append actions. This class writes it but does not read it.
                PreferenceUtils.putBoolean(context, "IReleaseActivity", true);
                isDeleteJob();
                break;
            case R.id.iv_share://分享
                shareJob();
                break;
            case R.id.tv_stop_recruit:
                PreferenceUtils.putBoolean(context, "IReleaseActivity", true);
                // "暂停招聘" pauses and "编辑" opens the editor. Any other label does nothing apart from
                // the preference flag.
                String stateDown = tvStopRecruit.getText().toString();
                if (StringUtils.equals(stateDown, "暂停招聘")) {
                    stopRecruit();
                } else if (StringUtils.equals(stateDown, "编辑")) {
                    Intent intent = new Intent(context, PostActivity.class);
                    intent.putExtra("condition", jobCondition);
                    intent.putExtra("jobId", jobId);
                    intent.putExtra("editPosition", editPosition);
                    // Example: jobAttribute "1" sends type 2. An attribute outside 0 to 2 sends no
                    // "type" extra at all.
                    if (StringUtils.equals(jobAttribute, "0")) {
                        intent.putExtra("type", 1);
                    } else if (StringUtils.equals(jobAttribute, "1")) {
                        intent.putExtra("type", 2);
                    } else if (StringUtils.equals(jobAttribute, "2")) {
                        intent.putExtra("type", 3);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.tv_refresh_position:
                PreferenceUtils.putBoolean(context, "IReleaseActivity", true);
                String stateUp = tvRefreshPosition.getText().toString();
                // Uses posId and yuCunJin from the last detail reply, so this path needs a prior
                // successful load.
                if (StringUtils.equals(stateUp, "充值招聘预存金")) {
                    Intent intent = new Intent(this, RefundActivity.class);
                    intent.putExtra("PrestoreCommission", yuCunJin);
                    RclhApplication.getInstance().jobId = posId;
                    startActivity(intent);
                } else if (StringUtils.equals(stateUp, "立即发布")) {
                    // Publishing a draft requires certification: "N" offers to certify, "2" offers
                    // to retry after a failure, and "0" means review is pending. Any other status
                    // continues to the rules check.
                    if (RclhApplication.getInstance().certificationStatus.equals("N")) {
                        notCertified();//未认证
                        return;
                    } else if (RclhApplication.getInstance().certificationStatus.equals("2")) {
                        certifiedFailed();//认证失败
                        return;
                    } else if (RclhApplication.getInstance().certificationStatus.equals("0")) {
                        ToastUtil.toastShortMessage("请等待企业资质审核通过");
                        return;
                    }
                    // The rules dialog appears until the user has agreed once. Agreeing stores the
                    // "publishing_rules" flag and starts recruiting, so later clicks go straight
                    // to startRecruit.
                    if (!PreUtils.getBoolean(context, "publishing_rules", false)) {
                        publishingRules();
                    } else {
                        startRecruit();
                    }
                } else if (StringUtils.equals(stateUp, "开始招聘")) {
                    if (!PreUtils.getBoolean(context, "publishing_rules", false)) {
                        publishingRules();
                    } else {
                        startRecruit();
                    }
                } else if (StringUtils.equals(stateUp, "刷新职位")) {
                    // Asks for confirmation first, because each refresh uses up one of the
                    // account's refresh credits.
                    refreshJob();
                }
                break;
            case R.id.tv_add_btn:
                PreferenceUtils.putBoolean(context, "IReleaseActivity", true);
                // Opens the input sheet. The request is sent only after a non-empty amount is
                // confirmed.
                addCommission();
                break;
        }
    }

    /**
     * 删除职位
     */
    private void deleteJob() {
        // Reached only from the delete confirmation dialog in isDeleteJob.
        if (!checkNetwork()) {
            return;
        }
        showDialog("");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("jobWanfedId", jobId);
            jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/recruitment/delete/general", "删除职位",
            jsonObject.toString(), new GsonObjectCallback<ChangeStatusReq>() {
                @Override
                public void onUi(ChangeStatusReq beanRes) {
                    // The progress dialog closes before the state check, so the success toast and
                    // any error both appear without it.
                    dismissDialog();
                    if (beanRes.getState() == 0) {
                        toastOnUi("职位删除成功");
                        // After a successful delete the posting no longer exists, so the screen
                        // closes instead of reloading.
                        finish();
                    } else {
                        Error(String.valueOf(beanRes.getState()), beanRes.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    dismissDialog();
                }
            });
    }

    /**
     * 发布的招聘信息开始招聘
     */
    private void startRecruit() {
        // Shared by "开始招聘" and "立即发布", and called either directly or through the rules dialog.
        if (!checkNetwork()) {
            return;
        }
        showDialog("");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("jobWanfedId", jobId);
            // Condition 1 asks the server to put the job into the recruiting state.
            jsonObject.put("jobCondition", 1);
            jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
            jsonObject.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/recruitment/stop/changeStatus-v2", "停止的招聘信息开始招聘",
            jsonObject.toString(), new GsonObjectCallback<ChangeStatusReq>() {
                @Override
                public void onUi(ChangeStatusReq beanRes) {
                    dismissDialog();
                    if (beanRes.getState() == 0) {
                        // Switches the buttons to the recruiting layout, so the labels match the
                        // new state if the screen stays open.
                        tvStopRecruit.setVisibility(View.VISIBLE);
                        tvRefreshPosition.setVisibility(View.VISIBLE);
                        tvStopRecruit.setText("暂停招聘");
                        if (type == 3) {
                            tvRefreshPosition.setText("充值招聘预存金");
                        }
                        ivShare.setVisibility(View.VISIBLE);
                        tvAddBtn.setVisibility(View.VISIBLE);
                        //停止状态下重新开始招聘直接关闭页面，其他情况弹出发布成功弹窗
                        if (jobCondition.equals("0")) {
                            Toast.makeText(context, "发布成功", Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            publishSuccessfully();
                        }
                    } else {
                        Error(String.valueOf(beanRes.getState()), beanRes.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    dismissDialog();
                }
            });

    }

    /**
     * 发布成功弹窗
     */
    private void publishSuccessfully() {
        // Bottom sheet offered after a draft is published. One choice leads to the deposit prompt,
        // the other returns to SecondMainActivity and closes this screen.
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_publish_successfully, null);
        dialog.setContentView(view);
        TextView immediately = view.findViewById(R.id.tv_immediately);
        TextView tvGoPostPos = view.findViewById(R.id.tv_go_post_pos);
        immediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showYuCunJinDialog();
            }
        });
        tvGoPostPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(context, SecondMainActivity.class));
                finish();
            }
        });
        // getLayoutParams is read only after setContentView has attached the view; setting the
        // width to the screen width makes the sheet span the whole display.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        // It cannot be dismissed by Back or an outside tap, so the user has to pick one of the two
        // actions.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    private void postState() {
        // Centered notice whose OK button opens IReleaseActivity and closes this screen.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_center_post_success, null);
        viewDialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(context, IReleaseActivity.class));
                finish();
            }
        });
        dialog.setContentView(viewDialog);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 发布的招聘信息暂停招聘
     */
    private void stopRecruit() {
        if (!checkNetwork()) {
            return;
        }
        showDialog("");

        JSONObject jsonObject = new JSONObject();
        try {
            // This endpoint takes the id under "jobId", unlike the detail, delete and start
            // requests, which use "jobWanfedId".
            jsonObject.put("jobId", jobId);
            jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/recruitment/position/stop", "发布的招聘信息暂停招聘",
            jsonObject.toString(), new GsonObjectCallback<SkillBasicReq>() {
                @Override
                public void onUi(SkillBasicReq beanRes) {
                    dismissDialog();
                    // A null reply only closes the progress dialog, with no message shown.
                    if (beanRes != null) {
                        if (beanRes.getState() == 0) {
                            // The views switch to the stopped layout, but the activity finishes
                            // right after, so the updated buttons are barely seen.
                            tvStopRecruit.setVisibility(View.GONE);
                            tvRefreshPosition.setText("开始招聘");
                            ivShare.setVisibility(View.GONE);
                            tvAddBtn.setVisibility(View.GONE);
                            finish();
                        } else {
                            Error(String.valueOf(beanRes.getState()), beanRes.getMsg());
                        }
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    dismissDialog();
                }
            });
    }

    /**
     * 刷新职位
     */
    private void refreshJob() {
        // Reuses a generic two-button dialog layout, overriding its title, message and button
        // texts for the refresh confirmation.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.unable_sub_account_transfer_dialog, null);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        tvMessage.setText("本次刷新消耗一次刷新次数，刷新后职位靠前显示，增大曝光度");
        TextView tvTitle = view.findViewById(R.id.tv_title_message);
        Button btnLater = view.findViewById(R.id.btn_Later);
        Button btnToDealWith = view.findViewById(R.id.btn_to_deal_with);
        tvTitle.setText("确定刷新？");
        btnLater.setText("再想想");
        btnToDealWith.setText("确定");
        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnToDealWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request starts before the dialog is dismissed. Its result comes back through
                // refreshJobState or refreshJobFail.
                refreshJobForNet();
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 刷新职位失败
     * 1: 刷新次数已用完
     * 2: 一天只可刷新一次
     */
    private void refreshJobFail(int error) {
        // An error code other than 1 or 2 keeps the message from the layout. The single button
        // only dismisses the dialog.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.sub_account_fail_dialog, null);
        TextView tvTitle = view.findViewById(R.id.tv_title_message);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        Button btnToDealWith = view.findViewById(R.id.btn_to_deal_with);
        tvTitle.setText("刷新失败");
        if (error == 1) {
            tvMessage.setText("您的职位刷新次数已用完");
        } else if (error == 2) {
            tvMessage.setText("一个职位一天只可刷新一次");
        }
        btnToDealWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 刷新职位成功或失败弹窗
     *
     * @param state state=1成功，state=2失败
     */
    private void refreshJobState(int state) {
        // State 1 reads refreshCount, so refreshJobForNet sets it before calling. Example: a reply
        // message of "3" shows "剩余3次". A state other than 1 or 2 leaves the layout's default
        // texts.
        final Dialog dialogs = new Dialog(context, R.style.BottomDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.add_account_dialog, null);
        ImageView status = inflate.findViewById(R.id.iv_status_image);
        TextView statusText = inflate.findViewById(R.id.tv_status);
        TextView tvStatusSuggestiveLanguage = inflate.findViewById(R.id.tv_status_suggestive_language);
        TextView tvDetermine = inflate.findViewById(R.id.tv_determine);
        if (state == 1) {
            status.setImageDrawable(getResources().getDrawable(R.mipmap.chenggongtishiicon));
            statusText.setText("刷新成功");
            tvStatusSuggestiveLanguage.setText("您的职位已成功刷\n新次数剩余" + refreshCount + "次");
            tvDetermine.setText("我知道了");
        } else if (state == 2) {
            status.setImageDrawable(getResources().getDrawable(R.mipmap.shibaitixing));
            statusText.setText("刷新失败");
            tvStatusSuggestiveLanguage.setText("您当前为普通会员，暂无刷新次数\n开通会员可享有相应刷新次数");
            tvDetermine.setText("开通会员");
        }
        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's action depends on its text. "开通会员" opens the membership screen, and
                // either label closes the dialog.
                String text = tvDetermine.getText().toString();
                if (!StringUtils.equals(text, "我知道了")) {
                    if (StringUtils.equals(text, "开通会员")) {
                        startActivity(new Intent(context, NoOpenVipActivity.class));
                    }
                }
                dialogs.dismiss();
            }
        });
        dialogs.setContentView(inflate);
        dialogs.getWindow().setGravity(Gravity.CENTER);
        dialogs.setCanceledOnTouchOutside(false);
        dialogs.show();
    }

    /**
     * 点击追加单人佣金，弹出输入框，输入追加单人佣金后，点击确定提交
     */
    private void addCommission() {
        // Bottom input sheet. Its confirm button sends the appended commission and adds it to the
        // amount shown.
        final Dialog dialog = new Dialog(this, R.style.dialog_soft_input);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_commission, null);
        dialog.setContentView(view);
        final ContainsEmojiEditText etAddCommission = view.findViewById(R.id.et_add_commission);
        etAddCommission.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "0" is cleared as soon as it is typed, so typed input cannot start with
                // zero. Setting "" re-enters the watcher, but the empty text does not match, so
                // there is no loop.
                String trim = etAddCommission.getText().toString().trim();
                if (StringUtils.equals(trim, "0")) {
                    etAddCommission.setText("");
                }
            }
        });
        View btnOK = view.findViewById(R.id.btn_ok);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appendMoney = etAddCommission.getText().toString().trim();
                // An empty entry does nothing and keeps the sheet open. A non-empty one closes the
                // sheet even when the network check fails and nothing is sent.
                if (StringUtils.isNotEmpty(appendMoney)) {
                    if (checkNetwork()) {
                        showDialog("");

                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("jobId", jobId);
                            // The amount is sent as the trimmed string the user typed.
                            jsonObject.put("appendCommission", appendMoney);
                            jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/recruitment/append-commission", "为职位追加单人佣金",
                            jsonObject.toString(), new GsonObjectCallback<SkillBasicReq>() {
                                @Override
                                public void onUi(SkillBasicReq beanRes) {
                                    dismissDialog();
                                    if (beanRes != null) {
                                        if (beanRes.getState() == 0) {
                                            // Adds the entry to the displayed total without
                                            // reloading. For example, a shown "20" plus an entry
                                            // of "15" displays "35.0". The entry must parse as an
                                            // integer, and the shown text must parse as a float.
                                            Float viewMoney = Float.valueOf(tvAddMoney.getText().toString());
                                            Integer second = Integer.valueOf(appendMoney);
                                            tvAddMoney.setText(String.valueOf(viewMoney + second));
                                            tvAdd.setVisibility(View.VISIBLE);
                                            tvAddMoney.setVisibility(View.VISIBLE);
                                        } else {
                                            Error(String.valueOf(beanRes.getState()), beanRes.getMsg());
                                        }
                                    }
                                }

                                @Override
                                public void onFailed(Call call, IOException e) {
                                    dismissDialog();
                                }
                            });
                    }
                    dialog.dismiss();
                }
            }
        });
        View btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The window is made transparent and as wide as the display, with its gravity at the
        // bottom and a zero y offset so the sheet sits against the bottom edge.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = window.getWindowManager().getDefaultDisplay().getWidth();
        wl.gravity = Gravity.BOTTOM;
        if (wl.gravity == Gravity.BOTTOM) {
            wl.y = 0;
        }
        window.setAttributes(wl);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * 刷新职位实现
     */
    private void refreshJobForNet() {
        // Sends the job id and humanId. Reply states are strings, so they are compared with equals
        // rather than as numbers.
        if (!checkNetwork()) {
            return;
        }
        showDialog("");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("jobId", jobId);
            jsonObject.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/job/flush/ffffflush", "刷新职位",
            jsonObject.toString(), new GsonObjectCallback<AllMoudel>() {
                @Override
                public void onUi(AllMoudel beanRes) {
                    dismissDialog();
                    // State "0" is success, and its message holds the remaining count. "11" is
                    // shown as a membership prompt, "12" means the credits are used up, and "13"
                    // means this job was already refreshed today. Any other state goes to the
                    // generic error handler.
                    if (beanRes.getState().equals("0")) {
                        refreshCount = beanRes.getMsg();
                        refreshJobState(1);
                    } else if (beanRes.getState().equals("11")) {
                        refreshJobState(2);
                    } else if (beanRes.getState().equals("12")) {
                        refreshJobFail(1);//刷新次数已用完
                    } else if (beanRes.getState().equals("13")) {
                        refreshJobFail(2);//只可刷新一次
                    } else {
                        Error(beanRes.getState(), beanRes.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    dismissDialog();
                }
            });
    }

    /**
     * 删除职位提示框
     */
    private void isDeleteJob() {
        // Confirmation step that guards deleteJob. "Think again" only closes the dialog.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_center_delete_job, null);
        TextView tvThinkAboutIt = viewDialog.findViewById(R.id.tv_think_about_it);
        TextView tvDelete = viewDialog.findViewById(R.id.tv_delete);
        tvThinkAboutIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request starts before the dialog closes. On success deleteJob also finishes
                // the activity.
                deleteJob();
                dialog.dismiss();
            }
        });
        dialog.setContentView(viewDialog);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 发布规则
     */
    private void publishingRules() {
        // Runs until the user agrees once. The flag is written before startRecruit, so even a
        // failed start does not show the rules again.
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.publishing_rules, null);
        dialog.setContentView(view);
        Button btnReadAndAgree = view.findViewById(R.id.btn_read_and_agree);
        btnReadAndAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreUtils.putBoolean(context, "publishing_rules", true);
                startRecruit();//开始招聘
                dialog.dismiss();
            }
        });
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * 分享招聘信息
     */
    private void shareJob() {
        // Builds a share link that carries the job's id. The title is "猎聘" followed by the
        // function name, and the text gives the salary range, for example "薪资:8k~12k  正在热招中！！！".
        final UrgentBeanRes.DataBean mData = mUrgentBeanRes.getData();
        final String shareUrl = "http://www.jobshare.example/jobshare/zwfx_qiye.html?jobWanfedId=" +
            mData.getJobWanfedId();
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);

        ImageView ivWeChatShare = contentView.findViewById(R.id.iv_weChat_share);
        ImageView ivWeChatMoments = contentView.findViewById(R.id.iv_weChat_moments);
        Button btnCancel = contentView.findViewById(R.id.btn_cancel);
        ivWeChatShare.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Each icon passes its own channel index, 0 or 1, to ToShare along with the same
                // link, text and title, then closes the sheet.
                ToShare(0, shareUrl, "薪资:" + mData.getFullPayStartName() + "~" + mData.getFullPayEndName() +
                        "  正在热招中！！！",
                    "猎聘" + mData.getWorkFunctionName());
                bottomDialog.dismiss();
            }
        });
        ivWeChatMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToShare(1, shareUrl, "薪资:" + mData.getFullPayStartName() + "~" + mData.getFullPayEndName() +
                        "  正在热招中！！！",
                    "猎聘" + mData.getWorkFunctionName());
                bottomDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel uses cancel rather than dismiss, so any cancel listener on the dialog
                // would also run.
                bottomDialog.cancel();
            }
        });

        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    //认证失败
    private void certifiedFailed() {
        // Shown when certification failed. Retrying opens CertificationActivity and closes this
        // screen, while cancelling only hides the dialog.
        final Dialog mBottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_status4, null);
        mBottomDialog.setContentView(contentView);
        Button btChongXin = contentView.findViewById(R.id.bt_refund);
        Button btCanel = contentView.findViewById(R.id.bt_cancel);
        btChongXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CertificationActivity.class));
                mBottomDialog.dismiss();
                finish();
            }
        });
        btCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.dismiss();
            }
        });
        mBottomDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mBottomDialog.show();
    }

    //进入去认证页面
    private void notCertified() {
        // Shown when the company is not yet certified. It behaves like certifiedFailed but uses a
        // different layout.
        final Dialog mBottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_status, null);
        mBottomDialog.setContentView(contentView);
        Button btChongXin = contentView.findViewById(R.id.bt_refund);
        Button btCanel = contentView.findViewById(R.id.bt_cancel);
        btChongXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CertificationActivity.class));
                mBottomDialog.dismiss();
                finish();
            }
        });
        btCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.dismiss();
            }
        });
        mBottomDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mBottomDialog.show();
    }

    //预存金弹窗
    private void showYuCunJinDialog() {
        // Deposit prompt after publishing. Its only listener opens RefundActivity with type 1 and
        // closes this screen. Because the dialog is not cancelable, Back and outside taps do not
        // close it.
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_yucunjin, null);
        dialog.setContentView(view);
        TextView tvImmediately = view.findViewById(R.id.tv_immediately);
        tvImmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(context, RefundActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                finish();
            }
        });
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

}
