/*
 * Thin wrappers over android.util.Log, one for each level, that all share the single on/off switch
 * below.
 */
package com.ixleno.rclh.barod;

import android.util.Log;

public class Logger {

    /**
     * A compile-time constant, so setting it to false turns off every level at once.
     */
    private static final boolean LOG_ENABLE = true;

    public static void i(String TAG, String info) {
        if (LOG_ENABLE) {
            Log.i(TAG, info);
        }
    }

    public static void v(String TAG, String info) {
        if (LOG_ENABLE) {
            Log.v(TAG, info);
        }
    }

    public static void d(String TAG, String info) {
        if (LOG_ENABLE) {
            Log.d(TAG, info);
        }
    }

    public static void w(String TAG, String info) {
        if (LOG_ENABLE) {
            Log.w(TAG, info);
        }
    }

    public static void e(String TAG, String info) {
        if (LOG_ENABLE) {
            Log.e(TAG, info);
        }
    }
}
