/*
 * Registers an account from a phone number, password and SMS code, then signs the new account in
 * and picks the next screen from flags in the sign-in response. A single click handler, bound
 * through xUtils annotations, dispatches on view id. The code button starts a countdown and posts
 * the phone number to request a code. The register button validates the inputs, posts the sign-up,
 * and on state "0" posts a sign-in with the same credentials, saving the returned session fields
 * to the "setting" preferences before routing. Only the fully verified enterprise case calls
 * imLogin, which fetches a signature and then hands it to loginVideoCall to log in to the
 * video-call SDK.
 */
package com.ixleno.rclh.view.login.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.videocall.model.ITRTCVideoCall;
import com.ixleno.rclh.videocall.model.TRTCVideoCallImpl;
import com.ixleno.rclh.view.login.bean.IMLoginRes;
import com.ixleno.rclh.view.login.bean.LoginBeanRes;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.CountDownTimerUtils;

import java.io.IOException;

import okhttp3.Call;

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
 * The annotation names the layout, and the ViewInject fields below are bound to views in it, so
 * onCreate sets no content view of its own.
 */
@ContentView(R.layout.activity_register)
public class RegisterActivity extends BaseActivity {
    // TRTC SDKAppId
    private static final int SDKAppId = 0;

    /**
     * Phone number input, read both by the register path and by the verification-code request.
     */
    @ViewInject(R.id.zcshoujihao)
    ContainsEmojiEditText zcshoujihao;
    /**
     * Password input whose input type the show/hide case flips between two values.
     */
    @ViewInject(R.id.zcmima)
    ContainsEmojiEditText zcmima;
    /**
     * SMS verification code input, checked only for emptiness before it is sent as verifyCode.
     */
    @ViewInject(R.id.verification_yan)
    ContainsEmojiEditText verificationCode;
    /**
     * Eye icon for the password field, swapped between two drawables by the show/hide case.
     */
    @ViewInject(R.id.shoudown)
    ImageView shoudown;

    @ViewInject(R.id.ll_qingchu)//手机号清除
            LinearLayout ll_qingchu;
    @ViewInject(R.id.ll_shoudown)
    LinearLayout ll_shoudown;
    /**
     * The confirm-password views below only have their visibility toggled in this class; the
     * register path does not read et_my_ceet.
     */
    @ViewInject(R.id.ll_again_pwd)
    LinearLayout ll_again_pwd;
    @ViewInject(R.id.iv_again_pwd)//再次输入密码
            ImageView iv_again_pwd;
    @ViewInject(R.id.et_my_ceet)//再次输入密码
    ContainsEmojiEditText et_my_ceet;

    private static final String TAG = "RegisterActivity";
    /**
     * Separate loading dialog for the sign-in request. It is created anew for each sign-in and
     * closed in that request's onFinished.
     */
    protected AVLoadingIndicatorDialog dialog2;
    /**
     * Countdown label that CountDownTimerUtils updates after a code is requested.
     */
    @ViewInject(R.id.yanzhengma_tvC)// 倒计时
            TextView yanzhengma_tvC;

    /**
     * Only defers to the base class, because layout and view binding come from the annotations.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * xUtils attaches this method as the click listener of every listed id, so a new clickable
     * view needs its id added here as well as a case in the switch.
     */
    @Event({R.id.back, R.id.register, R.id.yanzhengma_tv, R.id.service_agreement_Password, R.id.shoudown,
            R.id.ll_qingchu, R.id.ll_again_pwd, R.id.ll_shoudown, R.id.iv_again_pwd, R.id.qingchu, R.id.dllogin})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.service_agreement_Password:
                startActivity(new Intent(this, RestActivity.class));
                break;
            case R.id.back:
                finish();
                break;
            // The wrapper layout and the inner icon share one case, so a tap on either clears the
            // phone field.
            case R.id.ll_qingchu://手机号 清除
            case R.id.qingchu:
                zcshoujihao.setText("");
                break;
            case R.id.dllogin://切换登录页面
                startActivity(new Intent(context, AuthenticationCodeLoginActivity.class));

