// Stand-in for XQRCode (com.xuexiang.xqrcode), not served here and camera scanning can't run on the JVM: the result comes only from a test.
package com.xuexiang.xqrcode;

import android.app.Activity;
import android.content.Intent;

public class XQRCode {

    public static final String ACTION_SCAN = "com.xuexiang.xqrcode.SCAN";
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_DATA = "result_data";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    public static void startScan(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(ACTION_SCAN), requestCode);
    }
}
