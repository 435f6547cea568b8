/*
 * Stand-in for Baidu's map SDK (not served; a renderer and map servers): the map state behind a
 * MapView: overlays (markers, lines) in the order added, the camera (centre, zoom; animations are
 * applied at once), the "my location" layer (enabled, data, configuration) and the view padding.
 * Nothing is rendered.
 */
package com.baidu.mapapi.map;

import android.graphics.Rect;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    private final MapView mMapView;
    private final List<Overlay> mOverlays = new ArrayList<>();
    private LatLng mTarget = new LatLng(39.915, 116.404);
    private float mZoom = 12F;
    private boolean mMyLocationEnabled;
    private MyLocationData mMyLocationData;
    private MyLocationConfiguration mMyLocationConfiguration;
    private final Rect mViewPadding = new Rect();

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.mMap = this;
        mOverlays.add(overlay);
        mMapView.invalidate();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        mOverlays.remove(overlay);
        overlay.mMap = null;
        mMapView.invalidate();
    }

    /** Removes every overlay. */
    public void clear() {
        for (Overlay overlay : mOverlays) {
            overlay.mMap = null;
        }
        mOverlays.clear();
        mMapView.invalidate();
    }

    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(mOverlays);
    }

    public MapStatus getMapStatus() {
        return new MapStatus(mTarget, mZoom, new Rect(0, 0, mMapView.getWidth(), mMapView.getHeight()));
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        if (update.target != null) {
            mTarget = update.target;
        }
        if (update.zoom >= 0) {
            mZoom = update.zoom;
        }
        mMapView.invalidate();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        mMyLocationData = data;
    }

    public MyLocationData getLocationData() {
        return mMyLocationData;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        mMyLocationConfiguration = configuration;
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return mMyLocationConfiguration;
    }

    /**
     * Only stored, and nothing reads it back, whereas the SDK uses this padding when laying out
     * the map view.
     */
    public void setViewPadding(int left, int top, int right, int bottom) {
        mViewPadding.set(left, top, right, bottom);
    }
}
