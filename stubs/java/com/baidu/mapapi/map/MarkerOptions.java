/*
 * Stand-in for Baidu's map SDK (not served; a renderer and map servers): describes a marker
 * (position, icon, draggable, animation).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * newOverlay ignores the animation type, unlike Baidu's SDK, which plays it when the marker is
 * added.
 */
public final class MarkerOptions extends OverlayOptions {

    public enum MarkerAnimateType {
        none
    }

    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private boolean mDraggable;
    private MarkerAnimateType mAnimateType = MarkerAnimateType.none;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        mDraggable = draggable;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType animateType) {
        mAnimateType = animateType;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    Overlay newOverlay() {
        return new Marker(mPosition, mIcon, mDraggable);
    }
}
