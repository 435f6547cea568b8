/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM): the
 * older API's entry; its message listeners are told of each message StandInImServer receives, in
 * order until one returns true.
 */
package com.tencent.imsdk;

import com.tencent.imsdk.v2.StandInImServer;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {

    private static final TIMManager sInstance = new TIMManager();

    private final List<TIMMessageListener> mListeners = new CopyOnWriteArrayList<>();

    private TIMManager() {
        StandInImServer.addObserver(new StandInImServer.Observer() {
            @Override
            public void onMessage(String peerUserId, V2TIMMessage message) {
                List<TIMMessage> messages = Collections.singletonList(new TIMMessage(message));
                for (TIMMessageListener listener : mListeners) {
                    if (listener.onNewMessages(messages)) {
                        break;
                    }
                }
            }

            @Override
            public void onConversationRead(String peerUserId) {
            }
        });
    }

    public static TIMManager getInstance() {
        return sInstance;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        mListeners.remove(listener);
    }
}
