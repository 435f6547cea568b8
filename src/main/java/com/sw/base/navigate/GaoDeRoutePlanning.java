package com.sw.base.navigate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 高德地图 规划路线
 *
 */
public class GaoDeRoutePlanning extends AbsRoutePlanning {

    /**
     * Uses the same longitude-first argument order as the other planners and stores dev "0" for
     * planRoute.
     */
    public GaoDeRoutePlanning setGcjCoord(Double orgLng, Double orgLat, Double desLng, Double desLat) {
        this.mCoordType = "0"; // 经过国测加密
        this.mOrgLng = orgLng;
        this.mOrgLat = orgLat;
        this.mDesLng = desLng;
        this.mDesLat = desLat;
        return this;
    }

    /**
     * Maps route modes to this app's codes: walk 2, drive 0, bus 1. A null type gives no t
     * parameter.
     */
    public GaoDeRoutePlanning setRouteType(RouteType type) {
        if (type == RouteType.WALK) {
            this.mType = "2";
        } else if (type == RouteType.DRIVE) {
            this.mType = "0";
        } else if (type == RouteType.BUS) {
            this.mType = "1";
        } else {
            this.mType = null;
        }
        return this;
    }

    @Override
    public void planRoute(Context ctx) {
        Intent intent = new Intent();

        Uri.Builder builder = new Uri.Builder();
        builder.scheme("amapuri").authority("route").appendPath("plan");

        if (mOrgLng != null && mOrgLat != null) {
            // Each coordinate becomes String.valueOf of the Double, e.g. 39.9 gives slat=39.9. A
            // point with either half null is left out entirely.
            builder.appendQueryParameter("slat", String.valueOf(mOrgLat));
            builder.appendQueryParameter("slon", String.valueOf(mOrgLng));
        }
        if (mDesLng != null && mDesLat != null) {
            builder.appendQueryParameter("dlat", String.valueOf(mDesLat));
            builder.appendQueryParameter("dlon", String.valueOf(mDesLng));
        }
        if (!TextUtils.isEmpty(mType)) {
            builder.appendQueryParameter("t", mType);
        }
        if (!TextUtils.isEmpty(mCoordType)) {
            builder.appendQueryParameter("dev", mCoordType);
        }

        intent.setData(builder.build());

        // When nothing resolves the URI, the launch is skipped silently instead of letting
        // startActivity throw.
        if (ctx.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            ctx.startActivity(intent);
        }
    }

}
