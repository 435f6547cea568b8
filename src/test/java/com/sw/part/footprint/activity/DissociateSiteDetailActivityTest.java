/*
 * Robolectric tests of the site detail screen, opened by ARouter path with a site_id extra while
 * Screens.signIn has a user signed in. open() waits until either the owner's menu button or the
 * visitor's bottom bar is visible, the point at which the screen has settled whose site it is.
 * mySite adds sites owned by u1 with a chosen audit status. menuItem opens the owner's popup and
 * returns one entry. The tests then check the started intents, the dialogs found by class-name
 * tag, and the requests the backend logged.
 */
package com.sw.part.footprint.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sw.base.ui.interactive.dialog.ImageHeaderDialog;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.sw.footprint.TestSupport;
import com.sw.part.attendance.activity.DissociativeSiteEditActivity;
import com.sw.part.footprint.R;
import com.sw.part.footprint.Screens;
import com.sw.standin.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** /footprint/dissociate_site_detail: a visitor's view with its entries, the owner's audit status and menu. */
@RunWith(RobolectricTestRunner.class)
public class DissociateSiteDetailActivityTest {
    private BackendServer mBackend;

    @Before
    public void setUp() {
        mBackend = TestSupport.backend();
        TestSupport.init();
        // The ownership checks in these tests rely on this signed-in user being the u1 named in
        // mySite.
        Screens.signIn();
    }

