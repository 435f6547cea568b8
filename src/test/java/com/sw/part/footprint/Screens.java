package com.sw.part.footprint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.sw.base.network.model.UserAuthDTO;
import com.sw.footprint.TestSupport;
import com.sw.part.mine.repo.UserAuthRepository;
import com.sw.standin.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** What the footprint tests share: a plain activity to show a fragment in, list rows, and the screen a tap opened. */
public final class Screens {
    private Screens() {}

    public static AppCompatActivity show(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Navigates as the callers do (ARouter path and extras) and starts the activity the route opened. */
    public static <T extends Activity> T start(Postcard postcard) {
        return TestSupport.start(postcard);
    }

    /** Waits until the list holds count rows, lays it out and returns the row at index. */
    public static View row(RecyclerView list, int count, int index) {
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index);
        if (holder == null) throw new AssertionError("row " + index + " not laid out");
        return holder.itemView;
    }

    /** The row of the list's adapter data that matches, once it is there. */
    public static <D> View rowWhere(RecyclerView list, java.util.function.Predicate<D> match) {
        int[] index = {-1};
        TestSupport.waitFor(() -> {
            @SuppressWarnings("unchecked")
            List<D> data = list.getAdapter() == null ? new ArrayList<>()
                    : ((com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter<D, ?>) list.getAdapter()).getDataList();
            for (int i = 0; i < data.size(); i++) if (match.test(data.get(i))) index[0] = i;
            return index[0] >= 0;
        });
        return row(list, list.getAdapter().getItemCount(), index[0]);
    }

    /** The next screen started from this activity or from the application (ARouter without a context). */
    public static Intent started(Activity activity) {
        Intent[] found = new Intent[1];
        TestSupport.waitFor(() -> {
            found[0] = shadowOf(activity).getNextStartedActivity();
            if (found[0] == null) found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return found[0] != null;
        });
        return found[0];
    }

    /** Signs in as the backend's first user (a token it doesn't know acts as u1). */
    public static void signIn() {
        UserAuthDTO auth = new UserAuthDTO();
        auth.accessToken = "footprint-test";
        auth.refreshToken = "footprint-test";
        new UserAuthRepository().saveUserAuthToLocal(auth);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view whose content description is that string (views without an id of their own). */
    public static View described(Activity activity, int stringId) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(stringId), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        if (found.size() != 1) throw new AssertionError(found.size() + " views described " + activity.getString(stringId));
        return found.get(0);
    }

    /** The view under root that shows exactly this text. */
    public static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        }
        throw new AssertionError("no view shows " + text);
    }

    /** The last request that reached the backend on this path. */
    public static BackendServer.Request last(BackendServer backend, String path) {
        List<BackendServer.Request> requests = backend.requests(path);
        if (requests.isEmpty()) throw new AssertionError("nothing reached " + path);
        return requests.get(requests.size() - 1);
    }
}
