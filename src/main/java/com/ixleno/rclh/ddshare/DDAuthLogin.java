/*
 * Each instance keeps only the Context it was made with, and results travel through
 * SharedPreferences, PreferenceUtils, EventBus and toasts. The steps must run in order. login_dd's
 * code comes back as an event, login posts it to the server, and only a state "0" answer with a
 * humanId continues to IMLogin. IMLogin passes that same answer on to the video-call step, which
 * writes the session and opens the main screen.
 */
package com.ixleno.rclh.ddshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.bean.EventBusRefreshUI;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.constant.HttpConstant;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.ActivityManager;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.videocall.model.ITRTCVideoCall;
import com.ixleno.rclh.videocall.model.TRTCVideoCallImpl;
import com.ixleno.rclh.view.login.bean.IMLoginRes;
import com.ixleno.rclh.view.login.bean.LoginBeanRes;
import com.ixleno.rclh.view.login.ui.BindPhoneNumber;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * DingTalk sign-in. The DingTalk app and its auth SDK are not available here: login_dd is their
 * stand-in, for one DingTalk identity kept on the device (preferences "dingtalk": unionId, openId,
 * nickName, made on first use). It hands back an auth code for it (the identity as JSON, URL-safe
 * Base64, which stubs/server reads back) as the "authCode" refresh that the code login turns into
 * login(authCode). login signs in with the code (an identity without a bound phone goes to
 * BindPhoneNumber); IMLogin finishes a sign-in like the code login does: IM signature, video-call
 * login, session, main screen, with no sign-in screen left behind it.
 */
public class DDAuthLogin {

    /**
     * Used for preferences, toasts and starting screens; when it is not an Activity, the
     * main-screen start adds FLAG_ACTIVITY_NEW_TASK.
     */
    private final Context context;

    private DDAuthLogin(Context context) {
        this.context = context;
    }

    /**
     * Returns a new object on every call; nothing is shared between instances.
     */
    public static DDAuthLogin getInstance(Context context) {
        return new DDAuthLogin(context);
    }

