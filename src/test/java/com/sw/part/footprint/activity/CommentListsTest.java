/*
 * Robolectric tests that open the footprint comment list and the site comment list by their
 * ARouter paths and check what they show and what they ask the BackendServer for. Each test gets
 * the backend from TestSupport.backend() and calls TestSupport.init() in setUp. It then seeds
 * records or reuses ones the backend already holds, starts the screen with Screens.start, and
 * polls with TestSupport.waitFor until the asynchronous loads arrive. The site tests drive
 * SmartRefreshLayout through its private fields by reflection (pullUp, loadMoreEnabled). The
 * failure test swaps the FootprintApiService cached in ApiManager for a proxy that fails one call,
 * and restores it afterwards.
 */
package com.sw.part.footprint.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sw.footprint.TestSupport;
import com.sw.part.footprint.R;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.Screens;
import com.sw.part.footprint.databinding.FootprintCellCommentBinding;
import com.sw.part.footprint.databinding.FootprintCellDissociateSiteCommentBinding;
import com.sw.standin.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

/** /footprint/comment_list and /footprint/dissociate_site_comment_list: rating summary, comments, load more. */
@RunWith(RobolectricTestRunner.class)
public class CommentListsTest {
    /**
     * Backend shared by the tests of this class; it logs requests by path, so a test can read the
     * parameters the screen sent through requests(path) or Screens.last.
     */
    private BackendServer mBackend;

    @Before
    public void setUp() {
        mBackend = TestSupport.backend();
        TestSupport.init();
    }

    @Test
    public void footprintCommentsShowTheRatingAndTheComments() {
        // "f1" is not added here, so the rating, the single comment and its nickname all come from
        // records the backend already holds under that id.
        FootprintCommentListActivity activity = Screens.start(ARouter.getInstance().build("/footprint/comment_list")
                .withString("key_footprint_id", "f1"));
        // The rating appears only after the asynchronous load, so the test waits for "4.5" before
        // it reads the count or the rows.
        TestSupport.waitFor(() -> "4.5".equals(Screens.text(activity, R.id.tv_ave_score)));
        assertEquals("共 1 条", Screens.text(activity, R.id.tv_comment_count));
        // Screens.row takes the row count the list must reach and the index of the row to return;
        // here a one-row list and its row 0.
        FootprintCellCommentBinding comment = DataBindingUtil.getBinding(Screens.row(activity.findViewById(R.id.rv_comment), 1, 0));
        assertEquals("小鹿", comment.tvNickname.getText().toString());
        assertEquals(4.5f, comment.rbStar.getRating(), 0.01f);
        // The page request must carry the route's footprint id under travelNotesId, which shows
        // that the extra reaches the query.
        assertEquals("f1", Screens.last(mBackend, "order/evaluation/page").params.get("travelNotesId"));
    }

    @Test
    public void siteCommentsLoadMoreUntilAllAreShown() {
        JsonObject site = new JsonObject();
        site.addProperty("title", "新印记");
        // A score of "0" stands for "no rating yet", which the test expects to hide the summary
        // row.
        site.addProperty("evaluateScore", "0");
        String siteId = mBackend.add("imprints", site);
        // 21 comments, one more than the first page shows: page 1 gives 20 rows and page 2 the
        // last one, so exactly one load more is needed and none after it.
        for (int i = 0; i < 21; i++) {
            JsonObject comment = new JsonObject();
            comment.addProperty("imprintId", siteId);
            comment.addProperty("buyerUserNickname", "游客" + i);
            comment.addProperty("score", 3);
            comment.addProperty("createTime", "2026-12-01 10:00:00");
            mBackend.add("comments", comment);
        }
        DissociateSiteCommentListActivity activity = Screens.start(ARouter.getInstance().build("/footprint/dissociate_site_comment_list")
                .withString("site_id", siteId));
        RecyclerView list = activity.findViewById(R.id.rv_comment);
        // The first page must reach 20 rows, with the first seeded comment on top.
        FootprintCellDissociateSiteCommentBinding first = DataBindingUtil.getBinding(Screens.row(list, 20, 0));
        assertEquals("游客0", first.tvNickname.getText().toString());
        // no rating yet: the summary row stays hidden
        TestSupport.waitFor(() -> !mBackend.requests("imprint/details").isEmpty()
                && siteId.equals(Screens.last(mBackend, "imprint/details").params.get("id")));
        // Visibility is checked only after an imprint/details request carrying this site's id has
        // been logged.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_ave_score).getVisibility());
        SmartRefreshLayout refresher = activity.findViewById(R.id.srl_refresher);
        // Load more is on while 20 of the 21 comments are shown.
        assertTrue(loadMoreEnabled(refresher));

        // Calls the load-more listener directly instead of simulating a drag.
        pullUp(refresher);
        // Waits for the list to grow from 20 to 21 rows and reads row 20, the last comment.
        Screens.row(list, 21, 20);
        // The second load asks for page "2", which shows the page counter advanced once.
        assertEquals("2", Screens.last(mBackend, "order/evaluation/page").params.get("currentPage"));
        // Once all 21 comments are shown, load more must be switched off.
        assertFalse(loadMoreEnabled(refresher));
    }

