/*
 * Robolectric test of the check-in page for one footprint, with the device placed at fixed
 * coordinates. Typing a search puts the typed words first in the place list. Picking that row and
 * a type enables the next button, and clicking it sends a travel/point/record request and opens
 * the site detail editor with the new point. The footprint DTO travels through the route as
 * callers pass it, and the request log is counted before the click so only the new request is
 * read.
 */
package com.sw.part.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.scaffold.adapter.LocationSelectorAdapter;
import com.sw.footprint.TestSupport;
import com.sw.part.attendance.AttendanceTestSupport;
import com.sw.part.attendance.R;
import com.sw.part.attendance.model.dto.FootprintCreateDataDTO;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.sw.part.footprint.catalog.model.enumerate.SiteType;
import com.sw.standin.backend.BackendServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttendanceSiteActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AttendanceTestSupport.setUp();
        // Sets both the GPS and the network last-known location to these coordinates; the lat sent
        // later is checked against them.
        AttendanceTestSupport.locateAt(30.2420, 120.1490);
    }

    @Test
    public void aSearchedPlaceWithATypeIsCheckedInAndOpensItsDetailEditor() {
        FootprintCreateDataDTO footprint = new FootprintCreateDataDTO();
        footprint.id = AttendanceTestSupport.newId("f");
        footprint.title = "西湖一日";
        footprint.status = FootprintCreateDataDTO.Status.EDITING;
        // start() navigates the route from the application, then launches and lays out the
        // activity the route started.
        AttendanceSiteActivity activity = AttendanceTestSupport.start(ARouter.getInstance()
                .build("/attendance/attendance_site").withSerializable("key_footprint_preview", footprint));
        View root = activity.getWindow().getDecorView();
        assertEquals("西湖一日", AttendanceTestSupport.text(root, R.id.tv_footprint_title));
        View next = root.findViewById(R.id.bt_next);
        // Next stays disabled until a place and a type are both chosen.
        assertFalse(next.isEnabled());

        // the located device's nearby places, then a typed search: the typed words come first, at the device's place
        EditText location = root.findViewById(R.id.et_location);
        location.requestFocus();
        RecyclerView places = root.findViewById(R.id.rv_position);
        // Waits for the nearby places to fill the list first, so the typed search below replaces a
        // list that already has rows.
        TestSupport.waitFor(() -> places.getAdapter().getItemCount() > 0);
        location.setText("断桥");
        LocationSelectorAdapter adapter = (LocationSelectorAdapter) places.getAdapter();
        // The search result arrives asynchronously; the wait ends only when row 0 is the keyword
        // entry built from the typed text.
        TestSupport.waitFor(() -> adapter.getDataList().size() > 0 && adapter.getDataList().get(0).isKeyword);
        assertEquals("断桥", adapter.getDataList().get(0).recordAddress);
        // Picking the row drops focus from the field and keeps its text, but a place alone does
        // not enable next.
        AttendanceTestSupport.row(places, 0).performClick();
        assertFalse(location.hasFocus());
        assertEquals("断桥", location.getText().toString());
        assertFalse(next.isEnabled());

        // Type row 0; the request below must carry recordType 1, and the DTO passed on must have
        // SiteType.LANDSCAPE.
        AttendanceTestSupport.row(root.findViewById(R.id.rv_attendance_type), 0).performClick();
        assertTrue(next.isEnabled());
        // Counted before the click, so awaitRequest waits for exactly one more request to this
        // path.
        int before = backend.requests("travel/point/record").size();
        AttendanceTestSupport.clickText(root, "下一步");

        Map<String, String> sent = AttendanceTestSupport.awaitRequest(backend, "travel/point/record", before);
        assertEquals(footprint.id, sent.get("travelId"));
        assertEquals("断桥", sent.get("recordAddress"));
        assertEquals("1", sent.get("recordType"));
        // The keyword place uses the device's position, so lat must be within 0.01 of 30.2420.
        assertEquals(30.2420, Double.parseDouble(sent.get("lat")), 0.01);
        Intent edit = AttendanceTestSupport.nextStarted(activity);
        assertEquals(SiteDetailEditActivity.class.getName(), edit.getComponent().getClassName());
        SiteDetailDTO site = (SiteDetailDTO) edit.getSerializableExtra("key_footprint_site_preview");
        assertEquals(SiteType.LANDSCAPE, site.recordType);
        // The id handed to the editor must belong to a stored point.
        assertTrue(backend.records("points").stream().anyMatch(r -> r.get("id").getAsString().equals(site.id)));
    }
}
