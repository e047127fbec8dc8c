// Stand-in for iFlytek MSC speech SDK (com.iflytek.cloud): not served here, and its cloud engine and native code can't run on the JVM.
package com.iflytek.cloud;

public class Setting {
    private static boolean showLog = true;

    public static void setShowLog(boolean show) {
        showLog = show;
    }

    public static boolean getShowLog() {
        return showLog;
    }
}
