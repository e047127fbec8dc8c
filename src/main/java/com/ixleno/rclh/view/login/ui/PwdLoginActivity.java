/*
 * Signs a user in with phone number and password, then chains two more logins before leaving the
 * screen. A tap on the login button runs local checks, posts the credentials with xUtils, and on a
 * zero state posts the returned humanId to the IM login endpoint through OkHttp3Utils. A zero
 * state there hands the returned signature to loginVideoCall. Only after the video-call login
 * succeeds are the token and user fields written through the shared editor and the next screen
 * chosen from the account's entry condition. A progress dialog opened before the first request
 * spans the whole chain, and the phone field's watcher decides how the login button looks and
 * whether it is clickable.
 */
package com.ixleno.rclh.view.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.ActivityManager;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.UIUtils;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.videocall.model.ITRTCVideoCall;
import com.ixleno.rclh.videocall.model.TRTCVideoCallImpl;
import com.ixleno.rclh.view.login.bean.IMLoginRes;
import com.ixleno.rclh.view.login.bean.LoginBeanRes;
import com.ixleno.rclh.widget.AlertDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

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

@ContentView(R.layout.activity_password_login)
public class PwdLoginActivity extends BaseActivity {
    private static final String TAG = PwdLoginActivity.class.getSimpleName();

    /**腾讯云 SDKAppID（占位值）*/
    private static final int SDK_APP_ID = 0;

    private boolean isAdd;

    /**初始化控件*/
    @ViewInject(R.id.mmdlshurushouji)//账户
    ContainsEmojiEditText mmdlshurushouji;
    @ViewInject(R.id.ll_qingchu)//清除账户
    LinearLayout ll_qingchu;
    @ViewInject(R.id.qingchu)//清除按钮
    ImageView qingchu;
    @ViewInject(R.id.mmdlyanzhengma)//密码
    ContainsEmojiEditText mmdlyanzhengma;
    @ViewInject(R.id.mmdldenglu)//登录按钮
    Button mmdldenglu;
    @ViewInject(R.id.ll_shoudown)
    LinearLayout ll_shoudown;
    @ViewInject(R.id.shoudown)//是否隐藏密码
    ImageView shoudown;
    @ViewInject(R.id.cb_ps_agreement)//协议阅读
    CheckBox checkBox;
    @ViewInject(R.id.tv_forget_pwd)//忘记密码
    TextView tv_forget_pwd;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mmdlshurushouji.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length checks use the trimmed text, so leading or trailing spaces neither show
                // the clear icon nor count toward the 11 characters.
                String trim = s.toString().trim();
                if (trim.length() != 0) {
                    qingchu.setVisibility(View.VISIBLE);
                } else {
                    qingchu.setVisibility(View.GONE);
                }

