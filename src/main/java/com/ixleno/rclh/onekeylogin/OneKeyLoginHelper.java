package com.ixleno.rclh.onekeylogin;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ixleno.rclh.bean.EventBusRefreshUI;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;

import java.nio.charset.StandardCharsets;
import java.util.List;

import de.greenrobot.event.EventBus;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Stand-in for the carrier's one-key sign-in SDK (no carrier auth service runs here). onLogin
 * reads the number that the device itself reports (TelephonyManager's line number, with
 * READ_PHONE_STATE granted) and hands back a token for it, as the carrier would: the number,
 * URL-safe Base64, posted as the "mToken" refresh that the code login turns into
 * phoneNumOneKeyLogin (stubs/server reads the number back). Without the permission it asks for it
 * first (the code login hands the answer back); refused, or with no number reported, the service
 * is unavailable and the user signs in with a code on the same screen.
 */
public class OneKeyLoginHelper implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = "OneKeyLoginHelper";
    private static final int READ_PHONE_STATE = 1301;
    private static final String UNAVAILABLE = "一键登录暂不可用，请使用验证码登录";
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
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
            EasyPermissions.requestPermissions(activity, "一键登录需要读取本机号码，请同意授予权限！", READ_PHONE_STATE, Manifest.permission.READ_PHONE_STATE);
            return;
        }
        String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        if (TextUtils.isEmpty(number)) {
            activity.toastOnUi(UNAVAILABLE);
            return;
        }
        String token = Base64.encodeToString(number.replaceFirst("^\\+86", "").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
        EventBus.getDefault().post(new EventBusRefreshUI("mToken", token));
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        onLogin();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        activity.toastOnUi(UNAVAILABLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }
}
