/*
 * Signals that location permission was refused, carrying whether the permission rationale should
 * be shown so the caller can choose its next prompt.
 */
package com.sw.base.exception;

/**
 * 定位权限被拒绝
 */
public class LocationPermissionDeniedException extends Exception {
	private boolean mShouldShowRequestPermissionRationale;

	public LocationPermissionDeniedException(boolean shouldShowRequestPermissionRationale) {
		mShouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
	}

	public boolean shouldShowRequestPermissionRationale() {
		return mShouldShowRequestPermissionRationale;
	}
}
