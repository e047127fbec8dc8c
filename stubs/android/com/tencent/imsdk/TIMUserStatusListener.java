// Stand-in for Tencent IM SDK (com.tencent.imsdk): the served aar needs native code that can't run on the JVM.
package com.tencent.imsdk;

/** Never fired here: no other device or server can force this one offline. */
public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