    public void login_dd() {
        SharedPreferences device = context.getSharedPreferences("dingtalk", Context.MODE_PRIVATE);
        // The identity is made once and reused afterwards; commit() writes synchronously, so the
        // reads below see the new values.
        if (!device.contains("unionId")) {
            device.edit().putString("unionId", UUID.randomUUID().toString()).putString("openId", UUID.randomUUID().toString())
                    .putString("nickName", "钉钉用户").commit();
        }
        JSONObject identity = new JSONObject();
        try {
            // A missing key is read as an empty string, so the JSON always has these three fields.
            for (String key : new String[]{"unionId", "openId", "nickName"}) {
                identity.put(key, device.getString(key, ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // NO_WRAP keeps the code on one line, and URL_SAFE uses '-' and '_' in place of '+' and
        // '/'.
        String authCode = Base64.encodeToString(identity.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
        EventBus.getDefault().post(new EventBusRefreshUI("authCode", authCode));
    }

    public void login(String authCode) {
        RequestParams params = new RequestParams(HttpConstant.DD_LOGIN);
        // Sent as an empty JSON object; the session values exist only after this call succeeds and
        // saveSession runs.
        params.addHeader("baseTokenInfo", "{}");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("authCode", authCode);
            jsonObject.put("registerType", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setAsJsonContent(true);
        params.setBodyContent(jsonObject.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LoginBeanRes res = new Gson().fromJson(result, LoginBeanRes.class);
                // Any state other than "0" only shows the server's message, and nothing is stored.
                if (!"0".equals(res.getState())) {
                    Toast.makeText(context, res.getMsg(), Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isNotEmpty(res.getHumanId())) {
                    // The session is stored here, before the IM signature is fetched, and again
                    // once the video-call login succeeds.
                    saveSession(res);
                    IMLogin(res);
                } else {
                    // No phone is bound to this DingTalk identity yet: BindPhoneNumber signs in
                    // with a phone and sends the identity along.
                    try {
                        // Read from the raw answer's data object. optString turns a missing field
                        // into an empty string. A missing data object throws JSONException, which
                        // skips the storing but still opens BindPhoneNumber.
                        JSONObject data = new JSONObject(result).getJSONObject("data");
                        PreferenceUtils.putString(context, "nickName", data.optString("nickName"));
                        PreferenceUtils.putString(context, "unionId", data.optString("unionId"));
                        PreferenceUtils.putString(context, "openId", data.optString("openId"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    context.startActivity(new Intent(context, BindPhoneNumber.class));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network failures only show a toast; nothing is stored.
                Toast.makeText(context, "连接服务失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Asks for the IM signature of humanId with type 3. The answer arrives on the main thread
     * through GsonObjectCallback, and only state 0 goes on to the video-call login.
     */
    public void IMLogin(final LoginBeanRes loginBeanRes) {
        JSONObject imobj = new JSONObject();
        try {
            imobj.put("humanId", loginBeanRes.getHumanId());
            imobj.put("type", 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson(HttpConstant.IM_LOGIN, "腾讯云IMLogin", imobj.toString(), new GsonObjectCallback<IMLoginRes>() {
            @Override
            public void onUi(IMLoginRes imLoginRes) {
                if (imLoginRes.getState() == 0) {
                    PreferenceUtils.putString(context, Constants.USERSIG, imLoginRes.getData());
                    // The IM user id is humanId plus IMEnterIdentifer, so humanId "123" gives
                    // "123_qiye".
                    loginVideoCall(loginBeanRes.getHumanId() + Constants.IMEnterIdentifer, imLoginRes.getData(), loginBeanRes);
                } else {
                    Toast.makeText(context, imLoginRes.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                Toast.makeText(context, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * init runs before login on the shared video-call instance. The session and main screen follow
     * only on success, so a failure leaves the user on the current screen with a toast.
     */
    private void loginVideoCall(String userId, final String userSig, final LoginBeanRes loginBeanRes) {
        ITRTCVideoCall videoCall = TRTCVideoCallImpl.sharedInstance(context);
        videoCall.init();
        videoCall.login(1400280283, userId, userSig, new ITRTCVideoCall.ActionCallBack() {
            @Override
            public void onSuccess() {
                // Only "0" (true) and "1" (false) set the flag; any other value keeps whatever is
                // already stored.
                if (StringUtils.equals(loginBeanRes.getIsPrimaryAccount(), "0")) {
                    PreferenceUtils.putBoolean(context, "isShowSubAccount", true);
                } else if (StringUtils.equals(loginBeanRes.getIsPrimaryAccount(), "1")) {
                    PreferenceUtils.putBoolean(context, "isShowSubAccount", false);
                }
                saveSession(loginBeanRes);
                PreferenceUtils.putString(context, Constants.USERSIG, userSig);
                Intent intent = new Intent(context, SecondMainActivity.class);
                // Starting an activity from a non-Activity context needs a new task.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // the code login that started BindPhoneNumber closes too
                ActivityManager.getInstance().removeAll();
                context.startActivity(intent);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Writes the token, humanId and token-info JSON both into the application's "setting"
     * preferences and through PreferenceUtils. The "setting" keys equal the Constants values, and
     * humanName goes only to "setting". commit() is synchronous, so the values are in place before
     * the next screen starts.
     */
    private void saveSession(LoginBeanRes res) {
        SharedPreferences.Editor editor = RclhApplication.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
        editor.putString("baseTokenInfo", new Gson().toJson(res.getData()));
        editor.putString("token", res.getData().getToken());
        editor.putString("humanId", res.getHumanId());
        editor.putString("humanName", res.getData().getUserName());
        editor.commit();
        PreferenceUtils.putString(context, Constants.HUMANID, res.getHumanId());
        PreferenceUtils.putString(context, Constants.TOKEN, res.getData().getToken());
        PreferenceUtils.putString(context, Constants.BASE_TOKEN, new Gson().toJson(res.getData()));
    }
}
