/*
 * Opens the city detail screen through its route with a CityInfo parcel and checks, against the
 * test backend, the city's details, the site and travel pages of its pager, and the screens it
 * starts. The first test follows one city from its details request to its site list, the travel
 * tab and its footprint list. The second test hands back a picked city as the selector would, then
 * waits for the details and site queries to be sent again with the new city code. list() reads the
 * lists out of the pager's page fragments, laying the screen out until a page has a view.
 */
package com.sw.part.home;

import static com.sw.part.home.HomeTestSupport.awaitRequest;
import static com.sw.part.home.HomeTestSupport.click;
import static com.sw.part.home.HomeTestSupport.record;
import static com.sw.part.home.HomeTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.model.bean.CityInfo;
import com.sw.footprint.TestSupport;
import com.sw.part.home.activity.CityDetailActivity;
import com.sw.part.home.model.dto.FeaturedCityDTO;
import com.sw.standin.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** /home/city_detail: a city's info, its sites and travels, more city and more footprints. */
@RunWith(RobolectricTestRunner.class)
public class CityDetailActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = HomeTestSupport.setUp();
    }

    /**
     * Only cityName and bdCityCode are set; the code is what the screen sends as the city id, for
     * example 179 in city/details and city/point/page.
     */
    private CityDetailActivity open(String name, String code) {
        CityInfo city = new CityInfo();
        city.cityName = name;
        city.bdCityCode = code;
        // as the home tab's "more" and the city search open it
        CityDetailActivity activity = HomeTestSupport.start(ARouter.getInstance().build("/home/city_detail")
                .withParcelable("city_info", city));
        return activity;
    }

    @Test
    public void showsTheCityInfoItsSitesAndOpensItsFootprints() {
        // Adds one more site in city 179, so the expected count covers it along with any seeded
        // ones.
        backend.add("sites", record("cityId", "179", "name", "城中景点"));
        CityDetailActivity activity = open("杭州", "179");
        assertEquals("杭州", text(activity, R.id.tv_city));
        // The wait ends once the details answer has filled the temperature.
        TestSupport.waitFor(() -> text(activity, R.id.tv_temperature).length() > 0);
        assertEquals("179", HomeTestSupport.lastRequest(backend, "city/details").get("id"));
        assertEquals("6℃~15℃", text(activity, R.id.tv_temperature));
        assertEquals("2 条印记", text(activity, R.id.tv_footprint_count));
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.ll_tags_container)).getChildCount());

        // the first page lists the city's sites and opens one; the tabs follow the pages
        assertTrue(activity.findViewById(R.id.bt_site_all).isSelected());
        // The expected count is every backend site in city 179, not only the one added above.
        int sites = (int) backend.records("sites").stream().filter(r -> "179".equals(r.get("cityId").getAsString())).count();
        RecyclerView siteList = list(activity, 0, R.id.rv_site);
        TestSupport.waitFor(() -> siteList.getAdapter().getItemCount() == sites);
        assertTrue(backend.requests("city/point/page").stream().anyMatch(r -> "179".equals(r.params.get("cityId"))));
        // Forces a layout so the list has bound a holder for position 0 before it is clicked.
        HomeTestSupport.layout(activity);
        siteList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent site = HomeTestSupport.nextStarted(activity);
        assertEquals("com.sw.part.home.activity.SiteDetailActivity", site.getComponent().getClassName());
        // The site opened is the first city-179 record, and its id is passed as site_id.
        assertEquals(backend.records("sites").stream().filter(r -> "179".equals(r.get("cityId").getAsString()))
                .findFirst().get().get("id").getAsString(), site.getStringExtra("site_id"));

        // The travel tab moves the pager to page 1 and swaps which tab button is selected.
        click(activity, R.id.bt_all_travel);
        RecyclerView travels = list(activity, 1, R.id.rv_travel);
        TestSupport.waitFor(() -> travels.getAdapter().getItemCount() > 0);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_site_list)).getCurrentItem());
        assertTrue(activity.findViewById(R.id.bt_all_travel).isSelected());
        assertFalse(activity.findViewById(R.id.bt_site_all).isSelected());

        // The footprint count opens the city's footprint list with the same CityInfo.
        click(activity, R.id.tv_footprint_count);
        Intent footprints = HomeTestSupport.nextStarted(activity);
        assertEquals("com.sw.part.home.activity.DissociateSiteListOfCityActivity", footprints.getComponent().getClassName());
        assertEquals("179", ((CityInfo) footprints.getParcelableExtra("city_info")).bdCityCode);
    }

    @Test
    public void moreCityPicksAFeaturedCityAndReloadsForIt() {
        CityDetailActivity activity = open("杭州", "179");
        TestSupport.waitFor(() -> text(activity, R.id.tv_temperature).length() > 0);

        click(activity, R.id.tv_city);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult[] selector = new ShadowActivity.IntentForResult[1];
        // The assignment inside the lambda keeps the started-for-result entry, because its intent
        // is needed to deliver the result back.
        TestSupport.waitFor(() -> (selector[0] = shadow.getNextStartedActivityForResult()) != null);
        assertEquals("com.sw.part.home.activity.FeaturedCitySelectorActivity",
                selector[0].intent.getComponent().getClassName());

        // what the selector hands back for a picked city
        Parcel parcel = Parcel.obtain();
        // Strings are written in the order the CREATOR reads them. The asserts below show 131 and
        // 北京 come back as the city's id and name.
        for (String field : new String[] {"131", "北京", null, null, "Beijing"}) {
            parcel.writeString(field);
        }
        // Rewinds to the start so the CREATOR reads from the first string.
        parcel.setDataPosition(0);
        FeaturedCityDTO picked = FeaturedCityDTO.CREATOR.createFromParcel(parcel);
        // The DTO has already been read, so the parcel can go back to the pool.
        parcel.recycle();
        int details = backend.requests("city/details").size();
        // Delivers RESULT_OK with the picked city as though the selector had finished.
        shadow.receiveResult(selector[0].intent, Activity.RESULT_OK, new Intent().putExtra("selected_city", picked));
        assertEquals("131", awaitRequest(backend, "city/details", details).get("id"));
        assertEquals("北京", text(activity, R.id.tv_city));
        // the site page asks again for the new city
        TestSupport.waitFor(() -> backend.requests("city/point/page").stream()
                .anyMatch(r -> "131".equals(r.params.get("cityId"))));
    }

    /**
     * Polls, with a layout pass each time, until the pager's page at the given index has a view
     * that contains the id, then returns that list. The array lets the lambda hand the found view
     * out.
     */
    private static RecyclerView list(CityDetailActivity activity, int index, int id) {
        ViewPager pager = activity.findViewById(R.id.vp_site_list);
        Object[] list = new Object[1];
        TestSupport.waitFor(() -> {
            HomeTestSupport.layout(activity);
            Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
            return page.getView() != null && (list[0] = page.getView().findViewById(id)) != null;
        });
        return (RecyclerView) list[0];
    }
}
