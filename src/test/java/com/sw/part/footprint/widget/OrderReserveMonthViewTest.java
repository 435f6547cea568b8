/*
 * Seeds a together offer with three timetable days: yesterday open, day(2) open and day(3) booked.
 * It then opens the reservation dialog and draws calendar months onto a MonthCanvas to read each
 * day's label, number colour and cell background. A month is drawn again only when the next day to
 * check falls in another month. Checks on yesterday run only when it shares today's month, because
 * showMonthOf is only given the next-month control.
 */
package com.sw.part.footprint.widget;

import static com.sw.part.footprint.OrdersTestSupport.day;
import static com.sw.part.footprint.widget.MonthCanvas.dayOfMonth;
import static com.sw.part.footprint.widget.MonthCanvas.sameMonth;
import static com.sw.part.footprint.OrdersTestSupport.described;
import static com.sw.part.footprint.OrdersTestSupport.showMonthOf;
import static com.sw.part.footprint.OrdersTestSupport.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.CalendarView;
import com.sw.part.footprint.OrdersTestSupport;
import com.sw.part.footprint.R;
import com.sw.part.footprint.activity.OfflineTogetherActivityTest;
import com.sw.part.footprint.dialog.OfflineTogetherReserveDialog;
import com.sw.part.footprint.dialog.OfflineTogetherReserveDialogTest;
import com.sw.standin.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The together reservation calendar: only later days get a state, open ones reservable, others booked. */
@RunWith(RobolectricTestRunner.class)
public class OrderReserveMonthViewTest {

    @Test
    public void marksOpenLaterDaysReservableClosedOnesBookedAndLeavesPastDaysPlain() {
        BackendServer backend = OrdersTestSupport.setUp();
        String footprintId = OfflineTogetherActivityTest.togetherOffer(backend);
        // Each entry is a day offset from today and a status. For example, {3, 1} seeds day(3) as
        // booked and {-1, 0} seeds yesterday as open.
        int[][] entries = {{-1, 0}, {2, 0}, {3, 1}};
        for (int[] entry : entries) {
            backend.add("timetables", OrdersTestSupport.json("{'travelId':'%s','joinDate':'%s','joinStartTime':'09:00',"
                    + "'joinEndTime':'17:00','status':%d}", footprintId, day(entry[0]), entry[1]));
        }

        // open() waits for the calendar's schemes, so the month drawn below already holds every
        // state.
        OfflineTogetherReserveDialog dialog = OfflineTogetherReserveDialogTest.open(footprintId);
        View root = window(dialog);
        CalendarView calendar = root.findViewById(R.id.cv_calendar);
        android.content.Context activity = dialog.requireContext();

        MonthCanvas month = MonthCanvas.draw(showMonthOf(calendar, described(root, "下个月"), day(0)));
        assertEquals("今天", month.labels.get(dayOfMonth(day(0))));
        if (sameMonth(day(-1), day(0))) {
            // A past day stays plain even though it is open: no label, a tc5 number and a
            // transparent background.
            assertNull(month.labels.get(dayOfMonth(day(-1))));
            assertEquals(ContextCompat.getColor(activity, R.color.tc5), (int) month.numberColors.get(dayOfMonth(day(-1))));
            assertEquals(ContextCompat.getColor(activity, R.color.transparent), (int) month.background(dayOfMonth(day(-1))));
        }
        if (!sameMonth(day(2), day(0))) {
            month = MonthCanvas.draw(showMonthOf(calendar, described(root, "下个月"), day(2)));
        }
        // A later open day reads as reservable on the c1 background, and a booked one on bc1.
        assertEquals("可预约", month.labels.get(dayOfMonth(day(2))));
        assertEquals(ContextCompat.getColor(activity, R.color.c1), (int) month.background(dayOfMonth(day(2))));
        if (!sameMonth(day(3), day(2))) {
            month = MonthCanvas.draw(showMonthOf(calendar, described(root, "下个月"), day(3)));
        }
        assertEquals("被预约", month.labels.get(dayOfMonth(day(3))));
        assertEquals(ContextCompat.getColor(activity, R.color.bc1), (int) month.background(dayOfMonth(day(3))));
    }
}
