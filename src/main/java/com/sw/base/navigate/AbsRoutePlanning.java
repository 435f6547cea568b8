/*
 * Base for planners that hand a route to an installed map app, holding the package names, the
 * route modes and the state subclasses put into a launch URI.
 */
package com.sw.base.navigate;

import android.content.Context;

public abstract class AbsRoutePlanning {
    public static final String GAO_DE_PACKAGE  = "com.autonavi.minimap";//应用包名——高德地图
    public static final String BAI_DU_PACKAGE  = "com.baidu.BaiduMap";//应用包名——百度地图
    public static final String TENCENT_PACKAGE = "com.tencent.map";   //应用包名——腾讯地图

    /**
     * 规划路线的方式
     */
    public enum RouteType {
        WALK,
        DRIVE,
        BUS,
    }

    protected String mType;
    protected String mCoordType;
    /**
     * Boxed, so null means unset; subclasses add a point only when both of its values are
     * non-null.
     */
    protected Double mOrgLat; // 起始点
    protected Double mOrgLng;
    protected Double mDesLat; // 目的地
    protected Double mDesLng;

    public abstract void planRoute(Context ctx);


}
