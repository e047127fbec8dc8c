// Stand-in for Tencent IM SDK (com.tencent.imsdk): the served aar needs native code that can't run on the JVM.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C,
    Group
}
