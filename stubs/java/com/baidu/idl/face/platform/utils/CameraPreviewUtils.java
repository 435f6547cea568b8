/*
 * Stand-in for Baidu's face liveness SDK (not served; a licensed SDK): picks the camera preview
 * size: of the camera's supported sizes, the one whose aspect ratio (long side / short side) is
 * closest to the screen's, the larger on a tie; the screen size when the camera lists none.
 */
package com.baidu.idl.face.platform.utils;

import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

public class CameraPreviewUtils {

    public static Point getBestPreview(Camera.Parameters parameters, Point screen) {
        List<Camera.Size> sizes = parameters == null ? null : parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return new Point(screen.x, screen.y);
        }
        double screenRatio = ratio(screen.x, screen.y);
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            if (best == null) {
                best = size;
                continue;
            }
            double difference = Math.abs(ratio(size.width, size.height) - screenRatio);
            double bestDifference = Math.abs(ratio(best.width, best.height) - screenRatio);
            if (difference < bestDifference
                    || (difference == bestDifference && size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        return new Point(best.width, best.height);
    }

    private static double ratio(int a, int b) {
        int low = Math.max(1, Math.min(a, b));
        return (double) Math.max(a, b) / low;
    }
}
