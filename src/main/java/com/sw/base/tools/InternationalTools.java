/*
 * Lazily created singleton whose getLocal reads the JVM default locale on each call, so locale
 * changes are picked up without recreating it.
 */
package com.sw.base.tools;

import java.util.Locale;

public class InternationalTools {

    private static volatile InternationalTools sInstance;

    private InternationalTools() {
    }

    public static InternationalTools getInstance() {
        if (sInstance == null) {
            synchronized (InternationalTools.class) {
                if (sInstance == null) {
                    sInstance = new InternationalTools();
                }
            }
        }
        return sInstance;
    }


    public Locale getLocal() {
        return Locale.getDefault();
    }
}
