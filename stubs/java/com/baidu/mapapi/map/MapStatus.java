/*
 * Stand-in for Baidu's map SDK (not served; a renderer and map servers): the map's camera: centre
 * point, zoom level and the window (the MapView's bounds in px).
 */
package com.baidu.mapapi.map;

import android.graphics.Rect;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final Rect winRound;

    MapStatus(LatLng target, float zoom, Rect winRound) {
        this.target = target;
        this.zoom = zoom;
        this.winRound = winRound;
    }
}
