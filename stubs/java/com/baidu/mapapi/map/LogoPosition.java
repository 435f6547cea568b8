/*
 * Stand-in for Baidu's map SDK (not served; a renderer and map servers): where MapView would put
 * the map logo (kept, nothing is drawn).
 */
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionRightTop,
    logoPostionRightBottom
}
