/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM): the
 * listeners told of each received message.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null) {
            StandInImServer.sMsgListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        StandInImServer.sMsgListeners.remove(listener);
    }
}
