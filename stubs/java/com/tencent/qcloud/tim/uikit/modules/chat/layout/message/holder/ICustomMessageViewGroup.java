/*
 * Stand-in for Tencent's TUIKit chat UI (not served): the row a custom message is drawn into:
 * content goes inside the message bubble, an item view replaces the row's content.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {

    void addMessageContentView(View view);

    void addMessageItemView(View view);
}
