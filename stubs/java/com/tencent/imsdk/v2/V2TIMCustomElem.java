/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM): a
 * custom message's content (bytes the app defines; this app's are JSON).
 */
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] mData;

    V2TIMCustomElem(byte[] data) {
        mData = data;
    }

    public byte[] getData() {
        return mData;
    }
}
