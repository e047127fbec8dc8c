// Stand-in for Aliyun RoomPaaS SDK (com.aliyun.roompaas): not served here and its room service is remote; adds only what the in-tree vendor files and the app call.
package com.aliyun.roompaas.base.log;

public interface LoggerHandler {
    void log(LogLevel level, String tag, String msg, Throwable tr);
}
