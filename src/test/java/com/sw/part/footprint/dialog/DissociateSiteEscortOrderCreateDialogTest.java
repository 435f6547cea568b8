/*
 * Runs the buyer's order flow end to end against the backend: open the escort detail of a site,
 * tap "escort now", pick a day, a slot, a meeting time and a payment method, then pay. setUp
 * stores one site with a day that has free slots and a fully booked day. open waits until the
 * detail and the calendar's day marks have loaded before the tests start tapping. The tests check
 * the request that creates the order, the detail page it opens, the server refusing a slot taken
 * meanwhile, the arguments surviving parcelling, and the toasts that block incomplete choices.
 */
package com.sw.part.footprint.dialog;

import static com.sw.part.footprint.OrdersTestSupport.awaitRequest;
import static com.sw.part.footprint.OrdersTestSupport.clickRow;
import static com.sw.part.footprint.OrdersTestSupport.clickText;
import static com.sw.part.footprint.OrdersTestSupport.described;
import static com.sw.part.footprint.OrdersTestSupport.day;
import static com.sw.part.footprint.OrdersTestSupport.dialog;
import static com.sw.part.footprint.OrdersTestSupport.escortDay;
import static com.sw.part.footprint.OrdersTestSupport.nextStarted;
import static com.sw.part.footprint.OrdersTestSupport.row;
import static com.sw.part.footprint.OrdersTestSupport.tapDay;
import static com.sw.part.footprint.OrdersTestSupport.text;
import static com.sw.part.footprint.OrdersTestSupport.waitForRows;
import static com.sw.part.footprint.OrdersTestSupport.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;
import com.sw.base.network.ApiManager;
import com.sw.base.ui.interactive.dialog.SingleTimeSelectorDialog;
import com.sw.footprint.TestSupport;
import com.sw.part.footprint.OrdersTestSupport;
import com.sw.part.footprint.R;
import com.sw.part.footprint.activity.DissociateSiteEscortDetailActivity;
import com.sw.part.footprint.activity.DissociateSiteEscortDetailActivityTest;
import com.sw.part.footprint.activity.SiteOrderDetailActivity;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.standin.backend.BackendServer;

import java.util.Map;

