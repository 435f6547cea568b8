/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM): the
 * older API's message, wrapping the same message as V2TIMMessage.
 */
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TIMMessage {
    private final V2TIMMessage mMessage;

    TIMMessage(V2TIMMessage message) {
        mMessage = message;
    }
}
