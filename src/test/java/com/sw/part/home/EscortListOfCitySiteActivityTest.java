/*
 * Tests the escort list of one city site: how rows are rendered, how paging works, the sort panel,
 * the price filter and the one-request behaviour of reset. The helper open seeds escorts under a
 * cityPointId and starts the page through its ARouter route with the site id. It also records the
 * backend id of the first escort for the detail-navigation check. Filter tests take the request
 * count before acting and await the request at that index, adding one for each later change. This
 * checks the sort or price value sent and the label shown on the filter button.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.footprint.TestSupport;
import com.sw.part.home.activity.EscortListOfCitySiteActivity;
import com.sw.standin.backend.BackendServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** /home/escort_list_of_city_site: the escorts of a city site, their sort and price filter. */
@RunWith(RobolectricTestRunner.class)
public class EscortListOfCitySiteActivityTest {
    private static final String PATH = "imprint/related/point/page/escort";
    private BackendServer backend;
    /**
     * Set by open from the id backend.add returns for escort 0, and compared with the detail
     * intent's extra.
     */
    private String firstEscortId;

    @Before
    public void setUp() {
        backend = HomeTestSupport.setUp();
    }

    private EscortListOfCitySiteActivity open(String siteId, int escorts) {
        for (int i = 0; i < escorts; i++) {
            // All escorts cost "60" and are rated 4.5, while evaluateNum equals the index. So row
            // 0 has no evaluations and row 1 has one, which the row assertions depend on.
            JsonObject escort = record("cityPointId", siteId, "userNickname", "escort " + i, "escortPrice", "60");
            escort.addProperty("escortStatus", 1);
            escort.addProperty("evaluateScore", 4.5f);
            escort.addProperty("evaluateNum", i);
            String id = backend.add("imprints", escort);
            if (i == 0) {
                firstEscortId = id;
            }
        }
        return HomeTestSupport.start(ARouter.getInstance().build("/home/escort_list_of_city_site")
                .withString("city_site_id", siteId));
    }

    @Test
    public void listsTheEscortsOfTheSitePageByPageAndOpensOne() {
        EscortListOfCitySiteActivity activity = open("esc-site-1", 25);
        // With 25 escorts and pageSize "20", page 1 fills 20 rows and page 2 brings the last 5.
        RecyclerView list = waitForRows(activity, R.id.rv_escort, 20);
        Map<String, String> first = HomeTestSupport.lastRequest(backend, PATH);
        assertEquals("esc-site-1", first.get("cityPointId"));
        assertEquals("1", first.get("currentPage"));
        assertEquals("20", first.get("pageSize"));
        assertFalse(first.containsKey("sort"));
        assertFalse(first.containsKey("price"));
        // no appraisal yet: the stars hide and the count says so
        View row0 = list.findViewHolderForAdapterPosition(0).itemView;
        View row1 = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("暂无评价", ((TextView) row0.findViewById(R.id.tv_appraise_count)).getText().toString());
        assertEquals(View.GONE, row0.findViewById(R.id.rb_star).getVisibility());
        assertEquals("1条评价", ((TextView) row1.findViewById(R.id.tv_appraise_count)).getText().toString());
        // The row shows the seeded price "60" with a currency sign in front.
        assertEquals("¥60", ((TextView) row1.findViewById(R.id.tv_price)).getText().toString());

        SmartRefreshLayout refresher = activity.findViewById(R.id.srl_refresher);
        assertTrue(loadMoreEnabled(refresher));
        loadMore(refresher);
        waitForRows(activity, R.id.rv_escort, 25);
        assertEquals("2", HomeTestSupport.lastRequest(backend, PATH).get("currentPage"));
        // 25 of 25 shown: the paging ends
        assertFalse(loadMoreEnabled(refresher));

        HomeTestSupport.clickRow(activity, list, 0);
        Intent detail = HomeTestSupport.nextStarted(activity);
        assertEquals("com.sw.part.footprint.activity.DissociateSiteEscortDetailActivity",
                detail.getComponent().getClassName());
        // The escort's record id reaches the detail under the "site_id" extra key.
        assertEquals(firstEscortId, detail.getStringExtra("site_id"));
    }

