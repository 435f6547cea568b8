/*
 * Checks LocationRepository against a device fix planted through Robolectric's LocationManager
 * shadow and against the place data its searches answer from. Each test builds a fresh repository,
 * subscribes a TestObserver and polls with TestSupport.waitFor until a value arrives, because
 * answers do not arrive during the subscribe call. setUp must run first so that mContext is the
 * initialised application whose LocationManager deviceAt writes into.
 */
package com.sw.base.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.sw.base.model.bean.CityInfo;
import com.sw.footprint.TestSupport;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * LocationRepository over the Baidu location and search stand-ins: the device's last known location
 * (set through Robolectric's LocationManager) and the places of stubs/resources/sdk/baidu_places.tsv.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationRepositoryTest {

    /**
     * Application context from TestSupport.init; deviceAt and the repository calls share it, so
     * both see the same LocationManager shadow.
     */
    private Context mContext;

    @Before
    public void setUp() {
        mContext = TestSupport.init();
    }

    /**
     * Stores a GPS fix as the last known location, stamped with the current time; the 15 m
     * accuracy is what later comes back as the BDLocation radius.
     */
    private void deviceAt(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(15F);
        fix.setTime(System.currentTimeMillis());
        shadowOf(mContext.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The search answers on the main thread, as the map server's answer would arrive. */
    private static List<PoiInfo> answer(Observable<List<PoiInfo>> search) {
        // test() subscribes at once; waitFor blocks until the first list arrives, assertComplete
        // then requires the search to have finished, and only that first list is returned.
        TestObserver<List<PoiInfo>> observer = search.test();
        TestSupport.waitFor(() -> observer.valueCount() > 0);
        observer.assertComplete();
        return observer.values().get(0);
    }

    @Test
    public void getMyLocation_emitsTheDevicesFixOnce() {
        deviceAt(30.2590, 120.1510);

        TestObserver<BDLocation> observer = new LocationRepository().getMyLocation(mContext).test();
        TestSupport.waitFor(() -> observer.valueCount() > 0);

        // Exactly one value followed by completion: the fix is emitted once rather than as a
        // stream of updates.
        observer.assertValueCount(1).assertComplete();
        BDLocation fix = observer.values().get(0);
        assertEquals(30.2590, fix.getLatitude(), 1e-9);
        assertEquals(120.1510, fix.getLongitude(), 1e-9);
        // The radius mirrors setAccuracy(15F) with zero tolerance.
        assertEquals(15F, fix.getRadius(), 0F);
    }

    @Test
    public void getLocalCity_stripsTheCitySuffixAndKeepsTheCityCode() {
        deviceAt(30.6600, 104.0600);

        TestObserver<CityInfo> observer = new LocationRepository().getLocalCity(mContext).test();
        TestSupport.waitFor(() -> observer.valueCount() > 0);

        CityInfo city = observer.values().get(0);
        // city keeps the full name, cityName drops the trailing 市 ("成都市" becomes "成都"), and
        // bdCityCode is the map SDK's city code held as a string.
        assertEquals("成都市", city.city);
        assertEquals("成都", city.cityName);
        assertEquals("75", city.bdCityCode);
    }

    @Test
    public void searchPoi_givesTaggedPlacesInsideTheRadiusNearestFirst() {
        LatLng here = new LatLng(30.2590, 120.1510);

        // Radius in metres (3000), one tag, and a null keyword list, so the tag alone picks the
        // places.
        List<PoiInfo> found = answer(new LocationRepository().searchPoi(here, 3000, Collections.singletonList("景点"), null));

        List<String> names = new ArrayList<>();
        // previous starts at 0, so the first distance only has to be non-negative; each later one
        // must be at least the one before it (nearest first), and every one must be within 3000 m.
        double previous = 0;
        for (PoiInfo poi : found) {
            names.add(poi.getName());
            double distance = DistanceUtil.getDistance(here, poi.getLocation());
            assertTrue(distance <= 3000 && distance >= previous);
            previous = distance;
        }
        // the restaurant 楼外楼 is as near but not tagged 景点; 雷峰塔 is 3.1 km away
        assertEquals(java.util.Arrays.asList("断桥残雪", "西湖风景名胜区", "河坊街"), names);
    }

    @Test
    public void searchPoi_keywordNarrowsTheTaggedPlaces() {
        // Same tag over a 10 km radius with keyword 公园: of the tagged places only one is left.
        List<PoiInfo> found = answer(new LocationRepository().searchPoi(new LatLng(39.9163, 116.3972), 10_000,
                Collections.singletonList("景点"), Collections.singletonList("公园")));

        assertEquals(1, found.size());
        assertEquals("天坛公园", found.get(0).getName());
        // getArea carries the district of the place.
        assertEquals("东城区", found.get(0).getArea());
    }
}
