/*
 * Seeds an escort site whose offer covers yesterday, day(2) and day(3), opens the order dialog for
 * it and draws calendar months onto a MonthCanvas to check each day's label and colours. Unlike
 * the together calendar, a past offered day here reads as expired on the booked colour, and today
 * gets its label but no background. Months are drawn again only when a checked day moves into a
 * new month. Checks on yesterday or on day(4) run only when that day shares the month already
 * drawn.
 */
package com.sw.part.footprint.widget;

import static com.sw.part.footprint.OrdersTestSupport.day;
import static com.sw.part.footprint.widget.MonthCanvas.dayOfMonth;
import static com.sw.part.footprint.widget.MonthCanvas.sameMonth;
import static com.sw.part.footprint.OrdersTestSupport.described;
import static com.sw.part.footprint.OrdersTestSupport.escortDay;
import static com.sw.part.footprint.OrdersTestSupport.showMonthOf;
import static com.sw.part.footprint.OrdersTestSupport.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;
import com.sw.part.footprint.OrdersTestSupport;
import com.sw.part.footprint.R;
import com.sw.part.footprint.activity.DissociateSiteEscortDetailActivityTest;
import com.sw.part.footprint.dialog.DissociateSiteEscortOrderCreateDialog;
import com.sw.part.footprint.dialog.DissociateSiteEscortOrderCreateDialogTest;
import com.sw.standin.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The escort order calendar: which days read as reservable, booked, past or today. */
@RunWith(RobolectricTestRunner.class)
public class ReserveMonthViewTest {

    @Test
    public void marksFreeDaysReservableFullDaysBookedAndPastDaysExpired() {
        BackendServer backend = OrdersTestSupport.setUp();
        // newId with prefix i gives the id used both in the site record and to open the dialog.
        String siteId = OrdersTestSupport.newId("i");
        JsonObject site = DissociateSiteEscortDetailActivityTest.escortOffer(siteId,
                escortDay(day(-1), 0), escortDay(day(2), 1, 0), escortDay(day(3), 1));
        site.addProperty("evaluateNum", -1);
        backend.add("imprints", site);

        DissociateSiteEscortOrderCreateDialog dialog = DissociateSiteEscortOrderCreateDialogTest.open(siteId);
        View root = window(dialog);
        CalendarView calendar = root.findViewById(R.id.cv_calendar);
        android.content.Context activity = dialog.requireContext();
        // Resolved once from the dialog's context; the booked colour is expected on both the past
        // day and the booked day.
        int reservable = ContextCompat.getColor(activity, R.color.c1_a20);
        int booked = ContextCompat.getColor(activity, R.color.bc1);

        MonthCanvas month = MonthCanvas.draw(showMonthOf(calendar, described(root, "下个月"), day(0)));
        assertEquals("今天", month.labels.get(dayOfMonth(day(0))));
        assertNull("today gets no scheme background", month.background(dayOfMonth(day(0))));
        if (sameMonth(day(-1), day(0))) {
            // Yesterday is offered but past, so it reads as expired on the booked colour rather
            // than staying plain.
            assertEquals("已过期", month.labels.get(dayOfMonth(day(-1))));
            assertEquals(booked, (int) month.background(dayOfMonth(day(-1))));
        }
        if (!sameMonth(day(2), day(0))) {
            month = MonthCanvas.draw(showMonthOf(calendar, described(root, "下个月"), day(2)));
        }
        // Only day(2) is expected to be reservable, on the c1_a20 background.
        assertEquals("可预约", month.labels.get(dayOfMonth(day(2))));
        assertEquals(reservable, (int) month.background(dayOfMonth(day(2))));
        if (!sameMonth(day(3), day(2))) {
            month = MonthCanvas.draw(showMonthOf(calendar, described(root, "下个月"), day(3)));
        }
        assertEquals("被预约", month.labels.get(dayOfMonth(day(3))));
        assertEquals(booked, (int) month.background(dayOfMonth(day(3))));
        // a later day with no escort offered is plain and dark
        if (sameMonth(day(4), day(3))) {
            assertNull(month.labels.get(dayOfMonth(day(4))));
            // day(4) gets no label and a tc2 number.
            assertEquals(ContextCompat.getColor(activity, R.color.tc2), (int) month.numberColors.get(dayOfMonth(day(4))));
        }
    }
}
