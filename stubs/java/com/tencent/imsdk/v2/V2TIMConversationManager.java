/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM): the
 * logged-in user's conversations, paged newest first, and the listener told of new and changed
 * ones. The list comes on the main thread after the call returns.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        StandInImServer.sConversationListener = listener;
    }

    /** nextSeq is the index of the page's first conversation (0 for the first page). */
    public void getConversationList(long nextSeq, int count, final V2TIMSendCallback<V2TIMConversationResult> callback) {
        if (StandInImServer.loginUser() == null) {
            StandInImServer.later(new Runnable() {
                @Override
                public void run() {
                    callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                }
            });
            return;
        }
        List<V2TIMConversation> all = StandInImServer.conversations();
        int from = (int) Math.max(0, Math.min(nextSeq, all.size()));
        int to = Math.min(all.size(), from + Math.max(0, count));
        final V2TIMConversationResult result = new V2TIMConversationResult(
                new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        StandInImServer.later(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    public int getTotalUnreadMessageCount() {
        return StandInImServer.totalUnread();
    }
}
