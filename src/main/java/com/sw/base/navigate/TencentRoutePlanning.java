package com.sw.base.navigate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 腾讯地图 规划路线
 *
 */
public class TencentRoutePlanning extends AbsRoutePlanning {

    /**
     * Takes longitude-first arguments like the other planners and stores coordinate type "1" in
     * mCoordType.
     */
    public TencentRoutePlanning setGcjCoord(Double orgLng, Double orgLat, Double desLng, Double desLat) {
        this.mCoordType = "1";
        this.mOrgLng = orgLng;
        this.mOrgLat = orgLat;
        this.mDesLng = desLng;
        this.mDesLat = desLat;
        return this;
    }

    /**
     * Maps modes to walk, drive and bus; a null type leaves mType null.
     */
    public TencentRoutePlanning setRouteType(RouteType type) {

        if (type == RouteType.WALK) {
            this.mType = "walk";
        } else if (type == RouteType.DRIVE) {
            this.mType = "drive";
        } else if (type == RouteType.BUS) {
            this.mType = "bus";
        } else {
            this.mType = null;
        }
        return this;
    }

    @Override
    public void planRoute(Context ctx) {
        Intent intent = new Intent();

        Uri.Builder builder = new Uri.Builder();
        builder.scheme("qqmap").authority("map").appendPath("routeplan");
        if (mOrgLng != null && mOrgLat != null) {
            // Latitude 22.5 and longitude 114.1 become fromcoord=22.5,114.1 before the builder
            // encodes the comma. A point missing either half is omitted.
            builder.appendQueryParameter("fromcoord", String.format("%s,%s", mOrgLat, mOrgLng));
        }
        if (mDesLng != null && mDesLat != null) {
            builder.appendQueryParameter("tocoord", String.format("%s,%s", mDesLat, mDesLng));
        }
        if (!TextUtils.isEmpty(mType)) {
            // type 参数暂不传给腾讯地图
        }
        if (!TextUtils.isEmpty(mCoordType)) {
            // coord_type 参数暂不传给腾讯地图
        }

        intent.setData(builder.build());

        // With no resolving activity there is no launch and no exception.
        if (ctx.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            ctx.startActivity(intent);
        }
    }

}
