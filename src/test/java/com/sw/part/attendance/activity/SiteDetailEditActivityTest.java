/*
 * Covers the site detail editor. It checks loading a site from the SiteDetailDTO it is opened
 * with, refusing a duration that is not a number, saving through travel/point/set/details, and
 * deleting the site after a confirm. open seeds a point record so each request refers to an id the
 * backend knows. The name, type, cover and text body reach the screen only through the DTO.
 */
package com.sw.part.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.sw.footprint.TestSupport;
import com.sw.part.attendance.AttendanceTestSupport;
import com.sw.part.attendance.R;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.sw.part.footprint.catalog.model.enumerate.SiteType;
import com.sw.standin.backend.BackendServer;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SiteDetailEditActivityTest {
    /**
     * Set fresh in setUp; the tests read request logs and point records from it.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AttendanceTestSupport.setUp();
    }

    /**
     * The seeded record has status 1 and no name or cover, so the name and cover the save request
     * carries must come from the DTO.
     */
    private SiteDetailEditActivity open() {
        JsonObject point = new JsonObject();
        point.addProperty("travelId", AttendanceTestSupport.newId("f"));
        point.addProperty("createTime", "2026-11-01 09:00:00");
        point.addProperty("status", 1);
        SiteDetailDTO site = new SiteDetailDTO();
        site.id = backend.add("points", point);
        site.recordAddress = "断桥";
        site.recordType = SiteType.LANDSCAPE;
        site.coverPic = backend.url() + "/seed/point-cover.jpg";
        site.body = new ArrayList<>();
        // A single text body, which the detail field then shows as its content.
        site.body.add(SiteDetailDTO.Body.createTextBody("断桥残雪"));
        return AttendanceTestSupport.start(ARouter.getInstance().build("/attendance/edit_site_detail")
                .withSerializable("key_footprint_site_preview", site));
    }

    @Test
    public void aCompleteSiteIsSubmittedAndAnUnreadableDurationIsRefused() {
        SiteDetailEditActivity activity = open();
        View root = activity.getWindow().getDecorView();
        assertEquals("断桥", AttendanceTestSupport.text(root, R.id.et_site_name));
        assertEquals("断桥残雪", AttendanceTestSupport.text(root, R.id.et_detail));

        // Taken before saving, so the refused attempt can be shown to send nothing.
        int posts = backend.requests("travel/point/set/details").size();
        ((EditText) root.findViewById(R.id.et_site_duration)).setText("两小时");
        AttendanceTestSupport.clickText(root, "保存");
        // "两小时" is not a number, so the save is refused with a toast.
        assertEquals("请输入正确的游玩时长", ShadowToast.getTextOfLatestToast());
        // Letting pending work run before counting rules out a request that is only late.
        AttendanceTestSupport.settle();
        assertEquals(posts, backend.requests("travel/point/set/details").size());

        ((EditText) root.findViewById(R.id.et_site_duration)).setText("2");
        ((EditText) root.findViewById(R.id.et_average_consume)).setText("50");
        ((EditText) root.findViewById(R.id.et_tips)).setText("早去");
        AttendanceTestSupport.clickText(root, "保存");
        Map<String, String> sent = AttendanceTestSupport.awaitRequest(backend, "travel/point/set/details", posts);
        assertEquals("断桥", sent.get("recordAddress"));
        assertEquals("50", sent.get("perConsume"));
        // The hours value is parsed as a float, so both "2" and "2.0" pass.
        assertEquals(2f, Float.parseFloat(sent.get("travelHour")), 0f);
        // The record was seeded with status 1, and a complete save sends 2.
        assertEquals("2", sent.get("status"));
        assertEquals(backend.url() + "/seed/point-cover.jpg", sent.get("coverPic"));
        TestSupport.waitFor(activity::isFinishing);
        // The editor closes with RESULT_OK after the save.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void tipsWithAnAmpersandOrAPlusAreSavedWhole() {
        View root = open().getWindow().getDecorView();
        int posts = backend.requests("travel/point/set/details").size();
        ((EditText) root.findViewById(R.id.et_site_duration)).setText("2");
        ((EditText) root.findViewById(R.id.et_tips)).setText("早去&人少+\"凉快\"");
        AttendanceTestSupport.clickText(root, "保存");
        Map<String, String> sent = AttendanceTestSupport.awaitRequest(backend, "travel/point/set/details", posts);
        // & and + carry meaning in URL and form encoding, and quotes do in JSON, so this checks
        // that each one reaches the backend unchanged.
        assertEquals("早去&人少+\"凉快\"", sent.get("tips"));
    }

    @Test
    public void deletingTheSiteAsksFirst() {
        SiteDetailEditActivity activity = open();
        View root = activity.getWindow().getDecorView();
        root.findViewById(R.id.ib_delete_site).performClick();
        // The confirm dialog sits in the activity's own fragment manager.
        SimpleDialog ask = AttendanceTestSupport.dialog(activity.getSupportFragmentManager(), SimpleDialog.class);
        int deletes = backend.requests("travel/point/del").size();
        AttendanceTestSupport.clickText(AttendanceTestSupport.window(ask), "确定");
        // The id is read from the delete request itself, then checked against the backend's
        // points.
        String id = AttendanceTestSupport.awaitRequest(backend, "travel/point/del", deletes).get("id");
        TestSupport.waitFor(activity::isFinishing);
        assertFalse(backend.records("points").stream().anyMatch(r -> id.equals(r.get("id").getAsString())));
        // Makes sure the request carried an id at all, not only that no record matches it.
        assertTrue(id.length() > 0);
    }
}
