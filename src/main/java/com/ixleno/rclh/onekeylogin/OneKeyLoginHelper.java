package com.ixleno.rclh.onekeylogin;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.ixleno.rclh.bean.EventBusRefreshUI;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;

import java.nio.charset.StandardCharsets;

import de.greenrobot.event.EventBus;

/**
 * Stand-in for the carrier's one-key sign-in SDK (no carrier auth service runs here). onLogin
 * reads the number that the device itself reports (TelephonyManager's line number, with
 * READ_PHONE_STATE granted) and hands back a token for it, as the carrier would: the number,
 * URL-safe Base64, posted as the "mToken" refresh that the code login turns into
 * phoneNumOneKeyLogin (stubs/server reads the number back). With no number reported the service
 * is unavailable and the user signs in with a code on the same screen.
 */
public class OneKeyLoginHelper {

    private static final String TAG = "OneKeyLoginHelper";
    private final Context context;
    private final AuthenticationCodeLoginActivity activity;

    private OneKeyLoginHelper(Context context, AuthenticationCodeLoginActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    public static OneKeyLoginHelper getInstance(Context context, AuthenticationCodeLoginActivity activity) {
        return new OneKeyLoginHelper(context, activity);
    }

    public void sdkInit() {
        Log.i(TAG, "一键登录：本机号码认证（无运营商认证SDK，读取本机号码）");
    }

    public void onLogin() {
        String number = null;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        }
        if (TextUtils.isEmpty(number)) {
            activity.toastOnUi("一键登录暂不可用，请使用验证码登录");
            return;
        }
        String token = Base64.encodeToString(number.replaceFirst("^\\+86", "").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
        EventBus.getDefault().post(new EventBusRefreshUI("mToken", token));
    }
}
