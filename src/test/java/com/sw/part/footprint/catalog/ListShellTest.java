/*
 * Tests the catalog list shells with kernels defined here. A kernel is the query the shell calls
 * to fill its adapter, and it keeps the paging state in the shell's Extra. OneAtATime loads one
 * footprint per page and marks the data complete once the adapter reaches the total. Favorites
 * loads the first 20 favourite sites, and Nothing returns an empty list. The tests cover paging,
 * where a row's click leads, and the empty status.
 */
package com.sw.part.footprint.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.model.vo.TravelOrSiteVo;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.footprint.TestSupport;

import com.sw.part.footprint.Screens;
import com.sw.part.footprint.activity.DissociateSiteDetailActivity;
import com.sw.part.footprint.activity.FootprintDetailActivity;
import com.sw.part.footprint.catalog.adapter.FootprintAdapter;
import com.sw.part.footprint.catalog.databinding.HomeCellFootprintBinding;
import com.sw.part.footprint.catalog.adapter.TravelOrSiteAdapter;
import com.sw.part.footprint.catalog.fragment.DissociateSiteListShellFragment;
import com.sw.part.footprint.catalog.fragment.TravelListShellFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The list shells other pages fill through a kernel: paging, empty status and where a row leads. */
@RunWith(RobolectricTestRunner.class)
public class ListShellTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.init();
    }

    /** Hangzhou's footprints one page of one at a time from the footprint provider, as a profile page's kernel loads them. */
    static class OneAtATime implements TravelListShellFragment.Kernel {
        /**
         * A refresh resets the page to 1. Each answer then hands its rows to putData, moves on to
         * the next page, and sets dataComplete once the rows reach the reported total. With a
         * total of 2, the first page leaves it false and the second sets it true.
         */
        @Override
        public void queryTravel(boolean isRefresh, TravelListShellFragment.Extra extra, FootprintAdapter adapter, RefreshLayout refreshLayout) {
            if (isRefresh) extra.currentPage = 1;
            // A page size of 1 means each load brings one footprint, with the last three filters
            // passed as null; ResponseDTOFunction unwraps the response before its page data is
            // used.
            ARouter.getInstance().navigation(IFootprintFunction.class)
                    .filterFootprint(extra.currentPage, 1, "179", null, null, null)
                    .map(new ResponseDTOFunction<>())
                    .compose(new AutoIoScheduler<>())
                    .subscribe(page -> {
                        adapter.putData(isRefresh, new ArrayList<>(page.data));
                        extra.currentPage++;
                        extra.dataComplete = adapter.getDataList().size() >= page.total;
                    });
        }
    }

    /** The signed-in user's favourite sites from the footprint provider, as the favourites page loads them. */
    static class Favorites implements DissociateSiteListShellFragment.Kernel {
        /**
         * Asks for 20 items of page 1 every time and ignores Extra, so a refresh and a load more
         * load the same page; isRefresh is only passed on to putData.
         */
        @Override
        public void queryDissociateSite(boolean isRefresh, DissociateSiteListShellFragment.Extra extra, TravelOrSiteAdapter adapter, RefreshLayout refreshLayout) {
            ARouter.getInstance().navigation(IFootprintFunction.class)
                    .queryFavoritesDissociateSite(20, 1)
                    .compose(new AutoIoScheduler<>())
                    .subscribe(page -> adapter.putData(isRefresh, new ArrayList<>(page.data)));
        }
    }

    /** A kernel whose query finds nothing. */
    static class Nothing implements DissociateSiteListShellFragment.Kernel {
        @Override
        public void queryDissociateSite(boolean isRefresh, DissociateSiteListShellFragment.Extra extra, TravelOrSiteAdapter adapter, RefreshLayout refreshLayout) {
            // Hands the adapter an empty list, which the test expects to hide the list view.
            adapter.putData(isRefresh, new ArrayList<>());
        }
    }

    @Test
    public void travelShellPagesThroughItsKernelAndOpensTheFootprint() {
        TravelListShellFragment shell = TravelListShellFragment.create(true, true, new OneAtATime());
        AppCompatActivity activity = Screens.show(shell);
        RecyclerView list = shell.getView().findViewById(R.id.rv_travel);

        // The first footprint row is read after the first page; its binding is kept for the click
        // further down.
        View first = Screens.row(list, 1, 0);
        HomeCellFootprintBinding cell = DataBindingUtil.getBinding(first);
        assertEquals("西湖三日", cell.tvTitle.getText().toString());
        assertFalse(shell.dataComplete());

        // loadMoreList runs the kernel again without refresh, fetching page 2, after which the
        // data is complete.
        shell.loadMoreList();
        Screens.row(list, 2, 1);
        assertTrue(shell.dataComplete());

        // The earlier row's click opens the footprint detail with id f1.
        cell.llRoot.performClick();
        Intent detail = Screens.started(activity);
        assertEquals(FootprintDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("f1", detail.getStringExtra("key_footprint_id"));
    }

    @Test
    public void siteShellOpensTheSiteOfARow() {
        DissociateSiteListShellFragment shell = DissociateSiteListShellFragment.create(true, false, new Favorites());
        AppCompatActivity activity = Screens.show(shell);
        // The row is picked by the site id of its bound item, not by position.
        View row = Screens.<TravelOrSiteVo>rowWhere(shell.getView().findViewById(R.id.rv_dissociate_site), site -> "i1".equals(site.getId()));

        row.findViewById(R.id.ll_root).performClick();
        Intent detail = Screens.started(activity);
        assertEquals(DissociateSiteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("i1", detail.getStringExtra("site_id"));
    }

    @Test
    public void siteShellShowsEmptyStatusWhenTheKernelFindsNothing() {
        DissociateSiteListShellFragment shell = DissociateSiteListShellFragment.create(true, false, new Nothing());
        Screens.show(shell);
        // The empty status is checked through the list being hidden, waited for since the shell
        // may apply it after the view is shown.
        TestSupport.waitFor(() -> shell.getView().findViewById(R.id.rv_dissociate_site).getVisibility() == View.GONE);
    }
}
