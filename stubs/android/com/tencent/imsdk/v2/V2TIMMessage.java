// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): the served aar needs native code that can't run on the JVM.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMMessage;

/** The V2 view of a message of the in-memory IM. */
public class V2TIMMessage {
    private final TIMMessage message;

    V2TIMMessage(TIMMessage message) {
        this.message = message;
    }

    TIMMessage getTIMMessage() {
        return message;
    }
}
