package com.ixleno.rclh.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ixleno.rclh.newnetwork.ServerRedirect;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.ActivityManager;
import com.ixleno.rclh.utils.GlideEngine;

import com.tencent.qcloud.tim.uikit.TUIKit;

import org.xutils.x;

/**
 * The Application: xUtils (with the server setting), the IM kit, and the state that screens share
 * through it (the activity in front, the certification state, the job being worked on).
 */
public class RclhApplication extends Application {

    private static RclhApplication instance;
    public static boolean isDiscounts;

    public String certificationStatus = "";
    public String jobId = "";
    public boolean isPostJob;
    public int streaming;

    public static RclhApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public Activity getCurrentActivity() {
        return ActivityManager.getInstance().getCurrentActivity();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        ServerRedirect.install();
        registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        GlideEngine.install(this);
        TUIKit.init(this, SecondMainActivity.SDKAPPID, TUIKit.getConfigs());
    }
}
