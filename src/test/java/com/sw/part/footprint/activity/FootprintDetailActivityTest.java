/*
 * Robolectric tests of the footprint detail screen, opened by ARouter path with key_footprint_id
 * after Screens.signIn. open() waits until either the owner's menu or the visitor's bottom bar
 * shows. newFootprint adds a footprint of u1 with a given status: status 4 gives a working menu, 2
 * a menu that refuses, and 1 and 6 neither menu nor bar. page() reads the screen's own binding,
 * because the site rows reuse some of the same view ids. menuItem opens the owner's popup for its
 * entries.
 */
package com.sw.part.footprint.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.sw.footprint.TestSupport;
import com.sw.part.attendance.activity.FootprintEditActivity;
import com.sw.part.footprint.R;
import com.sw.part.footprint.Screens;
import com.sw.part.footprint.databinding.FootprintActivityFootprintDetailBinding;
import com.sw.standin.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** /footprint/footprint_detail: a visitor's view with its actions, and the owner's menu. */
@RunWith(RobolectricTestRunner.class)
public class FootprintDetailActivityTest {
    private BackendServer mBackend;

    @Before
    public void setUp() {
        mBackend = TestSupport.backend();
        TestSupport.init();
        Screens.signIn();
    }

    private static FootprintDetailActivity open(String footprintId) {
        FootprintDetailActivity activity = Screens.start(ARouter.getInstance().build("/footprint/footprint_detail")
                .withString("key_footprint_id", footprintId));
        // Readiness is either view becoming visible; drafts and rejected footprints show neither,
        // so that test waits on the title instead.
        TestSupport.waitFor(() -> activity.findViewById(R.id.ib_menu).getVisibility() == View.VISIBLE
                || activity.findViewById(R.id.ll_bottom_bar).getVisibility() == View.VISIBLE);
        return activity;
    }

    private String newFootprint(int status) {
        JsonObject footprint = new JsonObject();
        // Owner u1 is the signed-in user; status alone decides what the owner gets.
        footprint.addProperty("userId", "u1");
        footprint.addProperty("title", "我的游记");
        footprint.addProperty("status", status);
        return mBackend.add("footprints", footprint);
    }

    @Test
    public void visitorSeesTheFootprintAndActsOnIt() {
        // "f1" comes from records the backend already holds, including its author u2 and two
        // sites.
        FootprintDetailActivity activity = open("f1");
        // Read through page() so that findViewById cannot return a same-id view inside a site row.
        assertEquals("西湖三日", page(activity).tvTitle.getText().toString());
        assertEquals("山海", page(activity).tvUserNickname.getText().toString());
        assertEquals("11.01出发", page(activity).tvDate.getText().toString());
        assertEquals("3天", page(activity).tvDuration.getText().toString());
        assertEquals("人均800元", page(activity).tvAverageConsume.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ib_menu).getVisibility());
        // The site list must reach two rows.
        Screens.row(activity.findViewById(R.id.rv_site), 2, 1);

        // favourite: sent to the backend, shown once it answers
        View favorites = activity.findViewById(R.id.tv_favorites);
        TestSupport.clickText(activity.getWindow().getDecorView(), "收藏");
        // The favourite view turns selected only after the backend answers.
        TestSupport.waitFor(favorites::isSelected);
        assertEquals("f1", Screens.last(mBackend, "travel/collection/action").params.get("id"));

        // the schedule panel opens over a mask, and a tap on the mask closes it
        View schedule = activity.findViewById(R.id.fl_footprint_schedule);
        TestSupport.clickText(activity.getWindow().getDecorView(), "行程");
        assertEquals(View.VISIBLE, schedule.getVisibility());
        // The schedule panel's own list must show two rows.
        Screens.row(((RecyclerView) schedule.findViewById(R.id.rv_schedule)), 2, 0);
        activity.findViewById(R.id.v_mask).performClick();
        assertEquals(View.GONE, schedule.getVisibility());

