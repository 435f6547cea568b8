/*
 * Stand-in for Baidu's map SDK (not served; a renderer and map servers): a marker kept on the map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private final LatLng mPosition;
    private final BitmapDescriptor mIcon;
    private final boolean mDraggable;

    Marker(LatLng position, BitmapDescriptor icon, boolean draggable) {
        mPosition = position;
        mIcon = icon;
        mDraggable = draggable;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public boolean isDraggable() {
        return mDraggable;
    }
}
