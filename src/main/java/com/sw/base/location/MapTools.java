/*
 * Converts a BD-09 coordinate to GCJ-02 by removing a fixed offset and small sinusoidal
 * corrections in polar form, returning latitude first as LatLng expects.
 */
package com.sw.base.location;

import com.baidu.mapapi.model.LatLng;

public class MapTools {
	/**
	 * 百度坐标转 国内坐标
	 */
	public static LatLng bd09ToGcj02(LatLng bdLatLng) {
		double x = bdLatLng.longitude - 0.0065;
		double y = bdLatLng.latitude - 0.0060;
		double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
		double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
		double gc_lng = z * Math.cos(theta);
		double gc_lat = z * Math.sin(theta);
		return new LatLng(gc_lat, gc_lng);
	}
}