                break;
            // The show/hide toggle alternates because the else branch writes back exactly the
            // value the if compares against. Starting from class text plus password variation, the
            // first tap takes the else branch and sets the bare variation; the second tap matches
            // the if and restores class text plus password variation.
            case R.id.ll_shoudown://密码隐藏 按钮
            case R.id.shoudown:
                if (zcmima.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    zcmima.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    shoudown.setBackgroundResource(R.mipmap.chakanmima);
                } else {
                    shoudown.setBackgroundResource(R.mipmap.xianshi);
                    zcmima.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text to keep the typing position.
                zcmima.setSelection(zcmima.getText().length());
                break;
            case R.id.ll_again_pwd:
            case R.id.iv_again_pwd:
                // Same two-state toggle as the password field, applied to the confirm-password
                // field and its icon.
                if (et_my_ceet.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    et_my_ceet.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_again_pwd.setBackgroundResource(R.mipmap.yincangmima);
                } else {
                    iv_again_pwd.setBackgroundResource(R.mipmap.chakanmima);
                    et_my_ceet.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                et_my_ceet.setSelection(et_my_ceet.getText().length());
                break;
            // The checks run in a fixed order: phone empty, phone format, password empty, password
            // rule, code empty. The first failure shows a toast and returns, so no request is
            // sent.
            case R.id.register:
                final String cellpc = zcshoujihao.getText().toString();
                if (StringUtils.isEmpty(cellpc)) {
                    toastOnUi("手机号不能为空！");
                    return;
                }
                if (!YanZheng.isMobileNO(cellpc)) {
                    toastOnUi("请输入正确的手机号！");
                    return;
                }

                final String password = zcmima.getText().toString();
                if (StringUtils.isEmpty(password)) {
                    toastOnUi("密码不能为空！");
                    return;
                }
                // YanZheng.isLetterDigit decides the rule; the toast describes it as 8 to 20
                // characters made of letters and digits.
                if (!YanZheng.isLetterDigit(zcmima.getText().toString())) {
                    toastOnUi("请输入的密码，不能小于8位，或者大于20位，并且必须是字母和数字！");
                    return;
                }

                String verificationC = verificationCode.getText().toString();
                if (StringUtils.isEmpty(verificationC)) {
                    toastOnUi("验证码不能为空！");
                    return;
                }

                // When checkNetwork returns false, no request is made and no message is shown from
                // this method.
                if (this.checkNetwork()) {
                    RequestParams entity = new RequestParams("https://api.app.example/enterprise/signup");
                    // 设置请求头baseTokenInfo
                    entity.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());

                    JSONObject json = new JSONObject();
                    // The keys are string literals, so put does not throw here in practice; the
                    // catch only satisfies the checked exception.
                    try {
                        json.put("password", password);
                        json.put("userName", cellpc);
                        json.put("verifyCode", verificationC);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    entity.setAsJsonContent(true);
                    entity.setBodyContent(json.toString());
                    // Paired with dismissDialog, which is called in onSuccess and again in
                    // onFinished, so the indicator closes on success, error or cancel.
                    showDialog("");
                    x.http().post(entity, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // Dismissed before the sign-in starts so that only dialog2 shows
                            // during the second request.
                            dismissDialog();
                            Log.e("注册成功", result);
                            // State "0" means the sign-up succeeded. Any other state is handed to
                            // Error together with the server message.
                            ResultBeanRes resultBean = new Gson().fromJson(result, ResultBeanRes.class);
                            if (resultBean.getState().equals("0")) {
                                //注册完成先登录一下
                                RequestParams entity = new RequestParams("https://api.app.example/signin");
                                // 用户登录baseTokenInfo
                                entity.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());

                                JSONObject json = new JSONObject();
                                try {
                                    json.put("password", password);
                                    json.put("userName", cellpc);
                                    json.put("userType", "1");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                entity.setAsJsonContent(true);
                                entity.setBodyContent(json.toString());

                                // The back key can cancel dialog2, but a touch outside it cannot.
                                dialog2 = new AVLoadingIndicatorDialog(context);
                                dialog2.setCancelable(true);
                                dialog2.setCanceledOnTouchOutside(false);
                                dialog2.setMessage("Loading");
                                dialog2.show();
                                x.http().post(entity, new Callback.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        LogUtils.e("注册后登录");
                                        LoginBeanRes loginBeanRes = new Gson().fromJson(result, LoginBeanRes.class);
                                        // On state "0" the session fields are written with commit,
                                        // which writes synchronously, so they are stored before
                                        // any next screen starts.
                                        if (loginBeanRes.getState().equals("0")) {
                                            //保存值
                                            SharedPreferences sp = getSharedPreferences("setting", MODE_PRIVATE);
                                            SharedPreferences.Editor edits = sp.edit();
                                            // baseTokenInfo is stored as the JSON of the whole
                                            // data object, while token and user name are also
                                            // stored as separate strings.
                                            edits.putString("baseTokenInfo", new Gson().toJson(loginBeanRes.getData()));
                                            edits.putString("token", loginBeanRes.getData().getToken());
                                            edits.putString("humanId", loginBeanRes.getHumanId());
                                            edits.putString("humanName", loginBeanRes.getData().getUserName());
                                            edits.commit();

                                            // Routing stops at the first matching branch, each of
                                            // which finishes and returns. For isNot "1":
                                            // nameAuthent "0" goes to RealNameAuthentActivity;
                                            // otherwise enterCondition "N" goes to
                                            // UnitCertificationActivity, and "0" or "2" go to
                                            // AuditProgressSonActivity. Other flag combinations
                                            // start nothing and leave this screen open.
                                            if (loginBeanRes.getIsPrimaryAccount().equals("1") && loginBeanRes.getIsRelated().equals("1")) {
                                                // 进入父账号界面不登录
                                                startActivity(new Intent(context, AuditProgressSonActivity.class));
                                                finish();
                                                return;
                                            }
                                            // 判断倒底是不是学生还是企业
                                            if (loginBeanRes.getIsNot().equals("0")) {
                                                // 判断进入学生流程，进入学生流程实名认证和学生教育认证填写
                                                startActivity(new Intent(RegisterActivity.this, OutputEducationalBirthday.class));
                                                finish();
                                                return;
                                            }
                                            if (loginBeanRes.getIsNot().equals("1")) {
                                                // 在这里进入后台是否有企业认证流程
                                                if (loginBeanRes.getNameAuthent().equals("0")) {
                                                    startActivity(new Intent(context, RealNameAuthentActivity.class));
                                                    finish();
                                                    return;
                                                }
                                                if (loginBeanRes.getEnterCondition().equals("N")) {
                                                    startActivity(new Intent(context, UnitCertificationActivity.class));
                                                    finish();
                                                    return;
                                                }
                                                if (loginBeanRes.getEnterCondition().equals("0")) {
                                                    //企业认证流程
                                                    startActivity(new Intent(context, AuditProgressSonActivity.class));
                                                    finish();
                                                    return;
                                                }
                                                if (loginBeanRes.getEnterCondition().equals("2")) {
                                                    startActivity(new Intent(context, AuditProgressSonActivity.class));
                                                    finish();
                                                    return;
                                                }
                                                // The main screen starts and this activity finishes
                                                // before imLogin runs. imLogin's callback still runs
                                                // later and can start further screens.
                                                if (loginBeanRes.getNameAuthent().equals("1") && loginBeanRes.getEnterCondition().equals("1")) {
                                                    startActivity(new Intent(context, SecondMainActivity.class));
                                                    finish();
                                                    // 登陆im
                                                    imLogin(loginBeanRes);
                                                }
                                            }
                                        } else {
                                            // A non-zero sign-in state goes to Error from the base
                                            // class, and dialog2 still closes in onFinished.
                                            Error(loginBeanRes.getState(), loginBeanRes.getMsg());
                                        }
                                    }

                                    // A failed sign-in after a successful sign-up goes to
                                    // ConnectFailed. The dialog is closed in onFinished.
                                    @Override
                                    public void onError(Throwable ex, boolean isOnCallback) {
                                        ConnectFailed(ex.getMessage());
                                    }

                                    @Override
                                    public void onCancelled(Callback.CancelledException cex) {

                                    }

                                    @Override
                                    public void onFinished() {
                                        // onFinished follows success, error and cancel alike, so
                                        // dialog2 is always dismissed here.
                                        dialog2.dismiss();
                                    }

                                });

                            } else {
                                Error(resultBean.getState(), resultBean.getMsg());
                            }
                        }


                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            // Transport failure of the sign-up request; the exception message is
                            // passed on, and the dialog closes in onFinished.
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
                }
                break;
            // Requests an SMS code for the phone number after the same two phone checks as the
            // register path.
            case R.id.yanzhengma_tv:

