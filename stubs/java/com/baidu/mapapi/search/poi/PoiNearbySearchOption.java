/*
 * Stand-in for Baidu's map search SDK (not served; a map server): a nearby search: centre, radius
 * in metres, tag and keyword ("$"-separated words) and the page size.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {
    LatLng mLocation;
    int mRadius = 1000;
    String mTag;
    String mKeyword;
    int mPageCapacity = 10;

    public PoiNearbySearchOption location(LatLng location) {
        mLocation = location;
        return this;
    }

    public PoiNearbySearchOption radius(int radius) {
        mRadius = radius;
        return this;
    }

    public PoiNearbySearchOption tag(String tag) {
        mTag = tag;
        return this;
    }

    public PoiNearbySearchOption keyword(String keyword) {
        mKeyword = keyword;
        return this;
    }

    public PoiNearbySearchOption pageCapacity(int pageCapacity) {
        mPageCapacity = pageCapacity;
        return this;
    }
}
