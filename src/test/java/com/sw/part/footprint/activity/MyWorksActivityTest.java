/*
 * Exercises the my-works screen against the test backend. mySite stores sites for user u1 with a
 * given status and returns their ids, and page waits until a fragment of a given type has a view.
 * One test drives the sites tab (open, edit and delete a draft) and then the travels tab; the
 * other drives the sites list's paging. The backend's request log is how each test checks which
 * calls the screen made and with what parameters.
 */
package com.sw.part.footprint.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.sw.footprint.TestSupport;
import com.sw.part.attendance.activity.DissociativeSiteEditActivity;
import com.sw.part.footprint.R;
import com.sw.part.footprint.Screens;
import com.sw.part.footprint.databinding.FootprintCellMySiteBinding;
import com.sw.part.footprint.fragment.MyFootprintFragment;
import com.sw.part.footprint.fragment.MySiteFragment;
import com.sw.part.footprint.model.dto.DissociateSitePreviewDTO;
import com.sw.part.footprint.model.dto.MineFootprintDTO;
import com.sw.standin.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** /footprint/mine_works: the signed-in user's sites (open, edit a draft, delete) and travels. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksActivityTest {
    /**
     * Kept from setUp so helpers can add records and tests can read the request log.
     */
    private BackendServer mBackend;

    @Before
    public void setUp() {
        mBackend = TestSupport.backend();
        TestSupport.init();
        Screens.signIn();
    }

    /**
     * Stores a site record for u1 with the given status and a title built from it (status 1 gives
     * 作品1), and returns the id the backend assigned.
     */
    private String mySite(int status) {
        JsonObject site = new JsonObject();
        site.addProperty("userId", "u1");
        site.addProperty("title", "作品" + status);
        site.addProperty("status", status);
        return mBackend.add("imprints", site);
    }

    /**
     * Fragments attach asynchronously, so this polls the activity's fragment manager until one of
     * the wanted type has a view. A one-element array carries the match out of the lambda, and the
     * last match in list order wins.
     */
    private static <T extends Fragment> T page(MyWorksActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        TestSupport.waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) found[0] = fragment;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    @Test
    public void listsMySitesAndTravelsAndDeletesADraft() {
        // Status 1 is the draft case: this row is expected to open the editor, unlike the
        // published i3.
        String draft = mySite(1);
        MyWorksActivity activity = Screens.start(ARouter.getInstance().build("/footprint/mine_works"));
        RecyclerView sites = page(activity, MySiteFragment.class).getView().findViewById(R.id.rv_sites);

        // a published site opens its detail
        Screens.<DissociateSitePreviewDTO>rowWhere(sites, site -> "i3".equals(site.id)).findViewById(R.id.ll_root).performClick();
        // Screens.started returns the intent the activity started; the detail page is expected to
        // receive the site id under site_id.
        Intent detail = Screens.started(activity);
        assertEquals(DissociateSiteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("i3", detail.getStringExtra("site_id"));

        // a draft opens the editor, and its delete button asks first
        View row = Screens.<DissociateSitePreviewDTO>rowWhere(sites, site -> draft.equals(site.id));
        FootprintCellMySiteBinding cell = DataBindingUtil.getBinding(row);
        cell.llRoot.performClick();
        Intent edit = Screens.started(activity);
        assertEquals(DissociativeSiteEditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives the id as a serializable extra, unlike the detail page's string
        // extra.
        assertEquals(draft, edit.getSerializableExtra("site_id"));

        cell.ibDelete.performClick();
        // Idling the main looper lets the confirmation dialog be shown before it is looked up by
        // its class-name tag in the fragment's child manager.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) page(activity, MySiteFragment.class).getChildFragmentManager()
                .findFragmentByTag(SimpleDialog.class.toString());
        Screens.withText(confirm.getDialog().getWindow().getDecorView(), "删除").performClick();
        // Delete runs asynchronously, so the test waits until the backend has logged an
        // imprint/del request whose id parameter is the draft's.
        TestSupport.waitFor(() -> !mBackend.requests("imprint/del").isEmpty()
                && draft.equals(Screens.last(mBackend, "imprint/del").params.get("id")));

        // the travels page lists the user's footprints
        TestSupport.clickText(activity.getWindow().getDecorView(), "游记");
        // The travels fragment is fetched through page after switching tabs, since its view may
        // not exist until the tab is shown.
        RecyclerView travels = page(activity, MyFootprintFragment.class).getView().findViewById(R.id.rv_footprint);
        Screens.<MineFootprintDTO>rowWhere(travels, footprint -> "f3".equals(footprint.id)).performClick();
        assertEquals("f3", Screens.started(activity).getStringExtra("key_footprint_id"));
    }

    @Test
    public void mySitesLoadMoreAsksForPageTwo() {
        // 25 sites are more than the 20-row first page, so a second page exists to ask for.
        for (int i = 0; i < 25; i++) mySite(2);
        MyWorksActivity activity = Screens.start(ARouter.getInstance().build("/footprint/mine_works"));
        View page = page(activity, MySiteFragment.class).getView();
        RecyclerView sites = page.findViewById(R.id.rv_sites);
        // the first show asks for page 1 twice (on create and on resume): let both answers arrive
        TestSupport.waitFor(() -> mBackend.requests("imprint/page/me").size() >= 2 && sites.getAdapter().getItemCount() == 20);
        // settle lets pending work finish, so the request count taken next is not raised by a late
        // first-page load.
        com.sw.part.footprint.OrdersTestSupport.settle();

        SmartRefreshLayout refresher = page.findViewById(R.id.srl_refresher);
        // The load-more listener is read by reflection from SmartRefreshLayout's private field and
        // invoked directly, in place of a drag gesture.
        int before = mBackend.requests("imprint/page/me").size();
        ((OnLoadMoreListener) TestSupport.field(SmartRefreshLayout.class, refresher, "mLoadMoreListener")).onLoadMore(refresher);
        // awaitRequest returns the parameters of the first imprint/page/me request logged after
        // the count taken above; that request should ask for page 2.
        assertEquals("2", TestSupport.awaitRequest(mBackend, "imprint/page/me", before).get("currentPage"));
    }
}
