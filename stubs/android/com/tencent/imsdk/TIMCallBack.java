// Stand-in for Tencent IM SDK (com.tencent.imsdk): the served aar needs native code that can't run on the JVM.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