        // The map button is found by its content description.
        Screens.described(activity, R.string.footprint_cd_map).performClick();
        Intent map = Screens.started(activity);
        assertEquals(FootprintMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("f1", map.getStringExtra("key_footprint_id"));

        TestSupport.clickText(activity.getWindow().getDecorView(), "联系作者");
        Intent conversation = Screens.started(activity);
        assertEquals("u2", conversation.getStringExtra("conversation_id"));
        // The conversation carries both the author's id and nickname.
        assertEquals("山海", conversation.getStringExtra("conversation_name"));
    }

    @Test
    public void ownerEditsAndDeletesThroughTheMenu() {
        // Status 4 gives the owner a menu where both entries work.
        String id = newFootprint(4);
        FootprintDetailActivity activity = open(id);
        // The owner gets no bottom bar.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom_bar).getVisibility());

        menuItem(activity, R.id.tv_edit_footprint).performClick();
        Intent edit = Screens.started(activity);
        assertEquals(FootprintEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(id, edit.getStringExtra("key_footprint_id"));

        menuItem(activity, R.id.tv_delete_footprint).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SimpleDialog.class.toString());
        // Confirming "删除" sends travel/notes/del and finishes the screen; the test waits for
        // finishing before it checks the id.
        Screens.withText(confirm.getDialog().getWindow().getDecorView(), "删除").performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(id, Screens.last(mBackend, "travel/notes/del").params.get("id"));
    }

    @Test
    public void footprintUnderAuditCanNeitherBeEditedNorDeleted() {
        // Status 2 still shows the menu, but both entries must do nothing.
        FootprintDetailActivity activity = open(newFootprint(2));
        menuItem(activity, R.id.tv_edit_footprint).performClick();
        menuItem(activity, R.id.tv_delete_footprint).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // No intent, no confirm dialog and no finish: both entries were refused.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SimpleDialog.class.toString()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void draftAndRejectedFootprintsShowTheOwnerNoMenu() {
        // open() cannot be used here, because neither the menu nor the bar ever shows, so the loop
        // waits for the title of each new footprint.
        for (int status : new int[] {1, 6}) {
            FootprintDetailActivity activity = Screens.start(ARouter.getInstance().build("/footprint/footprint_detail")
                    .withString("key_footprint_id", newFootprint(status)));
            TestSupport.waitFor(() -> "我的游记".equals(page(activity).tvTitle.getText().toString()));
            // Idled after the title appears, so any visibility change posted after the load is
            // applied before GONE is asserted.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(View.GONE, activity.findViewById(R.id.ib_menu).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom_bar).getVisibility());
        }
    }

    @Test
    public void aSiteCoverTappedWhileTheDetailIsMissingOpensNothing() {
        JsonObject point = new JsonObject();
        // A point linked to a footprint id with no footprint record, so the site list has one row
        // while the detail never arrives.
        point.addProperty("travelId", "f-without-detail");
        point.addProperty("recordAddress", "断桥");
        point.addProperty("recordType", 1);
        point.addProperty("createTime", "2026-11-01 09:00:00");
        mBackend.add("points", point);
        FootprintDetailActivity activity = Screens.start(ARouter.getInstance().build("/footprint/footprint_detail")
                .withString("key_footprint_id", "f-without-detail"));
        // Tapping the row's cover while the detail is missing must start nothing.
        Screens.row(activity.findViewById(R.id.rv_site), 1, 0).findViewById(R.id.riv_cover).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The page's own views (its site rows reuse some of their ids). */
    private static FootprintActivityFootprintDetailBinding page(FootprintDetailActivity activity) {
        // The first child of the content frame is the root of the layout bound to the page
        // binding.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** Opens the owner's menu and returns one of its entries. */
    private static View menuItem(FootprintDetailActivity activity, int id) {
        // Each call opens the menu again and takes the newest popup; the looper is idled before
        // the entry is returned.
        activity.findViewById(R.id.ib_menu).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return popup.getContentView().findViewById(id);
    }
}
