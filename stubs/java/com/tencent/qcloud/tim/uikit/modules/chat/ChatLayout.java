/*
 * Stand-in for Tencent's TUIKit chat UI (not served): ChatLayout is a plain view listing the
 * messages of the conversation named by setChatInfo (from the in-memory StandInImServer), with
 * custom messages drawn by the app's drawer set on getMessageLayout(). Showing a conversation marks
 * it read; messages arriving for it while the view is attached are added to the list (and read).
 * There is no input bar.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.tencent.imsdk.v2.StandInImServer;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

public class ChatLayout extends FrameLayout {

    private final MessageLayout mMessageLayout;
    private ChatInfo mChatInfo;

    private final StandInImServer.Observer mObserver = new StandInImServer.Observer() {
        @Override
        public void onMessage(String peerUserId, V2TIMMessage message) {
            if (mChatInfo != null && peerUserId.equals(mChatInfo.getId())) {
                mMessageLayout.addMessage(message);
                StandInImServer.markRead(peerUserId);
            }
        }

        @Override
        public void onConversationRead(String peerUserId) {
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scrollView = new ScrollView(context);
        mMessageLayout = new MessageLayout(context);
        scrollView.addView(mMessageLayout);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Nothing to set up beyond what the constructor made. */
    public void initDefault() {
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        if (chatInfo == null || chatInfo.getId() == null) {
            mMessageLayout.removeAllViews();
            return;
        }
        mMessageLayout.setMessages(StandInImServer.messages(chatInfo.getId()));
        StandInImServer.markRead(chatInfo.getId());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StandInImServer.addObserver(mObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        StandInImServer.removeObserver(mObserver);
        super.onDetachedFromWindow();
    }
}
