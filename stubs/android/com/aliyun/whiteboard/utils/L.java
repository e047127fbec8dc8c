// Stand-in for Aliyun whiteboard SDK (com.aliyun.whiteboard): not served here; adds only what the in-tree DefaultWebView calls.
package com.aliyun.whiteboard.utils;

import android.util.Log;

public class L {
    private static final String TAG = "Whiteboard";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
