/*
 * Gathers static methods taking an Android Context, TextView, RoomEngine or Runnable; implementing
 * ISensitive adds no members, so callers use the class without an instance.
 */
package com.ixleno.rclh.live.sensitive;

import android.content.Context;
import android.widget.TextView;

import com.aliyun.roompaas.biz.RoomEngine;

public class AllSensitive implements ISensitive {
    public static String parseAppServer() {
        return "";
    }

    public static void switchEnv(TextView textView, Context context) {

    }

    public static void environmentConcern(RoomEngine liveRoomEngine) {
    }

    public static void showRelaunchAppConfirmDialog(Context context, boolean isClassRoom, Runnable exitRunnable) {

    }
}
