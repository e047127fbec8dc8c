/*
 * Signs the user in by phone number and SMS code, and its buttons also lead to one-key phone
 * login, a DD authorization login, password login and registration. A code login posts the phone
 * and code, saves the returned session, posts the humanId to im/login for a signature, then signs
 * into the video-call service and opens SecondMainActivity. One-key login follows the same chain
 * from im/login on, but it starts when an EventBusRefreshUI with flag "mToken" hands an access
 * token to phoneNumOneKeyLogin. The "authCode" flag instead passes a code to DDAuthLogin. A busy
 * dialog stays up across the chained requests and is dismissed where a step fails or when the
 * video-call login returns, while text and focus listeners keep the get-code color, clear icon,
 * underlines and login button in step with the two inputs.
 */
package com.ixleno.rclh.view.login.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.EventBusRefreshUI;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.ddshare.DDAuthLogin;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.onekeylogin.OneKeyLoginHelper;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.ActivityManager;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.UIUtils;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.videocall.model.ITRTCVideoCall;
import com.ixleno.rclh.videocall.model.TRTCVideoCallImpl;
import com.ixleno.rclh.view.login.bean.IMLoginRes;
import com.ixleno.rclh.view.login.bean.LoginBeanRes;
import com.ixleno.rclh.widget.CountDownTimerUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import pub.devrel.easypermissions.EasyPermissions;

@ContentView(R.layout.activity_authentication_code_login)
public class AuthenticationCodeLoginActivity extends BaseActivity {

    //获取验证码按钮，显示短信倒计时
    @ViewInject(R.id.tencc)
    TextView tencc;

    /**
     * Its text drives the get-code color and the clear icon, and both the code request and
     * loginAuthCode read it.
     */
    @ViewInject(R.id.input_phone)
    ContainsEmojiEditText input_phone;
    /**
     * Together with the phone length, its length decides whether the login button looks and acts
     * clickable.
     */
    @ViewInject(R.id.verification_code)
    ContainsEmojiEditText verification_code;

    /**
     * Shown only while the trimmed phone text is non-empty. Tapping it empties input_phone, which
     * hides it again through the same watcher.
     */
    @ViewInject(R.id.qingchu)
    ImageView qingchu;//清除手机号数据

    /**
     * Made clickable only while the phone text is 11 characters and the code 6, as judged when the
     * code field changes. A tap still checks the agreement box and validates again in
     * loginAuthCode.
     */
    @ViewInject(R.id.autheniacation_login)
    TextView autheniacation_login;//登录部分

    /**
     * Must be checked before code login or one-key login goes ahead; otherwise a toast asks the
     * user to accept the service agreement and the protection policy.
     */
    @ViewInject(R.id.cb_agreement)
    CheckBox cb_agreement;

    /**
     * Underline of the phone field: main color while input_phone has focus, light grey otherwise.
     */
    @ViewInject(R.id.xiantiaoyi)//横线
            ImageView xiantiaoyi;
    /**
     * Underline of the code field, recolored the same way when verification_code gains or loses
     * focus.
     */
    @ViewInject(R.id.xiantiaoer)//横线
            ImageView xiantiaoer;
    /**
     * Its case in onViewClick empties the phone text, as qingchu's case does.
     */
    @ViewInject(R.id.ll_qingchu)//清除
            LinearLayout ll_qingchu;

    /**
     * These three containers are swapped by the iv_back and tv_other_login clicks. iv_back shows
     * only the one-key block, and tv_other_login hides it and shows rl_ps and ll_otherLogin.
     */
    @ViewInject(R.id.ll_oneKeyLogin)
    LinearLayout ll_oneKeyLogin;
    @ViewInject(R.id.ll_otherLogin)
    LinearLayout ll_otherLogin;
    @ViewInject(R.id.rl_ps)
    RelativeLayout rl_ps;


