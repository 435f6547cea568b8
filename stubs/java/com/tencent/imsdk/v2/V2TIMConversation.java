/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM): a
 * one-to-one conversation with a peer: its name and face, its messages (oldest first), the last one
 * and the count of unread ones.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String userID;
    String showName;
    String faceUrl;
    int unreadCount;
    final List<V2TIMMessage> messages = new ArrayList<>();

    V2TIMConversation(String userID) {
        this.userID = userID;
        this.showName = userID;
    }

    /** Always V2TIM_C2C: only one-to-one conversations are kept. */
    public int getType() {
        return V2TIM_C2C;
    }

    /** Null: not a group conversation. */
    public String getGroupID() {
        return null;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** Null when there is none. */
    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Oldest first. */
    public List<V2TIMMessage> getMessages() {
        return Collections.unmodifiableList(new ArrayList<>(messages));
    }
}
