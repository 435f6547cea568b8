/*
 * Exercises the footprint edit screen: its site list and next button, deletion of the whole
 * footprint and of single sites, the failed-audit notice and the supplementary-info page. Each
 * test seeds a footprint record, and often point records tied to it by travelId. It opens the
 * screen with a FootprintCreateDataDTO or with only an id, then checks both the views and the
 * requests the backend receives. Footprint ids are collected in added so that tearDown can remove
 * any still present after each test.
 */
package com.sw.part.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.sw.base.ui.interactive.dialog.ImageHeaderDialog;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.sw.footprint.TestSupport;
import com.sw.part.attendance.AttendanceTestSupport;
import com.sw.part.attendance.R;
import com.sw.part.attendance.catalog.IAttendanceFunction;
import com.sw.part.attendance.model.dto.FootprintCreateDataDTO;
import com.sw.part.footprint.catalog.adapter.FootprintSiteAdapter;
import com.sw.standin.backend.BackendServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FootprintEditActivityTest {
    /**
     * Fresh from AttendanceTestSupport.setUp before each test. Records and request logs are read
     * straight from it.
     */
    private BackendServer backend;
    /**
     * JUnit builds a new test instance for each test, so this holds only the current test's
     * footprint ids.
     */
    private final List<String> added = new ArrayList<>();

    @Before
    public void setUp() {
        backend = AttendanceTestSupport.setUp();
    }

    /** Removes the footprints a test added (through the app's delete), so other tests' lists stay as seeded. */
    @After
    public void tearDown() {
        for (String id : added) {
            // A test that already deleted its footprint, as the first one does, leaves no record,
            // so that id is skipped rather than deleted twice.
            if (backend.records("footprints").stream().noneMatch(r -> id.equals(r.get("id").getAsString()))) continue;
            // blockingFirst holds tearDown until the delete emits, so the next test does not start
            // while the record is still there.
            ARouter.getInstance().navigation(IAttendanceFunction.class).deleteFootprint(id).blockingFirst();
        }
    }

    /**
     * Seeds one footprint record and returns a DTO with the id the backend assigned, plus the
     * title and status. The screen receives this DTO, so fields set on it later, such as
     * auditRemark, never reach the backend record.
     */
    private FootprintCreateDataDTO footprint(FootprintCreateDataDTO.Status status) {
        JsonObject record = new JsonObject();
        record.addProperty("userId", "u-attendance");
        record.addProperty("type", 1);
        record.addProperty("title", "湖边两日");
        record.addProperty("status", status.getValue());
        FootprintCreateDataDTO footprint = new FootprintCreateDataDTO();
        footprint.id = backend.add("footprints", record);
        added.add(footprint.id);
        footprint.title = "湖边两日";
        footprint.status = status;
        return footprint;
    }

    /**
     * status is the point's raw value. The tests use 2 for a site whose details were saved, which
     * is what SiteDetailEditActivityTest sees a save send, and 1 for one still open.
     */
    private void site(String travelId, String name, int status) {
        JsonObject point = new JsonObject();
        point.addProperty("travelId", travelId);
        point.addProperty("recordAddress", name);
        point.addProperty("recordType", 1);
        point.addProperty("status", status);
        point.addProperty("createTime", "2026-11-01 09:00:00");
        backend.add("points", point);
    }

    /**
     * Passes the whole DTO under key_footprint_preview, so the screen starts from the DTO's fields
     * rather than fetching the footprint.
     */
    private FootprintEditActivity open(FootprintCreateDataDTO footprint) {
        return AttendanceTestSupport.start(ARouter.getInstance().build("/attendance/footprint_Edit")
                .withSerializable("key_footprint_preview", footprint));
    }

    @Test
    public void theSitesShowAndNextWaitsForEverySiteToBeSubmittedThenDeleteAsksFirst() {
        FootprintCreateDataDTO footprint = footprint(FootprintCreateDataDTO.Status.EDITING);
        site(footprint.id, "断桥", 2);
        site(footprint.id, "雷峰塔", 1);
        FootprintEditActivity activity = open(footprint);
        View root = activity.getWindow().getDecorView();
        RecyclerView sites = root.findViewById(R.id.rv_site);
        // The adapter is null until the screen has loaded, hence the null check before counting
        // the two seeded sites.
        TestSupport.waitFor(() -> sites.getAdapter() != null && sites.getAdapter().getItemCount() == 2);
        AttendanceTestSupport.layout(root);
        View next = root.findViewById(R.id.bt_next);
        assertEquals(View.VISIBLE, next.getVisibility());
        // One site still has status 1, so next is shown but stays disabled until every site
        // reaches 2.
        assertFalse(next.isEnabled());
        assertEquals("湖边两日", AttendanceTestSupport.text(root, R.id.et_title));
        // With sites present, the add-site button reads "继续打卡景点"; once the list is empty, the
        // second test finds it by "打卡景点".
        assertEquals("继续打卡景点", AttendanceTestSupport.text(root, R.id.bt_attendance_new_site));

        // a site opens its detail editor
        AttendanceTestSupport.row(sites, 0).performClick();
        Intent detail = AttendanceTestSupport.nextStarted(activity);
        // Only the target class is checked; the detail editor itself is not run here.
        assertEquals(SiteDetailEditActivity.class.getName(), detail.getComponent().getClassName());

        root.findViewById(R.id.ib_delete).performClick();
        // The footprint delete dialog sits in the activity's own fragment manager, unlike the site
        // delete dialog in the next test.
        SimpleDialog ask = AttendanceTestSupport.dialog(activity.getSupportFragmentManager(), SimpleDialog.class);
        // The count of earlier delete requests is passed to awaitRequest, so the request this
        // confirm sends is told apart from older ones.
        int deletes = backend.requests("travel/notes/del").size();
        AttendanceTestSupport.clickText(AttendanceTestSupport.window(ask), "确定");
        assertEquals(footprint.id, AttendanceTestSupport.awaitRequest(backend, "travel/notes/del", deletes).get("id"));
        TestSupport.waitFor(activity::isFinishing);
        // The record is gone after this, so tearDown skips this id.
        assertFalse(backend.records("footprints").stream().anyMatch(r -> footprint.id.equals(r.get("id").getAsString())));
    }

    @Test
    public void aLongPressedSiteIsRemovedAfterConfirmAndNewSitesGoToCheckIn() {
        FootprintCreateDataDTO footprint = footprint(FootprintCreateDataDTO.Status.EDITING);
        site(footprint.id, "断桥", 2);
        FootprintEditActivity activity = open(footprint);
        View root = activity.getWindow().getDecorView();
        RecyclerView sites = root.findViewById(R.id.rv_site);
        View cell = AttendanceTestSupport.row(sites, 0);
        // A site's delete button shows only after a long press on its card.
        cell.findViewById(R.id.card).performLongClick();
        assertEquals(View.VISIBLE, cell.findViewById(R.id.bt_delete).getVisibility());
        cell.findViewById(R.id.bt_delete).performClick();
        // The site list lives in the activity's first fragment, so its confirm dialog is looked up
        // in that fragment's child manager.
        SimpleDialog ask = AttendanceTestSupport.dialog(activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager(), SimpleDialog.class);
        int deletes = backend.requests("travel/point/del").size();
        AttendanceTestSupport.clickText(AttendanceTestSupport.window(ask), "确定");
        AttendanceTestSupport.awaitRequest(backend, "travel/point/del", deletes);
        // The row leaves the list only after the point delete request that is awaited above.
        TestSupport.waitFor(() -> sites.getAdapter().getItemCount() == 0);

        AttendanceTestSupport.clickText(root, "打卡景点");
        Intent checkIn = AttendanceTestSupport.nextStarted(activity);
        assertEquals(AttendanceSiteActivity.class.getName(), checkIn.getComponent().getClassName());
        // Check-in receives the same footprint DTO, so new sites attach to this footprint.
        assertEquals(footprint.id, ((FootprintCreateDataDTO) checkIn.getSerializableExtra("key_footprint_preview")).id);
    }

    @Test
    public void afterASiteIsDeletedTheDayTitlesFollowTheSitesLeft() {
        FootprintCreateDataDTO footprint = footprint(FootprintCreateDataDTO.Status.EDITING);
        site(footprint.id, "断桥", 2);
        // The later site is two days after the first and carries a city, so each site falls under
        // its own day title.
        JsonObject later = new JsonObject();
        later.addProperty("travelId", footprint.id);
        later.addProperty("recordAddress", "拙政园");
        later.addProperty("recordType", 1);
        later.addProperty("status", 2);
        later.addProperty("city", "苏州");
        later.addProperty("createTime", "2026-11-03 09:00:00");
        backend.add("points", later);
        FootprintEditActivity activity = open(footprint);
        RecyclerView sites = activity.getWindow().getDecorView().findViewById(R.id.rv_site);
        // Row 1 is requested first only so that both sites are in the list before row 0 is
        // deleted.
        AttendanceTestSupport.row(sites, 1);
        View cell = AttendanceTestSupport.row(sites, 0);
        cell.findViewById(R.id.card).performLongClick();
        cell.findViewById(R.id.bt_delete).performClick();
        SimpleDialog ask = AttendanceTestSupport.dialog(activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager(), SimpleDialog.class);
        AttendanceTestSupport.clickText(AttendanceTestSupport.window(ask), "确定");
        TestSupport.waitFor(() -> sites.getAdapter().getItemCount() == 1);
        // Once the first day's site is gone, the title at position 0 comes from the site that is
        // left, so it shows that site's city.
        assertEquals("苏州", ((FootprintSiteAdapter) sites.getAdapter()).getSiteTitle(0).getCityDisplay());
    }

    @Test
    public void aFailedAuditShowsItsReasonAndPreviewOpensTheFootprint() {
        FootprintCreateDataDTO footprint = footprint(FootprintCreateDataDTO.Status.AUDITING_FAIL);
        // The remark is set only on the DTO, so the reason the dialog shows comes from the intent
        // extra, not from the backend.
        footprint.auditRemark = "图片不清晰";
        FootprintEditActivity activity = open(footprint);
        View root = activity.getWindow().getDecorView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_status_description).getVisibility());
        AttendanceTestSupport.clickText(root, "审核不通过，查看原因");
        ImageHeaderDialog reason = AttendanceTestSupport.dialog(activity.getSupportFragmentManager(), ImageHeaderDialog.class);
        assertTrue(AttendanceTestSupport.withText(AttendanceTestSupport.window(reason), "图片不清晰") != null);
        // Dismissing the reason dialog first lets the preview button take the click.
        reason.dismiss();
        root.findViewById(R.id.ib_perview).performClick();
        Intent preview = AttendanceTestSupport.nextStarted(activity);
        // Preview receives only the footprint id, not the DTO.
        assertEquals(footprint.id, preview.getStringExtra("key_footprint_id"));
    }

    @Test
    public void theExtraPageTakesSummaryPartnerAndConsumeAndSavesThem() {
        FootprintCreateDataDTO footprint = footprint(FootprintCreateDataDTO.Status.COMPLETE);
        site(footprint.id, "断桥", 2);
        FootprintEditActivity activity = open(footprint);
        View root = activity.getWindow().getDecorView();
        AttendanceTestSupport.clickText(root, "补充信息");
        // The "补充信息" tab moves the content pager to page 1, where the save button appears.
        assertEquals(1, ((ViewPager) root.findViewById(R.id.vp_content)).getCurrentItem());
        AttendanceTestSupport.layout(root);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ib_save).getVisibility());

        AttendanceTestSupport.clickText(root, "游记介绍");
        Intent asked = AttendanceTestSupport.nextStarted(activity);
        // The intent the edit screen started is run here as its own activity, so its title and
        // input can be checked.
        ExtraInputActivity input = AttendanceTestSupport.startIntent(asked);
        assertEquals("游记介绍", AttendanceTestSupport.text(input.getWindow().getDecorView(), R.id.tv_title));
        ((EditText) input.getWindow().getDecorView().findViewById(R.id.et_content)).setText("两天看遍西湖");
        // back finishes a page that is not its task's root; under Robolectric this one is the root
        input.finish();
        // Robolectric does not pass the finished page's result back on its own, so it is delivered
        // to the edit screen by hand with the same request intent.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        // The summary row switches to "已设置" once the summary has come back.
        TestSupport.waitFor(() -> "已设置".equals(AttendanceTestSupport.text(root, R.id.tv_summary)));

        AttendanceTestSupport.clickText(root, "人物");
        Dialog picker = ShadowDialog.getLatestDialog();
        View pickerRoot = picker.getWindow().getDecorView();
        ((WheelView) AttendanceTestSupport.firstOf(pickerRoot, WheelView.class)).setCurrentItem(4);
        // Wheel index 4 shows as "亲子游" and is sent as partner "5", one more than the index.
        AttendanceTestSupport.clickText(pickerRoot, "确定");
        assertEquals("亲子游", AttendanceTestSupport.text(root, R.id.tv_person));
        ((EditText) root.findViewById(R.id.et_consume)).setText("300");

        // Counted before the save, so awaitRequest returns the request that this click sends.
        int saves = backend.requests("travel/notes/set/supplement").size();
        root.findViewById(R.id.ib_save).performClick();
        Map<String, String> sent = AttendanceTestSupport.awaitRequest(backend, "travel/notes/set/supplement", saves);
        assertEquals(footprint.id, sent.get("id"));
        assertEquals("两天看遍西湖", sent.get("overview"));
        assertEquals("5", sent.get("partner"));
        assertEquals("300", sent.get("perConsume"));
        // The request carries status "1" even though the footprint was seeded as COMPLETE.
        assertEquals("1", sent.get("status"));
        // A successful save closes the screen.
        TestSupport.waitFor(activity::isFinishing);
    }

    @Test
    public void aCompletedFootprintOpenedByIdCanSaveItsExtraPage() {
        FootprintCreateDataDTO footprint = footprint(FootprintCreateDataDTO.Status.COMPLETE);
        // Only the id is passed, so the screen has to fetch the footprint itself; waiting for the
        // title shows that fetch has finished.
        FootprintEditActivity activity = AttendanceTestSupport.start(ARouter.getInstance().build("/attendance/footprint_Edit")
                .withString("key_footprint_id", footprint.id));
        View root = activity.getWindow().getDecorView();
        TestSupport.waitFor(() -> "湖边两日".equals(AttendanceTestSupport.text(root, R.id.et_title)));
        AttendanceTestSupport.clickText(root, "补充信息");
        AttendanceTestSupport.layout(root);
        // The save button shows for a footprint opened by id, just as for one opened with its DTO.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ib_save).getVisibility());
    }
}
