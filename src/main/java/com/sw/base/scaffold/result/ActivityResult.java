/*
 * Immutable holder for the request code, result code and result Intent of one onActivityResult
 * call, so the three travel together as one object.
 */
package com.sw.base.scaffold.result;

import android.content.Intent;

/**
 * One result delivered to onActivityResult.
 */
public class ActivityResult {
    private final int mRequestCode;
    private final int mResultCode;
    private final Intent mData;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        mRequestCode = requestCode;
        mResultCode = resultCode;
        mData = data;
    }

    public int getRequestCode() {
        return mRequestCode;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public Intent getData() {
        // Can be null when the finishing activity set no result data.
        return mData;
    }
}
