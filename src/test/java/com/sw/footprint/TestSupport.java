package com.sw.footprint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;
import com.sw.base.Base;
import com.sw.standin.backend.BackendServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the tests share: the app's start-up as ApplicationFootprint does it, and waiting for async work. */
public final class TestSupport {
    private TestSupport() {}

    /**
     * The backend stand-in, then Base and ARouter as ApplicationFootprint.onCreate sets them up. Robolectric gives every test a
     * new Application while ARouter, once initialised, keeps the first one: point it at this one.
     */
    public static Application init() {
        backend();
        Application app = RuntimeEnvironment.getApplication();
        Base.getInstance().init(app, BuildConfig.DEBUG);
        ARouter.init(app);
        try {
            for (String name : new String[] {"com.alibaba.android.arouter.launcher._ARouter",
                    "com.alibaba.android.arouter.core.LogisticsCenter"}) {
                Field context = Class.forName(name).getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, app);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return app;
    }

    /** Runs the main looper until the condition holds (network and ARouter's interceptors run on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Navigates as the app's callers do (from the application) and starts the activity that the route opened. */
    public static <T extends Activity> T start(Postcard postcard) {
        Application app = RuntimeEnvironment.getApplication();
        postcard.navigation(app);
        return launch(nextStarted(app));
    }

    /** Creates, starts and resumes the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity started from the activity or application (waits for ARouter's interceptor thread). */
    public static Intent nextStarted(Context context) {
        Intent[] started = new Intent[1];
        if (context instanceof Activity) {
            waitFor(() -> (started[0] = shadowOf((Activity) context).getNextStartedActivity()) != null);
        } else {
            waitFor(() -> (started[0] = shadowOf((Application) context).getNextStartedActivity()) != null);
        }
        return started[0];
    }

    /** The first text view under root that shows exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap on the words as a user makes it: they must be shown, and the tap lands on the clickable view that holds them. */
    public static void clickText(View root, String text) {
        View view = withText(root, text);
        if (view == null || !view.isShown()) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Waits for a further request to the backend stand-in's path and gives its parameters. */
    public static Map<String, String> awaitRequest(BackendServer backend, String path, int before) {
        try {
            waitFor(() -> backend.requests(path).size() > before);
        } catch (AssertionError e) {
            throw new AssertionError("nothing more reached " + path + "; last toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
        List<BackendServer.Request> requests = backend.requests(path);
        return requests.get(requests.size() - 1).params;
    }

    /** A private field's value, for what a page keeps and shows nowhere else. */
    public static Object field(Class<?> owner, Object target, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The date that many days from today, as yyyy-MM-dd. */
    public static String day(int fromToday) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DATE, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    /** Pages the calendar on until its month view shows the day (yyyy-MM-dd), then lays the window out. */
    public static MonthView showMonthOf(CalendarView calendarView, View nextMonth, String yyyyMMdd, Consumer<View> layout) {
        MonthView monthView = (MonthView) calendarView.getChildAt(1);
        for (int pages = 0; indexOf(monthView, yyyyMMdd) < 0; pages++) {
            if (pages > 12) throw new AssertionError("no month shows " + yyyyMMdd);
            nextMonth.performClick();
        }
        layout.accept(calendarView.getRootView());
        return monthView;
    }

    /** A real tap on the day's cell of the calendar, paging on to its month first. */
    public static void tapDay(CalendarView calendarView, View nextMonth, String yyyyMMdd, Consumer<View> layout) {
        MonthView monthView = showMonthOf(calendarView, nextMonth, yyyyMMdd, layout);
        int index = indexOf(monthView, yyyyMMdd);
        float width = monthView.getWidth() / 7f;
        float height = (Integer) field(MonthView.class, monthView, "mItemHeight");
        float x = (index % 7) * width + width / 2;
        float y = (index / 7) * height + height / 2;
        long now = SystemClock.uptimeMillis();
        monthView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        monthView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @SuppressWarnings("unchecked")
    private static int indexOf(MonthView monthView, String yyyyMMdd) {
        String[] ymd = yyyyMMdd.split("-");
        List<Calendar> items = (List<Calendar>) field(MonthView.class, monthView, "mItems");
        for (int i = 0; i < items.size(); i++) {
            Calendar item = items.get(i);
            if (item.isCurrentMonth() && item.getYear() == Integer.parseInt(ymd[0])
                    && item.getMonth() == Integer.parseInt(ymd[1]) && item.getDay() == Integer.parseInt(ymd[2])) {
                return i;
            }
        }
        return -1;
    }

    private static BackendServer sBackend;
    private static Application sBackendTestApp;

    /**
     * Starts the backend stand-in once (per JVM and Robolectric sandbox) on a free loopback port and
     * points the app at it (system properties footprint.host and footprint.oss.endpoint; the OSS host is
     * routed to it through the JVM's ProxySelector). Call it before the app first uses ApiManager or
     * AliOssManager: both keep the address they first read. The first call in each test (Robolectric
     * gives each test a new Application) puts the stand-in back to its seed state.
     */
    public static synchronized BackendServer backend() {
        try {
            if (sBackend == null) {
                sBackend = BackendServer.start(0);
                sBackend.routeOssHost();
            } else if (sBackendTestApp != RuntimeEnvironment.getApplication()) {
                sBackend.reset();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        sBackendTestApp = RuntimeEnvironment.getApplication();
        System.setProperty("footprint.host", sBackend.apiHost());
        System.setProperty("footprint.oss.endpoint", sBackend.ossEndpoint());
        return sBackend;
    }
}
