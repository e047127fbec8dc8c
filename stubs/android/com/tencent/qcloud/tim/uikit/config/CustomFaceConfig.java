// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): it sits on the IM SDK, whose native code can't run on the JVM.
package com.tencent.qcloud.tim.uikit.config;

/** Custom sticker groups; the app adds none. */
public class CustomFaceConfig {
}
