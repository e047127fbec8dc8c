package com.ixleno.rclh.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Flags that outlive a sign-out (agreement accepted, rules shown), in their own preferences file. */
public class PreUtils {

    private static final String FILE_NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).commit();
    }
}
