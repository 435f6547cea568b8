/*
 * Stand-in for Baidu's map SDK (not served; a renderer and map servers): something put on the map
 * (a marker or a line), kept by BaiduMap until removed or cleared.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap mMap;

    public void remove() {
        if (mMap != null) {
            mMap.removeOverlay(this);
        }
    }
}