                final String cellphone = zcshoujihao.getText().toString();
                if (StringUtils.isEmpty(cellphone)) {
                    toastOnUi("请输入手机号！");
                    return;
                }
                if (!YanZheng.isMobileNO(cellphone)) {
                    toastOnUi("请输入正确的手机号！");
                    return;
                }
                if (StringUtils.isNotEmpty(cellphone)) {
                    // 60000 ms total in 1000 ms ticks gives 60 updates of the label. The countdown
                    // starts before the network check, so it runs even when no request is sent.
                    CountDownTimerUtils countDownTimer = new CountDownTimerUtils(yanzhengma_tvC, 60000, 1000);
                    countDownTimer.start();
                }
                if (this.checkNetwork()) {
                    RequestParams rp = new RequestParams("https://api.app.example/code/get");
                    rp.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject json = new JSONObject();
                    try {
                        json.put("userName", cellphone);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    rp.setAsJsonContent(true);
                    rp.setBodyContent(json.toString());
                    showDialog("");
                    // The code request shares the sign-up dialog handling: showDialog before
                    // posting, dismissDialog in onFinished.
                    x.http().post(rp, new Callback.CommonCallback<String>() {

                        @Override
                        public void onSuccess(String result) {
                            ResultBeanRes resultBean = new Gson().fromJson(result, ResultBeanRes.class);
                            // On state "0" the server's own message is shown as the toast; other
                            // states go to Error.
                            if (resultBean.getState().equals("0")) {
                                toastOnUi(resultBean.getMsg());
                            } else {
                                Error(resultBean.getState(), resultBean.getMsg());
                            }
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
                            dismissDialog();
                        }
                    });

                }

                break;
        }
    }

    //登陆 im
    private void imLogin(final LoginBeanRes loginBeanRes) {
        JSONObject json = new JSONObject();


        try {
            // humanId is read back through SharedPre rather than taken from loginBeanRes, so this
            // relies on the value stored after the sign-in.
            json.put("humanId", SharedPre.getHumanId());
            json.put("type", 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.app.example/im/login", "腾讯云IMLogin", json.toString(), new GsonObjectCallback<IMLoginRes>() {
            @Override
            public void onUi(IMLoginRes imLoginRes) {
                // In this response state is a number, unlike the string states of the sign-up and
                // sign-in responses.
                if (imLoginRes.getState() == 0) {
                    PreferenceUtils.putString(context, Constants.USERSIG, imLoginRes.getData());
                    PreferenceUtils.getString(context, Constants.HUMANID, SharedPre.getHumanId());
                    Log.e("sss", " im 登录成功");
                    // 成功之后 获取 userSig
                    if (loginBeanRes.getIsPrimaryAccount().equals("1") && loginBeanRes.getIsRelated().equals("1")) {
                        // 进入父账号界面不登录
                        startActivity(new Intent(context, AuditProgressSonActivity.class));
                        finish();
                        return;
                    }
                    // 判断倒底是不是学生还是企业
                    if (loginBeanRes.getIsNot().equals("0")) {
                        // 判断进入学生流程，进入学生流程实名认证和学生教育认证填写
                        startActivity(new Intent(RegisterActivity.this, OutputEducationalBirthday.class));
                        finish();
                    }
                    // Apart from the RealNameAuthentActivity and UnitCertificationActivity pair,
                    // these checks do not return or chain with else, so several can start screens
                    // for one response. For example, nameAuthent "0" with enterCondition "0"
                    // starts both RealNameAuthentActivity and AuditProgressActivity.
                    if (loginBeanRes.getIsNot().equals("1")) {
                        // 在这里进入后台是否有企业认证流程
                        if (loginBeanRes.getNameAuthent().equals("0")) {
                            startActivity(new Intent(context, RealNameAuthentActivity.class));
                            finish();
                        } else if (loginBeanRes.getEnterCondition().equals("N")) {
                            startActivity(new Intent(context, UnitCertificationActivity.class));
                            finish();
                        }
                        if (loginBeanRes.getEnterCondition().equals("0")) {
                            //企业认证流程
                            startActivity(new Intent(context, AuditProgressActivity.class));
                            finish();
                        }
                        if (loginBeanRes.getEnterCondition().equals("2")) {
                            startActivity(new Intent(context, AuditProgressActivity.class));
                            finish();
                        }
                        // The video-call user id is humanId with the Constants.IMEnterIdentifer
                        // suffix appended, and the signature returned by the IM login is reused as
                        // the video-call credential.
                        if (loginBeanRes.getNameAuthent().equals("1") && loginBeanRes.getEnterCondition().equals("1")) {
                            // 登录成功之后跳转页面
                            loginVideoCall(SharedPre.getHumanId() + Constants.IMEnterIdentifer, imLoginRes.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    // 登录视频通话
    private void loginVideoCall(final String humanId, String sign) {
        ITRTCVideoCall videoCall = TRTCVideoCallImpl.sharedInstance(context);
        videoCall.init();
        videoCall.login(SDKAppId, humanId, sign, new ITRTCVideoCall.ActionCallBack() {
            @Override
            public void onError(int code, String error) {
                Log.e("sss", "TRTC  login  err");
            }

            @Override
            public void onSuccess() {
                Log.e("sss", "TRTC  login  suss");
                // CLEAR_TOP with SINGLE_TOP reuses a SecondMainActivity already in the task and
                // clears the activities above it, instead of stacking a second copy on the one
                // started after sign-in.
                startActivity(new Intent(context, SecondMainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });

    }
}
