/*
 * Stand-in for Tencent IM (the served SDK needs a native library that cannot load on the JVM): a
 * user's profile.
 */
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private String mNickname;
    private String mFaceUrl;

    public String getNickName() {
        return mNickname;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public String getFaceUrl() {
        return mFaceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        mFaceUrl = faceUrl;
    }
}
