/*
 * Tests two city pages reached through ARouter: the featured city selector and the featured city
 * search. The selector is expected to show one row per "cities" record with a pinyin line, and to
 * return the tapped city as its result. The search sends the typed text to city/list and toggles
 * an empty view. Tapping a result opens the city detail with a CityInfo built from the row.
 */
package com.sw.part.home;

import static com.sw.part.home.HomeTestSupport.awaitRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.model.bean.CityInfo;
import com.sw.footprint.TestSupport;
import com.sw.part.home.activity.FeaturedCitySearchActivity;
import com.sw.part.home.activity.FeaturedCitySelectorActivity;
import com.sw.part.home.model.dto.FeaturedCityDTO;
import com.sw.standin.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** /home/featured_city_selector and /home/featured_city_search. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedCityActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = HomeTestSupport.setUp();
    }

    /**
     * Reads a TextView inside the bound row at a position. A row that is not laid out gives a null
     * view holder and so a NullPointerException.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void selectorListsTheFeaturedCitiesWithTheirPinyinAndReturnsThePick() {
        // The selector is expected to list every "cities" record held by the backend.
        int cities = backend.records("cities").size();
        FeaturedCitySelectorActivity activity = HomeTestSupport.start(
                ARouter.getInstance().build("/home/featured_city_selector"));
        RecyclerView list = HomeTestSupport.waitForRows(activity, R.id.rv_cities, cities);
        // Stays -1 if no row shows the city, which makes the later rowText call fail. If several
        // rows match, the last one wins.
        int hangzhou = -1;
        for (int i = 0; i < cities; i++) {
            if ("杭州".equals(rowText(list, i, R.id.tv_city_name))) {
                hangzhou = i;
            }
        }
        // the pinyin is computed here, first letter upper-case
        assertEquals("Hangzhou", rowText(list, hangzhou, R.id.tv_city_py));

        HomeTestSupport.clickRow(activity, list, hangzhou);
        assertTrue(activity.isFinishing());
        // Picking finishes the selector with RESULT_OK and puts the chosen FeaturedCityDTO under
        // "selected_city".
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        FeaturedCityDTO picked = shadowOf(activity).getResultIntent().getParcelableExtra("selected_city");
        assertEquals("179", picked.id);
        assertEquals("杭州", picked.city);
    }

    @Test
    public void searchAsksForTheTypedCityShowsEmptyAndOpensTheCity() {
        FeaturedCitySearchActivity activity = HomeTestSupport.start(
                ARouter.getInstance().build("/home/featured_city_search"));
        EditText key = activity.findViewById(R.id.et_key);

        // Baseline index, so awaitRequest returns the request that the typing below triggers.
        int sent = backend.requests("city/list").size();
        key.setText("杭州");
        // Typing alone sends the query; the typed text goes out as the city parameter.
        assertEquals("杭州", awaitRequest(backend, "city/list", sent).get("city"));
        RecyclerView list = HomeTestSupport.waitForRows(activity, R.id.rv_cities, 1);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty).getVisibility());
        assertEquals("杭州", rowText(list, 0, R.id.tv_city));

        key.setText("无此城");
        // A name with no match leaves zero rows, and the empty view becomes visible.
        HomeTestSupport.waitForRows(activity, R.id.rv_cities, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_empty).getVisibility());

        key.setText("杭州");
        // Typing the first name again brings its row back before the tap.
        HomeTestSupport.waitForRows(activity, R.id.rv_cities, 1);
        HomeTestSupport.clickRow(activity, list, 0);
        Intent detail = HomeTestSupport.nextStarted(activity);
        assertEquals("com.sw.part.home.activity.CityDetailActivity", detail.getComponent().getClassName());
        CityInfo city = detail.getParcelableExtra("city_info");
        assertEquals("杭州", city.cityName);
        // The row's id "179" becomes bdCityCode, and its name becomes cityName in the CityInfo
        // sent to city detail.
        assertEquals("179", city.bdCityCode);

        HomeTestSupport.clickText(activity, "取消");
        assertTrue(activity.isFinishing());
    }
}
