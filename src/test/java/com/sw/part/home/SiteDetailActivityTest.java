package com.sw.part.home;

import static com.sw.part.home.HomeTestSupport.click;
import static com.sw.part.home.HomeTestSupport.record;
import static com.sw.part.home.HomeTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.base.navigate.AbsRoutePlanning;
import com.sw.base.navigate.RoutePlanningManager;
import com.sw.footprint.TestSupport;
import com.sw.part.home.activity.SiteDetailActivity;
import com.sw.standin.backend.BackendServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** /home/site_detail: a city site's detail, its escorts, favorite, phone and navigation. */
@RunWith(RobolectricTestRunner.class)
public class SiteDetailActivityTest {
    /**
     * Assigned in setUp before each test; every seeding call and every request check goes through
     * it.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        // Must run before open, which adds its records to this backend and opens the screen
        // against it.
        backend = HomeTestSupport.setUp();
    }

    /**
     * Seeds a site with the given id and escorts escort imprints that point at it, then opens the
     * detail route with the site id. A null tel leaves the property out entirely, which is how the
     * paging test gets a site with no phone. Zero escorts adds no imprints, so the escort request
     * comes back empty.
     */
    private SiteDetailActivity open(String siteId, String tel, int escorts) {
        JsonObject site = record("id", siteId, "name", "测试景点", "slogan", "好地方", "site", "测试路1号",
                "tag", "湖泊,古迹,徒步", "price", "50", "cityId", "179");
        if (tel != null) {
            site.addProperty("tel", tel);
        }
        // A hot of 1 is what the header test expects to show the featured flag. A collect of 0
        // starts the site unfavorited, so the first favorite click sends action true.
        site.addProperty("hot", 1);
        site.addProperty("collect", 0);
        site.addProperty("lat", 30.25);
        site.addProperty("lng", 120.15);
        JsonArray album = new JsonArray();
        album.add(backend.url() + "/seed/site-a.jpg");
        album.add(backend.url() + "/seed/site-b.jpg");
        site.add("album", album);
        backend.add("sites", site);
        // Each escort is tied to the site through cityPointId. Its evaluateScore of -1 is the
        // no-score case that the header test checks on row 0.
        for (int i = 0; i < escorts; i++) {
            JsonObject escort = record("cityPointId", siteId, "userNickname", "guide " + i, "escortPrice", "80");
            escort.addProperty("escortStatus", 1);
            escort.addProperty("evaluateScore", -1);
            backend.add("imprints", escort);
        }
        // as the featured-site strip and the site lists open it
        SiteDetailActivity activity = HomeTestSupport.start(ARouter.getInstance().build("/home/site_detail")
                .withString("site_id", siteId));
        // The site loads asynchronously; waiting on the bound title ensures the site response has
        // been applied before any caller reads views.
        TestSupport.waitFor(() -> "测试景点".equals(text(activity, R.id.tv_title)));
        return activity;
    }

