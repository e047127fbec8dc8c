// Stand-in for Tencent IM SDK (com.tencent.imsdk): the served aar needs native code that can't run on the JVM.
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
