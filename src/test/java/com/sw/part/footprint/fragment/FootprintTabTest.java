/*
 * Shows the footprint main fragment in a host activity against the test backend and checks its two
 * child pages. The site page queries imprint/page/discover and the travel page queries
 * travel/notes/page/discover. Each filter check opens a panel, picks an option, confirms and waits
 * for a new request, then reads that request's parameters, so the checks follow what the page
 * sends. page() waits until a child fragment has a view before a test touches it. Request counts
 * taken before each click make sure only the new query is read.
 */
package com.sw.part.footprint.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.base.model.vo.FootPrintSummaryHomeVo;
import com.sw.base.model.vo.TravelOrSiteVo;
import com.sw.footprint.TestSupport;
import com.sw.part.footprint.R;
import com.sw.part.footprint.Screens;
import com.sw.part.footprint.activity.MyWorksActivity;
import com.sw.standin.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

/** The footprint tab: all sites and all travels with their filters, and the "my works" entry. */
@RunWith(RobolectricTestRunner.class)
public class FootprintTabTest {
    /**
     * Set up again for each test; mActivity is the screen Screens.show puts mTab in, and it is
     * used to read the next started activity.
     */
    private BackendServer mBackend;
    private AppCompatActivity mActivity;
    private FootprintMainFragment mTab;

    @Before
    public void setUp() {
        mBackend = TestSupport.backend();
        TestSupport.init();
        mTab = new FootprintMainFragment();
        mActivity = Screens.show(mTab);
    }

