package com.sw.part.footprint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;
import com.sw.footprint.TestSupport;
import com.sw.standin.backend.BackendServer;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;


/** What the order tests share: starting screens as their callers do, dialogs, calendar taps, backend records. */
public final class OrdersTestSupport {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private OrdersTestSupport() {}

    /** The backend stand-in (started and pointed at first), then the app's start-up. */
    public static BackendServer setUp() {
        BackendServer backend = TestSupport.backend();
        TestSupport.init();
        return backend;
    }

    public static String newId(String prefix) {
        return prefix + "-orders-" + SEQUENCE.incrementAndGet();
    }

    /** Navigates as the callers do and starts the activity the route opened. */
    public static <T extends Activity> T start(Postcard postcard) {
        T activity = TestSupport.start(postcard);
        layout(activity.getWindow().getDecorView());
        return activity;
    }

    public static Intent nextStarted(Activity activity) {
        return TestSupport.nextStarted(activity);
    }

    /** Lets background work (network, payment) finish: runs the main looper for about a second. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Measures and lays a window out, so lists bind their rows and text views get a layout. */
    public static void layout(View decor) {
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
    }

    /** Waits until the fragment manager shows a dialog under this tag, then lays its window out. */
    @SuppressWarnings("unchecked")
    public static <T extends DialogFragment> T dialog(FragmentManager manager, Class<T> type) {
        Fragment[] found = new Fragment[1];
        TestSupport.waitFor(() -> {
            found[0] = manager.findFragmentByTag(type.toString());
            return found[0] instanceof DialogFragment && ((DialogFragment) found[0]).getDialog() != null
                    && ((DialogFragment) found[0]).getDialog().isShowing();
        });
        layout(window((DialogFragment) found[0]));
        return (T) found[0];
    }

    public static View window(DialogFragment fragment) {
        Dialog dialog = fragment.getDialog();
        return dialog.getWindow().getDecorView();
    }

    public static View withText(View root, String text) {
        return TestSupport.withText(root, text);
    }

    public static void clickText(View root, String text) {
        TestSupport.clickText(root, text);
    }

    public static View described(View root, String description) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        if (found.isEmpty()) {
            throw new AssertionError("no view is described as " + description);
        }
        return found.get(0);
    }

    public static void clickRow(View root, int id) {
        ((View) root.findViewById(id).getParent()).performClick();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static RecyclerView waitForRows(View root, int listId, int rows) {
        RecyclerView list = root.findViewById(listId);
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        layout(root.getRootView());
        return list;
    }

    public static View row(RecyclerView list, int position) {
        layout(list.getRootView());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A day counted from today, as the backend writes days: yyyy-MM-dd. */
    public static String day(int fromToday) {
        return TestSupport.day(fromToday);
    }

    /** A tap on the day's cell of the calendar's month view, paging forward to its month first. */
    public static void tapDay(CalendarView calendarView, View nextMonthButton, String yyyyMMdd) {
        TestSupport.tapDay(calendarView, nextMonthButton, yyyyMMdd, OrdersTestSupport::layout);
    }

    /** Pages the calendar forward until its month view shows the day in its own month, and lays it out. */
    public static MonthView showMonthOf(CalendarView calendarView, View nextMonthButton, String yyyyMMdd) {
        return TestSupport.showMonthOf(calendarView, nextMonthButton, yyyyMMdd, OrdersTestSupport::layout);
    }

    public static Object field(Class<?> owner, Object target, String name) {
        return TestSupport.field(owner, target, name);
    }

    public static Map<String, String> awaitRequest(BackendServer backend, String path, int before) {
        return TestSupport.awaitRequest(backend, path, before);
    }

    public static JsonObject json(String format, Object... args) {
        return JsonParser.parseString(String.format(Locale.US, format, args).replace('\'', '"')).getAsJsonObject();
    }

    /** An escort order of the seed's site i1 between buyer and seller (u1 is the signed-in user), in the given state. */
    public static JsonObject order(String id, int orderStatus, String buyer, String seller) {
        return json("{'id':'%1$s','orderId':'%1$s','orderNo':'NO-%1$s','orderStatus':%2$d,'buyerUserId':'%3$s',"
                + "'buyerUserNickname':'买家%3$s','sellerUserId':'%4$s','sellerUserNickname':'卖家%4$s','imprintId':'i1',"
                + "'imprintTitle':'西湖边的茶馆','imprintRecordType':2,'reserveTimeId':'rt1','day':'%5$s','startTime':'09:00',"
                + "'endTime':'11:00','joinTime':'%5$s 09:00','totalAmount':'99.00','buyerStatus':0,'sellerStatus':0,"
                + "'createTime':'%6$s 08:00:00','expireSecond':900,'recordAddress':'湖畔居','lng':120.163,'lat':30.2555,"
                + "'withholdingAmount':'0'}", id, orderStatus, buyer, seller, day(3), day(0));
    }

    /** An escort day for an imprint's escortDays: one two-hour slot from 09:00 on per status given (0 = free). */
    public static JsonObject escortDay(String day, int... statuses) {
        JsonObject escortDay = json("{'id':'%s','day':'%s','times':[]}", newId("d"), day);
        for (int i = 0; i < statuses.length; i++) {
            escortDay.getAsJsonArray("times").add(json("{'id':'%s','startTime':'%02d:00','endTime':'%02d:00','status':%d}",
                    newId("rt"), 9 + 2 * i, 11 + 2 * i, statuses[i]));
        }
        return escortDay;
    }
}
