/*
 * Checks the reserve date and time screen, which takes and returns a list of SiteEscortDay under
 * "escort_days". open stores the activity and its decor view in fields that tap, pick and
 * shownTimes all read, so open must run first in each test. Tests tap calendar days, add ranges
 * through the start/end wheel picker, and read the ranges back from the list, whose row 0 is a
 * header.
 */
package com.sw.part.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.contrarywind.view.WheelView;
import com.haibin.calendarview.CalendarView;
import com.sw.footprint.TestSupport;
import com.sw.part.attendance.AttendanceTestSupport;
import com.sw.part.attendance.R;
import com.sw.part.attendance.dialog.SiteReserveTimeSettingDialog;
import com.sw.part.attendance.dialog.StartEndTimePickerDialog;
import com.sw.part.footprint.catalog.model.dto.SiteEscortDay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SiteReserveDatetimeSettingActivityTest {
    /**
     * Set by open; null until open runs.
     */
    private SiteReserveDatetimeSettingActivity activity;
    private View root;

    @Before
    public void setUp() {
        AttendanceTestSupport.setUp();
    }

    private void open(ArrayList<SiteEscortDay> days) {
        activity = AttendanceTestSupport.start(ARouter.getInstance()
                .build("/attendance/site_reserve_datetime_setting").withSerializable("escort_days", days));
        root = activity.getWindow().getDecorView();
    }

    /**
     * The next-month button is passed along with the calendar, since a day a few days ahead can
     * fall in the next month.
     */
    private void tap(String day) {
        AttendanceTestSupport.tapDay(root.findViewById(R.id.cv_calendar), root.findViewById(R.id.ib_next_month), day);
    }

    /** Picks a range in the start/end picker and confirms it. */
    private StartEndTimePickerDialog pick(int startHour, int startMinute, int endHour, int endMinute) {
        // Wheel indices match the hour and minute values: pick(7, 0, 8, 30) lists as
        // "07:00-08:30".
        AttendanceTestSupport.clickText(root, "添加时间");
        // Each call opens a new picker, which is why the tests dismiss a refused one before
        // picking again.
        StartEndTimePickerDialog picker = AttendanceTestSupport.dialog(activity.getSupportFragmentManager(), StartEndTimePickerDialog.class);
        View window = AttendanceTestSupport.window(picker);
        ((WheelView) window.findViewById(R.id.wh_start_hour)).setCurrentItem(startHour);
        ((WheelView) window.findViewById(R.id.wh_start_minute)).setCurrentItem(startMinute);
        ((WheelView) window.findViewById(R.id.wh_end_hour)).setCurrentItem(endHour);
        ((WheelView) window.findViewById(R.id.wh_end_minute)).setCurrentItem(endMinute);
        // A refused range leaves the picker open, as the isShowing checks confirm.
        AttendanceTestSupport.clickText(window, "确定");
        return picker;
    }

    private List<String> shownTimes() {
        RecyclerView list = root.findViewById(R.id.rv_content);
        List<String> times = new ArrayList<>();
        // Starts at 1 because row 0 is the header that holds the day's enable switch.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            times.add(AttendanceTestSupport.text(AttendanceTestSupport.row(list, i), R.id.tv_time));
        }
        return times;
    }

    @Test
    public void overlappingRangesAreRefusedAndTheEditedDayIsReturnedOnSave() {
        // The given day lies two days ahead, inside the pickable range, which starts tomorrow.
        String day = AttendanceTestSupport.day(2);
        SiteEscortDay given = new SiteEscortDay();
        given.day = day;
        given.times = new ArrayList<>(Collections.singletonList(new SiteEscortDay.Time("09:00", "10:00")));
        open(new ArrayList<>(Collections.singletonList(given)));
        tap(day);
        assertEquals(Collections.singletonList("09:00-10:00"), shownTimes());
        View header = AttendanceTestSupport.row(root.findViewById(R.id.rv_content), 0);
        // A day given with times opens with its switch on.
        assertTrue(header.findViewById(R.id.ib_enable_switch).isSelected());

        // 09:30-10:30 overlaps 09:00-10:00 by half an hour, so it is refused with a toast.
        StartEndTimePickerDialog refused = pick(9, 30, 10, 30);
        assertEquals("时间选择重复", ShadowToast.getTextOfLatestToast());
        refused.dismiss();
        // a range that starts where another ends shares a boundary and is refused too
        StartEndTimePickerDialog touching = pick(10, 0, 11, 0);
        assertTrue(touching.getDialog().isShowing());
        touching.dismiss();
        // a range wholly inside another is refused as well
        StartEndTimePickerDialog inside = pick(9, 15, 9, 45);
        assertTrue(inside.getDialog().isShowing());
        inside.dismiss();
        pick(7, 0, 8, 30);
        // The accepted range shows only after the list refreshes, hence the wait.
        TestSupport.waitFor(() -> shownTimes().size() == 2);
        // The new, earlier range comes first, so the list is kept in order of start time.
        assertEquals(List.of("07:00-08:30", "09:00-10:00"), shownTimes());

        // Row 2 is 09:00-10:00, because row 0 is the header and row 1 is the new range.
        AttendanceTestSupport.row(root.findViewById(R.id.rv_content), 2).findViewById(R.id.ib_remove).performClick();
        assertEquals(Collections.singletonList("07:00-08:30"), shownTimes());

        AttendanceTestSupport.clickText(root, "保存");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        @SuppressWarnings("unchecked")
        List<SiteEscortDay> saved = (List<SiteEscortDay>) shadowOf(activity).getResultIntent().getSerializableExtra("escort_days");
        // Only the edited day comes back, with its one remaining range.
        assertEquals(1, saved.size());
        assertEquals(day, saved.get(0).day);
        assertEquals("07:00", saved.get(0).times.get(0).startTime);
        assertEquals("08:30", saved.get(0).times.get(0).endTime);
    }

    @Test
    public void onlyDaysFromTomorrowCanBePickedAndAnEmptyDayAsksForItsFirstTime() {
        open(new ArrayList<>());
        // The lambda re-reads tv_date on each get, so the text before and after a tap can be
        // compared.
        TextViewText date = () -> AttendanceTestSupport.text(root, R.id.tv_date);
        String before = date.get();
        // Today cannot be picked, so the shown date stays as it was.
        tap(AttendanceTestSupport.day(0));
        assertEquals(before, date.get());

        String tomorrow = AttendanceTestSupport.day(1);
        tap(tomorrow);
        String[] ymd = tomorrow.split("-");
        // Month and day are parsed to int to drop leading zeros: parts 03 and 05 would give
        // "3月5日".
        assertEquals(Integer.parseInt(ymd[1]) + "月" + Integer.parseInt(ymd[2]) + "日", date.get());
        // A day with no times opens the time dialog by itself.
        SiteReserveTimeSettingDialog first = AttendanceTestSupport.dialog(activity.getSupportFragmentManager(), SiteReserveTimeSettingDialog.class);
        AttendanceTestSupport.window(first).findViewById(R.id.ib_close).performClick();
        // Closing that dialog adds no range.
        assertEquals(0, shownTimes().size());
        // leaving without a change sets no result and asks nothing
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // RESULT_CANCELED is what remains when no result was set.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /**
     * A one-method reader used by the lambda above; each get returns the current text.
     */
    private interface TextViewText {
        String get();
    }
}
