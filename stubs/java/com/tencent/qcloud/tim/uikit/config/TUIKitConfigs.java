/*
 * Stand-in for Tencent's TUIKit chat UI (not served): TUIKit's settings (the IM SDK config is
 * kept).
 */
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.imsdk.v2.V2TIMSDKConfig;

public class TUIKitConfigs {
    private V2TIMSDKConfig mSdkConfig;

    public TUIKitConfigs setSdkConfig(V2TIMSDKConfig sdkConfig) {
        mSdkConfig = sdkConfig;
        return this;
    }
}
