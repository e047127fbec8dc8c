// Stand-in for Aliyun RoomPaaS SDK (com.aliyun.roompaas): not served here and its room service is remote; adds only what the in-tree vendor files and the app call.
package com.aliyun.roompaas.base.log;

import android.util.Log;

/** Writes to logcat at the matching priority. */
public class DefaultLoggerHandler implements LoggerHandler {

    @Override
    public void log(LogLevel level, String tag, String msg, Throwable tr) {
        switch (level) {
            case DEBUG:
                Log.d(tag, msg, tr);
                break;
            case INFO:
                Log.i(tag, msg, tr);
                break;
            case WARN:
                Log.w(tag, msg, tr);
                break;
            default:
                Log.e(tag, msg, tr);
                break;
        }
    }
}
