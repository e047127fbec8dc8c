// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): it sits on the IM SDK, whose native code can't run on the JVM.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;

/** A message as the chat list shows it. */
public class MessageInfo {
    private final TIMMessage timMessage;

    public MessageInfo(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    /** The first element of the message. */
    public TIMElem getElement() {
        return timMessage.getElementCount() == 0 ? null : timMessage.getElement(0);
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }

    /** Send time in milliseconds. */
    public long getMsgTime() {
        return timMessage.timestamp() * 1000;
    }
}