    /**
     * Time in ms of the last back press that showed the exit toast. At 0, the first press is
     * always more than 3000 ms later, so it only toasts.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    private void init() {
        // The helper is set up here so the oneKeyLogin click can call onLogin later; the same
        // getInstance(context, this) also serves as the permission callback.
        OneKeyLoginHelper.getInstance(context, this).sdkInit();
        // Recolors the get-code text on each edit: grey when YanZheng.isMobileNO rejects the
        // trimmed number, main color when it accepts it. Only the color changes; the click handler
        // validates again before sending.
        input_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = input_phone.getText().toString().trim();

                if (YanZheng.isMobileNO(phone) == false) {

                    //手机号无效------灰色字体
                    tencc.setTextColor(Color.parseColor("#999999"));
                } else {

                    //手机号有效------主色调
                    tencc.setTextColor(Color.parseColor("#ff3C64F0"));

                }
            }
        });
        verification_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    xiantiaoer.setBackgroundColor(UIUtils.getColor(R.color.main_color));
                } else {
                    xiantiaoer.setBackgroundColor(UIUtils.getColor(R.color.colorE5E5E5));
                }
            }
        });

        input_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    xiantiaoyi.setBackgroundColor(UIUtils.getColor(R.color.main_color));
                } else {
                    xiantiaoyi.setBackgroundColor(UIUtils.getColor(R.color.colorE5E5E5));
                }
            }
        });
        // A second watcher on input_phone, separate from the color one; both run on every edit.
        input_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = input_phone.getText().toString().trim();
                // Any non-blank text shows the clear icon, while text of only spaces trims to
                // empty and hides it.
                if (phone.length() != 0) {
                    qingchu.setVisibility(View.VISIBLE);
                } else {
                    qingchu.setVisibility(View.GONE);
                }
            }
        });

        verification_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String phone = input_phone.getText().toString().trim();
                String ydm = verification_code.getText().toString().trim();

                // The button state is only re-evaluated here, so it reflects the phone text as it
                // was when the code was last edited. Example: an 11-digit number and code 123456
                // make it clickable; deleting one code digit makes it unclickable again.
                if (phone.length() == 11 && ydm.length() == 6) {
                    autheniacation_login.setTextColor(UIUtils.getColor(R.color.colorWhite));
                    autheniacation_login.setBackgroundResource(R.drawable.login_but_click_bac);
                    autheniacation_login.setClickable(true);

                } else {
                    autheniacation_login.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                    autheniacation_login.setBackgroundResource(R.drawable.login_but_no_click_bac);
                    autheniacation_login.setClickable(false);
                }
            }
        });

    }

    /**
     * One handler serves all the listed ids. Six branches run Check.isFastClick and drop the click
     * when it returns false; qingchu, iv_back, tv_other_login and the two agreement links skip
     * that check.
     */
    @Event({R.id.autheniacation_login, R.id.tencc, R.id.qingchu, R.id.dlzhuce, R.id.iv_dd, R.id.oneKeyLogin, R.id.password_login, R.id.iv_back, R.id.tv_other_login, R.id.tv_user_agreement, R.id.tv_yinsi})
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.autheniacation_login://验证码登录
                // The agreement box is tested first; only then is the click throttled and
                // loginAuthCode started.
                if (cb_agreement.isChecked()) {
                    if (!Check.isFastClick()) {
                        return;
                    }
                    loginAuthCode();
                } else {
                    toastOnUi("请阅读并同意服务协议和个人信息保护政策！");
                }
                break;
            case R.id.tencc://获取验证码

                if (!Check.isFastClick()) {
                    return;
                }
                // The phone text is read untrimmed here, so any leading or trailing spaces reach
                // YanZheng.isMobileNO and the request body as typed.
                final String phone = input_phone.getText().toString();

                if (StringUtils.isEmpty(phone)) {
                    toastOnUi("请输入手机号！");
                    return;
                } else if (!YanZheng.isMobileNO(phone)) {
                    toastOnUi("请输入正确的手机号！");
                    return;//阻止
                }

