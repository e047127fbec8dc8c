/*
 * Resets a password with a verification code: the user gives a phone number, requests a code, then
 * enters the code and the new password twice before the reset request is posted. The
 * isLoginSuccess intent extra selects one of two modes. When it is true, the phone field is locked
 * and shows a masked copy of the stored phone, while the unmasked humanPhone is used for checks
 * and request bodies. Both requests are xUtils JSON posts carrying the baseTokenInfo header, with
 * a progress dialog shown before sending and dismissed in onFinished. A successful reset opens a
 * dialog that cannot be cancelled, and its button clears stored session values and opens the code
 * login screen.
 */
package com.ixleno.rclh.view.login.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.live.util.StringUtil;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.PublicWay;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.view.CustomerServiceActivity;
import com.ixleno.rclh.view.login.bean.RequestSpon;
import com.ixleno.rclh.widget.CountDownTimerUtils;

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
 * 重置密码
 */
@ContentView(R.layout.activity_rest_password)
public class RestPasswordActivity extends BaseActivity {
    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.genhuanshou_change_password)
    ContainsEmojiEditText genhuanshouChangePassword;
    @ViewInject(R.id.xgmmyzmicon)
    ContainsEmojiEditText xgmmyzmicon;
    @ViewInject(R.id.shuruxinxidemima)
    ContainsEmojiEditText shuruxinxidemima;
    @ViewInject(R.id.shuruxinxidemimas)
    ContainsEmojiEditText shuruxinxidemimas;
    /**
     * Phone number from the "num" extra. It pre-fills the phone field, and in logged-in mode it is
     * replaced there by the masked stored phone when one exists.
     */
    String num;
    /**
     * Each flag is true while its password field shows plain text. Both start false to match
     * hidden input and flip on every tap of the matching eye icon.
     */
    private boolean isPassWord, isNewPassWord;
    @ViewInject(R.id.huoquyanzhengma_changed)
    TextView huoquyanzhengma_changed;
    @ViewInject(R.id.shoudown)
    ImageView shoudown;
    @ViewInject(R.id.shoudowns)
    ImageView shoudowns;
    /**
     * Read from the intent extra of the same name and defaults to false. It decides whether the
     * phone comes from the editable field or from humanPhone.
     */
    private boolean isLoginSuccess;
    /**
     * Unmasked stored phone, set only in logged-in mode. It stays null otherwise, and requests
     * then read the phone field.
     */
    private String humanPhone;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PublicWay.activityList.add(this);
        titleBiaoti.setText("重置密码");
        num = getIntent().getStringExtra("num");
        genhuanshouChangePassword.setText(num);

        isLoginSuccess = getIntent().getBooleanExtra("isLoginSuccess", false);

        if (isLoginSuccess) {
            // Disabling the field, removing focus and dropping its key listener together make it
            // read-only, because its text is a display value rather than input.
            genhuanshouChangePassword.setEnabled(false);
            genhuanshouChangePassword.setFocusable(false);
            genhuanshouChangePassword.setKeyListener(null);

            humanPhone = SharedPre.getHumanPhone();
            if (StringUtil.isNotEmpty(humanPhone)) {
                // Keeps characters 0 to 2 and 7 to 10, so it needs at least 11 characters; for
                // example, 12345678901 shows as 123****8901. If the stored phone is empty, the
                // field keeps the num extra.
                String newStr = humanPhone.substring(0, 3) + "****" + humanPhone.substring(7, 11);
                genhuanshouChangePassword.setText(newStr);

            }
            genhuanshouChangePassword.setTextColor(getResources().getColor(R.color.black_chao));

        }
    }

    @Event(value = {R.id.back, R.id.huoquyanzhengma_changed, R.id.qzzwxqtoudi, R.id.shoudowns, R.id.shoudown, R.id.lianxikefu})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (!Check.isFastClick()) return;
                finish();
                break;

            case R.id.shoudown: //设置是否可见密码
                // Swaps the transformation between plain and hidden text and sets the icon to
                // match, then records the new state.
                if (isPassWord) {
                    shoudown.setBackgroundResource(R.mipmap.yincangmima);
                    shuruxinxidemima.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isPassWord = false;
                } else {
                    shoudown.setBackgroundResource(R.mipmap.chakanmima);
                    shuruxinxidemima.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isPassWord = true;
                }
                // Moves the cursor back to the end of the text after the transformation change, so
                // typing continues where it left off.
                shuruxinxidemima.setSelection(shuruxinxidemima.getText().length());
                break;

            case R.id.shoudowns: //再次设置是否可见密码
                if (isNewPassWord) {
                    shuruxinxidemimas.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    shoudowns.setBackgroundResource(R.mipmap.yincangmima);
                    isNewPassWord = false;
                } else {
                    shoudowns.setBackgroundResource(R.mipmap.chakanmima);
                    shuruxinxidemimas.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isNewPassWord = true;
                }
                // Same toggle as the first field, applied to the confirmation field with its own
                // flag.
                shuruxinxidemimas.setSelection(shuruxinxidemimas.getText().length());
                break;

            case R.id.qzzwxqtoudi:  //确定重置登录密码
                if (!Check.isFastClick()) return;

                // Phone checks run only in the typed-number mode. In logged-in mode the field
                // holds masked text such as 123****8901, which would fail YanZheng.isMobileNO.
                if (!isLoginSuccess) {
                    if (StringUtils.isEmpty(genhuanshouChangePassword.getText().toString())) {
                        Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        if (!YanZheng.isMobileNO(genhuanshouChangePassword.getText().toString())) {
                            Toast.makeText(context, "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                if (StringUtils.isEmpty(xgmmyzmicon.getText().toString())) {
                    toastOnUi("验证码不能为空");
                    return;
                }
                // The code must be exactly six characters, so both a five-character and a
                // seven-character entry stop here.
                if (!(xgmmyzmicon.getText().toString().length() == 6)) {
                    toastOnUi("请输入正确的验证码");
                    return;
                }

                if (StringUtils.isEmpty(shuruxinxidemima.getText().toString())) {
                    Toast.makeText(context, "请输入新密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!YanZheng.isLetterDigit(shuruxinxidemima.getText().toString())) {
                    Toast.makeText(context, "请输入的密码，不能小于8位，或者大于20位，并且必须是字母和数字组合", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(shuruxinxidemimas.getText().toString())) {
                    toastOnUi("请再次输入您的密码！");
                    return;
                }
                // Compared only after both fields are known to be non-empty, so a mismatch here
                // means two different typed values.
                if (!StringUtils.equals(shuruxinxidemimas.getText().toString(), shuruxinxidemima.getText().toString())) {
                    Toast.makeText(context, "请确认两次密码输入一致！", Toast.LENGTH_SHORT).show();
                    return;
                }

                RequestParams requestParams = new RequestParams("https://api.service.example/password/reset");
                requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                // The body carries password, userName and verifyCode. userName is the unmasked
                // humanPhone in logged-in mode and the typed number otherwise.
                JSONObject object = new JSONObject();
                try {
                    object.put("password", shuruxinxidemima.getText().toString());
                    if (isLoginSuccess) {
                        object.put("userName", humanPhone);
                    } else {
                        object.put("userName", genhuanshouChangePassword.getText().toString());
                    }
                    object.put("verifyCode", xgmmyzmicon.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                requestParams.setAsJsonContent(true);
                requestParams.setBodyContent(object.toString());
                // Paired with dismissDialog in onFinished, which xUtils calls after success, error
                // or cancel, so the progress dialog always closes.
                showDialog("");
                x.http().post(requestParams, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // A state of "0" means the reset succeeded, and any other state shows
                            // the server's msg. A reply missing either key throws JSONException,
                            // which is only logged, so the user sees nothing.
                            if (jsonObject.getString("state").equals("0")) {
                                showTouDiChenggongs();
                                // Stores the unmasked number under humanPhone in either mode,
                                // never the masked display text.
                                editor.putString("humanPhone", isLoginSuccess ? humanPhone : genhuanshouChangePassword.getText().toString());
                                editor.commit();

                            } else {
                                Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Log.e("passwordreset", ex.toString());
                        // Hands the failure message to the base class, while the stack summary
                        // goes to the log under the passwordreset tag.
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
                break;
            case R.id.huoquyanzhengma_changed:  //验证码
                if (!Check.isFastClick()) return;

                if (StringUtils.isEmpty(genhuanshouChangePassword.getText().toString())) {
                    Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Same split as the reset check: the masked text would fail validation, so
                    // logged-in mode validates humanPhone instead. The non-empty check above still
                    // reads the field, which holds either the num extra or the masked value.
                    if (isLoginSuccess) {
                        if (!YanZheng.isMobileNO(humanPhone)) {
                            Toast.makeText(context, "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        if (!YanZheng.isMobileNO(genhuanshouChangePassword.getText().toString())) {
                            Toast.makeText(context, "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                // Runs the countdown on the code button for 60000 ms in 1000 ms ticks. It starts
                // before checkNetwork, so it also runs when no request is sent.
                CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(huoquyanzhengma_changed, 60000, 1000);
                countDownTimerUtils.start();

                if (checkNetwork()) {
                    RequestParams requestParams1 = new RequestParams("https://api.service.example/password/code/get");
                    requestParams1.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());

                    // The body holds only userName, chosen by the same mode rule as the reset
                    // request.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        if (isLoginSuccess) {
                            jsonObject.put("userName", humanPhone);
                        } else {
                            jsonObject.put("userName", genhuanshouChangePassword.getText().toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    requestParams1.setAsJsonContent(true);
                    requestParams1.setBodyContent(jsonObject.toString());


                    showDialog("");

                    x.http().post(requestParams1, new Callback.CommonCallback<String>() {

                        @Override
                        public void onSuccess(String result) {
                            dismissDialog();
                            Gson gson = new Gson();
                            RequestSpon requestSpon = gson.fromJson(result, RequestSpon.class);
                            // The reply is parsed with Gson into RequestSpon. State "0" toasts the
                            // server message, and other states go to the base class Error handler
                            // with state and message.
                            if (requestSpon.getState().equals("0")) {

                                toastOnUi(requestSpon.getMsg());
                            } else {
                                Error(requestSpon.getState(), requestSpon.getMsg());
                            }

                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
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
                break;

            case R.id.lianxikefu://联系客服
                if (!Check.isFastClick()) return;
                // Opens the customer service screen on top of this one without finishing it.
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
        }
    }

    //重置密码成功提示
    private void showTouDiChenggongs() {
        // Builds the success dialog from the successful_password layout using the BottomDialog
        // style and its animation.
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.successful_password, null);
        dialog.setContentView(contentView);

        contentView.findViewById(R.id.mmxgcganniu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wipes the stored preferences and then writes logged-out values: an empty JSON
                // object for baseTokenInfo, empty token and humanId, Login false and OUT true. The
                // code login screen therefore starts without a session.
                editor.clear();
                editor.putString("baseTokenInfo", "{}");
                editor.putString("token", "");
                editor.putString("humanId", "");
                editor.putBoolean("Login", false);
                editor.putBoolean("OUT", true);
                editor.commit();
                startActivity(new Intent(context, AuthenticationCodeLoginActivity.class));
                // Finishing removes this screen, so back navigation from the login screen does not
                // return to the reset form.
                finish();

            }
        });

        // Back presses and outside touches do not dismiss the dialog, so its button is the only
        // way forward after a reset.
        dialog.setCancelable(false);

        Window dialogWindow = dialog.getWindow();
        // Centres the dialog on screen even though the style name suggests a bottom sheet.
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);

        dialog.show();
    }


}
