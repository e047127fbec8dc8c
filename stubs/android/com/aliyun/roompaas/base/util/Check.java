// Stand-in for Aliyun RoomPaaS SDK (com.aliyun.roompaas): not served here and its room service is remote; adds only what the in-tree vendor files and the app call.
package com.aliyun.roompaas.base.util;

import android.os.SystemClock;

public class Check {
    private static final long CLICK_INTERVAL_MS = 500;
    private static long lastClickTime;

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /** False for a click that comes within 500 ms of the last accepted one. */
    public static boolean checkClickEvent() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
