/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM): the
 * in-memory IM server behind the stand-in SDK. It keeps the logged-in user, profiles set through
 * setSelfInfo, and per user the one-to-one conversations (messages, unread counts). Peers' messages
 * come in through receive(...) (what another user's client would send; used by tests and the
 * start), which stores the message, counts it unread and tells the SDK listeners at once; the user's
 * own go out through send(...) (the chat view's send button), a copy landing unread in the peer's
 * conversations. The SDK calls' callbacks (login, profile, conversation list) come on the main
 * thread after the call returns, as from a server.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class StandInImServer {

    /** Told of every message stored in the logged-in user's conversations. */
    public interface Observer {
        void onMessage(String peerUserId, V2TIMMessage message);

        void onConversationRead(String peerUserId);
    }

    private static final AtomicLong sNextId = new AtomicLong(1);
    private static String sLoginUser;
    private static final Map<String, V2TIMUserFullInfo> sProfiles = new HashMap<>();
    private static final Map<String, LinkedHashMap<String, V2TIMConversation>> sConversations = new HashMap<>();
    static V2TIMConversationListener sConversationListener;
    static final List<V2TIMAdvancedMsgListener> sMsgListeners = new CopyOnWriteArrayList<>();
    private static final List<Observer> sObservers = new CopyOnWriteArrayList<>();

    private StandInImServer() {
    }

    /** Runs a call's callback on the main thread, after the call has returned. */
    static void later(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    // ---- messages ----

    public static V2TIMMessage textMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text), null);
    }

    public static V2TIMMessage imageMessage() {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, null, null);
    }

    public static V2TIMMessage customMessage(byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, null, new V2TIMCustomElem(data));
    }

    /**
     * A peer's message reaches the logged-in user: stored in the conversation with the peer (made
     * on first message, with the peer's name and face), counted unread, and told to the listeners.
     */
    public static synchronized void receive(String peerUserId, String peerName, String peerFaceUrl, V2TIMMessage message) {
        store(peerUserId, peerName, peerFaceUrl, message, false);
    }

    /**
     * The logged-in user sends a message to the peer: stored in their conversation (made on first
     * message, with the peer's name), not unread, and told to the observers and the conversation
     * listener. The peer gets a copy in the peer's own conversation with the user (named by the
     * user's profile when set), counted unread there, for when the peer logs in.
     */
    public static synchronized void send(String peerUserId, String peerName, V2TIMMessage message) {
        store(peerUserId, peerName, null, message, true);
        V2TIMConversation theirs = conversation(peerUserId, sLoginUser);
        V2TIMUserFullInfo profile = sProfiles.get(sLoginUser);
        if (profile != null) {
            theirs.showName = profile.getNickName() != null ? profile.getNickName() : theirs.showName;
            theirs.faceUrl = profile.getFaceUrl();
        }
        V2TIMMessage copy = new V2TIMMessage(message.elemType, message.textElem, message.customElem);
        copy.msgID = message.msgID;
        copy.sender = sLoginUser;
        copy.timestamp = message.timestamp;
        theirs.messages.add(copy);
        theirs.unreadCount++;
    }

    private static void store(String peerUserId, String peerName, String peerFaceUrl, V2TIMMessage message, boolean self) {
        if (sLoginUser == null) {
            throw new IllegalStateException("no user logged in to IM");
        }
        boolean isNew = !conversationsOf(sLoginUser).containsKey(peerUserId);
        V2TIMConversation conversation = conversation(sLoginUser, peerUserId);
        if (peerName != null) {
            conversation.showName = peerName;
        }
        if (peerFaceUrl != null) {
            conversation.faceUrl = peerFaceUrl;
        }
        message.msgID = String.valueOf(sNextId.getAndIncrement());
        message.sender = self ? sLoginUser : peerUserId;
        message.self = self;
        if (message.timestamp == 0) {
            message.timestamp = System.currentTimeMillis() / 1000;
        }
        conversation.messages.add(message);
        if (!self) {
            conversation.unreadCount++;
            for (V2TIMAdvancedMsgListener listener : sMsgListeners) {
                listener.onRecvNewMessage(message);
            }
        }
        for (Observer observer : sObservers) {
            observer.onMessage(peerUserId, message);
        }
        if (sConversationListener != null) {
            List<V2TIMConversation> changed = Collections.singletonList(conversation);
            if (isNew) {
                sConversationListener.onNewConversation(changed);
            } else {
                sConversationListener.onConversationChanged(changed);
            }
        }
    }

    /** The logged-in user's messages with the peer, oldest first (empty when none). */
    public static synchronized List<V2TIMMessage> messages(String peerUserId) {
        V2TIMConversation conversation = sLoginUser == null ? null : conversationsOf(sLoginUser).get(peerUserId);
        return conversation == null ? Collections.<V2TIMMessage>emptyList() : conversation.getMessages();
    }

    /** Sets the conversation's unread count to 0 and tells the conversation listener. */
    public static synchronized void markRead(String peerUserId) {
        V2TIMConversation conversation = sLoginUser == null ? null : conversationsOf(sLoginUser).get(peerUserId);
        if (conversation == null || conversation.unreadCount == 0) {
            return;
        }
        conversation.unreadCount = 0;
        for (Observer observer : sObservers) {
            observer.onConversationRead(peerUserId);
        }
        if (sConversationListener != null) {
            sConversationListener.onConversationChanged(Collections.singletonList(conversation));
        }
    }

    /** Unread messages over all of the logged-in user's conversations. */
    public static synchronized int totalUnread() {
        int total = 0;
        if (sLoginUser != null) {
            for (V2TIMConversation conversation : conversationsOf(sLoginUser).values()) {
                total += conversation.unreadCount;
            }
        }
        return total;
    }

    public static void addObserver(Observer observer) {
        sObservers.add(observer);
    }

    public static void removeObserver(Observer observer) {
        sObservers.remove(observer);
    }

    // ---- users ----

    public static synchronized String loginUser() {
        return sLoginUser;
    }

    /** The profile last set by the user through setSelfInfo, or null. */
    public static synchronized V2TIMUserFullInfo profile(String userId) {
        return sProfiles.get(userId);
    }

    /** Forgets users, profiles, conversations and the app's listeners (tests). */
    public static synchronized void reset() {
        sLoginUser = null;
        sProfiles.clear();
        sConversations.clear();
        sConversationListener = null;
        sMsgListeners.clear();
    }

    static synchronized void login(String userId) {
        sLoginUser = userId;
    }

    static synchronized void logout() {
        sLoginUser = null;
    }

    static synchronized void setProfile(String userId, V2TIMUserFullInfo info) {
        sProfiles.put(userId, info);
    }

    /** The logged-in user's conversations, the one with the newest message first. */
    static synchronized List<V2TIMConversation> conversations() {
        List<V2TIMConversation> list = new ArrayList<>(conversationsOf(sLoginUser).values());
        Collections.sort(list, new Comparator<V2TIMConversation>() {
            @Override
            public int compare(V2TIMConversation a, V2TIMConversation b) {
                return Long.compare(time(b), time(a));
            }
        });
        return list;
    }

    private static long time(V2TIMConversation conversation) {
        V2TIMMessage last = conversation.getLastMessage();
        return last == null ? 0 : last.timestamp;
    }

    /** The user's conversation with the peer, made when there is none. */
    private static V2TIMConversation conversation(String user, String peerUserId) {
        return conversationsOf(user).computeIfAbsent(peerUserId, V2TIMConversation::new);
    }

    private static LinkedHashMap<String, V2TIMConversation> conversationsOf(String user) {
        LinkedHashMap<String, V2TIMConversation> conversations = sConversations.get(user);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            sConversations.put(user, conversations);
        }
        return conversations;
    }
}
