/*
 * Stand-in for Tencent's TUIKit chat UI (not served): a plain vertical list of a conversation's
 * messages, one row each: a text message shows its text, an image message "[图片]", and a custom
 * message is handed to the app's IOnCustomMessageDrawListener with the row (a MessageRow) to draw
 * into.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public class MessageLayout extends LinearLayout {

    private IOnCustomMessageDrawListener mCustomDrawListener;

    public MessageLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        mCustomDrawListener = listener;
    }

    /** Lists these messages (replacing the rows shown). */
    public void setMessages(List<V2TIMMessage> messages) {
        removeAllViews();
        for (V2TIMMessage message : messages) {
            addMessage(message);
        }
    }

    public void addMessage(V2TIMMessage message) {
        MessageRow row = new MessageRow(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            row.addMessageContentView(text(message.getTextElem().getText()));
        } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            row.addMessageContentView(text("[图片]"));
        } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && mCustomDrawListener != null) {
            mCustomDrawListener.onDraw(row, new MessageInfo(message));
        }
    }

    private TextView text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        return view;
    }

    /** One message's row: a bubble for content views; an item view replaces the bubble. */
    public static class MessageRow extends LinearLayout implements ICustomMessageViewGroup {
        private final FrameLayout mBubble;

        MessageRow(Context context) {
            super(context);
            setOrientation(VERTICAL);
            mBubble = new FrameLayout(context);
            mBubble.setBackgroundColor(0xFFF0F0F0);
            addView(mBubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void addMessageContentView(View view) {
            mBubble.addView(view);
        }

        @Override
        public void addMessageItemView(View view) {
            removeView(mBubble);
            addView(view);
        }
    }
}