    @Test
    public void sortOptionsSendTheirCodesAndNameTheButton() {
        EscortListOfCitySiteActivity activity = open("esc-site-2", 1);
        waitForRows(activity, R.id.rv_escort, 1);
        int sent = backend.requests(PATH).size();

        click(activity, R.id.bt_escort_sort);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_escort_sort_selector).getVisibility());
        // Opening the sort panel also shows the mask behind it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v_mask).getVisibility());
        click(activity, R.id.bt_option_sort_praise);
        // The praise option sends sort "1" and sales sends "2". Choosing all escorts removes the
        // sort key entirely.
        assertEquals("1", awaitRequest(backend, PATH, sent).get("sort"));
        assertEquals("好评优先", text(activity, R.id.bt_escort_sort));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_escort_sort_selector).getVisibility());

        click(activity, R.id.bt_escort_sort);
        // When the panel reopens, the option currently applied is marked selected.
        assertTrue(activity.findViewById(R.id.bt_option_sort_praise).isSelected());
        click(activity, R.id.bt_option_sort_sales);
        assertEquals("2", awaitRequest(backend, PATH, sent + 1).get("sort"));
        assertEquals("销量优先", text(activity, R.id.bt_escort_sort));

        click(activity, R.id.bt_escort_sort);
        click(activity, R.id.bt_option_all_escort);
        assertNull(awaitRequest(backend, PATH, sent + 2).get("sort"));
        assertEquals("全部伴游", text(activity, R.id.bt_escort_sort));

        // the mask closes an open panel and sends nothing
        click(activity, R.id.bt_escort_sort);
        click(activity, R.id.v_mask);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_escort_sort_selector).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.v_mask).getVisibility());
        TestSupport.waitFor(() -> true);
        // The count is still sent + 3, one request for each of the three option picks, so closing
        // by the mask added none.
        assertEquals(sent + 3, backend.requests(PATH).size());
    }

    @Test
    public void priceFilterSendsPresetOrTypedRangesAndResetClearsIt() {
        EscortListOfCitySiteActivity activity = open("esc-site-3", 1);
        waitForRows(activity, R.id.rv_escort, 1);
        EditText min = activity.findViewById(R.id.et_min_price);
        EditText max = activity.findViewById(R.id.et_max_price);

        int sent = backend.requests(PATH).size();
        click(activity, R.id.bt_price_filter);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_price_filter).getVisibility());
        click(activity, R.id.bt_price_more_than_150);
        clickText(activity, "确定");
        // The preset sends the compact form "150+", while the button shows its own label.
        assertEquals("150+", awaitRequest(backend, PATH, sent).get("price"));
        assertEquals("150以上", text(activity, R.id.bt_price_filter));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_price_filter).getVisibility());

        // typed values win over a preset; an empty minimum is 0, an empty maximum is open
        String[][] typed = {{"30", "80", "30-80"}, {"", "80", "0-80"}, {"30", "", "30+"}};
        // Each row is min text, max text, then the expected price string, which is also the button
        // label. For example {"", "80"} gives "0-80" and {"30", ""} gives "30+".
        for (String[] values : typed) {
            // Re-read each round so awaitRequest waits for this round's request, not an earlier
            // one.
            sent = backend.requests(PATH).size();
            click(activity, R.id.bt_price_filter);
            // A preset is picked first so the assertion below can show that typing clears its
            // selection.
            click(activity, R.id.bt_price_0_to_50);
            min.setText(values[0]);
            max.setText(values[1]);
            assertFalse(activity.findViewById(R.id.bt_price_0_to_50).isSelected());
            clickText(activity, "确定");
            assertEquals(values[2], awaitRequest(backend, PATH, sent).get("price"));
            assertEquals(values[2], text(activity, R.id.bt_price_filter));
        }

        // reopening shows the applied range again: "30+" puts 30 in the minimum
        click(activity, R.id.bt_price_filter);
        assertEquals("30", min.getText().toString());
        assertEquals("", max.getText().toString());

        sent = backend.requests(PATH).size();
        clickText(activity, "重置");
        // Reset sends a request with no price key and restores the default button label.
        assertNull(awaitRequest(backend, PATH, sent).get("price"));
        assertEquals("筛选", text(activity, R.id.bt_price_filter));
    }

    @Test
    public void escortRowsSpanTheListWidth() {
        EscortListOfCitySiteActivity activity = open("esc-site-4", 1);
        RecyclerView list = waitForRows(activity, R.id.rv_escort, 1);
        // A bound row's item view must be exactly as wide as the RecyclerView.
        assertEquals(list.getWidth(), list.findViewHolderForAdapterPosition(0).itemView.getWidth());
    }

    @Test
    public void resetQueriesOnceSoLoadMoreGoesOnWithPage2() {
        EscortListOfCitySiteActivity activity = open("esc-site-5", 25);
        waitForRows(activity, R.id.rv_escort, 20);
        int sent = backend.requests(PATH).size();
        click(activity, R.id.bt_price_filter);
        clickText(activity, "重置");
        awaitRequest(backend, PATH, sent);
        // After reset's request arrives, the test waits 500 ms of wall time so any extra request
        // would have time to show up in the count.
        long settled = System.currentTimeMillis() + 500;
        TestSupport.waitFor(() -> System.currentTimeMillis() > settled);
        // Exactly one request for the reset.
        assertEquals(sent + 1, backend.requests(PATH).size());

        loadMore(activity.findViewById(R.id.srl_refresher));
        // Load-more after reset asks for page 2, so the page counter carries on from the single
        // page-1 reload.
        assertEquals("2", awaitRequest(backend, PATH, sent + 1).get("currentPage"));
        waitForRows(activity, R.id.rv_escort, 25);
    }
}
