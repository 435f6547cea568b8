package com.sw.part.home;


import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sw.footprint.TestSupport;
import com.sw.standin.backend.BackendServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;


/** What the home tests share: starting screens as their callers do, clicking, paging, reading requests. */
final class HomeTestSupport {
    private HomeTestSupport() {}

    /** The backend stand-in (started and pointed at first), then the app's start-up. */
    static BackendServer setUp() {
        BackendServer backend = TestSupport.backend();
        TestSupport.init();
        return backend;
    }

    /** Navigates as the callers do (from the application) and starts the activity the route opened. */
    static <T extends Activity> T start(Postcard postcard) {
        T activity = TestSupport.start(postcard);
        layout(activity);
        return activity;
    }

    /** The next activity that an activity started (waits for ARouter's interceptor thread). */
    static Intent nextStarted(Activity activity) {
        return TestSupport.nextStarted(activity);
    }

    /** Measures and lays the window out, so lists bind their rows. */
    static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** Waits until the list holds that many rows, then lays it out. */
    static RecyclerView waitForRows(Activity activity, int listId, int rows) {
        RecyclerView list = activity.findViewById(listId);
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        layout(activity);
        return list;
    }

    static void clickRow(Activity activity, RecyclerView list, int position) {
        layout(activity);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The first view showing exactly this text (for the bound buttons that carry no id). */
    static View withText(View root, String text) {
        return TestSupport.withText(root, text);
    }

    static void clickText(Activity activity, String text) {
        TestSupport.clickText(activity.getWindow().getDecorView(), text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean loadMoreEnabled(SmartRefreshLayout refresher) {
        return (Boolean) field(refresher, "mEnableLoadMore");
    }

    /** What a pull-up does once the footer shows: the layout's load-more listener runs. */
    static void loadMore(SmartRefreshLayout refresher) {
        ((OnLoadMoreListener) field(refresher, "mLoadMoreListener")).onLoadMore(refresher);
    }

    private static Object field(SmartRefreshLayout refresher, String name) {
        try {
            Field field = SmartRefreshLayout.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(refresher);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The parameters of the last request that reached the path. */
    static Map<String, String> lastRequest(BackendServer backend, String path) {
        List<BackendServer.Request> requests = backend.requests(path);
        if (requests.isEmpty()) {
            throw new AssertionError("nothing reached " + path);
        }
        return requests.get(requests.size() - 1).params;
    }

    /** Waits for a further request to the path and gives its parameters. */
    static Map<String, String> awaitRequest(BackendServer backend, String path, int before) {
        return TestSupport.awaitRequest(backend, path, before);
    }

    static JsonObject record(String... keyValues) {
        JsonObject record = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            record.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return record;
    }
}
