/*
 * Stand-in for Tencent's TUIKit chat UI (not served): ChatLayout is a plain view listing the
 * messages of the conversation named by setChatInfo (from the in-memory StandInImServer), with
 * custom messages drawn by the app's drawer set on getMessageLayout(). Showing a conversation marks
 * it read; messages arriving for it while the view is attached are added to the list (and read).
 * initDefault adds the input bar: a plain input line and a send button that sends its text (when
 * not empty) to the conversation's peer through StandInImServer.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.tencent.imsdk.v2.StandInImServer;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

public class ChatLayout extends FrameLayout {

    private final LinearLayout mColumn;
    private final MessageLayout mMessageLayout;
    private ChatInfo mChatInfo;
    private EditText mInput;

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
        mColumn = new LinearLayout(context);
        mColumn.setOrientation(LinearLayout.VERTICAL);
        mColumn.addView(scrollView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(mColumn, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Adds the input bar under the list (once: the app calls this more than once). */
    public void initDefault() {
        if (mInput != null) {
            return;
        }
        LinearLayout bar = new LinearLayout(getContext());
        mInput = new EditText(getContext());
        bar.addView(mInput, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(v -> send());
        bar.addView(send);
        mColumn.addView(bar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sends the typed text to the peer and clears the input; the observer lists it. */
    private void send() {
        String text = mInput.getText().toString();
        if (text.isEmpty() || mChatInfo == null || mChatInfo.getId() == null || StandInImServer.loginUser() == null) {
            return;
        }
        StandInImServer.send(mChatInfo.getId(), mChatInfo.getChatName(), StandInImServer.textMessage(text));
        mInput.setText("");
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