    private static DissociateSiteDetailActivity open(String siteId) {
        DissociateSiteDetailActivity activity = Screens.start(ARouter.getInstance().build("/footprint/dissociate_site_detail")
                .withString("site_id", siteId));
        // Either view counts as ready, since an owner's site shows the menu and a visitor's shows
        // the bottom bar; waiting on only one would never be met for the other kind.
        TestSupport.waitFor(() -> activity.findViewById(R.id.ib_menu).getVisibility() == View.VISIBLE
                || activity.findViewById(R.id.cl_bottom_bar).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** One of the signed-in user's (u1) sites. */
    private String mySite(String auditStatus) {
        JsonObject site = new JsonObject();
        // userId u1 makes the signed-in user the owner.
        site.addProperty("userId", "u1");
        site.addProperty("title", "我的印记");
        site.addProperty("recordType", 1);
        site.addProperty("status", 2);
        // auditStatus is sent as a string: "0" shows under review, "1" published, "2" a failed
        // audit, per the tests below.
        site.addProperty("auditStatus", auditStatus);
        // auditRemark is the audit opinion behind the failed-audit entry.
        site.addProperty("auditRemark", "图片不清楚");
        // The release line shows only the date part of releaseTime followed by "发布".
        site.addProperty("releaseTime", "2026-12-01 08:00:00");
        return mBackend.add("imprints", site);
    }

    @Test
    public void visitorSeesTheSiteAndItsEntries() {
        // "i1" is not added here; its title, address, count and author u2 come from records the
        // backend already holds.
        DissociateSiteDetailActivity activity = open("i1");
        assertEquals("西湖边的茶馆", Screens.text(activity, R.id.tv_title));
        assertEquals("湖畔居", Screens.text(activity, R.id.tv_record_address));
        assertEquals("3", Screens.text(activity, R.id.tv_favorites_count));
        assertEquals("2026-11-20发布", Screens.text(activity, R.id.tv_release_date));
        assertEquals(View.GONE, activity.findViewById(R.id.ib_menu).getVisibility());

        // favourite: status 1 sent, the count goes up once the backend answers
        activity.findViewById(R.id.ib_favorites).performClick();
        // The favourite count goes from 3 to 4 only after the backend answers, hence the wait.
        TestSupport.waitFor(() -> "4".equals(Screens.text(activity, R.id.tv_favorites_count)));
        BackendServer.Request favorite = Screens.last(mBackend, "imprint/collect/action");
        assertEquals("i1", favorite.params.get("imprintId"));
        assertEquals("1", favorite.params.get("status"));

        activity.findViewById(R.id.ib_comment).performClick();
        Intent comments = Screens.started(activity);
        assertEquals(DissociateSiteCommentListActivity.class.getName(), comments.getComponent().getClassName());
        // Both the comment list and the escort detail get the same site_id extra this screen was
        // opened with.
        assertEquals("i1", comments.getStringExtra("site_id"));

        TestSupport.clickText(activity.getWindow().getDecorView(), "预约伴游");
        Intent escort = Screens.started(activity);
        assertEquals(DissociateSiteEscortDetailActivity.class.getName(), escort.getComponent().getClassName());
        assertEquals("i1", escort.getStringExtra("site_id"));

        activity.findViewById(R.id.ib_contract_author).performClick();
        // Contacting the author opens a conversation keyed by the author's id, u2.
        assertEquals("u2", Screens.started(activity).getStringExtra("conversation_id"));
    }

    @Test
    public void ownerSeesTheFailedAuditAndEditsOrDeletesTheSite() {
        String id = mySite("2");
        // auditStatus "2" must show "审核失败" and hide the bottom bar, even for the owner.
        DissociateSiteDetailActivity activity = open(id);
        assertEquals("审核失败", Screens.text(activity, R.id.tv_status));
        assertEquals(View.GONE, activity.findViewById(R.id.cl_bottom_bar).getVisibility());

        TestSupport.clickText(activity.getWindow().getDecorView(), "查看审核意见");
        // The dialog is added through a fragment transaction, so the looper is idled before the
        // lookup by the class's toString tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(ImageHeaderDialog.class.toString()));

        menuItem(activity, R.id.tv_edit_site).performClick();
        Intent edit = Screens.started(activity);
        assertEquals(DissociativeSiteEditActivity.class.getName(), edit.getComponent().getClassName());
        // Editing hands the same site id to the edit screen.
        assertEquals(id, edit.getStringExtra("site_id"));

        menuItem(activity, R.id.tv_delete_site).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SimpleDialog.class.toString());
        // Confirming "删除" sends imprint/del and finishes the screen; the test waits for finishing,
        // then checks that the request carried this site's id.
        Screens.withText(confirm.getDialog().getWindow().getDecorView(), "删除").performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(id, Screens.last(mBackend, "imprint/del").params.get("id"));
    }

    @Test
    public void ownerStatusFollowsTheAudit() {
        // published: release date and bottom bar, no status
        DissociateSiteDetailActivity published = open(mySite("1"));
        // auditStatus "1": the bottom bar is shown and the status label is hidden.
        assertEquals(View.VISIBLE, published.findViewById(R.id.cl_bottom_bar).getVisibility());
        assertEquals(View.GONE, published.findViewById(R.id.tv_status).getVisibility());
        assertEquals("2026-12-01发布", Screens.text(published, R.id.tv_release_date));

        // under review: shown as such, and the menu refuses to edit or delete
        DissociateSiteDetailActivity reviewing = open(mySite("0"));
        assertEquals("审核中", Screens.text(reviewing, R.id.tv_status));
        // Under review the status text is shown, but its description row stays hidden.
        assertEquals(View.GONE, reviewing.findViewById(R.id.ll_status_description).getVisibility());
        menuItem(reviewing, R.id.tv_edit_site).performClick();
        menuItem(reviewing, R.id.tv_delete_site).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No intent started, no confirm dialog and no finish: under review both menu entries do
        // nothing.
        assertNull(shadowOf(reviewing).getNextStartedActivity());
        assertNull(reviewing.getSupportFragmentManager().findFragmentByTag(SimpleDialog.class.toString()));
        assertFalse(reviewing.isFinishing());
    }

    /** Opens the owner's menu and returns one of its entries. */
    private static View menuItem(DissociateSiteDetailActivity activity, int id) {
        // Each call clicks the menu button again and takes the newest popup, so every entry comes
        // from a freshly opened menu.
        activity.findViewById(R.id.ib_menu).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Idled after the popup shows, so pending work from opening it runs before the entry is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return popup.getContentView().findViewById(id);
    }
}
