/*
 * Robolectric test of creating a standalone site, with the device placed at fixed coordinates.
 * Typing a place fills the list with results, and picking row 1 copies its name into the field.
 * Picking a type then enables next, which sends imprint/add and opens the site editor with the new
 * site's id. The stored record's address and the sent city and type come from the picked result
 * and type row. The site is deleted through the API at the end so other tests see the seeded list.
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
import com.google.gson.JsonObject;
import com.sw.base.network.ApiManager;
import com.sw.base.scaffold.adapter.LocationSelectorAdapter;
import com.sw.footprint.TestSupport;
import com.sw.part.attendance.AttendanceTestSupport;
import com.sw.part.attendance.R;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.standin.backend.BackendServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DissociativeSiteCreateActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AttendanceTestSupport.setUp();
        AttendanceTestSupport.locateAt(30.2420, 120.1490);
    }

    @Test
    public void aPickedNearbyPlaceIsAddedAndOpensTheSiteEditor() {
        DissociativeSiteCreateActivity activity = AttendanceTestSupport.start(ARouter.getInstance().build("/attendance/dissociative_site_create"));
        View root = activity.getWindow().getDecorView();
        View next = root.findViewById(R.id.bt_next);
        EditText location = root.findViewById(R.id.et_location);
        // Focus comes before the text, as it does when a user types into the field.
        location.requestFocus();
        location.setText("西湖");
        RecyclerView places = root.findViewById(R.id.rv_position);
        LocationSelectorAdapter adapter = (LocationSelectorAdapter) places.getAdapter();
        // Row 1 holds the expected result, so the wait needs at least two rows.
        TestSupport.waitFor(() -> adapter.getDataList().size() > 1);
        assertEquals("西湖风景名胜区", adapter.getDataList().get(1).recordAddress);
        AttendanceTestSupport.row(places, 1).performClick();
        assertEquals("西湖风景名胜区", location.getText().toString());
        // A place alone leaves next disabled; a type is also required.
        assertFalse(next.isEnabled());
        // Type row 3; the request below must carry recordType 4.
        AttendanceTestSupport.row(root.findViewById(R.id.rv_attendance_type), 3).performClick();
        assertTrue(next.isEnabled());

        int before = backend.requests("imprint/add").size();
        AttendanceTestSupport.clickText(root, "下一步");
        Map<String, String> sent = AttendanceTestSupport.awaitRequest(backend, "imprint/add", before);
        assertEquals("西湖风景名胜区", sent.get("recordAddress"));
        assertEquals("4", sent.get("recordType"));
        assertEquals("179", sent.get("cityId"));
        // The editor is started with the new site's id as site_id, and that id finds the stored
        // record below.
        Intent edit = AttendanceTestSupport.nextStarted(activity);
        assertEquals(DissociativeSiteEditActivity.class.getName(), edit.getComponent().getClassName());
        String id = edit.getStringExtra("site_id");
        JsonObject added = backend.records("imprints").stream().filter(r -> id.equals(r.get("id").getAsString())).findFirst().get();
        // The record stores the result's full street address, while recordAddress in the request
        // is the result's name.
        assertEquals("浙江省杭州市西湖区龙井路1号", added.get("address").getAsString());
        assertTrue(activity.isFinishing());
        // the signed-in user's new site goes again, so other tests' lists of it stay as seeded
        ApiManager.getInstance().getApiService(FootprintApiService.class).deleteDissociativeSite(id).blockingFirst();
    }
}
