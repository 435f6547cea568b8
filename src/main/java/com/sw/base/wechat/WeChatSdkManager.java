/*
 * A process-wide holder for the WeChat open SDK API object and a shared store of pending
 * pay-result subjects. register must run before getIWXAPI, which otherwise throws. Pay-result
 * entries are pushed onto and popped from a static list.
 */
package com.sw.base.wechat;

import android.content.Context;
import android.util.Pair;

import com.sw.base.pay.wechat.WeChatPayResult;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.subjects.BehaviorSubject;

import java.util.LinkedList;

public class WeChatSdkManager {
    private static volatile WeChatSdkManager sInstance;

    private static final LinkedList<Pair<String, BehaviorSubject<WeChatPayResult>>> mPayResultObservableQueue = new LinkedList<>();

    private IWXAPI mIWXAPI;

    private WeChatSdkManager() {}

    /**
     * Double-checked locking: the volatile field makes the instance written inside the lock
     * visible to threads that skip the lock.
     */
    public static WeChatSdkManager getInstance() {
        if (null == sInstance) {
            synchronized (WeChatSdkManager.class) {
                if (null == sInstance) {
                    sInstance = new WeChatSdkManager();
                }
            }
        }
        return sInstance;
    }

    public void register(Context context, String key) {
        // Each call replaces the API object and registers the given key with the new one.
        mIWXAPI = WXAPIFactory.createWXAPI(context, null);
        mIWXAPI.registerApp(key);
    }

    public IWXAPI getIWXAPI() {
        if (null == mIWXAPI) {
            throw new RuntimeException("IWXAPI is null, are you forget call WeChatSdkManager#register(Context,String) ?" +
                    "just call this in Application#onCreate()");
        }
        return mIWXAPI;
    }

    public void putPayResultObservable(Pair<String, BehaviorSubject<WeChatPayResult>> stringBehaviorSubjectPair) {
        // push adds at the head and pop removes from the head, so the most recently stored pair
        // comes back first.
        mPayResultObservableQueue.push(stringBehaviorSubjectPair);
    }

    public Pair<String, BehaviorSubject<WeChatPayResult>> getPayResultObservable() {
        // Returns null instead of throwing when nothing is stored.
        if (mPayResultObservableQueue.isEmpty()) {
            return null;
        }
        return mPayResultObservableQueue.pop();
    }
}
