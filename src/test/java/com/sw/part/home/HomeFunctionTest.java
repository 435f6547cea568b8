/*
 * Exercises the home module's function service as other modules use it: a user's footprints
 * fetched directly, plus the footprint and site pages of my favorites opened by route. The service
 * is fetched both by interface type and by path, and the two results are checked to be the same
 * object. The favorites tests use the page helper to wait for the chosen page fragment to have a
 * view. Then they check rows, navigation and paging against the requests logged by the backend.
 */
package com.sw.part.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.model.vo.FootPrintSummaryHomeVo;
import com.sw.base.network.model.PageData;
import com.sw.footprint.TestSupport;
import com.sw.part.home.catalog.IHomeFunction;
import com.sw.part.home.fragment.MyFavoritesFootprintFragment;
import com.sw.part.home.fragment.MyFavoritesSiteFragment;
import com.sw.standin.backend.BackendServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** HomeFunctionImpl, as mine reaches it: footprints of a user, and the two favorites pages of my favorites. */
@RunWith(RobolectricTestRunner.class)
public class HomeFunctionTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = HomeTestSupport.setUp();
    }

    @Test
    public void footprintsOfAUserPageAsTheProfileAsksForThem() {
        IHomeFunction byType = ARouter.getInstance().navigation(IHomeFunction.class);
        // Lookup by interface and lookup by route path must give the same object.
        assertSame(byType, ARouter.getInstance().build("/home_function/default").navigation());

        // the user profile asks for page size 20 and its current page
        PageData<? extends FootPrintSummaryHomeVo> page = byType.getFootprintByUserId("u2", 20, 1).blockingFirst();
        Map<String, String> sent = HomeTestSupport.lastRequest(backend, "travel/notes/page/other");
        assertEquals("u2", sent.get("userId"));
        assertEquals("20", sent.get("pageSize"));
        assertEquals("1", sent.get("currentPage"));
        // The expected count is every footprint record with userId "u2". Since total and the
        // returned list both equal it, all of them have to fit in one page of 20.
        long mine = backend.records("footprints").stream().filter(f -> "u2".equals(f.get("userId").getAsString())).count();
        assertEquals(mine, page.total);
        assertEquals(mine, page.data.size());
    }

    /**
     * Polls, laying out the activity each round, until a fragment of the given type has a view,
     * and returns the last such fragment found. The one-element array lets the lambda pass its
     * result out.
     */
    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        TestSupport.waitFor(() -> {
            HomeTestSupport.layout(activity);
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    @Test
    public void favoriteFootprintsPageListsTheSignedInUsersFavorites() {
        FragmentActivity activity = HomeTestSupport.start(ARouter.getInstance().build("/mine/my_favorites")
                .withInt("default_selected", 1));
        RecyclerView list = page(activity, MyFavoritesFootprintFragment.class).getView().findViewById(R.id.rv_footprint);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Lay out after the item count settles so the row's view holder exists.
        HomeTestSupport.layout(activity);
        // the stand-in's first user keeps footprint f2
        String title = backend.records("footprints").stream().filter(f -> "f2".equals(f.get("id").getAsString()))
                .findFirst().get().get("title").getAsString();
        assertEquals(title, ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title))
                .getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = HomeTestSupport.nextStarted(activity);
        // The tapped footprint's id reaches the detail under "key_footprint_id".
        assertEquals("f2", detail.getStringExtra("key_footprint_id"));
    }

    @Test
    public void favoriteSitesPageDropsASiteUnfavoritedInItsDetail() {
        // as the site detail's favorite menu opens my favorites
        FragmentActivity activity = HomeTestSupport.start(ARouter.getInstance().build("/mine/my_favorites")
                .withInt("default_selected", 2));
        RecyclerView list = page(activity, MyFavoritesSiteFragment.class).getView().findViewById(R.id.rv_site);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        HomeTestSupport.layout(activity);
        assertEquals("西湖", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title))
                .getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult[] detail = new ShadowActivity.IntentForResult[1];
        // The detail is started for a result. The assignment inside the condition keeps the intent
        // once it shows up.
        TestSupport.waitFor(() -> (detail[0] = shadow.getNextStartedActivityForResult()) != null);
        assertEquals("s1", detail[0].intent.getStringExtra("site_id"));

        // unfavorited there: the row goes
        shadow.receiveResult(detail[0].intent, Activity.RESULT_OK,
                new Intent().putExtra("site_id", "s1").putExtra("favorites", false));
        // A result with favorites false for "s1" removes that row, leaving the list empty.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void favoriteFootprintsLoadMoreAsksForThePageAfterTheFirst() {
        // 24 new favorites for "u1" plus the one it already has make 25. That gives 20 on page 1
        // and 5 on page 2.
        for (int i = 0; i < 24; i++) {
            String id = backend.add("footprints", HomeTestSupport.record("userId", "u2", "title", "favorite " + i));
            backend.add("footprintFavorites", HomeTestSupport.record("userId", "u1", "id", id, "action", "true"));
        }
        FragmentActivity activity = HomeTestSupport.start(ARouter.getInstance().build("/mine/my_favorites")
                .withInt("default_selected", 1));
        View favorites = page(activity, MyFavoritesFootprintFragment.class).getView();
        RecyclerView list = favorites.findViewById(R.id.rv_footprint);
        // the page's creation and its first resume both ask for page 1
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 20
                && backend.requests("travel/notes/page/collect").size() == 2);
        // A 500 ms pause after the two page-1 requests, so the request at index 2 awaited below is
        // the one load-more sends.
        long settled = System.currentTimeMillis() + 500;
        TestSupport.waitFor(() -> System.currentTimeMillis() > settled);

        HomeTestSupport.loadMore(favorites.findViewById(R.id.srl_refresher));
        assertEquals("2", HomeTestSupport.awaitRequest(backend, "travel/notes/page/collect", 2).get("currentPage"));
        // 20 + 5 rows once page 2 is merged in.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 25);
    }
}
