package com.ixleno.rclh.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store over the "setting" preferences, shared with SharedPre, so a value stored here
 * under a Constants key (e.g. Constants.HUMANID) is the one SharedPre reads back.
 */
public class PreferenceUtils {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SharedPre.FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).commit();
    }

    public static void clearCache(Context context) {
        sp(context).edit().clear().commit();
    }
}
