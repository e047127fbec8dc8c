/*
 * Collects free-text feedback with a live length counter and posts the trimmed text, with the
 * stored humanId, to HttpConstant.FEEDBACK through xUtils HTTP. A progress dialog is shown just
 * before the request and closed in onFinished. A reply state of "0" opens a success dialog whose
 * button is the only way out and also finishes the screen. Any other state and its message are
 * passed to BaseActivity's Error.
 */
package com.ixleno.rclh.view.shezhi;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.constant.HttpConstant;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.SharedPre;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 意见反馈: sends the user's suggestion (up to 300 characters) and thanks them.
 */
@ContentView(R.layout.activity_feedback_has_been_suggested)
public class FeedbackHasBeenSuggestedActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.feedback_edit_content)
    ContainsEmojiEditText feedbackEditContent;
    @ViewInject(R.id.feedback_text_number)
    TextView feedbackTextNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBiaoti.setText("意见反馈");
        // Only afterTextChanged does work. It shows the current length against 300: for example,
        // 12 characters gives "12/300". The 300 is display text only, and this class does not
        // itself stop longer input.
        feedbackEditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                feedbackTextNumber.setText(s.length() + "/300");
            }
        });
    }

    @Event({R.id.back, R.id.feedback_submit})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.feedback_submit:
                // Trimming makes input of only spaces count as empty, so it is refused before any
                // request.
                String content = feedbackEditContent.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    toastOnUi("请填写您的意见或建议!");
                    return;
                }
                submit(content);
                break;
        }
    }

    private void submit(String content) {
        // When checkNetwork returns false, nothing is sent and no dialog is shown.
        if (!checkNetwork()) {
            return;
        }
        RequestParams params = new RequestParams(HttpConstant.FEEDBACK);
        // The token travels as the "baseTokenInfo" header, while the body carries humanId and
        // content.
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Marks the body as JSON for xUtils instead of form fields; it must be set before the post
        // is made.
        params.setAsJsonContent(true);
        params.setBodyContent(jsonObject.toString());
        showDialog("");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The state is compared with equals against the string "0".
                ResultBeanRes res = new Gson().fromJson(result, ResultBeanRes.class);
                if ("0".equals(res.getState())) {
                    showSuccess();
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only the exception message is passed on to ConnectFailed.
                ConnectFailed(ex.getMessage());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so the dialog from
                // showDialog is closed in every case.
                dismissDialog();
            }
        });
    }

    private void showSuccess() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.jianyi_fankui_success_, null);
        bottomDialog.setContentView(contentView);
        // Not cancelable, so the back key or an outside tap cannot close it. The button below
        // closes it and also finishes the activity.
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        contentView.findViewById(R.id.mmxgcganniu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                finish();
            }
        });
        bottomDialog.show();
    }
}
