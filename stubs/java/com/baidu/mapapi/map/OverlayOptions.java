/*
 * Stand-in for Baidu's map SDK (not served; a renderer and map servers): the description of an
 * overlay; BaiduMap.addOverlay makes the overlay from it.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
