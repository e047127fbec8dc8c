/*
 * Runs the second step of changing the account phone number, where the user enters a new number
 * and confirms it with an SMS code. ButterKnife binds the views and routes clicks to
 * onViewClicked. A text watcher turns the confirm button on only while the code field holds
 * exactly six characters. The code button checks the number, starts a countdown on itself and
 * posts the new number to the code endpoint. The confirm button posts the user id, new number and
 * code to the update endpoint. On success, the OK button of the success dialog clears the stored
 * session, drops the push alias and returns the user to the login screen.
 */
package com.ixleno.rclh.view.shezhi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.UIUtils;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.view.CustomerServiceActivity;
import com.ixleno.rclh.view.login.bean.RequestSpon;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;
import com.ixleno.rclh.widget.AlertDialog;
import com.ixleno.rclh.widget.CountDownTimerUtils;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class NewReplaceOfMobilePhonesActivity extends BaseActivity {

    @BindView(R.id.title_biaoti)
    TextView titleBiaoti;
    @BindView(R.id.et_import_new_phone)
    ContainsEmojiEditText etImportNewPhone;
    @BindView(R.id.et_verification_code)
    ContainsEmojiEditText etVerificationCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.btn_confirm_update_phone)
    Button btnConfirmUpdatePhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_replace_of_mobile_phones);
        ButterKnife.bind(this);
        titleBiaoti.setText("更换手机");

        // Only afterTextChanged does any work: it reads the whole field again on each edit, so
        // pasted text is handled the same as typed text.
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The length is counted after trimming, so "123456" enables the button while
                // "12345 " trims to five and disables it again.
                if (etVerificationCode.getText().toString().trim().length() == 6) {
                    btnConfirmUpdatePhone.setTextColor(UIUtils.getColor(R.color.colorWhite));
                    btnConfirmUpdatePhone.setBackgroundResource(R.drawable.login_but_click_bac);
                    btnConfirmUpdatePhone.setClickable(true);
                } else {
                    btnConfirmUpdatePhone.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                    btnConfirmUpdatePhone.setBackgroundResource(R.drawable.login_but_no_click_bac);
                    btnConfirmUpdatePhone.setClickable(false);
                }
            }
        });
    }

    /**
     * One handler serves four views; the switch on the view id picks the branch, and any other id
     * does nothing.
     */
    @OnClick({R.id.back, R.id.tv_get_verification_code, R.id.btn_confirm_update_phone,R.id.lianxikefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lianxikefu:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_get_verification_code:
                // The request goes ahead only when Check.isFastClick() returns true; otherwise the
                // click is ignored with no message.
                if (!Check.isFastClick())
                    return;
                String etImportNewPhoneStr = etImportNewPhone.getText().toString().trim();
                // An empty number gets its own message before the format check, so
                // YanZheng.isMobileNO only ever sees a non-empty string.
                if (StringUtils.isEmpty(etImportNewPhoneStr)) {
                    toastOnUi("请输入手机号！");
                    return;
                }
                if (!YanZheng.isMobileNO(etImportNewPhoneStr)) {
                    Toast.makeText(context, "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (checkNetwork()) {
                    // The countdown is built with 60000 and 1000 and started before the request is
                    // sent, so it runs even if the request later fails.
                    CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(
                            tvGetVerificationCode, 60000, 1000);
                    countDownTimerUtils.start();
                    // 获取验证码
                    RequestParams params = new RequestParams("https://api.app.example/code/get");
                    JSONObject jsonObject = new JSONObject();
                    // The same token goes into both the request header and the JSON body, and the
                    // body's userName is the new number typed on this screen.
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    try {
                        jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        jsonObject.put("userName", etImportNewPhoneStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(jsonObject.toString());


                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.e("result", result);

                            // The reply is mapped onto RequestSpon and its msg is shown whether or
                            // not the server accepted the request.
                            RequestSpon requestSpon = new Gson().fromJson(result, RequestSpon.class);
                            toastOnUi(requestSpon.getMsg());
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            // onFinished closes any progress dialog once the request ends,
                            // whichever callback ran before it.
                            dismissDialog();
                        }
                    });
                }

                break;
            case R.id.btn_confirm_update_phone:
                if (!Check.isFastClick())
                    return;
                String phone = etImportNewPhone.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    toastOnUi("请输入手机号！");
                    return;
                }
                if (!YanZheng.isMobileNO(phone)) {
                    Toast.makeText(context, "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only emptiness is checked here; the six-character rule is enforced only by the
                // watcher making the button clickable.
                if (StringUtils.isEmpty(etVerificationCode.getText().toString())) {
                    Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }


                RequestParams params = new RequestParams("https://api.app.example/personal/phone/update");
                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("humanId", SharedPre.getHumanId());
                    jsonObject.put("userName", phone);
                    // The code is sent exactly as typed, without the trim the watcher applies when
                    // it counts the length.
                    jsonObject.put("verifyCode", etVerificationCode.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                params.setAsJsonContent(true);
                params.setBodyContent(jsonObject.toString());
                // The progress dialog stays up until onFinished dismisses it, after success, error
                // or cancel.
                showDialog("");

                x.http().post(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject1 = new JSONObject(result);
                            // A state of "0" means the number was changed; any other value shows
                            // the server's msg instead.
                            if (jsonObject1.getString("state").equals("0")) {
                                new AlertDialog(NewReplaceOfMobilePhonesActivity.this).builder().setTitle("提示").setMsg("手机号修改成功")
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //  重新登录
                                                String alias = "rc" + SharedPre.getHumanId();
                                                // The alias string was built from the stored human
                                                // id before this line, because the clears below wipe
                                                // the stored data it reads from.
                                                PreferenceUtils.clearCache(context);
                                                SharedPre.clear(context);
                                                // Both push callbacks are empty, so logging out
                                                // carries on whether or not the alias removal
                                                // succeeds.
                                                pushService.removeAlias(alias, new com.alibaba.sdk.android.push.CommonCallback() {
                                                    @Override
                                                    public void onSuccess(String s) {

                                                    }

                                                    @Override
                                                    public void onFailed(String s, String s1) {

                                                    }
                                                });
                                                // The login screen is started before this screen
                                                // finishes, so the user lands on login with a
                                                // cleared session.
                                                startActivity(new Intent(context, AuthenticationCodeLoginActivity.class));
                                                finish();
                                            }
                                        }).show();
                            } else {
                                toastOnUi(jsonObject1.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON, or one missing state or msg, is only
                            // printed to the log, and the user sees no message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Network or server errors go to the shared ConnectFailed handler with the
                        // exception's message.
                        ConnectFailed(ex.getMessage());
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        dismissDialog();
                    }
                });
                break;
        }
    }
}
