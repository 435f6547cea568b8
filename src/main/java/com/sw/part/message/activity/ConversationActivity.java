/*
 * Shows the chat screen for one conversation whose type, name and id come from intent extras.
 * onCreate styles the status bar and reads the extras into fields. initialize then sets up the
 * back button, title, chat layout and custom message drawing. beginConversation passes a ChatInfo
 * built from those fields to the chat layout. Two message listeners are registered on the IM SDK
 * managers in initialize and removed in onDestroy; both only log. onNewIntent repeats the read and
 * begin steps, so a reused instance switches to the new conversation.
 */
package com.sw.part.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.sw.base.tools.StatusBarTools;
import com.sw.part.message.R;
import com.sw.part.message.databinding.MessageActivityConversationBinding;
import com.sw.part.message.manager.CustomMessageDraw;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.List;

public class ConversationActivity extends AppCompatActivity {

    /**
     * Set by readExtra from the "conversation_id" and "conversation_name" extras; null when the
     * intent lacks them.
     */
    public String mConversationId;
    public String mConversationName;
    /**
     * Passed unchanged into ChatInfo.setType; readExtra falls back to 1 when the
     * "conversation_type" extra is absent.
     */
    private int mType;

    private MessageActivityConversationBinding mBinding;

    /**
     * Both listeners are kept in fields so onDestroy can remove the same instances that initialize
     * registered.
     */
    private V2TIMAdvancedMsgListener mAdvancedMsgListener;
    private TIMMessageListener mMessageListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.message_activity_conversation);
        StatusBarTools.setStatusBarBackgroundColor(this, ContextCompat.getColor(ConversationActivity.this, R.color.bc2));
        StatusBarTools.setStatusBarForegroundDark(this, true);
        // readExtra must run before initialize, because the title and the ChatInfo are both built
        // from the fields it sets.
        readExtra(getIntent());
        initialize();
    }

    /**
     * When the activity is reused for a new intent, the extras are read again and the chat panel
     * is given a new ChatInfo. The title text is updated to the new name.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readExtra(intent);
        mBinding.tvTitle.setText(this.mConversationName);
        beginConversation();
    }

    private void readExtra(Intent intent){
        // A null intent leaves the fields unchanged: on first creation the strings stay null and
        // the type stays 0.
        if(intent==null){
            return;
        }
        mType = intent.getIntExtra("conversation_type", 1);
        mConversationName = intent.getStringExtra("conversation_name");
        mConversationId = intent.getStringExtra("conversation_id");
    }

    @Override
    protected void onDestroy() {
        // The SDK managers are process-wide singletons, and the anonymous listeners hold a
        // reference to this activity. Removing them here keeps them from outliving the screen.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(mAdvancedMsgListener);
        TIMManager.getInstance().removeMessageListener(mMessageListener);
        super.onDestroy();
    }

    private void initialize(){
        //设置返回按钮事件
        mBinding.topBar.setNavigationOnClickListener(view -> finish());
        //标题
        mBinding.tvTitle.setText(this.mConversationName);

        //TUIKit初始化
        mBinding.clChart.initDefault();

        // Custom-type chat messages are drawn by CustomMessageDraw rather than the layout's
        // default rendering.
        mBinding.clChart.getMessageLayout().setOnCustomMessageDrawListener(new CustomMessageDraw());

        // Runs after the first initDefault call, so the chat layout is initialised before it
        // receives its ChatInfo.
        beginConversation();

        // 收到新消息时输出日志
        mAdvancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
                Log.i("AzDebug", "onRecvNewMessage: "+v2TIMMessage);
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mAdvancedMsgListener);

        mMessageListener = new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> list) {
                Log.i("AzDebug", "onRecvNewMessage: "+list.size());
                // Logs only the batch size and returns false.
                return false;
            }
        };
        TIMManager.getInstance().addMessageListener(mMessageListener);

        mBinding.clChart.initDefault();
    }

    private void beginConversation(){
        // A fresh ChatInfo is built on each call, so onNewIntent never changes the object the
        // layout already holds.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(mType);
        chatInfo.setChatName(mConversationName);
        chatInfo.setId(mConversationId);

        mBinding.clChart.setChatInfo(chatInfo);
    }

}
