/*
 * Lazily created singleton that reports the device model and OS release from Build, plus fixed app
 * version values and the OS name.
 */
package com.sw.base.tools;

import android.os.Build;

public class DeviceInfoTools {

    /**
     * volatile is needed for the double-checked locking in getInstance to publish a fully built
     * instance.
     */
    private static volatile DeviceInfoTools sInstance;

    private DeviceInfoTools() {
    }

    public static DeviceInfoTools getInstance() {
        if (sInstance == null) {
            synchronized (DeviceInfoTools.class) {
                if (sInstance == null) {
                    sInstance = new DeviceInfoTools();
                }
            }
        }
        return sInstance;
    }


    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public int getAppVersionCode() {
        return 1;
    }

    public String getAppVersionName() {
        return "v1.1.0";
    }

    public String getOs() {
        return "android";
    }

}
