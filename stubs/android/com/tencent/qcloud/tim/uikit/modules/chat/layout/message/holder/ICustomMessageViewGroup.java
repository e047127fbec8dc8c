// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): it sits on the IM SDK, whose native code can't run on the JVM.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

/** The content area of one message row, into which a custom drawer puts its view. */
public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
