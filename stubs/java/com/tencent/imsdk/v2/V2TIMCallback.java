/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM): told
 * whether a call worked.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {

    void onSuccess();

    void onError(int code, String desc);
}
