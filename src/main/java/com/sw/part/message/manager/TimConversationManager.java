/*
 * Singleton bridge from the IM SDK's conversation callbacks to RxJava streams. Creating the
 * instance registers it as the SDK conversation listener, so events flow only after the first
 * getInstance call. New and changed conversation lists are pushed into two BehaviorSubjects, which
 * replay the latest list to each new subscriber. getConversationList wraps one paged SDK query in
 * its own subject.
 */
package com.sw.part.message.manager;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public class TimConversationManager extends V2TIMConversationListener {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile TimConversationManager sInstance = null;
    private final BehaviorSubject<List<V2TIMConversation>> mConversationNewObservable = BehaviorSubject.create();
    private final BehaviorSubject<List<V2TIMConversation>> mConversationChangedObservable = BehaviorSubject.create();


    private TimConversationManager() {
        V2TIMManager.getConversationManager().setConversationListener(this);

    }

    /**
     * The outer null check skips the lock once the instance exists; the inner check stops two
     * threads that both passed the first check from building two instances.
     */
    public static TimConversationManager getInstance() {
        if (sInstance == null) {
            synchronized (TimConversationManager.class) {
                if (sInstance == null) {
                    sInstance = new TimConversationManager();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void onNewConversation(List<V2TIMConversation> conversationList) {
        mConversationNewObservable.onNext(conversationList);
    }

    @Override
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
        mConversationChangedObservable.onNext(conversationList);
    }

    /**
     * nextSeq and count go straight to the SDK paging call. Because a BehaviorSubject holds the
     * result, a subscriber arriving after the callback still receives it, followed by completion.
     */
    public Observable<V2TIMConversationResult> getConversationList(long nextSeq, int count) {
        BehaviorSubject<V2TIMConversationResult> behaviorSubject = BehaviorSubject.create();
        V2TIMManager.getConversationManager().getConversationList(nextSeq, count, new V2TIMSendCallback<V2TIMConversationResult>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int code, String desc) {
                // Errors surface as a Throwable whose message reads "[code]desc", built from the
                // SDK's code and description.
                behaviorSubject.onError(new Throwable(String.format("[%s]%s", code, desc)));
                behaviorSubject.onComplete();
            }

            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                behaviorSubject.onNext(v2TIMConversationResult);
                behaviorSubject.onComplete();
            }
        });
        return behaviorSubject;
    }

    public Observable<List<V2TIMConversation>> getConversationNewObservable() {
        return mConversationNewObservable;
    }

    public Observable<List<V2TIMConversation>> getConversationChangedObservable() {
        return mConversationChangedObservable;
    }
}
