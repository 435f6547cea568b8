/*
 * Robolectric tests of the travel-accompany datetime screen, opened through its ARouter route with
 * a 09:00-18:00 default and a list of join times. Each test taps a day three days ahead on the
 * calendar and then uses the reserve switch and the StartEndTimePickerDialog to change the default
 * range or that day's range. The screen's result is then checked. Saving or going back gives
 * RESULT_OK with extras only when something changed, and RESULT_CANCELED otherwise. The pick
 * helper opens the picker from the words shown, checks the picker's starting hour, sets whole
 * hours and confirms.
 */
package com.sw.part.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.contrarywind.view.WheelView;
import com.sw.base.ui.interactive.dialog.ConfirmDialog;
import com.sw.part.attendance.AttendanceTestSupport;
import com.sw.part.attendance.R;
import com.sw.part.attendance.dialog.StartEndTimePickerDialog;
import com.sw.part.footprint.catalog.model.dto.Escort;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TravelAccompanyDatetimeSettingActivityTest {
    /**
     * Set again in setUp before each test, so every test starts from a fresh screen with no days
     * picked.
     */
    private TravelAccompanyDatetimeSettingActivity activity;
    private View root;

    @Before
    public void setUp() {
        AttendanceTestSupport.setUp();
        // The empty join-time list means no day has its own range yet, so any picked day starts
        // from the default.
        activity = AttendanceTestSupport.start(ARouter.getInstance()
                .build("/attendance/footprint_travel_accompany_datetime_setting")
                .withString("defaultStartTime", "09:00").withString("defaultEndTime", "18:00")
                .withSerializable("joinTimes", new ArrayList<Escort.JoinTime>()));
        root = activity.getWindow().getDecorView();
    }

    /** Opens the picker by the shown words, checks its initial hours, sets a range and confirms. */
    private void pick(String shown, int initialStartHour, int startHour, int endHour) {
        AttendanceTestSupport.clickText(root, shown);
        StartEndTimePickerDialog picker = AttendanceTestSupport.dialog(activity.getSupportFragmentManager(), StartEndTimePickerDialog.class);
        View window = AttendanceTestSupport.window(picker);
        // The wheel index equals the hour, so 9 means the picker opened at 09:00; minutes are then
        // set to 0, giving results like 10:00.
        assertEquals(initialStartHour, ((WheelView) window.findViewById(R.id.wh_start_hour)).getCurrentItem());
        ((WheelView) window.findViewById(R.id.wh_start_hour)).setCurrentItem(startHour);
        ((WheelView) window.findViewById(R.id.wh_start_minute)).setCurrentItem(0);
        ((WheelView) window.findViewById(R.id.wh_end_hour)).setCurrentItem(endHour);
        ((WheelView) window.findViewById(R.id.wh_end_minute)).setCurrentItem(0);
        // Confirming does not always close the picker: a refused range leaves it open, which is
        // why the first test dismisses it by hand.
        AttendanceTestSupport.clickText(window, "确定");
    }

    @Test
    public void aPickedDayTakesTheDefaultThenItsOwnTimeAndBothAreReturned() {
        assertEquals("09:00-18:00", AttendanceTestSupport.text(root, R.id.tv_default_time));
        // Tapping the default-time label opens a ConfirmDialog, which is dismissed so later taps
        // reach the screen itself.
        AttendanceTestSupport.clickText(root, "默认时间");
        AttendanceTestSupport.dialog(activity.getSupportFragmentManager(), ConfirmDialog.class).dismiss();

        String day = AttendanceTestSupport.day(3);
        // tapDay pages forward with the next-month button when the day falls in the following
        // month.
        AttendanceTestSupport.tapDay(root.findViewById(R.id.cv_calendar), root.findViewById(R.id.ib_next_month), day);
        // Picking a day shows its reserve panel, which is filled from the default and has the
        // switch on.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_reserve_time).getVisibility());
        assertEquals("09:00-18:00", AttendanceTestSupport.text(root, R.id.tv_appointment));
        assertTrue(((CompoundButton) root.findViewById(R.id.switch_reserve)).isChecked());

        // an end before the start is refused by the picker
        pick("预约时间", 9, 12, 10);
        // The toast text is compared exactly as the picker shows it when the end hour (10) comes
        // before the start hour (12).
        assertEquals("结束时间必须开始时间", ShadowToast.getTextOfLatestToast());
        AttendanceTestSupport.dialog(activity.getSupportFragmentManager(), StartEndTimePickerDialog.class).dismiss();
        // The picker still opens at 9, so the refused 12-10 range left the day's time unchanged.
        pick("预约时间", 9, 10, 12);
        assertEquals("10:00-12:00", AttendanceTestSupport.text(root, R.id.tv_appointment));
        // The default range is opened by its shown text. A starting hour of 9 proves that setting
        // the day to 10:00-12:00 left the default alone.
        pick("09:00-18:00", 9, 8, 17);
        assertEquals("08:00-17:00", AttendanceTestSupport.text(root, R.id.tv_default_time));

        AttendanceTestSupport.clickText(root, "保存");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("08:00", result.getStringExtra("defaultStartTime"));
        @SuppressWarnings("unchecked")
        List<Escort.JoinTime> times = (List<Escort.JoinTime>) result.getSerializableExtra("joinTimes");
        // Only the picked day comes back, with its own 10:00-12:00 and not the new 08:00-17:00
        // default.
        assertEquals(1, times.size());
        assertEquals(day, times.get(0).joinDate);
        assertEquals("10:00", times.get(0).joinStartTime);
        assertEquals("12:00", times.get(0).joinEndTime);
    }

    @Test
    public void switchingADayOffDropsItAndLeavingUnchangedSetsNoResult() {
        String day = AttendanceTestSupport.day(3);
        AttendanceTestSupport.tapDay(root.findViewById(R.id.cv_calendar), root.findViewById(R.id.ib_next_month), day);
        ((CompoundButton) root.findViewById(R.id.switch_reserve)).setChecked(false);
        assertEquals(View.GONE, root.findViewById(R.id.ll_reserve_time).getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Going back after no net change sets no result, so the code stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void aStoredDayShowsItsOwnTimeAndSavingUnchangedSetsNoResult() {
        String day = AttendanceTestSupport.day(3);
        Escort.JoinTime stored = new Escort.JoinTime();
        stored.joinDate = day;
        stored.joinStartTime = "10:00";
        stored.joinEndTime = "12:00";
        ArrayList<Escort.JoinTime> joinTimes = new ArrayList<>();
        joinTimes.add(stored);
        // A second screen is started with the stored day, so this test does not use the activity
        // from setUp.
        TravelAccompanyDatetimeSettingActivity edit = AttendanceTestSupport.start(ARouter.getInstance()
                .build("/attendance/footprint_travel_accompany_datetime_setting")
                .withString("defaultStartTime", "09:00").withString("defaultEndTime", "18:00")
                .withSerializable("joinTimes", joinTimes));
        View editRoot = edit.getWindow().getDecorView();
        AttendanceTestSupport.tapDay(editRoot.findViewById(R.id.cv_calendar), editRoot.findViewById(R.id.ib_next_month), day);
        // The stored 10:00-12:00 is shown for that day instead of the 09:00-18:00 default.
        assertEquals("10:00-12:00", AttendanceTestSupport.text(editRoot, R.id.tv_appointment));

        AttendanceTestSupport.clickText(editRoot, "保存");
        assertTrue(edit.isFinishing());
        // Saving without a change finishes the screen but still leaves RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());
    }
}