                //短信倒计时
                if (StringUtils.isNotEmpty(phone)) {
                    // The countdown starts before checkNetwork() is consulted, so it runs its
                    // 60000 ms in 1000 ms ticks on tencc whether or not the request below is sent.
                    new CountDownTimerUtils(tencc, 60000, 1000).start();
                }
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("https://api.service.example/code/get");
                    // The header carries an empty JSON object, and the body is {"userName": phone}
                    // sent as JSON content.
                    params.addHeader("baseTokenInfo", "{}");
                    JSONObject object = new JSONObject();
                    try {
                        object.put("userName", phone);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(object.toString());
                    showDialog("");
                    // The dialog is dismissed in onFinished, which xUtils calls after success,
                    // error or cancel, so the other callbacks do not dismiss it.
                    x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            ResultBeanRes res = new Gson().fromJson(result, ResultBeanRes.class);
                            // State "0" means the code request succeeded and the server message is
                            // toasted. Any other state goes to the inherited Error handler with
                            // the state and message.
                            if (res.getState().equals("0")) {
                                toastOnUi(res.getMsg());
                            } else {
                                Error(res.getState(), res.getMsg());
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
            case R.id.qingchu:
                // Emptying the text fires the input_phone watchers, which hide qingchu and turn
                // the get-code text grey.
                input_phone.setText("");//清掉上一次数据

                break;
            case R.id.ll_qingchu:
                input_phone.setText("");//清掉上一次数据
                break;
            case R.id.dlzhuce://点击注册
                if (!Check.isFastClick()) {
                    return;
                }
                Intent intent_dlzhuce = new Intent(context, RegisterUnitCertificationActivity.class);
                startActivity(intent_dlzhuce);
                break;
            case R.id.iv_dd://钉钉授权登录
                if (!Check.isFastClick()) {
                    return;
                }
                // The code that later arrives in onEventMainThread under the "authCode" flag is
                // passed back to the same DDAuthLogin instance.
                DDAuthLogin.getInstance(context).login_dd();
                break;
            case R.id.oneKeyLogin://点击一键登录
                if (cb_agreement.isChecked()) {
                    // The throttle is written the other way round here with the same effect:
                    // onLogin runs only when Check.isFastClick returns true. The token it yields
                    // is handled under the "mToken" flag.
                    if (Check.isFastClick()) {
                        OneKeyLoginHelper.getInstance(context, AuthenticationCodeLoginActivity.this).onLogin();
                    }
                } else {
                    toastOnUi("请阅读并同意服务协议和个人信息保护政策！");
                }
                break;
            case R.id.password_login://点击跳转到密码登录
                if (!Check.isFastClick()) {
                    return;
                }
                startActivity(new Intent(context, PwdLoginActivity.class));
                break;
            case R.id.iv_back:
                // Returns from the other-login view to the one-key block.
                ll_oneKeyLogin.setVisibility(View.VISIBLE);
                rl_ps.setVisibility(View.GONE);
                ll_otherLogin.setVisibility(View.GONE);
                break;
            case R.id.tv_other_login:
                ll_oneKeyLogin.setVisibility(View.GONE);
                rl_ps.setVisibility(View.VISIBLE);
                ll_otherLogin.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_user_agreement:
                // Both agreement links open H5webview with a "title" and a "url" extra, and
                // neither is throttled.
                Intent intent_user_agreement = new Intent(context, H5webview.class);
                intent_user_agreement.putExtra("title", "用户服务协议");
                intent_user_agreement.putExtra("url", "https://admin.portal.example/protocal/get/yonghuxieyi");
                startActivity(intent_user_agreement);
                break;
            case R.id.tv_yinsi:
                Intent intent_user_yinsi = new Intent(context, H5webview.class);
                intent_user_yinsi.putExtra("title", "个人信息保护政策");
                intent_user_yinsi.putExtra("url", "https://admin.portal.example/protocal/get/yinsixieyi2");
                startActivity(intent_user_yinsi);
                break;

        }

    }

