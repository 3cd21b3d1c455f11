// Stand-in for the Tencent IM SDK (native SDK, not usable on the JVM): custom message payload.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
