/*
 * Stand-in for Baidu's location SDK (not served; a device service): told each fix a LocationClient
 * reports.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