    @Test
    public void siteCommentsPullToRefreshEndsItsSpinner() {
        SmartRefreshLayout refresher = openNewSiteComments();
        // Requests counted before the refresh, so the wait below passes only on a new request and
        // not on the first load.
        int before = mBackend.requests("order/evaluation/page").size();
        refresher.autoRefresh();
        TestSupport.waitFor(() -> mBackend.requests("order/evaluation/page").size() > before);
        // Each poll advances the main looper by one second, so the refresh layout's posted
        // callbacks and animations run until its state returns to None.
        TestSupport.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return refresher.getState() == RefreshState.None;
        });
    }

    @Test
    @SuppressWarnings("unchecked")
    public void siteCommentsPullToRefreshEndsItsSpinnerWhenTheRequestFails() throws Exception {
        SmartRefreshLayout refresher = openNewSiteComments();
        // the refresh meets a network error, which the fail printer shows and ends
        Field apis = com.sw.base.network.ApiManager.class.getDeclaredField("APIS");
        apis.setAccessible(true);
        java.util.Map<Class<?>, Object> services = (java.util.Map<Class<?>, Object>) apis.get(null);
        // The real service is fetched before the swap, so the proxy can pass other calls on to it
        // and the finally block can put it back.
        Object real = com.sw.base.network.ApiManager.getInstance().getApiService(FootprintApiService.class);
        // Only queryDissociativeSiteAppraiseList fails, with an IOException; every other method
        // goes to the real service, so the rest of the screen keeps loading.
        services.put(FootprintApiService.class, java.lang.reflect.Proxy.newProxyInstance(FootprintApiService.class.getClassLoader(),
                new Class<?>[]{FootprintApiService.class}, (proxy, method, args) ->
                        method.getName().equals("queryDissociativeSiteAppraiseList")
                                ? io.reactivex.Observable.error(new java.io.IOException("offline"))
                                : method.invoke(real, args)));
        try {
            refresher.autoRefresh();
            TestSupport.waitFor(() -> {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return refresher.getState() == RefreshState.None;
            });
        } finally {
            // Restored in finally, because the map is static and a failed wait would otherwise
            // leave the failing proxy in place for later tests.
            services.put(FootprintApiService.class, real);
        }
    }

    /** What a pull-up past the list's end does: the refresher's load-more listener runs. */
    static void pullUp(SmartRefreshLayout refresher) {
        try {
            // Reads the library's private field by its exact name; if the field is renamed, the
            // lookup fails and surfaces as the AssertionError below.
            Field field = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            field.setAccessible(true);
            ((OnLoadMoreListener) field.get(refresher)).onLoadMore(refresher);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads SmartRefreshLayout's private mEnableLoadMore flag, so the tests can assert whether
     * load more is on; a failed lookup becomes an AssertionError.
     */
    static boolean loadMoreEnabled(SmartRefreshLayout refresher) {
        try {
            Field field = SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
            field.setAccessible(true);
            return field.getBoolean(refresher);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the comment list of a new site, once its first page was asked for, and returns its refresh layout. */
    private SmartRefreshLayout openNewSiteComments() {
        JsonObject site = new JsonObject();
        site.addProperty("title", "新印记");
        // The new site has no score and no comments.
        String siteId = mBackend.add("imprints", site);
        DissociateSiteCommentListActivity activity = Screens.start(ARouter.getInstance().build("/footprint/dissociate_site_comment_list")
                .withString("site_id", siteId));
        // Waits for the first page request matched by this site's imprintId, so a later
        // autoRefresh is not mixed up with the initial load.
        TestSupport.waitFor(() -> !mBackend.requests("order/evaluation/page").isEmpty()
                && siteId.equals(Screens.last(mBackend, "order/evaluation/page").params.get("imprintId")));
        SmartRefreshLayout refresher = activity.findViewById(R.id.srl_refresher);
        return refresher;
    }
}
