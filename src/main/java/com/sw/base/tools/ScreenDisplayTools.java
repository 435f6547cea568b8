/*
 * Reads the system screen brightness setting and overrides brightness for a single activity's
 * window.
 */
package com.sw.base.tools;

import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;
import android.view.WindowManager;

public class ScreenDisplayTools {

    /**
     * 获取当前屏幕亮度值，读取失败时返回0
     */
    public static int getScreenBrightness(Activity activity) {
        ContentResolver contentResolver = activity.getContentResolver();
        int defaultVal = 0;
        try {
            defaultVal = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultVal;
    }

    /**
     * 设置亮度
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Window brightness is a 0 to 1 fraction, so a value of 255 maps to 1 and 128 maps to
        // about 0.5.
        lp.screenBrightness = brightness * (1f / 255f);
        activity.getWindow().setAttributes(lp);
    }


}
