/*
 * Splash screen that plays a Lottie animation and, when it ends, either takes the returning-user
 * path or shows DescriptionDialog2. The returning path requests an IM user signature for the
 * stored humanId, saves it, logs into the TRTC video-call service and then opens
 * SecondMainActivity. Any failure along that path opens AuthenticationCodeLoginActivity instead.
 * init() sets up screen adaptation, speech and the RoomEngine SDK, and on first run it sets the
 * "user_information" flag and goes to code login. That flag, kept through PreUtils, decides which
 * path runs.
 */
package com.ixleno.rclh.view;

import android.animation.Animator;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.aliyun.roompaas.base.callback.Callbacks;
import com.aliyun.roompaas.base.util.CommonUtil;
import com.aliyun.roompaas.biz.EngineConfig;
import com.aliyun.roompaas.biz.RoomEngine;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechUtility;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.base.BaseTwoActivity;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.live.Const;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.PreUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.videocall.model.ITRTCVideoCall;
import com.ixleno.rclh.videocall.model.TRTCVideoCallImpl;
import com.ixleno.rclh.view.login.bean.IMLoginRes;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;
import com.ixleno.rclh.widget.DescriptionDialog2;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends BaseTwoActivity {

    private final static String TAG = WelcomeActivity.class.getSimpleName();

    LottieAnimationView lottieAnimationView;
    RelativeLayout relativeLayout;

    @Override
    public int getLayoutId() {
        // Android requires setTheme before the content view is inflated, so the splash style is
        // applied here, in the method that supplies the layout id.
        setTheme(R.style.SplashStyle);
        return R.layout.welcome;
    }

    @Override
    protected void initViewAndData() {
        ImmersionBar.with(this).statusBarColor(R.color.mainColor).statusBarDarkFont(true).init();
        TextView versionTv = findViewById(R.id.tv_version);
        lottieAnimationView = findViewById(R.id.lottieAnimation);
        relativeLayout = findViewById(R.id.relativeLayout);
        // If the package lookup fails, the exception is only printed and the version text stays as
        // the layout set it.
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            String version = packageInfo.versionName;
            versionTv.setText("版本号 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Later launches run init() and IMLogin() once, here at animation end.
                if (PreUtils.getBoolean(mContext, "user_information", false)) {
                    IMLogin();
                    init();
                } else {
                    // First run: the positive button closes the splash; the sure button runs init,
                    // which opens the code login (no humanId is stored yet, so no IM login).
                    new DescriptionDialog2(mContext).builder().setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Finishing here leaves "user_information" unset, so this dialog is
                            // shown again on the next launch.
                            finish();
                        }
                    }).setSureButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            init();
                        }
                    }).show();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void init() {
        ScreenAdapterTools.init(RclhApplication.getInstance());
        initVideoCall();
        // SpeechUtility.createUtility takes its app id inside a key=value init string.
        SpeechUtility.createUtility(RclhApplication.getInstance(), "appid=YOUR_IFLYTEK_APP_ID");
        Setting.setShowLog(false);
        // 初始化 RoomEngine
        RoomEngine.getInstance().init(RclhApplication.getInstance(), new EngineConfig.Builder()
                .appId(Const.getAppId())
                .appKey(Const.getAppKey())
                .deviceId(CommonUtil.getDeviceId())
                .build(), new Callbacks.Log<>(TAG, "init engine"));
        // The flag is read again here so one method serves both paths. On later launches it is
        // already true, so init only sets up the SDKs and leaves navigation to the IM login
        // callbacks. On first run it is set and the code login opens.
        boolean agreementShown = PreUtils.getBoolean(mContext, "user_information", false);
        if (!agreementShown) {
            PreUtils.putBoolean(mContext, "user_information", true);
            startActivity(new Intent(mContext, AuthenticationCodeLoginActivity.class));
            finish();
        }
    }

    private void IMLogin() {
        // The body carries the stored humanId (an empty string when none is stored) and type 3. A
        // JSONException is only printed, and the body built so far is still sent.
        JSONObject stringStringHashMap = new JSONObject();
        try {
            stringStringHashMap.put("humanId", PreferenceUtils.getString(mContext, Constants.HUMANID, ""));
            stringStringHashMap.put("type", 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.rclh.example/im/login", "腾讯云IMLogin", stringStringHashMap.toString(), new GsonObjectCallback<IMLoginRes>() {
            @Override
            public void onUi(IMLoginRes loginRes) {
                // State 0 means success: the returned data is the user signature. It is saved
                // under USERSIG and passed on with the IM user id, which is the humanId followed
                // by Constants.IMEnterIdentifer.
                if (loginRes.getState() == 0) {
                    PreferenceUtils.putString(mContext, Constants.USERSIG, loginRes.getData());
                    loginVideoCall(SharedPre.getHumanId() + Constants.IMEnterIdentifer, loginRes.getData());
                } else {
                    // 登陆失败 调转登陆页
                    startActivity(new Intent(mContext, AuthenticationCodeLoginActivity.class));
                    finish();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // 登陆失败 调转登陆页
                startActivity(new Intent(mContext, AuthenticationCodeLoginActivity.class));
                finish();
            }
        });
    }

    /**
     * Initializes the shared TRTCVideoCallImpl instance, then logs in with the fixed numeric id,
     * the user id and the signature. Both outcomes finish the splash.
     */
    private void loginVideoCall(String userID, String userSig) {
        //调用腾讯IM登录
        final ITRTCVideoCall videoCall = TRTCVideoCallImpl.sharedInstance(mContext);
        //初始化
        videoCall.init();
        videoCall.login(1400280283, userID, userSig, new ITRTCVideoCall.ActionCallBack() {
            @Override
            public void onError(int code, String msg) {
                startActivity(new Intent(mContext, AuthenticationCodeLoginActivity.class));
                finish();
            }

            @Override
            public void onSuccess() {
                // The stored signature is checked again before entering the main screen; an empty
                // value sends the user to code login instead.
                if (StringUtils.isEmpty(PreferenceUtils.getString(mContext, Constants.USERSIG, ""))) {
                    startActivity(new Intent(mContext, AuthenticationCodeLoginActivity.class));
                } else {
                    startActivity(new Intent(WelcomeActivity.this, SecondMainActivity.class));
                }
                finish();
            }
        });
    }

    private void initShare() {
        // Applies a VM policy built from a StrictMode builder, only on API 18 (Android 4.3) and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {//Android 4.3 及以上
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    private void closeAndroidPDialog() {
        // Looks up the String constructor of PackageParser$Package and makes it accessible. Any
        // reflection failure is only printed, and the second block still runs.
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Gets the current ActivityThread through its static currentActivityThread method and
            // sets its mHiddenApiWarningShown field to true. If the class, method or field is
            // absent, the exception is printed and nothing changes.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the reflection step and then the StrictMode step; init() calls this before any SDK is
     * set up.
     */
    private void initVideoCall() {
        closeAndroidPDialog();
        initShare();
    }
}
