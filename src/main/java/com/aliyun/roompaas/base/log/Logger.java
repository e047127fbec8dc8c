/*
 * Static logging front end: each of the eight level methods passes its tag, message and optional
 * throwable to one shared LoggerHandler, with the level fixed by the method called. The handler
 * can be replaced at any time through setLoggerHandler, and every later call goes to the new one.
 */
package com.aliyun.roompaas.base.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This class is used to collect logger SDK provides.
 */
public class Logger {

    /**
     * Calls made before setLoggerHandler go to this default instance.
     */
    private static LoggerHandler loggerHandler = new DefaultLoggerHandler();

    /**
     * Replaces the handler for all later calls; the non-null contract matters because every log
     * method uses this field without a null check.
     */
    public static void setLoggerHandler(@NonNull LoggerHandler loggerHandler) {
        Logger.loggerHandler = loggerHandler;
    }

    //----------------------------------------[Debug]-------------------------------------------//

    public static void d(@Nullable String tag, @NonNull String msg) {
        // The two-argument forms pass a null throwable, so the handler always receives the same
        // four-value call.
        loggerHandler.log(LogLevel.DEBUG, tag, msg, null);
    }

    public static void d(@Nullable String tag, @Nullable String msg, @Nullable Throwable tr) {
        loggerHandler.log(LogLevel.DEBUG, tag, msg, tr);
    }

    //----------------------------------------[Info]--------------------------------------------//

    public static void i(@Nullable String tag, @NonNull String msg) {
        loggerHandler.log(LogLevel.INFO, tag, msg, null);
    }

    public static void i(@Nullable String tag, @Nullable String msg, @Nullable Throwable tr) {
        loggerHandler.log(LogLevel.INFO, tag, msg, tr);
    }

    //----------------------------------------[Warn]--------------------------------------------//

    public static void w(@Nullable String tag, @NonNull String msg) {
        loggerHandler.log(LogLevel.WARN, tag, msg, null);
    }

    public static void w(@Nullable String tag, @Nullable String msg, @Nullable Throwable tr) {
        loggerHandler.log(LogLevel.WARN, tag, msg, tr);
    }

    //----------------------------------------[Error]--------------------------------------------//

    public static void e(@Nullable String tag, @NonNull String msg) {
        loggerHandler.log(LogLevel.ERROR, tag, msg, null);
    }

    public static void e(@Nullable String tag, @Nullable String msg, @Nullable Throwable tr) {
        loggerHandler.log(LogLevel.ERROR, tag, msg, tr);
    }

}
