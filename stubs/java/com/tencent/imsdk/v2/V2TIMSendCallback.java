/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM): told
 * a call's value (or its error).
 */
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> {

    void onProgress(int progress);

    void onError(int code, String desc);

    void onSuccess(T t);
}
