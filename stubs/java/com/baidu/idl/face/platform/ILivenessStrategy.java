/*
 * Stand-in for Baidu's face liveness SDK (not served; a licensed SDK): a liveness check fed with
 * camera frames.
 */
package com.baidu.idl.face.platform;

import android.graphics.Rect;

import java.util.List;

public interface ILivenessStrategy {

    void setPreviewDegree(int degree);

    void setLivenessStrategyConfig(List<LivenessTypeEnum> livenessList, Rect previewRect, Rect detectRect, ILivenessStrategyCallback callback);

    void livenessStrategy(byte[] imageData);
}
