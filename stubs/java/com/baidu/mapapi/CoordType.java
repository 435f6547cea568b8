/*
 * Stand-in for Baidu's map SDK (not served; a renderer and map servers): the coordinate types the
 * app can set on SDKInitializer.
 */
package com.baidu.mapapi;

public enum CoordType {
    GCJ02,
    BD09LL
}
