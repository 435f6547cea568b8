/*
 * Moves a Baidu map so that every Marker in the given overlay list fits in view; a null map or an
 * empty list leaves the map unchanged.
 */
package com.sw.base.location;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.List;

public class OverlayTools {

	public static void zoomToSpan(BaiduMap baiduMap, List<Overlay> markers) {
		if (baiduMap == null) {
			return;
		}
		if (markers.size() > 0) {
			LatLngBounds.Builder builder = new LatLngBounds.Builder();
			for (Overlay overlay : markers) {
				// 只收集标记的位置
				if (overlay instanceof Marker) {
					builder.include(((Marker) overlay).getPosition());
				}
			}
			MapStatus mapStatus = baiduMap.getMapStatus();
			if (mapStatus != null) {
				// The bounds are fitted into the window size minus 400 in each dimension: a
				// 1080×1920 window gives 680×1520, leaving a margin around the markers.
				int x = mapStatus.winRound.right - baiduMap.getMapStatus().winRound.left - 400;
				int y = mapStatus.winRound.bottom - baiduMap.getMapStatus().winRound.top - 400;
				baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), x, y));
			}
		}
	}
}
