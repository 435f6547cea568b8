/*
 * Keeps one lazily created, process-wide holder for the Application and a debug flag. init must
 * run first, because getApplicationContext and getString both read the stored Application.
 */
package com.sw.base;

import android.app.Application;
import android.content.Context;

public class Base {
    private volatile static Base sBase;

    private Application mApplication;
    private boolean DEBUG;

    private Base() {}

    public static Base getInstance() {
        // Double-checked locking: the volatile field lets calls after the first skip the lock
        // entirely.
        if (sBase == null) {
            synchronized (Base.class) {
                if (sBase == null) {
                    sBase = new Base();
                }
            }
        }
        return sBase;
    }

    /**
     * 基础框架初始化
     * @param application App
     * @param debug 是否开启调试模式
     */
    public void init(Application application, boolean debug) {
        mApplication = application;
        DEBUG = debug;
    }

    /**
     * 调测模式
     */
    public boolean debug() {
        return DEBUG;
    }

    /**
     * App Level的Context
     */
    public Context getApplicationContext() {
        // Fails fast with a RuntimeException when init has not stored an Application yet.
        if (mApplication == null) {
            throw new RuntimeException("Application is null in Base, are you forget init Base");
        } else {
            return mApplication.getApplicationContext();
        }
    }

    public String getString(int id) {
        return mApplication.getString(id);
    }
}
