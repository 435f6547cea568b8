/*
 * Stand-in for Tencent's TUIKit chat UI (not served): a message as the chat UI lists it.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {
    private final V2TIMMessage mTimMessage;

    public MessageInfo(V2TIMMessage timMessage) {
        mTimMessage = timMessage;
    }

    public V2TIMMessage getTimMessage() {
        return mTimMessage;
    }
}
