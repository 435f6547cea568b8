package com.sw.part.attendance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.haibin.calendarview.CalendarView;
import com.sw.footprint.TestSupport;
import com.sw.standin.backend.BackendServer;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.RuntimeEnvironment;

/** What the attendance tests share: start-up, starting screens as their callers do, rows, dialogs, requests. */
public final class AttendanceTestSupport {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private AttendanceTestSupport() {}

    /** The backend stand-in first (the app keeps the host it reads first), then the app's start-up. */
    public static BackendServer setUp() {
        BackendServer backend = TestSupport.backend();
        TestSupport.init();
        return backend;
    }

    public static String newId(String prefix) {
        return prefix + "-attendance-" + SEQUENCE.incrementAndGet();
    }

    /** The device's last known place, which the location stand-in reports (West Lake, Hangzhou). */
    public static void locateAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
    }

    /** Navigates as the callers do and starts the activity the route opened. */
    public static <T extends Activity> T start(Postcard postcard) {
        Application app = RuntimeEnvironment.getApplication();
        postcard.navigation(app);
        return startIntent(nextStarted(app));
    }

    public static <T extends Activity> T startIntent(Intent intent) {
        T activity = TestSupport.launch(intent);
        layout(activity.getWindow().getDecorView());
        return activity;
    }

    /** The next activity started from the context (waits for ARouter's interceptor thread). */
    public static Intent nextStarted(android.content.Context context) {
        return TestSupport.nextStarted(context);
    }

    /** Runs the main looper for about half a second, so background work that should change nothing has run. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void layout(View decor) {
        shadowOf(Looper.getMainLooper()).idle();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3840, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
    }

    /** Waits until the fragment manager shows a dialog of this type under its class tag. */
    public static <T extends DialogFragment> T dialog(FragmentManager manager, Class<T> type) {
        return dialog(manager, type, type);
    }

    /** The same for a dialog shown under another class's tag. */
    @SuppressWarnings("unchecked")
    public static <T extends DialogFragment> T dialog(FragmentManager manager, Class<?> tag, Class<T> type) {
        Fragment[] found = new Fragment[1];
        TestSupport.waitFor(() -> {
            found[0] = manager.findFragmentByTag(tag.toString());
            return found[0] instanceof DialogFragment && ((DialogFragment) found[0]).getDialog() != null
                    && ((DialogFragment) found[0]).getDialog().isShowing();
        });
        layout(window((DialogFragment) found[0]));
        return (T) found[0];
    }

    public static View window(DialogFragment fragment) {
        return fragment.getDialog().getWindow().getDecorView();
    }

    public static View withText(View root, String text) {
        return TestSupport.withText(root, text);
    }

    /** The first view under root of that class. */
    public static View firstOf(View root, Class<? extends View> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap on the words as a user makes it: they must be shown, and the tap lands on the clickable view that holds them. */
    public static void clickText(View root, String text) {
        TestSupport.clickText(root, text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the list holds at least that many rows and gives the row's view. */
    public static View row(RecyclerView list, int position) {
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        layout(list.getRootView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " of " + list.getAdapter().getItemCount() + " not laid out");
        }
        return holder.itemView;
    }

    /** A day counted from today as the app writes days: yyyy-MM-dd. */
    public static String day(int fromToday) {
        return TestSupport.day(fromToday);
    }

    /** A tap on the day's cell of the calendar's month view, paging forward with the button to its month first. */
    public static void tapDay(CalendarView calendarView, View nextMonth, String yyyyMMdd) {
        TestSupport.tapDay(calendarView, nextMonth, yyyyMMdd, AttendanceTestSupport::layout);
    }

    public static Object field(Class<?> owner, Object target, String name) {
        return TestSupport.field(owner, target, name);
    }

    /** Waits for one more request to the path than before and gives its parameters. */
    public static Map<String, String> awaitRequest(BackendServer backend, String path, int before) {
        return TestSupport.awaitRequest(backend, path, before);
    }
}
