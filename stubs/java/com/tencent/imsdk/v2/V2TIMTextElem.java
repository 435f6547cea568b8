/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM): a
 * text message's content.
 */
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String mText;

    V2TIMTextElem(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