import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DissociateSiteEscortOrderCreateDialogTest {
    private BackendServer backend;
    private String siteId;
    /**
     * A day with three slots, of which the tests find the second booked. Its first slot's id is
     * the one the order must send.
     */
    private JsonObject freeDay;
    /**
     * A day whose slots are all booked, so it cannot be picked.
     */
    private final String fullDay = day(3);

    @Before
    public void setUp() {
        backend = OrdersTestSupport.setUp();
        siteId = OrdersTestSupport.newId("i");
        // The day two days ahead is the free one the tests book.
        freeDay = escortDay(day(2), 0, 1, 0);
        JsonObject site = DissociateSiteEscortDetailActivityTest.escortOffer(siteId, freeDay, escortDay(fullDay, 1));
        site.addProperty("evaluateNum", -1);
        // The site is stored under "imprints", where the detail activity loads it by its id.
        backend.add("imprints", site);
    }

    /** The escort detail of the site as its callers open it, then "escort now", once the calendar has the site's days. */
    public static DissociateSiteEscortOrderCreateDialog open(String siteId) {
        DissociateSiteEscortDetailActivity activity = OrdersTestSupport.start(
                ARouter.getInstance().build("/footprint/dissociate_site_escort_detail").withString("site_id", siteId));
        View escortNow = activity.findViewById(R.id.bt_escort_now);
        TestSupport.waitFor(() -> escortNow.getVisibility() == View.VISIBLE);
        escortNow.performClick();
        DissociateSiteEscortOrderCreateDialog dialog = dialog(activity.getSupportFragmentManager(),
                DissociateSiteEscortOrderCreateDialog.class);
        CalendarView calendar = window(dialog).findViewById(R.id.cv_calendar);
        TestSupport.waitFor(() -> !((Map<?, ?>) OrdersTestSupport.field(CalendarView.class, calendar, "mSchemes")).isEmpty());
        return dialog;
    }

    @Test
    public void reservesAFreeSlotCreatesTheOrderAndPaysUnpaid() {
        DissociateSiteEscortOrderCreateDialog dialog = open(siteId);
        android.app.Activity activity = dialog.requireActivity();
        View root = window(dialog);
        CalendarView calendar = root.findViewById(R.id.cv_calendar);

        // tapDay is given the "next month" control as well, for when the day falls in the
        // following month.
        tapDay(calendar, described(root, "下个月"), day(2));
        clickRow(root, R.id.tv_escort_time);
        SiteEscortOrderReserveTimeSelectorDialog times = dialog(dialog.getChildFragmentManager(),
                SiteEscortOrderReserveTimeSelectorDialog.class);
        // Waits until all three of the day's slots are listed.
        RecyclerView rows = waitForRows(window(times), R.id.rv_times, 3);
        assertEquals("已预约", text(row(rows, 1), R.id.tv_status));
        // A booked slot is labelled as reserved and cannot be selected.
        assertFalse(row(rows, 1).isEnabled());
        row(rows, 0).performClick();
        assertEquals(day(2) + " 09:00-11:00", text(root, R.id.tv_escort_time));

        clickRow(root, R.id.tv_face_time);
        SingleTimeSelectorDialog faceTime = dialog(dialog.getChildFragmentManager(), SingleTimeSelectorDialog.class);
        // Confirming the time picker unchanged gives 09:00, the slot's start.
        faceTime.onConfirmClick();
        assertEquals("09:00", text(root, R.id.tv_face_time));

        RecyclerView payWays = root.findViewById(R.id.rv_pay_way);
        // Selects the second payment method; its mark must be selected.
        row(payWays, 1).performClick();
        assertTrue(row(payWays, 1).findViewById(R.id.iv_mark).isSelected());

        // Counting the earlier requests lets awaitRequest wait for the one that this tap makes.
        int before = backend.requests("order/createAndTrade").size();
        clickText(root, "立即支付");
        Map<String, String> created = awaitRequest(backend, "order/createAndTrade", before);
        assertEquals(siteId, created.get("imprintId"));
        // reserveTimeId is the id of the first slot of the free day, which is the row tapped
        // above.
        assertEquals(freeDay.getAsJsonArray("times").get(0).getAsJsonObject().get("id").getAsString(), created.get("reserveTimeId"));
        assertEquals("0", created.get("platform"));
        // joinTime joins the chosen day with the meeting time.
        assertEquals(day(2) + " 09:00", created.get("joinTime"));

        // the Alipay stand-in answers unpaid; the order detail opens as a payment result all the same
        Intent detail = nextStarted(activity);
        assertEquals(SiteOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail opens flagged as a payment result.
        assertTrue(detail.getBooleanExtra("is_pay_result", false));

        // the order as the server built it from the site and the slot: seller, title, place, slot, price, time to pay
        View page = TestSupport.launch(detail).getWindow().getDecorView();
        TestSupport.waitFor(() -> "待支付".equals(text(page, R.id.tv_status)));
        OrdersTestSupport.layout(page);
        assertEquals("山海", text(page, R.id.tv_nickname));
        assertEquals("湖边茶馆伴游", text(page, R.id.tv_title));
        assertEquals("湖畔居", text(page, R.id.tv_place));
        assertEquals(day(2) + " 09:00-11:00", text(page, R.id.tv_reserve_datetime));
        assertEquals(day(2) + " 09:00", text(page, R.id.tv_face_time));
        assertEquals("立即支付 ¥99.00", text(page, R.id.bt_action));
        // The payment countdown must show 14 or 15 minutes left.
        TestSupport.waitFor(() -> text(page, R.id.tv_status_description).matches("请在1[45]:\\d\\d内完成支付"));

        // the ordered slot is booked now
        DissociateSiteEscortOrderCreateDialog again = open(siteId);
        tapDay(window(again).findViewById(R.id.cv_calendar), described(window(again), "下个月"), day(2));
        clickRow(window(again), R.id.tv_escort_time);
        times = dialog(again.getChildFragmentManager(), SiteEscortOrderReserveTimeSelectorDialog.class);
        // The slot that was free before the order now shows as reserved.
        assertEquals("已预约", text(row(waitForRows(window(times), R.id.rv_times, 3), 0), R.id.tv_status));
    }

    @Test
    public void aSlotTakenMeanwhileShowsTheServersRefusal() {
        DissociateSiteEscortOrderCreateDialog dialog = open(siteId);
        View root = window(dialog);
        // The same choices as in the order test, up to the pay tap.
        SiteEscortOrderReserveTimeSelectorDialog times = escortTimes(dialog, day(2));
        row(waitForRows(window(times), R.id.rv_times, 3), 0).performClick();
        clickRow(root, R.id.tv_face_time);
        dialog(dialog.getChildFragmentManager(), SingleTimeSelectorDialog.class).onConfirmClick();
        row(root.findViewById(R.id.rv_pay_way), 1).performClick();

        // another buyer books the slot first
        String slot = freeDay.getAsJsonArray("times").get(0).getAsJsonObject().get("id").getAsString();
        ApiManager.getInstance().getApiService(FootprintApiService.class)
                .createOrderForSite(siteId, slot, 0, day(2) + " 09:00").subscribeOn(Schedulers.io()).blockingFirst();
        clickText(root, "立即支付");
        // The server's refusal reaches the buyer as the "time already reserved" toast.
        TestSupport.waitFor(() -> "该时间已被预约".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theOpenTimeListCanBeSavedWhenTheAppIsLeft() {
        DissociateSiteEscortOrderCreateDialog dialog = open(siteId);
        View root = window(dialog);
        SiteEscortOrderReserveTimeSelectorDialog times = escortTimes(dialog, day(2));
        // the system parcels the arguments when the app goes to the background
        Parcel parcel = Parcel.obtain();
        // Bundle.writeToParcel throws when a value in the bundle cannot be parcelled, so this step
        // fails if the slot list cannot be saved.
        times.requireArguments().writeToParcel(parcel, 0);
        parcel.recycle();
        // Choosing a slot must still work after the arguments were parcelled.
        row(waitForRows(window(times), R.id.rv_times, 3), 0).performClick();
        assertEquals(day(2) + " 09:00-11:00", text(root, R.id.tv_escort_time));
    }

    @Test
    public void keepsFullPastAndUnlistedDaysFromBeingPicked() {
        DissociateSiteEscortOrderCreateDialog dialog = open(siteId);
        View root = window(dialog);
        CalendarView calendar = root.findViewById(R.id.cv_calendar);

        // The past day, the full day and a day the site does not list each leave no slot to
        // choose, which gives the "please choose a date" toast.
        for (String day : new String[] {day(0), fullDay, day(4)}) {
            tapDay(calendar, described(root, "下个月"), day);
            clickRow(root, R.id.tv_escort_time);
            assertEquals(day, "请选择日期", ShadowToast.getTextOfLatestToast());
        }
        // A meeting time cannot be picked before a slot has been.
        clickRow(root, R.id.tv_face_time);
        assertEquals("请先选择预约时间", ShadowToast.getTextOfLatestToast());
        // Paying with nothing chosen asks for the reservation date first.
        clickText(root, "立即支付");
        assertEquals("请选择预约日期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherDayDropsTheSlotChosenOnTheFirst() {
        String twoFreeDays = OrdersTestSupport.newId("i");
        // A separate site with two free days, each with one slot.
        backend.add("imprints", DissociateSiteEscortDetailActivityTest.escortOffer(twoFreeDays,
                escortDay(day(2), 0), escortDay(day(5), 0)));
        DissociateSiteEscortOrderCreateDialog dialog = open(twoFreeDays);
        View root = window(dialog);
        SiteEscortOrderReserveTimeSelectorDialog times = escortTimes(dialog, day(2));
        row(waitForRows(window(times), R.id.rv_times, 1), 0).performClick();
        clickRow(root, R.id.tv_face_time);
        dialog(dialog.getChildFragmentManager(), SingleTimeSelectorDialog.class).onConfirmClick();

        // the slot was the first day's: on the other day it is asked for again, and no order is made
        tapDay(root.findViewById(R.id.cv_calendar), described(root, "下个月"), day(5));
        int before = backend.requests("order/createAndTrade").size();
        clickText(root, "立即支付");
        // Paying asks for the slot again.
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        OrdersTestSupport.settle();
        // After settling, no request to create the order has been made.
        assertEquals(before, backend.requests("order/createAndTrade").size());
    }

    /** Picks the day in the order dialog and opens that day's escort time list. */
    private SiteEscortOrderReserveTimeSelectorDialog escortTimes(DissociateSiteEscortOrderCreateDialog dialog, String day) {
        View root = window(dialog);
        tapDay(root.findViewById(R.id.cv_calendar), described(root, "下个月"), day);
        clickRow(root, R.id.tv_escort_time);
        return dialog(dialog.getChildFragmentManager(), SiteEscortOrderReserveTimeSelectorDialog.class);
    }
}
