/*
 * Stand-in for Baidu's map SDK (not served; a renderer and map servers): a marker image, either a
 * drawable resource id or a bitmap drawn from a view.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final int mResourceId;
    private final Bitmap mBitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        mResourceId = resourceId;
        mBitmap = bitmap;
    }

    /** 0 when made from a view. */
    public int getResourceId() {
        return mResourceId;
    }

    /** Null when made from a resource. */
    public Bitmap getBitmap() {
        return mBitmap;
    }
}
