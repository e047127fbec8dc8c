// Stand-in for iFlytek MSC speech SDK (com.iflytek.cloud): not served here, and its cloud engine and native code can't run on the JVM.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_ENGINE_INIT_FAIL = 21003;
}
