/*
 * Logs under the tag "rclh"; String.valueOf turns a null message into the text "null".
 */
package com.ixleno.rclh.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "rclh";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
