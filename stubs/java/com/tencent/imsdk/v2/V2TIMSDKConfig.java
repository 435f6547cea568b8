/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM): SDK
 * settings (kept).
 */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int mLogLevel;

    public void setLogLevel(int logLevel) {
        mLogLevel = logLevel;
    }
}
