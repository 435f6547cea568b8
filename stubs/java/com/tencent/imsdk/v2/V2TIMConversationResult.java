/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM): one
 * page of conversations, newest first.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {
    private final List<V2TIMConversation> mConversations;
    private final long mNextSeq;
    private final boolean mFinished;

    V2TIMConversationResult(List<V2TIMConversation> conversations, long nextSeq, boolean finished) {
        mConversations = conversations;
        mNextSeq = nextSeq;
        mFinished = finished;
    }

    public List<V2TIMConversation> getConversationList() {
        return mConversations;
    }

    /** Pass to getConversationList for the next page. */
    public long getNextSeq() {
        return mNextSeq;
    }

    public boolean isFinished() {
        return mFinished;
    }
}
