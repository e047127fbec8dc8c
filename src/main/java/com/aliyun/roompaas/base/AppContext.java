/*
 * Holds one app-wide Context in a static field; setContext must run first, since getContext throws
 * a RuntimeException while it is null.
 */
package com.aliyun.roompaas.base;

import android.annotation.SuppressLint;
import android.content.Context;

public class AppContext {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static Context getContext() {
        if (context == null) {
            throw new RuntimeException("Call RoomEngine#init first.");
        }

        return context;
    }

}
