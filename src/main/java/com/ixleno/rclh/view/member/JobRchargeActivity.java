/*
 * Shows a bottom-anchored form where the user enters a whole-number quantity for a job and sees
 * the total cost, computed from the per-unit commission passed in the launching Intent, update as
 * they type. The submit button posts humanId, jobId and the typed number as JSON to the recharge
 * endpoint. On a "0" state it opens a bottom dialog whose button opens SecondMainActivity and
 * closes this screen. A second group of ButterKnife-bound views adds a back button, a plus/minus
 * counter shown in tvResumeCount, and a next button that closes the screen for three job_style
 * values.
 */
package com.ixleno.rclh.view.member;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class JobRchargeActivity extends BaseActivity {
    ImageView job_rcharge_return;
    ContainsEmojiEditText job_rcharge_edt;


    /**
     * Only changed by the plus/minus handlers in onViewClicked; it starts at 0 and is never sent
     * with the recharge request.
     */
    private int counter = 0;


    TextView single_commission_xu, yujiyaomianshi;
    TextView job_rcharge_btn;
    /**
     * Read from the Intent extra "jobId" and sent unchanged in the request body.
     */
    String jobId;
    /**
     * Commission string from the Intent; the whole-unit label uses the text before its first '.',
     * while the total uses its full parsed value.
     */
    String commission;
    TextView total_voucher;
    /**
     * Intent extra that picks the label: "0" and "1" each have their own text, and any other value
     * gets the third.
     */
    String jonleixin;
    /**
     * Read from the "JOB_STYLE" extra; only tested when the tv_next view is clicked.
     */
    private String job_style;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_rcharge);
        ButterKnife.bind(this);
        // The window is sized to full width and content height and pinned to the bottom, so the
        // activity sits at the bottom of the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Views are looked up before the extras are read, because the label and commission text
        // are set right after.
        initView();
        jonleixin = getIntent().getStringExtra("jonleixin");
        jobId = getIntent().getStringExtra("jobId");

        job_style = getIntent().getStringExtra("JOB_STYLE");

        commission = getIntent().getStringExtra("commission");
        if (jonleixin.equals("0")) {

            yujiyaomianshi.setText("预计需要精准筛选简历数量");

        } else if (jonleixin.equals("1")) {
            yujiyaomianshi.setText("需要面试人数");
        } else {
            yujiyaomianshi.setText("招聘人数");

        }
        LogUtils.e(commission);
        // Keeps the text before the first '.', so "12.50" becomes "12" and shows as "12元".
        String single_commission = commission.substring(0, commission.indexOf("."));
        single_commission_xu.setText(single_commission + "元");
        job_rcharge_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets the button text and sets the total to "0", with no
                // unit.
                if (StringUtils.isEmpty(s.toString())) {
                    job_rcharge_btn.setText("请填写");
                    total_voucher.setText("0");
                } else {

                    // The input is read as a whole number and multiplied by the full commission: 3
                    // × "12.50" = 37.5, shown as "37元" after dropping the fraction.
                    Double totalAmount = Integer.parseInt(s.toString()) * Double.parseDouble(commission);
                    String total = String.valueOf(totalAmount.longValue());
                    total_voucher.setText(total + "元");
                }
            }
        });

        // Registered last, after the text watcher, so both handlers use the views that initView
        // has already found.
        initListener();

    }

    private void initListener() {
        job_rcharge_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        job_rcharge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = job_rcharge_edt.getText().toString();
                // An empty field only shows a toast, and nothing is sent; the text is not checked
                // beyond that.
                if (StringUtils.isEmpty(number)) {

                    toastOnUi("请输入预计邀请面试人数!");

                } else {
                    // With no network the click does nothing more here; what checkNetwork shows is
                    // up to BaseActivity.
                    if (checkNetwork()) {
                        String url = "https://api.recruit.example/enterprise/recruitment/recharge";
                        RequestParams params = new RequestParams(url);
                        // The stored token goes in the "baseTokenInfo" header, and the body
                        // carries the stored humanId.
                        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());

                        JSONObject object = new JSONObject();
                        try {
                            object.put("humanId", SharedPre.getHumanId());
                            object.put("jobId", jobId);
                            // The count is sent as the raw typed string, not as the parsed integer
                            // used for the total.
                            object.put("number", number);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        params.setAsJsonContent(true);
                        params.setBodyContent(object.toString());
                        // The dialog shown here is dismissed in onFinished, which xUtils calls
                        // after success, error or cancellation.
                        showDialog("");
                        x.http().post(params, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                Log.e("tag", result);
                                Gson gson = new Gson();
                                ResultBeanRes resultBeanRes = gson.fromJson(result, ResultBeanRes.class);
                                // Only state "0" counts as success; any other state passes the
                                // state and message to BaseActivity's Error handler.
                                if (resultBeanRes.getState().equals("0")) {
                                    modifycccc();
                                } else {
                                    Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                                }

                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                // Network and HTTP failures arrive here, and only the exception
                                // message is passed on.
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
            }
        });
    }

    private void initView() {
        job_rcharge_return = findViewById(R.id.job_rcharge_return);
        job_rcharge_edt = findViewById(R.id.job_rcharge_edt);
        single_commission_xu = findViewById(R.id.single_commission_xu);
        job_rcharge_btn = findViewById(R.id.job_rcharge_btn);
        total_voucher = findViewById(R.id.total_voucher);
        yujiyaomianshi = findViewById(R.id.yujiyaomianshi);
    }

    /**
     * Builds a bottom dialog from job_recharge_dialog, stretches it to the screen width and slides
     * it in with the BottomDialog animation; its button leaves for SecondMainActivity.
     */
    private void modifycccc() {
        //底部弹出对话框
        Dialog modifyDialog = new Dialog(this, R.style.BottomDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.job_recharge_dialog, null);
        modifyDialog.setContentView(inflate);
        inflate.findViewById(R.id.job_rechager_numbbe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the activity finishes, so the dialog does not
                // outlive this activity's window.
                modifyDialog.dismiss();
                startActivity(new Intent(context, SecondMainActivity.class));
                finish();
            }
        });


        // These layout params exist only after setContentView has attached the view, so this step
        // has to stay after that call.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);

        modifyDialog.getWindow().setGravity(Gravity.BOTTOM);
        modifyDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        modifyDialog.show();
    }

    @OnClick({R.id.iv_back, R.id.ll_resume_subtract, R.id.ll_resume_add, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_resume_subtract:
                // The counter never goes below 1 by subtracting; from the start value 0 a minus
                // tap does nothing, and a plus tap gives 1.
                if (counter > 1) {
                    counter--;
                    tvResumeCount.setText("" + counter);
                }
                break;
            case R.id.ll_resume_add:
                // counter is never negative, so every plus tap adds one: 0, 1, 2 and so on.
                if (counter >= 0) {
                    counter++;
                    tvResumeCount.setText("" + counter);
                }
                break;
            case R.id.tv_next:
                // Only "normalJob", "worryJob" and "preyJob" close the screen; null or any other
                // value leaves it open.
                if (job_style != null) {
                    if (job_style.equals("normalJob")) {
                        finish();
                    } else if (job_style.equals("worryJob")) {
                        finish();
                    } else if (job_style.equals("preyJob")) {
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * These fields are filled by the ButterKnife.bind call in onCreate and cleared again by the
     * generated unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_resume_subtract)
    LinearLayout llResumeSubtract;
    @BindView(R.id.ll_resume_add)
    LinearLayout llResumeAdd;
    @BindView(R.id.tv_resume_count)
    TextView tvResumeCount;
    @BindView(R.id.tv_next)
    TextView tvNext;
}
