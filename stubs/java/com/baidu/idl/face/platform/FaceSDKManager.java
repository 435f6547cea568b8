/*
 * Stand-in for Baidu's face liveness SDK (not served; a licensed SDK): the licence check in
 * initialize() ALWAYS refuses (the callback's initFailure is called, never initSuccess), so the app
 * never gets to liveness checks. The rest keeps the face config and hands out a liveness strategy
 * that detects nothing.
 */
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {

    /** The code initFailure is told: the licence is not valid here. */
    public static final int LICENSE_REFUSED = -1;

    private static final FaceSDKManager sInstance = new FaceSDKManager();

    private FaceConfig mFaceConfig;

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return sInstance;
    }

    /** Always refuses the licence: calls callback.initFailure. */
    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (callback != null) {
            callback.initFailure(LICENSE_REFUSED, "licence refused: face SDK stand-in has no licence");
        }
    }

    public FaceConfig getFaceConfig() {
        return mFaceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        mFaceConfig = faceConfig;
    }

    public ILivenessStrategy getLivenessStrategyModule(ILivenessStrategyCallback callback) {
        return new ILivenessStrategy() {
            @Override
            public void setPreviewDegree(int degree) {
            }

            @Override
            public void setLivenessStrategyConfig(java.util.List<LivenessTypeEnum> livenessList, android.graphics.Rect previewRect,
                                                  android.graphics.Rect detectRect, ILivenessStrategyCallback strategyCallback) {
            }

            @Override
            public void livenessStrategy(byte[] imageData) {
            }
        };
    }
}
