/*
 * Drives the together-offer reservation dialog under Robolectric against a backend seeded with a
 * together offer and two timetable days, then checks what the dialog shows, which toasts it raises
 * and what order request it sends. setUp marks day(2) open (status 0) and day(3) booked (status
 * 1). open() starts the offer screen, taps the reserve button and waits until the calendar holds
 * schemes, so each test acts only after the timetable has reached the calendar. The order tests
 * take a count of order/createAndTrade requests before a click, so an earlier request never
 * satisfies a later check.
 */
package com.sw.part.footprint.dialog;

import static com.sw.part.footprint.OrdersTestSupport.awaitRequest;
import static com.sw.part.footprint.OrdersTestSupport.clickText;
import static com.sw.part.footprint.OrdersTestSupport.day;
import static com.sw.part.footprint.OrdersTestSupport.described;
import static com.sw.part.footprint.OrdersTestSupport.dialog;
import static com.sw.part.footprint.OrdersTestSupport.tapDay;
import static com.sw.part.footprint.OrdersTestSupport.text;
import static com.sw.part.footprint.OrdersTestSupport.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;

import com.haibin.calendarview.CalendarView;
import com.sw.base.ui.interactive.dialog.TimeSelectorBottomDialog;
import com.sw.footprint.TestSupport;
import com.sw.part.footprint.OrdersTestSupport;
import com.sw.part.footprint.R;
import com.sw.part.footprint.activity.OfflineTogetherActivity;
import com.sw.part.footprint.activity.OfflineTogetherActivityTest;
import com.sw.standin.backend.BackendServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OfflineTogetherReserveDialogTest {
    /**
     * Fresh for each test from OrdersTestSupport.setUp; timetable() and every test read or add
     * records through it.
     */
    private BackendServer backend;
    private String footprintId;
    /**
     * Backend id of the open day(2) timetable; the order must carry it as escortJoinId.
     */
    private String freeId;

    /**
     * Adds a 09:30 to 17:00 timetable for the current footprint and returns its backend id. It
     * reads footprintId, so it only works after setUp has assigned that.
     */
    private String timetable(String day, int status) {
        return backend.add("timetables", OrdersTestSupport.json("{'travelId':'%s','joinDate':'%s','joinStartTime':'09:30',"
                + "'joinEndTime':'17:00','status':%d}", footprintId, day, status));
    }

    @Before
    public void setUp() {
        backend = OrdersTestSupport.setUp();
        footprintId = OfflineTogetherActivityTest.togetherOffer(backend);
        // The offer is created first because each timetable references its id.
        freeId = timetable(day(2), 0);
        timetable(day(3), 1);
    }

    /** The together offer as its callers open it, then "reserve now", once the calendar has the timetable. */
    public static OfflineTogetherReserveDialog open(String footprintId) {
        // Starts the offer screen through its route, as callers reach it.
        OfflineTogetherActivity activity = OrdersTestSupport.start(OfflineTogetherActivityTest.route(footprintId));
        clickText(activity.getWindow().getDecorView(), "立即预约");
        OfflineTogetherReserveDialog reserve = dialog(activity.getSupportFragmentManager(), OfflineTogetherReserveDialog.class);
        CalendarView calendar = window(reserve).findViewById(R.id.cv_calendar);
        // Reads CalendarView's private mSchemes by reflection. The map fills once the timetable
        // answer arrives, and a day tapped before that would have no state.
        TestSupport.waitFor(() -> !((Map<?, ?>) OrdersTestSupport.field(CalendarView.class, calendar, "mSchemes")).isEmpty());
        return reserve;
    }

    @Test
    public void reservesAnOpenDayAndBuysThroughAlipayWhichAnswersUnpaid() {
        OfflineTogetherReserveDialog reserve = open(footprintId);
        OfflineTogetherActivity activity = (OfflineTogetherActivity) reserve.requireActivity();
        View root = window(reserve);
        CalendarView calendar = root.findViewById(R.id.cv_calendar);

        // a booked day is not taken, so buying asks for a day again
        tapDay(calendar, described(root, "下个月"), day(3));
        clickText(root, "立即购买");
        assertEquals("请重新选择预约日期", ShadowToast.getTextOfLatestToast());

        // an open day opens the time picker at the day's start time
        tapDay(calendar, described(root, "下个月"), day(2));
        TimeSelectorBottomDialog time = dialog(reserve.getChildFragmentManager(), TimeSelectorBottomDialog.class);
        // Confirming without scrolling keeps the picker's first value, which is the day's
        // joinStartTime of 09:30.
        time.onConfirmClick();
        assertEquals("09:30", text(root, R.id.tv_reserve_time));

        // The count is taken first so awaitRequest waits for a request past this index rather than
        // matching an earlier one.
        int before = backend.requests("order/createAndTrade").size();
        clickText(root, "立即购买");
        Map<String, String> order = awaitRequest(backend, "order/createAndTrade", before);
        // escortId is the offer id with an escort- prefix. joinTime is the day and the time joined
        // by one space, for example day(2) + " 09:30".
        assertEquals("escort-" + footprintId, order.get("escortId"));
        assertEquals(freeId, order.get("escortJoinId"));
        assertEquals("0", order.get("platform"));
        assertEquals(day(2) + " 09:30", order.get("joinTime"));

        // unpaid: no order detail opens
        OrdersTestSupport.settle();
        // settle() runs pending work so a started activity would be recorded. Both the activity
        // and the application are checked because a start could go through either context.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anotherDayDropsTheTimePickedForTheFirst() {
        // Added before open() so the calendar loads a second open day.
        timetable(day(4), 0);
        OfflineTogetherReserveDialog reserve = open(footprintId);
        View root = window(reserve);
        CalendarView calendar = root.findViewById(R.id.cv_calendar);
        tapDay(calendar, described(root, "下个月"), day(2));
        dialog(reserve.getChildFragmentManager(), TimeSelectorBottomDialog.class).onConfirmClick();
        assertEquals("09:30", text(root, R.id.tv_reserve_time));

        // another day, and its picker is closed without a pick
        tapDay(calendar, described(root, "下个月"), day(4));
        // dismiss() closes the picker without onConfirmClick, so nothing is picked for day(4).
        dialog(reserve.getChildFragmentManager(), TimeSelectorBottomDialog.class).dismiss();
        OrdersTestSupport.settle();
        // The label is back to its placeholder: choosing another day clears the time kept from
        // day(2).
        assertEquals("选择时间", text(root, R.id.tv_reserve_time));
        int before = backend.requests("order/createAndTrade").size();
        clickText(root, "立即购买");
        assertEquals("请重新选择预约时间", ShadowToast.getTextOfLatestToast());
        // The count is unchanged, so the missing time stopped the purchase before any request was
        // sent.
        assertEquals(before, backend.requests("order/createAndTrade").size());
    }

    @Test
    public void theOpenDialogComesBackWhenTheScreenIsRecreated() {
        Application app = RuntimeEnvironment.getApplication();
        // navigation() records the start intent; nextStarted takes it, so the activity is built
        // with the same extras its callers pass.
        OfflineTogetherActivityTest.route(footprintId).navigation(app);
        ActivityController<OfflineTogetherActivity> screen =
                Robolectric.buildActivity(OfflineTogetherActivity.class, TestSupport.nextStarted(app)).setup();
        clickText(screen.get().getWindow().getDecorView(), "立即预约");
        dialog(screen.get().getSupportFragmentManager(), OfflineTogetherReserveDialog.class);

        // a rotation: the fragment manager makes the dialog again from its class and its arguments
        screen.recreate();
        OfflineTogetherReserveDialog again = dialog(screen.get().getSupportFragmentManager(), OfflineTogetherReserveDialog.class);
        // The escort id is read from the rebuilt dialog's arguments bundle, the state that
        // recreate hands back to it.
        assertEquals("escort-" + footprintId, again.requireArguments().getString("key_escort_id"));
    }
}