                // Exactly 11 characters gives the button its active colour and background and
                // makes it clickable; 10 or 12 characters fall to the else branch and restore the
                // colorWhite_40 text and the inactive background.
                if (trim.length() == 11) {

                    mmdldenglu.setTextColor(UIUtils.getColor(R.color.colorWhite));
                    mmdldenglu.setBackgroundResource(R.drawable.login_but_click_bac);

                    mmdldenglu.setClickable(true);
                } else {
                    mmdldenglu.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                    mmdldenglu.setBackgroundResource(R.drawable.login_but_no_click_bac);
                    mmdldenglu.setClickable(false);
                }
            }
        });

    }

    /**按键方法*/
    @Event(value = {R.id.dlzhuce,
            R.id.mmdldenglu,
            R.id.ll_qingchu,
            R.id.mmdlyzmdenglu,
            R.id.qingchu,
            R.id.ll_shoudown,
            R.id.shoudown,
            R.id.tv_ps_agreement,
            R.id.tv_ps_yinsi,
            R.id.tv_forget_pwd
    })
    private void onViewClick(View view) {
        // Each id listed in @Event lands here; ll_qingchu and qingchu both clear the phone field,
        // and ll_shoudown and shoudown run the same toggle, so either hit area behaves alike.
        switch (view.getId()) {
            case R.id.ll_qingchu://清除账号
                mmdlshurushouji.setText("");
                break;
            case R.id.qingchu://清除账户
                mmdlshurushouji.setText("");
                break;
            case R.id.mmdldenglu://登录
                // The agreement box is checked first, so an unchecked box shows the notice on
                // every tap; only a checked box reaches the Check.isFastClick gate and
                // loginPassWord.
                if (checkBox.isChecked()) {
                    // A false result from Check.isFastClick drops the tap without any message.
                    if (!Check.isFastClick()) {
                        return;
                    }
                    loginPassWord();
                } else {
                    toastOnUi("请阅读并同意服务协议和个人信息保护政策！");
                }
                break;
            // Each tap flips between two input types: when the type equals the bare password
            // variation it becomes TYPE_CLASS_TEXT combined with that variation and the
            // yincangmima icon is set; otherwise it goes back to the bare variation with the
            // chakanmima icon.
            case R.id.shoudown:
                //密码显示和隐藏
                if (mmdlyanzhengma.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    mmdlyanzhengma.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    shoudown.setBackgroundResource(R.mipmap.yincangmima);
                } else {
                    shoudown.setBackgroundResource(R.mipmap.chakanmima);
                    mmdlyanzhengma.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back after the last
                // character.
                mmdlyanzhengma.setSelection(mmdlyanzhengma.getText().length());
                break;
            case R.id.ll_shoudown://密码显示和隐藏
                if (mmdlyanzhengma.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    mmdlyanzhengma.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    shoudown.setBackgroundResource(R.mipmap.yincangmima);
                } else {
                    shoudown.setBackgroundResource(R.mipmap.chakanmima);
                    mmdlyanzhengma.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                mmdlyanzhengma.setSelection(mmdlyanzhengma.getText().length());
                break;
            case R.id.mmdlyzmdenglu://获取验证码登录
                // Closing this screen is the whole action for this entry; no new screen is started
                // here.
                finish();
                break;
            case R.id.dlzhuce://注册
                if (!Check.isFastClick()) {
                    return;
                }
                startActivity(new Intent(context, RegisterUnitCertificationActivity.class));
                break;
            // The agreement and privacy pages open in H5webview with title and url extras, behind
            // the same fast-click gate as registration.
            case R.id.tv_ps_agreement://用户服务协议
                if (!Check.isFastClick()) {
                    return;
                }
                startActivity(new Intent(context, H5webview.class)
                        .putExtra("title", "用户服务协议")
                        .putExtra("url","https://admin.agreements.example/protocal/get/yonghuxieyi"));
                break;
            case R.id.tv_ps_yinsi://个人信息保护政策
                if (!Check.isFastClick()) {
                    return;
                }
                startActivity(new Intent(context, H5webview.class)
                        .putExtra("title", "个人信息保护政策")
                        .putExtra("url", "https://admin.agreements.example/protocal/get/yinsixieyi2"));
                break;
            case R.id.tv_forget_pwd://跳转忘记密码界面
                // RestPasswordActivity receives isLoginSuccess as false from here; this screen is
                // not finished, so going back returns to it.
                Intent intent = new Intent(this, RestPasswordActivity.class);
                intent.putExtra("isLoginSuccess", false);
                startActivity(intent);
                break;
        }
    }

    /**密码登录*/
    private void loginPassWord() {
        // Both values are read untrimmed, unlike the watcher's length check.
        String humanPhone = mmdlshurushouji.getText().toString();
        String password = mmdlyanzhengma.getText().toString();

        // Checks run in order: empty phone, phone format via YanZheng.isMobileNO, empty password;
        // the first failure shows its toast and returns before any dialog or request.
        if (StringUtils.isEmpty(humanPhone)) {
            toastOnUi("请输入手机号！");
            return;
        }
        if (!YanZheng.isMobileNO(humanPhone)) {
            toastOnUi("请输入正确的手机号！");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            toastOnUi("请输入密码");
            return;
        }

        // When checkNetwork returns false nothing further in this method runs.
        if (checkNetwork()) {
            String url = "https://api.talenthub.example/enter/signin-password";

            final org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(url);
            // baseTokenInfo is sent as an empty JSON object; the token saved later under the same
            // key is not read here.
            params.addHeader("baseTokenInfo", "{}");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("password", password);
                jsonObject.put("userName", humanPhone);
                // registerType is sent as the string "1", not a number.
                jsonObject.put("registerType", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // With JSON content set, the JSONObject string becomes the raw request body.
            params.setAsJsonContent(true);
            params.setBodyContent(jsonObject.toString());
            // The dialog shown here is closed in the non-zero-state branches below, when the IM
            // request fails, or in the video-call callbacks.
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {

                    Gson gson = new Gson();
                    // The whole response is mapped onto LoginBeanRes; its state is compared as a
                    // string, while the IM response below compares an int.
                    LoginBeanRes bean = gson.fromJson(result, LoginBeanRes.class);
                    if (bean.getState().equals("0")) {
                        String isPrimaryAccount = bean.getIsPrimaryAccount();
                        // The sub-account flag is written only for "0" (true) and "1" (false); any
                        // other value leaves the previously stored flag unchanged.
                        if (StringUtils.equals(isPrimaryAccount,"0")){//0:为员工账号
                            PreferenceUtils.putBoolean(context,"isShowSubAccount",true);
                        }else if (StringUtils.equals(isPrimaryAccount,"1")){//1:为主账号
                            PreferenceUtils.putBoolean(context,"isShowSubAccount",false);
                        }
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("humanId",bean.getHumanId());
                            // type is sent as the number 3 in the IM login body.
                            jsonObject.put("type",3);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        OkHttp3Utils.getInstance();
                        OkHttp3Utils.doPostJson("https://api.talenthub.example/im/login", "腾讯云IMLogin", jsonObject.toString(), new GsonObjectCallback<IMLoginRes>() {
                            @Override
                            public void onUi(IMLoginRes result) {
                                // A non-zero IM state closes the dialog and reports the state and
                                // message through Error.
                                if (result.getState() == 0) {
                                    /*登录即时通讯APP*/
                                    String imUserId = bean.getHumanId() + Constants.IMEnterIdentifer;
                                    // The IM user id is humanId with Constants.IMEnterIdentifer
                                    // appended, and the signature in result.getData() is both
                                    // stored under Constants.USERSIG and passed on to the
                                    // video-call login.
                                    PreferenceUtils.putString(context, Constants.USERSIG, result.getData());
                                    loginVideoCall(imUserId,result.getData(),bean);
                                } else {
                                    dismissDialog();
                                    Error(result.getState() + "", result.getMsg());
                                }
                            }

                            @Override
                            public void onFailed(Call call, IOException e) {
                                dismissDialog();
                                ToastUtil.toastShortMessage("请求失败，请稍后重试");
                            }
                        });
                    } else {
                        dismissDialog();
                        Error(bean.getState(), bean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A transport error on the first request goes to ConnectFailed with the
                    // exception message.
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

    /**
     * Runs on the IM login's success path with the IM user id and signature; it initialises the
     * shared video-call instance, logs in with SDK_APP_ID, and on success saves the session and
     * routes by entry condition.
     */
    private void loginVideoCall(String userId, String userSig, LoginBeanRes loginBeanRes) {
        final ITRTCVideoCall mTIMManager = TRTCVideoCallImpl.sharedInstance(context);
        // init runs on every sign-in attempt, before login.
        mTIMManager.init();
        /**视频通话登录*/
        mTIMManager.login(SDK_APP_ID, userId, userSig, new ITRTCVideoCall.ActionCallBack() {
            @Override
            public void onSuccess() {
                dismissDialog();
                // Session fields are saved only here, after all three logins succeed; the same
                // token is stored under both token and baseTokenInfo.
                editor.putString("token", loginBeanRes.getData().getToken());
                editor.putString("baseTokenInfo", loginBeanRes.getData().getToken());
                editor.putString("humanName", loginBeanRes.getData().getUserName());
                editor.putString("humanId", loginBeanRes.getHumanId());
                editor.commit();
                // humanId is also stored through PreferenceUtils under Constants.HUMANID,
                // separately from the editor.
                PreferenceUtils.putString(context, Constants.HUMANID, loginBeanRes.getHumanId());
                // Routing by enterCondition: "N" shows a dialog whose button opens
                // AuthenticationCodeLoginActivity; "0" and "2" both open AuditProgressActivity;
                // "1" opens AuditProgressSonActivity for a primary, related account and
                // SecondMainActivity otherwise. Any other value leaves this screen open with the
                // session already saved.
                if (loginBeanRes.getEnterCondition().equals("N")){
                    new AlertDialog(context).builder()
                            .setTitle("温馨提示")
                            .setMsg("您还没有注册企业端，需使用验证码登录~")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(context,AuthenticationCodeLoginActivity.class));
                                    // This screen finishes only when the dialog's button is
                                    // pressed, not when the dialog is shown.
                                    finish();
                                }

                            }).show();
                }else if (loginBeanRes.getEnterCondition().equals("0")) {
                    startActivity(new Intent(context, AuditProgressActivity.class));
                    finish();
                } else if (loginBeanRes.getEnterCondition().equals("2")){
                    startActivity(new Intent(context,AuditProgressActivity.class));
                    finish();
                } else if (loginBeanRes.getEnterCondition().equals("1")) {
                    // Both flags must equal "1"; for example primary "1" with related "0" goes to
                    // SecondMainActivity.
                    if (loginBeanRes.getIsPrimaryAccount().equals("1") && loginBeanRes.getIsRelated().equals("1")){//主账号且已关联
                        startActivity(new Intent(context,AuditProgressSonActivity.class));
                        finish();
                    }else {
                        startActivity(new Intent(context, SecondMainActivity.class));
                        finish();
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // A failed video-call login only closes the dialog and shows a toast; the
                // signature already stored under Constants.USERSIG stays stored.
                dismissDialog();
                ToastUtil.toastShortMessage("请求失败，请稍后重试");
            }
        });
    }


    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A second press within 2000 ms exits: with a hint shown at time t, a press at t+1500
            // calls ActivityManager.removeAll, while one at t+2500 shows the hint again and
            // restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                ActivityManager.getInstance().removeAll();

            }
            // Every back key-down is consumed, so the default back handling never closes this
            // screen by itself.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
