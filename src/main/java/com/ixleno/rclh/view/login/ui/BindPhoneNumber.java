/*
 * Binds a phone number to an account in two steps: the user asks for an SMS verification code,
 * then submits the phone number and code together with the nickName, unionId and openId values
 * read from preferences. Both requests are xUtils JSON posts with an empty baseTokenInfo header,
 * and each shows a progress dialog that its onFinished callback closes. A successful sign-in
 * writes the returned login data through both the base class editor and PreferenceUtils. It then
 * hands the whole response to DDAuthLogin.IMLogin.
 */
package com.ixleno.rclh.view.login.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.ddshare.DDAuthLogin;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.view.login.bean.LoginBeanRes;
import com.ixleno.rclh.widget.CountDownTimerUtils;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.x;

@ContentView(R.layout.act_bind_phone_nukber)
public class BindPhoneNumber extends BaseActivity {

    ContainsEmojiEditText input_phone;
    ContainsEmojiEditText verification_code;
    TextView getCode;
    TextView tv_sure;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These lookups rely on the layout already being in place once super.onCreate returns.
        input_phone = findViewById(R.id.input_phone);
        verification_code = findViewById(R.id.verification_code);
        getCode = findViewById(R.id.getCode);
        tv_sure = findViewById(R.id.tv_sure);

        getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCode();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sure();
            }
        });
    }

    /**
     * An empty or malformed number stops here with a toast, and nothing else happens.
     */
    private void getCode() {
        String phone = input_phone.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            toastOnUi("请输入手机号！");
            return;
        } else if (!YanZheng.isMobileNO(phone)) {
            toastOnUi("请输入正确的手机号！");
            return;
        }

        if (StringUtils.isNotEmpty(phone)) {
            // The 60000 ms countdown with 1000 ms ticks runs on the getCode button, giving 60
            // one-second steps. It starts before the network check, so it runs whether or not a
            // request is actually sent.
            new CountDownTimerUtils(getCode, 60000, 1000).start();
        }

        if (checkNetwork()) {
            RequestParams params = new RequestParams("https://api.talent-portal.example/code/get");
            // The header holds an empty JSON object, and the sign-in call sends the same value.
            params.addHeader("baseTokenInfo", "{}");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userName", phone);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(jsonObject.toString());
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    ResultBeanRes res = gson.fromJson(result, ResultBeanRes.class);
                    // A state of "0" means success, and the server's message is shown as is. Any
                    // other state goes to Error along with the message.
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
                    // onFinished runs after either onSuccess or onError, so the dialog opened
                    // above is closed on both paths.
                    dismissDialog();
                }
            });

        }
    }

    /**
     * Applies the same phone checks as getCode, then also requires a non-empty verification code
     * before any request is made.
     */
    private void sure() {
        String phone = input_phone.getText().toString();
        String code = verification_code.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            toastOnUi("请输入手机号");
            return;
        } else if (!YanZheng.isMobileNO(phone)) {
            toastOnUi("请输入正确的手机号！");
            return;
        } else if (StringUtils.isEmpty(code)) {
            toastOnUi("请输入验证码");
            return;
        }
        if (checkNetwork()) {
            showDialog("");
            RequestParams params = new RequestParams("https://api.talent-portal.example/enter/signin-verifycodeV2");
            params.addHeader("baseTokenInfo", "{}");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userName", phone);
                jsonObject.put("registerType", "1");
                jsonObject.put("verifyCode", code);
                // A key missing from preferences is sent as an empty string rather than left out
                // of the body.
                jsonObject.put("nickName", PreferenceUtils.getString(mContext,"nickName",""));
                jsonObject.put("unionId", PreferenceUtils.getString(mContext,"unionId",""));
                jsonObject.put("openId", PreferenceUtils.getString(mContext,"openId",""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(jsonObject.toString());
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    LoginBeanRes res = gson.fromJson(result, LoginBeanRes.class);
                    if (res.getState().equals("0")) {
                        // The whole data object is stored as JSON under baseTokenInfo. The token
                        // and humanName come from that object, while humanId is read from the top
                        // level of the response. commit writes synchronously, so the values exist
                        // before IMLogin runs.
                        editor.putString("baseTokenInfo", new Gson().toJson(res.getData()));
                        editor.putString("token", res.getData().getToken());
                        editor.putString("humanId", res.getHumanId());
                        editor.putString("humanName", res.getData().getUserName());
                        editor.commit();
                        PreferenceUtils.putString(context, Constants.HUMANID, res.getHumanId());
                        // Under Constants.TOKEN the full data JSON is stored, not just the token
                        // string that went into the editor above.
                        PreferenceUtils.putString(context, Constants.TOKEN, new Gson().toJson(res.getData()));
                        // The activity is not finished here. Whatever follows is left to IMLogin.
                        DDAuthLogin.getInstance(context).IMLogin(res);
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
    }
}
