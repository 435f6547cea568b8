/*
 * Stand-in for Baidu's map SDK (not served; a renderer and map servers): converts a point to
 * Baidu's BD09LL coordinates. From BD09LL it is unchanged; from COMMON (GCJ-02) it applies the
 * published GCJ-02 to BD-09 shift (the inverse of the app's MapTools.bd09ToGcj02).
 */
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {

    public enum CoordType {
        BD09LL,
        COMMON
    }

    private CoordType mFrom = CoordType.COMMON;
    private LatLng mPoint;

    public CoordinateConverter from(CoordType from) {
        mFrom = from;
        return this;
    }

    public CoordinateConverter coord(LatLng point) {
        mPoint = point;
        return this;
    }

    /** Null when no point was given. */
    public LatLng convert() {
        if (mPoint == null) {
            return null;
        }
        if (mFrom == CoordType.BD09LL) {
            return new LatLng(mPoint.latitude, mPoint.longitude);
        }
        double x = mPoint.longitude;
        double y = mPoint.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }
}
