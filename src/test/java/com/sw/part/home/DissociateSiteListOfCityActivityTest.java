/*
 * Drives the city site list page under Robolectric against an in-process backend and checks the
 * query parameters sent to the discover path and the rows shown. Each test first calls open, which
 * seeds "imprints" records for one city code and starts the page through its ARouter route with a
 * CityInfo extra. The filter tests read the request count before a click and pass it to
 * awaitRequest to get the request that click caused. Later changes in the same test pass that
 * count plus one. Paging, the escort filter and the site-type filter each have their own test and
 * their own city code.
 */
package com.sw.part.home;

import static com.sw.part.home.HomeTestSupport.awaitRequest;
import static com.sw.part.home.HomeTestSupport.click;
import static com.sw.part.home.HomeTestSupport.clickText;
import static com.sw.part.home.HomeTestSupport.loadMore;
import static com.sw.part.home.HomeTestSupport.loadMoreEnabled;
import static com.sw.part.home.HomeTestSupport.record;
import static com.sw.part.home.HomeTestSupport.text;
import static com.sw.part.home.HomeTestSupport.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.base.model.bean.CityInfo;
import com.sw.part.home.activity.DissociateSiteListOfCityActivity;
import com.sw.standin.backend.BackendServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** /home/city_footprint_list_simple: a city's sites with the escort and site-type filters. */
@RunWith(RobolectricTestRunner.class)
public class DissociateSiteListOfCityActivityTest {
    /**
     * Every request assertion filters the backend's log by this path.
     */
    private static final String PATH = "imprint/page/discover";
    /**
     * Replaced before each test by the backend HomeTestSupport.setUp returns.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = HomeTestSupport.setUp();
    }

    /** Sites of the city: the first {@code escorts} offer an escort, record types cycle 1..4. */
    private DissociateSiteListOfCityActivity open(String cityCode, int sites, int escorts) {
        // Worked example: with sites 8 and escorts 0 the record types run 1,2,3,4,1,2,3,4, so each
        // type has two sites. With sites 5 and escorts 2, sites 0 and 1 get escortStatus 1 and the
        // rest 0.
        for (int i = 0; i < sites; i++) {
            JsonObject site = record("cityId", cityCode, "title", "site " + i, "recordType", String.valueOf(i % 4 + 1));
            site.addProperty("escortStatus", i < escorts ? 1 : 0);
            backend.add("imprints", site);
        }
        // The page gets only a name and a code; the request's cityId is asserted to equal
        // bdCityCode.
        CityInfo city = new CityInfo();
        city.cityName = "测试城";
        city.bdCityCode = cityCode;
        // as the city detail page opens it
        return HomeTestSupport.start(ARouter.getInstance().build("/home/city_footprint_list_simple")
                .withParcelable("city_info", city));
    }

    @Test
    public void listsTheSitesOfTheCityPageByPageAndOpensOne() {
        DissociateSiteListOfCityActivity activity = open("dis-city-1", 23, 0);
        // 23 sites but 20 rows after the first load, so one page holds 20 and page 2 brings the
        // remaining 3.
        RecyclerView list = waitForRows(activity, R.id.rv_site, 20);
        Map<String, String> first = HomeTestSupport.lastRequest(backend, PATH);
        assertEquals("dis-city-1", first.get("cityId"));
        assertEquals("1", first.get("currentPage"));
        // With no filter chosen the keys are absent rather than sent empty.
        assertFalse(first.containsKey("escortStatus"));
        assertFalse(first.containsKey("recordType"));

        SmartRefreshLayout refresher = activity.findViewById(R.id.srl_refresher);
        assertTrue(loadMoreEnabled(refresher));
        loadMore(refresher);
        waitForRows(activity, R.id.rv_site, 23);
        assertEquals("2", HomeTestSupport.lastRequest(backend, PATH).get("currentPage"));
        // Once 23 of 23 are shown, load-more turns off.
        assertFalse(loadMoreEnabled(refresher));

        // every row is treated as a site: a tap opens the site detail
        HomeTestSupport.clickRow(activity, list, 0);
        Intent detail = HomeTestSupport.nextStarted(activity);
        assertEquals("com.sw.part.footprint.activity.DissociateSiteDetailActivity", detail.getComponent().getClassName());
    }

    @Test
    public void escortFilterSendsStatusOneAndAllSendsNone() {
        DissociateSiteListOfCityActivity activity = open("dis-city-2", 5, 2);
        waitForRows(activity, R.id.rv_site, 5);

        // Baseline index for awaitRequest: the escort pick is awaited at sent, the later "all"
        // pick at sent + 1.
        int sent = backend.requests(PATH).size();
        click(activity, R.id.bt_escort_type);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_escort_type_selector).getVisibility());
        // Before any pick the all-sites option is the selected one.
        assertTrue(activity.findViewById(R.id.bt_option_all_site).isSelected());
        click(activity, R.id.bt_option_escort_site);
        assertEquals("1", awaitRequest(backend, PATH, sent).get("escortStatus"));
        // Only sites 0 and 1 were seeded with escortStatus 1, hence 2 rows.
        waitForRows(activity, R.id.rv_site, 2);
        assertEquals("线下伴游", text(activity, R.id.bt_escort_type));
        // Picking an option closes the panel and its mask without a separate dismiss.
        assertEquals(View.GONE, activity.findViewById(R.id.v_mask).getVisibility());

        click(activity, R.id.bt_escort_type);
        click(activity, R.id.bt_option_all_site);
        // Going back to all drops escortStatus from the request instead of sending 0.
        assertNull(awaitRequest(backend, PATH, sent + 1).get("escortStatus"));
        waitForRows(activity, R.id.rv_site, 5);
        assertEquals("全部印记", text(activity, R.id.bt_escort_type));
    }

    @Test
    public void siteTypeAppliesOnCompleteOnlyAndResetClearsIt() {
        DissociateSiteListOfCityActivity activity = open("dis-city-3", 8, 0);
        waitForRows(activity, R.id.rv_site, 8);

        int sent = backend.requests(PATH).size();
        click(activity, R.id.bt_site_type);
        click(activity, R.id.bt_site_type_landscape);
        click(activity, R.id.bt_site_type_hotel);
        // a pick is pending until complete; the mask drops it
        click(activity, R.id.v_mask);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_site_type_selector).getVisibility());
        click(activity, R.id.bt_site_type);
        assertFalse(activity.findViewById(R.id.bt_site_type_hotel).isSelected());
        // No request was sent: picks made in the panel and dismissed by the mask never reach the
        // backend.
        assertEquals(sent, backend.requests(PATH).size());

        click(activity, R.id.bt_site_type_hotel);
        clickText(activity, "完成");
        // The hotel option sends recordType "3". Of the 8 seeded sites, sites 2 and 6 have type 3,
        // which gives the 2 rows awaited next.
        assertEquals("3", awaitRequest(backend, PATH, sent).get("recordType"));
        waitForRows(activity, R.id.rv_site, 2);
        assertEquals("酒店", text(activity, R.id.bt_site_type));

        click(activity, R.id.bt_site_type);
        // Unlike the dropped pick above, an applied type is shown selected when the panel reopens.
        assertTrue(activity.findViewById(R.id.bt_site_type_hotel).isSelected());
        clickText(activity, "重置");
        // Reset sends a new request without recordType, bringing back all 8 sites and the default
        // label.
        assertNull(awaitRequest(backend, PATH, sent + 1).get("recordType"));
        waitForRows(activity, R.id.rv_site, 8);
        assertEquals("类型", text(activity, R.id.bt_site_type));
    }
}
