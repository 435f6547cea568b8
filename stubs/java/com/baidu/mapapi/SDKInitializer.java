/*
 * Stand-in for Baidu's map SDK (not served; a renderer and map servers): initialisation keeps the
 * application context and the coordinate type the app sets; there is no licence or network step.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context sContext;
    private static CoordType sCoordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setCoordType(CoordType coordType) {
        sCoordType = coordType;
    }

    public static CoordType getCoordType() {
        return sCoordType;
    }

    public static Context getContext() {
        return sContext;
    }
}
