/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM): told
 * of new and changed conversations.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {

    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
