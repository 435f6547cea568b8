package com.sw.base.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.sw.footprint.TestSupport;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** OverlayTools.zoomToSpan on the map stand-in (a MapView that keeps its overlays and camera). */
@RunWith(RobolectricTestRunner.class)
public class OverlayToolsTest {

    private static BaiduMap mapOfSize(int width, int height) {
        MapView view = new MapView(TestSupport.init());
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view.getMap();
    }

    @Test
    public void zoomToSpan_centresOnTheMarkersAndZoomsOutToFitThemInTheWindowLess400() {
        BaiduMap map = mapOfSize(1080, 1920);
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(39.9, 116.4), 18));
        LatLng westLake = new LatLng(30.2431, 120.1502);
        LatLng lingyin = new LatLng(30.2408, 120.1010);
        // the line is not a marker: it takes no part in the span even though it reaches further
        map.addOverlay(new PolylineOptions().points(Arrays.asList(westLake, new LatLng(31.0, 121.0))));
        List<Overlay> markers = map.addOverlays(Arrays.<OverlayOptions>asList(
                new MarkerOptions().position(westLake), new MarkerOptions().position(lingyin)));

        OverlayTools.zoomToSpan(map, markers);

        MapStatus status = map.getMapStatus();
        assertEquals((30.2431 + 30.2408) / 2, status.target.latitude, 1e-9);
        assertEquals((120.1502 + 120.1010) / 2, status.target.longitude, 1e-9);
        // 0.0492 degrees of longitude fill at most the 680 px left of the 1080 px wide window
        double spanPx = 0.0492 / 360 * 256 * Math.pow(2, status.zoom);
        assertTrue("zoom " + status.zoom, spanPx <= 680 + 1e-6 && spanPx > 340);
    }
}
