/*
 * Collects a real name and an ID number, checks them locally and posts them to the personal
 * certification endpoint. onClick validates in this order: name present, name only Chinese
 * characters, ID present, ID accepted by CheckIdCardUtils. The post sends form fields rather than
 * JSON. A state "0" reply opens a completion dialog whose button closes the screen.
 */
package com.ixleno.rclh.view.authcenter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.utils.CheckIdCardUtils;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.YanZheng;

import java.text.ParseException;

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
 * 个人认证
 */
@ContentView(R.layout.activity_personal_authentication)
public class PersonalAuthenticationActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBiaoti.setText("实名认证");

    }

    @Event(value = {R.id.back, R.id.smrzanniu})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.smrzanniu:



                //  判断姓名
                String sxyxqwzw1Str = sxyxqwzw1.getText().toString();
                String sxyxxinziStr = sxyxxinzi1.getText().toString();
                // The first failing check shows its toast and returns, so each tap shows at most
                // one message and sends no request.
                if (StringUtils.isEmpty(sxyxqwzw1Str)) {
                    toastOnUi("请输入姓名");
                    return;
                }
                if (!YanZheng.isChineseWord(sxyxqwzw1Str)) {
                    toastOnUi("只能输入汉字");
                    return;
                }
                //  判断证件号码
                if (StringUtils.isEmpty(sxyxxinziStr)) {
                    toastOnUi("请输入身份证号");
                    return;
                }
                // Any non-empty result from IDCardValidate is treated as the error text and shown
                // as the toast. If the call throws ParseException, the trace is printed and the
                // submission still goes ahead.
                String iDCardValidate = "";
                try {
                    iDCardValidate = CheckIdCardUtils.IDCardValidate(sxyxxinziStr);
                    if (StringUtils.isNotEmpty(iDCardValidate)) {
                        toastOnUi(CheckIdCardUtils.IDCardValidate(sxyxxinziStr));
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (checkNetwork()) {
                    // Sent as form body parameters. humanName re-reads the name field, humanCard
                    // is the checked ID text, and nameAuthent is always "0".
                    RequestParams renZhengPublic = new RequestParams("/personal/certified/name");
                    renZhengPublic.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    renZhengPublic.addBodyParameter("humanId", SharedPre.getHumanId());
                    renZhengPublic.addBodyParameter("humanName", sxyxqwzw1.getText().toString());
                    renZhengPublic.addBodyParameter("humanCard", sxyxxinziStr);
                    renZhengPublic.addBodyParameter("nameAuthent", "0");
                    showDialog("");
                    x.http().post(renZhengPublic, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            LogUtils.e(result);
                            JSONObject job;
                            try {
                                job = new JSONObject(result);
                                // state is read as a string, and "0" means success. A reply
                                // without state or msg throws JSONException, which is only
                                // printed, so the user sees no message and the progress dialog
                                // just closes.
                                if (job.getString("state").equals("0")) {
                                    showTouDiChenggong();
                                } else {
                                    Error(job.getString("state"), job.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            // Network failures are logged and passed to ConnectFailed with the
                            // exception message.
                            LogUtils.e(ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {
                        }

                        @Override
                        public void onFinished() {
                            // Closes the progress dialog after success, error or cancel alike.
                            dismissDialog();
                        }
                    });
                }


                break;
            default:
                break;
        }
    }

    @ViewInject(R.id.sxyxqwzw1)
    ContainsEmojiEditText sxyxqwzw1;// 姓名
    @ViewInject(R.id.sxyxxinzi1)
    EditText sxyxxinzi1; // 身份证号


    /**
     * Shows a centred success dialog using the bottom-dialog style and animation. Its only button
     * closes the dialog and the activity, so the user lands back on the screen that opened the
     * form. For the authentication center, that return triggers a status reload in onResume.
     */
    private void showTouDiChenggong() {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.renzheng_chenggong, null);
        dialog.setContentView(contentView);


        contentView.findViewById(R.id.shimingrenzheng_wancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish so its window is not left attached to a
                // finishing activity.
                dialog.dismiss();
                finish();
            }
        });


        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

}
