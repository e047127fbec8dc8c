// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): it sits on the IM SDK, whose native code can't run on the JVM.
package com.tencent.qcloud.tim.uikit.config;

/** General UI kit settings; the app keeps the defaults. */
public class GeneralConfig {
}
