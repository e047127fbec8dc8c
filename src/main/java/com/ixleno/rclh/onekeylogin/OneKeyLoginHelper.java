package com.ixleno.rclh.onekeylogin;

import android.content.Context;
import android.util.Log;

import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;

/**
 * One-key sign-in with the phone's carrier number. No carrier auth SDK runs here, so the service
 * is unavailable: onLogin says so and the user signs in with a code on the same screen.
 */
public class OneKeyLoginHelper {

    private static final String TAG = "OneKeyLoginHelper";
    private final AuthenticationCodeLoginActivity activity;

    private OneKeyLoginHelper(AuthenticationCodeLoginActivity activity) {
        this.activity = activity;
    }

    public static OneKeyLoginHelper getInstance(Context context, AuthenticationCodeLoginActivity activity) {
        return new OneKeyLoginHelper(activity);
    }

    public void sdkInit() {
        Log.i(TAG, "一键登录服务不可用（无运营商认证SDK）");
    }

    public void onLogin() {
        activity.toastOnUi("一键登录暂不可用，请使用验证码登录");
    }
}
