/*
 * Robolectric test of the footprint map screen, opened by ARouter path for "f1" using records the
 * backend already holds. It reads the day list, the site list and the BaiduMap behind the MapView.
 * It checks that choosing a day swaps the listed site, the single marker and the map's target. It
 * then installs a package with the Tencent map package name and checks that tapping "导航" on a site
 * opens the route-planning choice, tagged with RoutePlanningManager's class.
 */
package com.sw.part.footprint.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.sw.base.navigate.AbsRoutePlanning;
import com.sw.base.navigate.RoutePlanningManager;
import com.sw.footprint.TestSupport;
import com.sw.part.footprint.R;
import com.sw.part.footprint.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** /footprint/map: the footprint's sites by day on the map stand-in, and navigating to one. */
@RunWith(RobolectricTestRunner.class)
public class FootprintMapActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.init();
    }

    @Test
    public void showsTheSitesOfTheChosenDayAndNavigatesToOne() {
        FootprintMapActivity activity = Screens.start(ARouter.getInstance().build("/footprint/map").withString("key_footprint_id", "f1"));
        RecyclerView days = activity.findViewById(R.id.rv_tag);
        RecyclerView sites = activity.findViewById(R.id.rv_site);
        // The map is read from the MapView so its overlays and status can be checked after each
        // day change.
        BaiduMap map = ((MapView) activity.findViewById(R.id.map_view)).getMap();

        // two days of one site each; the first day is chosen: its one marker, no route line
        View firstDay = Screens.row(days, 2, 0);
        // The day list must hold two rows, labelled from "第1天".
        assertEquals("第1天", ((TextView) firstDay.findViewById(R.id.tv_day)).getText().toString());
        View site = Screens.row(sites, 1, 0);
        assertEquals("西湖", ((TextView) site.findViewById(R.id.tv_title)).getText().toString());
        // Day one has one site, so exactly one marker at its latitude.
        assertMarkersAt(map, 30.2431);

        // Choosing day two reloads the site list, so the test waits for the new title before
        // checking the map.
        Screens.row(days, 2, 1).performClick();
        TestSupport.waitFor(() -> "灵隐寺".equals(((TextView) Screens.row(sites, 1, 0).findViewById(R.id.tv_title)).getText().toString()));
        assertMarkersAt(map, 30.2408);
        // The map's target also moves to the chosen day's site.
        assertEquals(30.2408, map.getMapStatus().target.latitude, 1e-6);

        // navigate from a site: with a map app installed, the choice of app opens
        PackageInfo mapApp = new PackageInfo();
        // A package under AbsRoutePlanning.TENCENT_PACKAGE makes a map app appear installed, so
        // navigation offers a choice instead of failing.
        mapApp.packageName = AbsRoutePlanning.TENCENT_PACKAGE;
        mapApp.applicationInfo = new ApplicationInfo();
        mapApp.applicationInfo.packageName = mapApp.packageName;
        shadowOf(activity.getPackageManager()).installPackage(mapApp);
        TestSupport.clickText(Screens.row(sites, 1, 0), "导航");
        // The choice opens as a fragment tagged with RoutePlanningManager's class name.
        TestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(RoutePlanningManager.class.toString()) != null);
    }

    private static void assertMarkersAt(BaiduMap map, double latitude) {
        // Exactly one overlay, and it must be a Marker: a day with a single site draws no route
        // line.
        List<Overlay> overlays = map.getOverlays();
        assertEquals(1, overlays.size());
        assertTrue(overlays.get(0) instanceof Marker);
        assertEquals(latitude, ((Marker) overlays.get(0)).getPosition().latitude, 1e-6);
    }
}