    /**
     * Final step of both login chains. userId is the humanId with Constants.IMEnterIdentifer
     * appended, and userSig is the signature from im/login. On success the session is saved in
     * userSettings and PreferenceUtils, SecondMainActivity is started and this screen finishes.
     */
    private void loginVideoCall(String userId, String userSig, LoginBeanRes loginBeanRes) {
        ITRTCVideoCall videoCall = TRTCVideoCallImpl.sharedInstance(context);
        videoCall.init();
        // The numeric first argument is passed to login unchanged. Both callbacks dismiss the busy
        // dialog.
        videoCall.login(1400280283, userId, userSig, new ITRTCVideoCall.ActionCallBack() {

            @Override
            public void onSuccess() {
                dismissDialog();
                String isPrimaryAccount = loginBeanRes.getIsPrimaryAccount();
                // "0" sets isShowSubAccount to true and "1" sets it to false. Any other value,
                // null included since StringUtils.equals is null-safe, leaves the stored flag
                // unchanged.
                if (StringUtils.equals(isPrimaryAccount, "0")) {//子账号登录
                    PreferenceUtils.putBoolean(context, "isShowSubAccount", true);//切换身份时显示子账号登录列表
                } else if (StringUtils.equals(isPrimaryAccount, "1")) {//主账号登录
                    PreferenceUtils.putBoolean(context, "isShowSubAccount", false);//切换身份时隐藏子账号登录列表
                }
                // On the one-key path, phoneNumOneKeyLogin already wrote these userSettings keys
                // from the same loginBeanRes, so this writes the same values again. userSig goes
                // only to PreferenceUtils.
                SharedPreferences.Editor editor = userSettings.edit();
                editor.putString("baseTokenInfo", new Gson().toJson(loginBeanRes.getData()));
                editor.putString("token", loginBeanRes.getData().getToken());
                PreferenceUtils.putString(context, Constants.USERSIG, userSig);
                editor.putString("humanId", loginBeanRes.getHumanId());
                editor.putString("humanName", loginBeanRes.getData().getUserName());
                // commit() writes synchronously, so the values are stored before
                // SecondMainActivity is started.
                editor.commit();
                PreferenceUtils.putString(context, Constants.HUMANID, loginBeanRes.getHumanId());
                PreferenceUtils.putString(context, Constants.TOKEN, loginBeanRes.getData().getToken());
                PreferenceUtils.putString(context, Constants.BASE_TOKEN, new Gson().toJson(loginBeanRes.getData()));
                startActivity(new Intent(context, SecondMainActivity.class));
                // finish() takes the login screen off the back stack, so going back from the main
                // screen does not return here.
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissDialog();
                ToastUtil.toastShortMessage("请求失败，请稍后重试");
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first, then EasyPermissions passes the result to the helper instance got with
        // the same context and activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 一键登录's phone permission: granted, the sign-in goes on
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, OneKeyLoginHelper.getInstance(context, this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Double back press to exit: a press more than 3000 ms after exitTime only records the
        // time and shows a toast, and a press within 3000 ms ends the app. Example: presses at
        // 10000 and 11500 ms differ by 1500, so the second exits; presses at 10000 and 14000 ms
        // differ by 4000, so the second only toasts again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - this.exitTime) > 3000) {
                this.exitTime = System.currentTimeMillis();
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            } else {
                // The activities tracked by ActivityManager are removed before the process is
                // killed.
                ActivityManager.getInstance().removeAll();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            // Returning true consumes the back key-down, so the default back handling does not run
            // for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI refreshUI) {
        // The two flags are tested independently and any other flag is ignored. An "authCode"
        // message carries the DD authorization code, and an "mToken" message carries the token
        // given to phoneNumOneKeyLogin.
        if (refreshUI.getRefreshFlag().equals("authCode")) {
            String authCode = refreshUI.getMsg();
            DDAuthLogin.getInstance(context).login(authCode);  //发送code，接口请求登录
        }
        if (refreshUI.getRefreshFlag().equals("mToken")) {
            phoneNumOneKeyLogin(refreshUI.getMsg());
        }
    }

    /**
     * Exchanges the one-key access token for a session by posting accessToken with registerType 1
     * to get-mobilev2. On state "0" the session goes to userSettings and IMLogin continues with
     * the dialog still showing. Any other state, or an IO failure, dismisses the dialog.
     */
    public void phoneNumOneKeyLogin(String accessToken) {
        showDialog("");
        JSONObject obj = new JSONObject();
        try {
            obj.put("accessToken", accessToken);
            obj.put("registerType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance();
        String url = "https://api.service.example/enter/get-mobilev2";
        OkHttp3Utils.doPostJson(url, "企业端手机号一键登录", obj.toString(), new GsonObjectCallback<LoginBeanRes>() {
            @Override
            public void onUi(LoginBeanRes loginBeanRes) {
                if (loginBeanRes.getState().equals("0")) {
                    SharedPreferences.Editor editor = userSettings.edit();
                    editor.putString("baseTokenInfo", new Gson().toJson(loginBeanRes.getData()));
                    editor.putString("token", loginBeanRes.getData().getToken());
                    editor.putString("humanId", loginBeanRes.getHumanId());
                    editor.putString("humanName", loginBeanRes.getData().getUserName());
                    editor.commit();
                    IMLogin(loginBeanRes);
                } else {
                    dismissDialog();
                    Error(loginBeanRes.getState(), loginBeanRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                ToastUtil.toastShortMessage("请求失败，请稍后重试");
            }
        });

    }

    /**
     * Gets the signature for the video-call login by posting humanId with type 3 to im/login. On
     * state 0 the signature is stored under Constants.USERSIG and loginVideoCall follows. A
     * non-zero state only dismisses the dialog and shows no toast.
     */
    private void IMLogin(LoginBeanRes loginBeanRes) {
        JSONObject imobj = new JSONObject();
        try {
            imobj.put("humanId", loginBeanRes.getHumanId());
            imobj.put("type", 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.service.example/im/login", "腾讯云IMLogin", imobj.toString(), new GsonObjectCallback<IMLoginRes>() {
            @Override
            public void onUi(IMLoginRes imLoginRes) {
                // IMLoginRes state is compared as an int here, while LoginBeanRes state is
                // compared as the string "0".
                if (imLoginRes.getState() == 0) {
                    PreferenceUtils.putString(mContext, Constants.USERSIG, imLoginRes.getData());
                    loginVideoCall(loginBeanRes.getHumanId() + Constants.IMEnterIdentifer, imLoginRes.getData(), loginBeanRes);//腾讯云登录，登录成功后，请求成功，进入主页
                } else {
                    dismissDialog();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                ToastUtil.toastShortMessage("请求失败，请稍后重试");
            }
        });

    }

    //验证码登录
    private void loginAuthCode() {
        // Validates in this order: empty phone, a phone YanZheng.isMobileNO rejects, then an empty
        // code. The first failure toasts and returns without a request. Code length is not checked
        // here, only in the watcher that styles the button.
        final String phone = input_phone.getText().toString();
        String code = verification_code.getText().toString();

        if (StringUtils.isEmpty(phone)) {
            toastOnUi("请输入手机号");
            return;
        } else if (!YanZheng.isMobileNO(phone)) {
            toastOnUi("请输入正确的手机号！");
            return;//阻止
        } else if (StringUtils.isEmpty(code)) {
            toastOnUi("请输入验证码");
            return;
        }

        if (checkNetwork()) {
            // Posts userName, registerType "1" and verifyCode as JSON with an empty baseTokenInfo
            // header. registerType is a string here, while the one-key body sends it as an int.
            RequestParams params = new RequestParams("https://api.service.example/enter/signin-verifycodeV2");
            params.addHeader("baseTokenInfo", "{}");
            JSONObject object = new JSONObject();
            try {
                object.put("userName", phone);
                object.put("registerType", "1");
                object.put("verifyCode", code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(object.toString());
            showDialog("");
            // onFinished is empty here, unlike in the get-code request, so the dialog stays up
            // through the chained im/login and video-call requests and each failure branch
            // dismisses it itself.
            x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    LoginBeanRes res = new Gson().fromJson(result, LoginBeanRes.class);
                    if (res.getState().equals("0")) {
                        // editor is the inherited field, not a new one from userSettings.edit().
                        // It writes the same four session keys as phoneNumOneKeyLogin.
                        editor.putString("baseTokenInfo", new Gson().toJson(res.getData()));
                        editor.putString("token", res.getData().getToken());
                        editor.putString("humanId", res.getHumanId());
                        editor.putString("humanName", res.getData().getUserName());
                        editor.commit();
                        JSONObject imobj = new JSONObject();
                        try {
                            imobj.put("humanId", res.getHumanId());
                            imobj.put("type", 3);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        OkHttp3Utils.getInstance();
                        // This inline im/login call posts the same body as IMLogin, but its
                        // onFailed only dismisses the dialog and shows no toast.
                        OkHttp3Utils.doPostJson("https://api.service.example/im/login", "腾讯云IMLogin", imobj.toString(), new GsonObjectCallback<IMLoginRes>() {
                            @Override
                            public void onUi(IMLoginRes imLoginRes) {
                                if (imLoginRes.getState() == 0) {
                                    PreferenceUtils.putString(context, Constants.USERSIG, imLoginRes.getData());
                                    loginVideoCall(SharedPre.getHumanId() + Constants.IMEnterIdentifer, imLoginRes.getData(), res);//腾讯云登录，登录成功后，请求成功，进入主页
                                } else {
                                    dismissDialog();
                                }
                            }

                            @Override
                            public void onFailed(Call call, IOException e) {
                                dismissDialog();
                            }
                        });

                    } else {
                        dismissDialog();
                        Error(res.getState(), res.getMsg());
                    }
                }

                // A connection error dismisses the dialog and passes its message to the inherited
                // ConnectFailed.
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    dismissDialog();
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }


}
