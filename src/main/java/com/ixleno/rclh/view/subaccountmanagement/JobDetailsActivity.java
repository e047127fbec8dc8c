/*
 * Loads and shows the details of one job under a sub-account, named by the "jobId" intent extra.
 * onCreate binds the views with ButterKnife, makes the status bar transparent on API 21 and later,
 * and, if the network is available, posts the stored humanId with the jobId once. The reply fills
 * the text fields, joins the welfare names into one line and adds a styled tag view to the
 * FlowLayout for each skill.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.utils.CommonUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.subaccountmanagement.bean.JobDetailsRes;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 子账号下职位详情
 */
public class JobDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back_account)
    ImageView ivBackAccount;
    @BindView(R.id.iv_add_account)
    ImageView ivAddAccount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_job_message)
    TextView tvJobMessage;
    @BindView(R.id.tv_single_person_money)
    TextView tvSinglePersonMoney;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_highlights)
    TextView tvHighlights;
    @BindView(R.id.mFlowLayout)
    FlowLayout mFlowLayout;
    @BindView(R.id.tv_all_job)
    TextView tvAllJob;
    /**
     * Read from the intent in onCreate and sent with the details request. If the extra is absent
     * it is null.
     */
    private String jobId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_details);
        ButterKnife.bind(this);
        // On API 21 and later the content is laid out behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        tvTitle.setText("普通招聘");
        // INVISIBLE keeps the add icon's space in the title bar while hiding it.
        ivAddAccount.setVisibility(View.INVISIBLE);

        jobId = getIntent().getStringExtra("jobId");
        // Without a network the request is never made, and the views keep their layout defaults.
        if (checkNetwork()) {
            jobDetails();
        }
    }

    private void jobDetails() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
            jsonObject.put("jobId", jobId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The progress dialog shown here is dismissed in both onUi and onFailed.
        showDialog("");
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/subAccount/subAccount/recruit-details", "子账号下的在招职位详情", jsonObject.toString(), new GsonObjectCallback<JobDetailsRes>() {


            @Override
            public void onUi(JobDetailsRes jobDetailsRes) {
                dismissDialog();
                // This response carries a numeric state, where 0 means success.
                if (jobDetailsRes.getState() == 0) {
                    JobDetailsRes.DataBean data = jobDetailsRes.getData();
                    tvName.setText(data.getJobName());
                    tvSalary.setText(data.getWorkPay());
                    tvJobMessage.setText(data.getEducationJob() + " | " + data.getWorkJobLife() + " | " + data.getNumberJob());
                    // The extra commission is shown only when it is positive. For example,
                    // commission 200 with extra 50 shows " ¥ 200 + 50", and an extra of 0 shows "
                    // ¥ 200".
                    if (data.getAppendCommission()>0){
                        tvSinglePersonMoney.setText(" ¥ " + data.getCommission()+" + "+data.getAppendCommission());
                    }else {
                        tvSinglePersonMoney.setText(" ¥ " + data.getCommission());
                    }

                    tvAddress.setText(data.getWorkArdessDe());
                    // The names are joined with "、" only between items, so [A, B, C] becomes
                    // "A、B、C" and an empty list gives empty text.
                    StringBuffer stringBuffer = new StringBuffer();
                    List<JobDetailsRes.DataBean.WelfareBasicVOListBean> welfareBasicVOList = data.getWelfareBasicVOList();
                    for (int i = 0; i < welfareBasicVOList.size(); i++) {
                        if (i==0){
                            stringBuffer.append(welfareBasicVOList.get(i).getName());
                        }else {
                            stringBuffer.append("、"+welfareBasicVOList.get(i).getName());
                        }

                    }
                    tvHighlights.setText(stringBuffer);

                    // Each skill becomes one TextView tag with 12dp side padding, 4dp vertical
                    // padding, 5dp top and bottom margins and a 12dp right margin, added to the
                    // flow layout in list order.
                    for (int i = 0; i < data.getSkillBasicVOList().size(); i++) {
                        //技能要求
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                        TextView textV = new TextView(context);
                        textV.setPadding(CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4));
                        textV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        textV.setText(data.getSkillBasicVOList().get(i).getName());
                        textV.setGravity(Gravity.CENTER);
                        textV.setBackgroundResource(R.drawable.bolejob);
                        textV.setTextColor(getResources().getColor(R.color.colorff6666));
                        layoutParams.setMargins(0, CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 5));
                        mFlowLayout.addView(textV, layoutParams);
                    }


                    tvAllJob.setText(data.getJobDescribe());
                } else {
                    // The numeric state is turned into a string to match the signature of Error.
                    Error(jobDetailsRes.getState() + "", jobDetailsRes.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                // On a network failure the progress dialog is closed and a retry message is shown.
                // The views stay empty.
                toastOnUi("请求失败，请稍后重试");
            }
        });
    }

    @OnClick(R.id.iv_back_account)
    public void onViewClicked() {
        finish();
    }
}
