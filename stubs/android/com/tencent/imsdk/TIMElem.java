// Stand-in for Tencent IM SDK (com.tencent.imsdk): the served aar needs native code that can't run on the JVM.
package com.tencent.imsdk;

/** One element of a message: text or custom data. */
public abstract class TIMElem {
}
