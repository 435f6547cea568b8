/*
 * Stand-in for Baidu's map SDK (not served; a renderer and map servers): MapView is a plain View
 * that keeps a BaiduMap (overlays, markers, camera, location data) and its control settings; it
 * draws no tiles, only a flat background.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

    private final BaiduMap mMap = new BaiduMap(this);
    private LogoPosition mLogoPosition = LogoPosition.logoPostionRightBottom;
    private boolean mZoomControlsShown = true;
    private boolean mScaleControlShown = true;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8E6E1);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void setLogoPosition(LogoPosition position) {
        mLogoPosition = position;
    }

    public LogoPosition getLogoPosition() {
        return mLogoPosition;
    }

    public void showZoomControls(boolean show) {
        mZoomControlsShown = show;
    }

    public void showScaleControl(boolean show) {
        mScaleControlShown = show;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mMap.clear();
    }
}
