/*
 * Stand-in for Baidu's map SDK (not served; a renderer and map servers): camera changes: centre on
 * a point at a zoom level, or fit a box into width x height px (the zoom at which the box's Web
 * Mercator extent fits, 256 px tiles, levels 3 to 21).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {

    static final float MIN_ZOOM = 3F;
    static final float MAX_ZOOM = 21F;

    public static MapStatusUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new MapStatusUpdate(latLng, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int width, int height) {
        if (bounds == null) {
            return new MapStatusUpdate(null, -1);
        }
        double xSpan = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
        double ySpan = Math.abs(mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude));
        double zoomX = xSpan <= 0 ? MAX_ZOOM : log2(Math.max(1, width) / (256.0 * xSpan));
        double zoomY = ySpan <= 0 ? MAX_ZOOM : log2(Math.max(1, height) / (256.0 * ySpan));
        float zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
        return new MapStatusUpdate(bounds.getCenter(), zoom);
    }

    /** Web Mercator y of a latitude, as a fraction of the world's height. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