    /**
     * Polls the tab's child fragments until one of the given type has a view. A one-element array
     * carries the match out of the lambda, because a lambda can only assign into an effectively
     * final local's contents. If several fragments match, the last one in the list wins.
     */
    private <T extends Fragment> T page(Class<T> type) {
        Object[] found = new Object[1];
        TestSupport.waitFor(() -> {
            for (Fragment fragment : mTab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) found[0] = fragment;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Clicks a view of the page and returns the query the backend received for it. */
    private Map<String, String> queryAfter(Fragment page, String path, int... clicks) {
        // The count is taken before the clicks so the wait ends on a request they cause. Clicks
        // run in the order given, for example opening the escort panel and then picking an option.
        int before = mBackend.requests(path).size();
        for (int id : clicks) page.getView().findViewById(id).performClick();
        TestSupport.waitFor(() -> mBackend.requests(path).size() > before);
        return Screens.last(mBackend, path).params;
    }

    private static View button(Fragment page, int panelId, String text) {
        // Searches only inside one filter panel, because several panels have a confirm button with
        // the same text.
        return Screens.withText(page.getView().findViewById(panelId), text);
    }

    @Test
    public void tabListsSitesThenTravelsAndOpensMyWorks() {
        AllDissociateSiteFragment sites = page(AllDissociateSiteFragment.class);
        Screens.<TravelOrSiteVo>rowWhere(sites.getView().findViewById(R.id.rv_dissociate_site), site -> "i2".equals(site.getId()));
        // The first load asks for page 1 with 20 rows.
        Map<String, String> first = Screens.last(mBackend, "imprint/page/discover").params;
        assertEquals("1", first.get("currentPage"));
        assertEquals("20", first.get("pageSize"));
        // There is no recordType until a type filter is chosen.
        assertNull(first.get("recordType"));

        // Switching to travels by its label also selects the travel tab button.
        TestSupport.clickText(mTab.getView(), "游记");
        assertTrue(mTab.getView().findViewById(R.id.bt_all_travel).isSelected());
        AllTravelFragment travels = page(AllTravelFragment.class);
        Screens.<FootPrintSummaryHomeVo>rowWhere(travels.getView().findViewById(R.id.rv_travel), travel -> "f2".equals(travel.getId()));
        // every travel is on the first page: nothing more to load
        assertFalse(loadMoreEnabled(travels));

        TestSupport.clickText(mTab.getView(), "我的作品");
        // My works opens as a separate activity, read from the host's next started intent.
        assertEquals(MyWorksActivity.class.getName(), Screens.started(mActivity).getComponent().getClassName());
    }

    @Test
    public void siteFiltersSendTheChosenTypeAndEscort() {
        AllDissociateSiteFragment sites = page(AllDissociateSiteFragment.class);
        View panel = sites.getView().findViewById(R.id.ll_type_filter);
        View mask = sites.getView().findViewById(R.id.v_mask);

        // Opening the type panel shows the mask behind it.
        sites.getView().findViewById(R.id.bt_type_filter).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, mask.getVisibility());
        sites.getView().findViewById(R.id.bt_type_filter_hotel).performClick();
        // The count is taken just before confirming, so the wait ends on a request at or after
        // confirm.
        int before = mBackend.requests("imprint/page/discover").size();
        button(sites, R.id.ll_type_filter, "完成").performClick();
        TestSupport.waitFor(() -> mBackend.requests("imprint/page/discover").size() > before);
        // The hotel option is sent as recordType 3. Confirming hides both the panel and the mask.
        assertEquals("3", Screens.last(mBackend, "imprint/page/discover").params.get("recordType"));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.GONE, mask.getVisibility());

        // the escort option applies at once and keeps the type
        Map<String, String> escort = queryAfter(sites, "imprint/page/discover", R.id.bt_escort_filter, R.id.bt_escort_option_has);
        // The escort option sends escortStatus 1 with no confirm step, and the filter button takes
        // the option's label.
        assertEquals("1", escort.get("escortStatus"));
        assertEquals("3", escort.get("recordType"));
        assertEquals("线下伴游", ((Button) sites.getView().findViewById(R.id.bt_escort_filter)).getText().toString());

        // reset drops the type; a tap on the mask closes a panel without a query
        sites.getView().findViewById(R.id.bt_type_filter).performClick();
        // Reset sends a new query without recordType.
        int beforeReset = mBackend.requests("imprint/page/discover").size();
        button(sites, R.id.ll_type_filter, "重置").performClick();
        TestSupport.waitFor(() -> mBackend.requests("imprint/page/discover").size() > beforeReset);
        assertNull(Screens.last(mBackend, "imprint/page/discover").params.get("recordType"));
        sites.getView().findViewById(R.id.bt_city_filter).performClick();
        // The count is compared straight after the mask tap, which closes the open city panel.
        int beforeMask = mBackend.requests("imprint/page/discover").size();
        mask.performClick();
        assertEquals(View.GONE, sites.getView().findViewById(R.id.ll_city_filter).getVisibility());
        assertEquals(beforeMask, mBackend.requests("imprint/page/discover").size());
    }

    @Test
    public void travelFiltersSendTheChosenRanges() {
        TestSupport.clickText(mTab.getView(), "游记");
        AllTravelFragment travels = page(AllTravelFragment.class);
        // Every travel filter queries this path.
        String path = "travel/notes/page/discover";

        travels.getView().findViewById(R.id.bt_days_filter).performClick();
        travels.getView().findViewById(R.id.bt_days_filter2_to5).performClick();
        int beforeDays = mBackend.requests(path).size();
        button(travels, R.id.ll_days_filter, "完成").performClick();
        TestSupport.waitFor(() -> mBackend.requests(path).size() > beforeDays);
        // The 2-to-5 days option is sent as dayRange 2-5.
        assertEquals("2-5", Screens.last(mBackend, path).params.get("dayRange"));

        travels.getView().findViewById(R.id.bt_consumer_filter).performClick();
        travels.getView().findViewById(R.id.bt_consumer_filter_more_than2000).performClick();
        int before = mBackend.requests(path).size();
        button(travels, R.id.ll_consumer_filter, "完成").performClick();
        TestSupport.waitFor(() -> mBackend.requests(path).size() > before);
        Map<String, String> consume = Screens.last(mBackend, path).params;
        assertEquals("2000+", consume.get("moneyRange"));
        // Filters add up: the money query still carries the day range chosen earlier.
        assertEquals("2-5", consume.get("dayRange"));
        assertEquals("2000以上", ((Button) travels.getView().findViewById(R.id.bt_consumer_filter)).getText().toString());

        travels.getView().findViewById(R.id.bt_site_count_filter).performClick();
        travels.getView().findViewById(R.id.bt_site_count_filter_more_than10).performClick();
        int beforeCount = mBackend.requests(path).size();
        button(travels, R.id.ll_site_count_filter, "完成").performClick();
        TestSupport.waitFor(() -> mBackend.requests(path).size() > beforeCount);
        assertEquals("10+", Screens.last(mBackend, path).params.get("pointRange"));
        // The query after a filter change asks for page 1 again.
        assertEquals("1", Screens.last(mBackend, path).params.get("currentPage"));
    }

    /**
     * Reads the refresh layout's private mEnableLoadMore by reflection. Any reflection failure,
     * such as a renamed field, becomes an AssertionError, so the test fails instead of throwing a
     * checked exception.
     */
    private static boolean loadMoreEnabled(AllTravelFragment travels) {
        try {
            Object refresher = travels.getView().findViewById(R.id.srl_refresher);
            Field field = refresher.getClass().getDeclaredField("mEnableLoadMore");
            field.setAccessible(true);
            return field.getBoolean(refresher);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
