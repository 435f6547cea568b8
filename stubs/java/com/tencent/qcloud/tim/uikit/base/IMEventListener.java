/*
 * Stand-in for Tencent's TUIKit chat UI (not served): told of IM session events.
 */
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {

    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }
}
