// Stand-in for iFlytek MSC speech SDK (com.iflytek.cloud): not served here, and its cloud engine and native code can't run on the JVM.
package com.iflytek.cloud;

public interface InitListener {
    /** code is ErrorCode.SUCCESS when the engine is ready. */
    void onInit(int code);
}
