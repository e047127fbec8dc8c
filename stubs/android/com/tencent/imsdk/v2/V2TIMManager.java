// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): the served aar needs native code that can't run on the JVM.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }
}
