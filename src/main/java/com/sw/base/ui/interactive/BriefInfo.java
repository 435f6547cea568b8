/*
 * Shows a short, non-blocking toast message. The two shorter overloads fill in the NORMAL type and
 * the SHORT duration, then forward to the full overload, which builds and shows the toast.
 */
package com.sw.base.ui.interactive;

import android.content.Context;
import android.widget.Toast;

/**
 * 弱提示
 * <p>
 * 如吐司
 *
 */
public class BriefInfo {

    public static void show(Context context, String briefInfo) {
        BriefInfo.show(context, Type.NORMAL, briefInfo);
    }

    public static void show(Context context, Type type, String briefInfo) {
        BriefInfo.show(context, Duration.SHORT, type, briefInfo);
    }

    /**
     * Only LONG maps to Toast.LENGTH_LONG. SHORT falls through to LENGTH_SHORT.
     */
    public static void show(Context context, Duration duration, Type type, String briefInfo) {
        Toast.makeText(context, briefInfo, duration == Duration.LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public enum Duration {
        SHORT,
        LONG
    }

    public enum Type {
        POSITIVE,//表示正确的语气
        NEGATIVE,//表示错误的语气
        WARN,//表示警告的语气
        NORMAL
    }
}
