package com.sw.base.navigate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 百度地图 规划路线
 *
 */
public class BaiDuRoutePlanning extends AbsRoutePlanning {

    /**
     * Takes longitude before latitude for each point and marks the coordinates as gcj02, which
     * planRoute sends as coord_type.
     */
    public BaiDuRoutePlanning setGcjCoord(Double orgLng, Double orgLat, Double desLng, Double desLat) {
        this.mCoordType = "gcj02";
        this.mOrgLng = orgLng;
        this.mOrgLat = orgLat;
        this.mDesLng = desLng;
        this.mDesLat = desLat;
        return this;
    }

    /**
     * A null type falls through to the else branch, so mode is left out of the URI.
     */
    public BaiDuRoutePlanning setRouteType(RouteType type) {
        if (type == RouteType.WALK) {
            this.mType = "walking";
        } else if (type == RouteType.DRIVE) {
            this.mType = "driving";
        } else if (type == RouteType.BUS) {
            this.mType = "transit";
        } else {
            this.mType = null;
        }
        return this;
    }

    @Override
    public void planRoute(Context ctx) {
        Intent intent = new Intent();

        Uri.Builder builder = new Uri.Builder();
        builder.scheme("baidumap").authority("map").appendPath("direction");
        if (mOrgLng != null && mOrgLat != null) {
            // Latitude comes first: 39.9 and 116.4 give origin latlng:39.9,116.4, encoded by the
            // builder. The destination carries no prefix.
            builder.appendQueryParameter("origin", String.format("latlng:%s,%s", mOrgLat, mOrgLng));
        }
        if (mDesLng != null && mDesLat != null) {
            builder.appendQueryParameter("destination", String.format("%s,%s", mDesLat, mDesLng));
        }
        if (!TextUtils.isEmpty(mType)) {
            builder.appendQueryParameter("mode", mType);
        }
        if (!TextUtils.isEmpty(mCoordType)) {
            builder.appendQueryParameter("coord_type", mCoordType);
        }

        intent.setData(builder.build());

        // Without this check, startActivity would throw ActivityNotFoundException when no app
        // handles the URI; here the call just does nothing.
        if (ctx.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            ctx.startActivity(intent);
        }
    }

}
