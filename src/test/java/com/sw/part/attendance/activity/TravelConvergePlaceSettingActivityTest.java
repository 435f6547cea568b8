/*
 * Robolectric test of the converge-place screen. The screen is started with an initial address and
 * coordinates while the device is placed elsewhere. Typing a query fills the
 * LocationSelectorAdapter list; picking a row fills the field and reveals the confirm button.
 * Folding the list hides it, and confirming returns the picked row's address and coordinates with
 * RESULT_OK.
 */
package com.sw.part.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.scaffold.adapter.LocationSelectorAdapter;
import com.sw.footprint.TestSupport;
import com.sw.part.attendance.AttendanceTestSupport;
import com.sw.part.attendance.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TravelConvergePlaceSettingActivityTest {

    @Before
    public void setUp() {
        AttendanceTestSupport.setUp();
        // The device position is set before the screen starts, and it differs from both the
        // initial place and the searched one.
        AttendanceTestSupport.locateAt(30.2420, 120.1490);
    }

    @Test
    public void aSearchedPlaceIsPickedFoldedAwayAndReturnedOnConfirm() {
        TravelConvergePlaceSettingActivity activity = AttendanceTestSupport.start(ARouter.getInstance()
                .build("/attendance/footprint_travel_converge_place_setting")
                .withDouble("longitude", 120.1518).withDouble("latitude", 30.2597).withString("address", "断桥残雪"));
        View root = activity.getWindow().getDecorView();
        EditText place = root.findViewById(R.id.et_place);
        RecyclerView places = root.findViewById(R.id.rv_place);
        place.requestFocus();
        // Focusing the place field shows the list of places.
        assertEquals(View.VISIBLE, places.getVisibility());
        place.setText("雷峰塔");
        // Typing alone hides the confirm button; it comes back only once a row is picked.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.bt_confirm).getVisibility());
        LocationSelectorAdapter adapter = (LocationSelectorAdapter) places.getAdapter();
        // Search results arrive asynchronously, so the test polls until the first row is the typed
        // place.
        TestSupport.waitFor(() -> !adapter.getDataList().isEmpty() && "雷峰塔".equals(adapter.getDataList().get(0).recordAddress));
        AttendanceTestSupport.row(places, 0).performClick();
        assertEquals("雷峰塔", place.getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.bt_confirm).getVisibility());

        AttendanceTestSupport.clickText(root, "收起");
        assertEquals(View.GONE, places.getVisibility());
        AttendanceTestSupport.clickText(root, "确定");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("雷峰塔", result.getStringExtra("address"));
        // The returned coordinates are the picked row's (30.2312, 120.1488), not the initial or
        // device ones, compared within 0.0001.
        assertEquals(30.2312, result.getDoubleExtra("latitude", 0), 0.0001);
        assertEquals(120.1488, result.getDoubleExtra("longitude", 0), 0.0001);
    }
}
