/*
 * Starts MainActivity under Robolectric and checks the home tab: banners, the located city and its
 * featured sites, login versus notification badge, the recommend and local feeds, and the prompt
 * shown without location permission. setUp enables GPS and simulates a fix, and allowLocation
 * grants the permissions. Tests that call allowLocation do so before host(), which builds the
 * activity and waits for HomeMainFragment's view. home and page then find the home fragment and
 * its child feed fragments, and assertions compare rows and logged request parameters with the
 * backend's records.
 */
package com.sw.part.home;

import static com.sw.part.home.HomeTestSupport.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sw.base.model.bean.CityInfo;
import com.sw.base.network.model.UserAuthDTO;
import com.sw.footprint.TestSupport;
import com.sw.footprint.activity.MainActivity;
import com.sw.part.home.fragment.HomeMainFragment;
import com.sw.part.home.fragment.LocalFragment;
import com.sw.part.home.fragment.RecommendFragment;
import com.sw.part.mine.repo.UserAuthRepository;
import com.sw.standin.backend.BackendServer;
import com.youth.banner.Banner;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab, inside MainActivity as the app shows it first. */
@RunWith(RobolectricTestRunner.class)
public class HomeMainFragmentTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = HomeTestSupport.setUp();
        // the device: location on, last fix by the West Lake
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // The location tests expect this fix to resolve to the city with code "179".
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2421);
        fix.setLongitude(120.1491);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
    }

    /**
     * Grants location and storage permissions. Only the no-permission test leaves this out, and it
     * expects the authorize prompt.
     */
    private static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Runs MainActivity through setup, waits until the home fragment exists with a view, then lays
     * out so rows can be found. Calling it again after sign-in builds a new activity.
     */
    private MainActivity host() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> home(activity) != null && home(activity).getView() != null);
        HomeTestSupport.layout(activity);
        return activity;
    }

    /**
     * Returns null until a HomeMainFragment is attached, which is why host polls it.
     */
    private static Fragment home(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeMainFragment) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void locatesShowsTheCityItsBannersAndFeaturedSitesAndOpensThem() {
        // The click below targets the last row, count - 1, and expects this site's id there.
        backend.add("sites", record("cityId", "179", "name", "湖边小站", "id", "site-home-1"));
        allowLocation();
        MainActivity activity = host();
        View view = home(activity).getView();

        // banners of the home position
        Banner<?, ?> banner = view.findViewById(R.id.banner);
        TestSupport.waitFor(() -> banner.getRealCount() == 2);
        // Banners are requested for the "home_banner" location.
        assertEquals("home_banner", HomeTestSupport.lastRequest(backend, "sys/banner/list").get("location"));

        // the city of the last fix, its featured sites
        TestSupport.waitFor(() -> "杭州".contentEquals(((TextView) view.findViewById(R.id.bt_location)).getText()));
        RecyclerView sites = view.findViewById(R.id.rv_featured_site);
        // The expected row count is every site record whose cityId is "179".
        int count = (int) backend.records("sites").stream().filter(s -> "179".equals(s.get("cityId").getAsString())).count();
        TestSupport.waitFor(() -> sites.getAdapter().getItemCount() == count);
        // Featured sites are requested for the located city code.
        assertEquals("179", HomeTestSupport.lastRequest(backend, "city/point/list/hot").get("cityId"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_featured_site).getVisibility());
        HomeTestSupport.layout(activity);
        sites.findViewHolderForAdapterPosition(count - 1).itemView.performClick();
        Intent site = HomeTestSupport.nextStarted(activity);
        assertEquals("com.sw.part.home.activity.SiteDetailActivity", site.getComponent().getClassName());
        assertEquals("site-home-1", site.getStringExtra("site_id"));

        view.findViewById(R.id.tv_more_city).performClick();
        Intent city = HomeTestSupport.nextStarted(activity);
        assertEquals("com.sw.part.home.activity.CityDetailActivity", city.getComponent().getClassName());
        // "More" opens city detail for the located city, passing bdCityCode "179".
        assertEquals("179", ((CityInfo) city.getParcelableExtra("city_info")).bdCityCode);
    }

    @Test
    public void signedOutOffersLoginAndSignedInShowsTheNotificationCount() {
        allowLocation();
        MainActivity activity = host();
        View view = home(activity).getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.bt_login).getVisibility());
        // Signed out: the login button shows and the notification frame is hidden.
        assertEquals(View.GONE, view.findViewById(R.id.fl_notification).getVisibility());
        view.findViewById(R.id.bt_login).performClick();
        assertEquals("com.sw.part.mine.activity.LoginActivity",
                HomeTestSupport.nextStarted(activity).getComponent().getClassName());

        UserAuthDTO auth = new UserAuthDTO();
        auth.accessToken = "at-home-test";
        auth.refreshToken = "rt-home-test";
        // Saving tokens locally before rebuilding with host() makes the new home tab read as
        // signed in.
        new UserAuthRepository().saveUserAuthToLocal(auth);
        activity = host();
        View signedIn = home(activity).getView();
        TextView badge = signedIn.findViewById(R.id.tv_notification_count);
        // the stand-in's first user has one order, one audit and one comment notification
        TestSupport.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", badge.getText().toString());
        assertEquals(View.GONE, signedIn.findViewById(R.id.bt_login).getVisibility());
        ((ViewGroup) signedIn.findViewById(R.id.fl_notification)).getChildAt(0).performClick();
        assertEquals("com.sw.part.home.activity.SysNotificationActivity",
                HomeTestSupport.nextStarted(activity).getComponent().getClassName());
    }

    /**
     * Returns the view of the first child fragment of the type under the home fragment, or null
     * while it is missing.
     */
    private static <T extends Fragment> View page(Fragment home, Class<T> type) {
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void recommendAndLocalFeedsPageAndTheTabsSwitchThem() {
        for (int i = 0; i < 25; i++) {
            JsonObject imprint = record("cityId", "179", "title", "feed " + i, "userNickname", "poster");
            imprint.addProperty("type", 2);
            backend.add("imprints", imprint);
        }
        // Expected feed size is footprints plus imprints. For example, if all were 30, page 1
        // shows 20, load-more brings it to 30, and load-more then turns off since 30 is not above
        // 40.
        int all = backend.records("footprints").size() + backend.records("imprints").size();
        allowLocation();
        MainActivity activity = host();
        Fragment home = home(activity);
        TestSupport.waitFor(() -> page(home, RecommendFragment.class) != null && page(home, LocalFragment.class) != null);

        // recommend: every city, 20 a page, then the next page
        RecyclerView recommend = page(home, RecommendFragment.class).findViewById(R.id.rv_footprint);
        TestSupport.waitFor(() -> recommend.getAdapter().getItemCount() == Math.min(20, all));
        // the first page goes out with a minute-stamp mix and no city
        assertTrue(backend.requests("home/page/record").stream().anyMatch(r -> !r.params.containsKey("cityId")
                && "1".equals(r.params.get("currentPage")) && "20".equals(r.params.get("pageSize"))
                && r.params.get("releaseTime").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")));
        // The recommend page's root view is itself the SmartRefreshLayout.
        SmartRefreshLayout refresher = (SmartRefreshLayout) page(home, RecommendFragment.class);
        assertTrue(HomeTestSupport.loadMoreEnabled(refresher));
        int sent = backend.requests("home/page/record").size();
        HomeTestSupport.loadMore(refresher);
        TestSupport.waitFor(() -> recommend.getAdapter().getItemCount() == Math.min(40, all));
        assertTrue(backend.requests("home/page/record").stream().skip(sent)
                .anyMatch(r -> "2".equals(r.params.get("currentPage")) && !r.params.containsKey("cityId")));
        // Load-more stays on only if more than two pages' worth of entries exist.
        assertEquals(all > 40, HomeTestSupport.loadMoreEnabled(refresher));

        // local: the located city's entries
        activity.findViewById(R.id.bt_local).performClick();
        // The local tab moves the pager to item 1 and marks the tab selected.
        assertEquals(1, ((ViewPager) home.getView().findViewById(R.id.vp_page)).getCurrentItem());
        assertTrue(home.getView().findViewById(R.id.bt_local).isSelected());
        RecyclerView local = page(home, LocalFragment.class).findViewById(R.id.rv_footprint);
        TestSupport.waitFor(() -> local.getAdapter().getItemCount() > 0);
        // Local feed requests carry the located city code, unlike recommend's.
        assertTrue(backend.requests("home/page/record").stream().anyMatch(r -> "179".equals(r.params.get("cityId"))));
        activity.findViewById(R.id.bt_recommend).performClick();
        assertEquals(0, ((ViewPager) home.getView().findViewById(R.id.vp_page)).getCurrentItem());
    }

    @Test
    public void withoutLocationPermissionTheLocalFeedAsksForIt() {
        // No allowLocation call, so the local page has no location permission.
        MainActivity activity = host();
        Fragment home = home(activity);
        TestSupport.waitFor(() -> page(home, LocalFragment.class) != null);
        View local = page(home, LocalFragment.class);
        TestSupport.waitFor(() -> {
            // Polls until a view showing the authorize text exists and is shown.
            View authorize = HomeTestSupport.withText(local, "去授权");
            return authorize != null && authorize.isShown();
        });
        assertNotNull(HomeTestSupport.withText(local, "无法获取当前位置，同城内容需要定位"));
    }

    @Test
    public void localFeedLoadsFullPagesAndSkipsNoEntry() {
        // 45 local entries: page 1 shows 20, and one load-more must bring the list to exactly 40.
        for (int i = 0; i < 45; i++) {
            JsonObject imprint = record("cityId", "179", "title", "local " + i, "userNickname", "poster");
            imprint.addProperty("type", 2);
            backend.add("imprints", imprint);
        }
        allowLocation();
        MainActivity activity = host();
        Fragment home = home(activity);
        TestSupport.waitFor(() -> page(home, LocalFragment.class) != null);
        activity.findViewById(R.id.bt_local).performClick();
        RecyclerView local = page(home, LocalFragment.class).findViewById(R.id.rv_footprint);
        TestSupport.waitFor(() -> local.getAdapter().getItemCount() == 20);
        assertTrue(backend.requests("home/page/record").stream().anyMatch(r -> "179".equals(r.params.get("cityId"))
                && "1".equals(r.params.get("currentPage")) && "20".equals(r.params.get("pageSize"))));

        HomeTestSupport.loadMore((SmartRefreshLayout) page(home, LocalFragment.class));
        TestSupport.waitFor(() -> local.getAdapter().getItemCount() == 40);
    }
}
