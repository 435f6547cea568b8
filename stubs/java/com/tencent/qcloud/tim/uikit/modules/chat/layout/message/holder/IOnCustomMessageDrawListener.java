/*
 * Stand-in for Tencent's TUIKit chat UI (not served): the app's drawer of custom messages, called
 * for each custom message a chat lists.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface IOnCustomMessageDrawListener {

    void onDraw(ICustomMessageViewGroup parent, MessageInfo info);
}