    @Test
    public void showsTheSiteAndItsEscortsAndOpensTheEscortList() {
        SiteDetailActivity activity = open("site-t1", "0571-1234", 2);
        assertEquals("测试景点", text(activity, R.id.tv_title_in_top_bar));
        assertEquals("好地方", text(activity, R.id.tv_description));
        // The seeded price of 50 appears inside the average-consume text.
        assertEquals("人均50元", text(activity, R.id.tv_average_consume));
        assertEquals("测试路1号", text(activity, R.id.tv_address));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_featured_flag).getVisibility());
        // three tags with a divider between each two
        assertEquals(5, ((LinearLayout) activity.findViewById(R.id.ll_tags_container)).getChildCount());

        RecyclerView escorts = activity.findViewById(R.id.rv_escort);
        // The escorts come from a separate request, so the list is waited on until it holds the
        // two rows seeded by open.
        TestSupport.waitFor(() -> escorts.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_escort).getVisibility());
        // Without a layout pass the rows are unbound, and findViewHolderForAdapterPosition would
        // return null.
        HomeTestSupport.layout(activity);
        // an escort without a score says so instead of showing stars
        View first = escorts.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_not_score).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.rb_star).getVisibility());
        // The escort list is asked for by the site id, sent as cityPointId.
        assertEquals("site-t1", HomeTestSupport.lastRequest(backend, "imprint/related/point/list/escort").get("cityPointId"));

        // The more link carries no id, so it is found by its text. The escort list receives the id
        // under city_site_id, not the site_id key the detail page was opened with.
        HomeTestSupport.clickText(activity, "更多");
        Intent more = HomeTestSupport.nextStarted(activity);
        assertEquals("com.sw.part.home.activity.EscortListOfCitySiteActivity", more.getComponent().getClassName());
        assertEquals("site-t1", more.getStringExtra("city_site_id"));
    }

    @Test
    public void favoriteTogglesOnTheBackendShowsTheMenuAndIsReturnedOnFinish() {
        SiteDetailActivity activity = open("site-t3", "0571-1234", 0);
        // Counting the earlier collect requests lets awaitRequest wait for the one that this click
        // makes.
        int sent = backend.requests("city/point/collect/action").size();

        click(activity, R.id.ib_favorites);
        Map<String, String> favorite = HomeTestSupport.awaitRequest(backend, "city/point/collect/action", sent);
        assertEquals("site-t3", favorite.get("pointId"));
        assertEquals("true", favorite.get("action"));
        // A one-slot array lets the waiting lambda hand the popup it found back to the test.
        PopupWindow[] menu = new PopupWindow[1];
        // The wait needs the popup both found and showing, since it appears after the collect call
        // returns.
        TestSupport.waitFor(() -> (menu[0] = shadowOf(activity.getApplication()).getLatestPopupWindow()) != null
                && menu[0].isShowing());
        assertTrue(backend.records("siteFavorites").stream().anyMatch(r -> "site-t3".equals(r.get("pointId").getAsString())));

        // the menu leads to my favorites, on its site page
        HomeTestSupport.withText(menu[0].getContentView(), "我的收藏").performClick();
        Intent favorites = HomeTestSupport.nextStarted(activity);
        assertEquals("com.sw.part.mine.activity.MyFavoritesActivity", favorites.getComponent().getClassName());
        assertEquals(2, favorites.getIntExtra("default_selected", -1));

        // The count before this click is sent + 1, because the first click added one request; for
        // example, 3 earlier requests become 4, and the wait is for the fifth.
        click(activity, R.id.ib_favorites);
        assertEquals("false", HomeTestSupport.awaitRequest(backend, "city/point/collect/action", sent + 1).get("action"));
        TestSupport.waitFor(() -> backend.records("siteFavorites").stream()
                .noneMatch(r -> "site-t3".equals(r.get("pointId").getAsString())));

        // The icon is expected to return to the unselected drawable once the removal is done.
        TestSupport.waitFor(() -> showing(activity, R.drawable.ic_favorites_unselected));

        // the caller learns the final state
        click(activity, R.id.ib_favorites);
        // A third click favorites the site again, so the final state handed back on finish is
        // true.
        TestSupport.waitFor(() -> showing(activity, R.drawable.ic_favorites_selected));
        // The result code and intent are read only after finish, through the activity's shadow.
        activity.finish();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("site-t3", shadow.getResultIntent().getStringExtra("site_id"));
        assertTrue(shadow.getResultIntent().getBooleanExtra("favorites", false));
    }

    /**
     * Drawables loaded from the same resource share a ConstantState, so an identity check tells
     * which icon is set without comparing pixels.
     */
    private static boolean showing(SiteDetailActivity activity, int drawable) {
        ImageButton favorite = activity.findViewById(R.id.ib_favorites);
        return favorite.getDrawable().getConstantState()
                == ContextCompat.getDrawable(activity, drawable).getConstantState();
    }

    @Test
    public void phoneDialsTheSiteAndNavigateOffersTheInstalledMapApps() {
        SiteDetailActivity activity = open("site-t4", "0571-1234", 0);
        // Registers a dialer for exactly the dial intent the button is expected to send, so that
        // intent resolves under Robolectric's package manager.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0571-1234")), dialer);
        click(activity, R.id.bt_phone);
        // The dial goes straight through the activity rather than through a route, so the next
        // started activity is read from the activity's shadow without waiting.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-1234", dial.getDataString());

        // Installing a package under the route planner's BAI_DU_PACKAGE name makes that map app
        // count as installed, so the options dialog should list it.
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = AbsRoutePlanning.BAI_DU_PACKAGE;
        baiduMap.applicationInfo = new ApplicationInfo();
        baiduMap.applicationInfo.packageName = AbsRoutePlanning.BAI_DU_PACKAGE;
        shadowOf(activity.getPackageManager()).installPackage(baiduMap);
        click(activity, R.id.bt_navigate);
        // The dialog fragment's tag is the class's toString, that is "class
        // com.sw.base.navigate.RoutePlanningManager".
        TestSupport.waitFor(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(RoutePlanningManager.class.toString()) != null);
        DialogFragment options = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(RoutePlanningManager.class.toString());
        // The fragment's Dialog exists only once the fragment has been created, so its presence
        // and showing state are waited for separately.
        TestSupport.waitFor(() -> options.getDialog() != null && options.getDialog().isShowing());
        assertNotNull(HomeTestSupport.withText(options.getDialog().getWindow().getDecorView(), "百度地图"));
        // Offering the options leaves the detail page open.
        assertFalse(activity.isFinishing());
    }

    /**
     * Returns the list inside the page fragment at index. Each try lays the window out first so
     * the pager can create its pages, and the wait keeps trying until the fragment has a view
     * holding rv_dissociate_site.
     */
    private static RecyclerView sitePage(SiteDetailActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.vp_site_page);
        // A one-slot array carries the list found inside the lambda out to the return.
        Object[] list = new Object[1];
        TestSupport.waitFor(() -> {
            HomeTestSupport.layout(activity);
            Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
            return page.getView() != null && (list[0] = page.getView().findViewById(R.id.rv_dissociate_site)) != null;
        });
        return (RecyclerView) list[0];
    }

    @Test
    public void hotAndLatelyPagesListTheSitesOfTheSiteAndPageOn() {
        for (int i = 0; i < 23; i++) {
            JsonObject imprint = record("cityPointId", "site-t5", "title", "nearby " + i);
            // i < 22 gives 22 hot imprints and one that is not hot: the hot page should reach 22
            // rows, and the lately page sees all 23.
            imprint.addProperty("hot", i < 22 ? 1 : 0);
            backend.add("imprints", imprint);
        }
        SiteDetailActivity activity = open("site-t5", null, 0);
        // no phone, no escorts: their parts hide
        assertEquals(View.GONE, activity.findViewById(R.id.bt_phone).getVisibility());
        TestSupport.waitFor(() -> backend.requests("imprint/related/point/list/escort").stream()
                .anyMatch(r -> "site-t5".equals(r.params.get("cityPointId"))));
        TestSupport.waitFor(() -> true);
        // The escort section is checked only after its request for this site has been seen, so the
        // hidden state reflects an empty answer.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_escort).getVisibility());
        RecyclerView hot = sitePage(activity, 0);
        // The first hot page shows 20 of the 22 hot imprints.
        TestSupport.waitFor(() -> hot.getAdapter().getItemCount() == 20);
        assertTrue(activity.findViewById(R.id.bt_hot_site).isSelected());
        assertTrue(backend.requests("imprint/related/point/page").stream().anyMatch(r ->
                "site-t5".equals(r.params.get("cityPointId")) && "1".equals(r.params.get("hot"))));
        // The refresh layout is the list's grandparent in the page layout.
        SmartRefreshLayout hotRefresher = (SmartRefreshLayout) hot.getParent().getParent();
        assertTrue(HomeTestSupport.loadMoreEnabled(hotRefresher));
        // Load-more is driven through the layout's own listener instead of a pull-up gesture.
        HomeTestSupport.loadMore(hotRefresher);
        // 20 + 2 = 22 rows; after this second page, the test expects load-more to be turned off.
        TestSupport.waitFor(() -> hot.getAdapter().getItemCount() == 22);
        assertFalse(HomeTestSupport.loadMoreEnabled(hotRefresher));

        // lately: every site of the site, no hot filter
        click(activity, R.id.bt_lately_site);
        // The lately button moves the pager to item 1.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_site_page)).getCurrentItem());
        assertTrue(activity.findViewById(R.id.bt_lately_site).isSelected());
        RecyclerView lately = sitePage(activity, 1);
        TestSupport.waitFor(() -> lately.getAdapter().getItemCount() == 20);
        // The lately page is requested with the site id but without any hot parameter.
        assertTrue(backend.requests("imprint/related/point/page").stream().anyMatch(r ->
                "site-t5".equals(r.params.get("cityPointId")) && !r.params.containsKey("hot")));
        HomeTestSupport.layout(activity);
        // The click goes to the row's ll_root view, which the test expects to open the
        // dissociate-site detail screen.
        lately.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root).performClick();
        assertEquals("com.sw.part.footprint.activity.DissociateSiteDetailActivity",
                HomeTestSupport.nextStarted(activity).getComponent().getClassName());
    }
}
