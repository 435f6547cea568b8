/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM): told
 * of each received message.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {

    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
