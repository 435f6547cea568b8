/*
 * Runs CitySelectorActivity the way a caller opens it. RxStartActivityForResult starts the ARouter
 * route "/base/city_selector" for a result, the started intent is read from the caller's shadow,
 * and the page is built from that intent. Results reach mResults only after returned() feeds the
 * page's result code and intent back into the caller. The Hangzhou fix set in setUp drives the
 * locate entry, and the city list loads asynchronously and is awaited with waitFor. The tests
 * cover letter order and index-bar jumps, the located city, a fix with no city, and recreation of
 * the caller.
 */
package com.sw.base.scaffold.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.R;
import com.sw.base.model.bean.CityInfo;
import com.sw.base.scaffold.BaseField;
import com.sw.base.scaffold.adapter.CitySelectorAdapter;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.ui.widget.AzIndexBar;
import com.sw.footprint.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CitySelectorActivityTest {
    /**
     * Results the caller's subscription receives; returned() expects exactly one.
     */
    private final List<ActivityResult> mResults = new ArrayList<>();
    private FragmentActivity mCaller;
    /**
     * The intent the caller started; it is reused to build pages and to pair the result with its
     * request.
     */
    private ShadowActivity.IntentForResult mStarted;
    private CitySelectorActivity mPage;

    /** Located in Hangzhou; the caller starts the selector for a result as the home page does. */
    @Before
    public void setUp() {
        TestSupport.init();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.2420);
        location.setLongitude(120.1490);
        location.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        mCaller = Robolectric.setupActivity(FragmentActivity.class);
        RxStartActivityForResult.from(mCaller)
                .startActivityForResult(mCaller, ARouter.getInstance().build("/base/city_selector"), 10001)
                .subscribe(mResults::add);
        // Lets queued main-thread work run so the start for result has happened before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        mStarted = shadowOf(mCaller).getNextStartedActivityForResult();
        assertEquals(CitySelectorActivity.class.getName(), mStarted.intent.getComponent().getClassName());
        // setup() takes the page through create, start and resume.
        mPage = Robolectric.buildActivity(CitySelectorActivity.class, mStarted.intent).setup().get();
    }

    @Test
    public void listsCitiesByLetterJumpsByIndexAndReturnsThePickedCity() {
        RecyclerView list = mPage.findViewById(R.id.rv_cities);
        // More than 30 rows shows the list has loaded.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 30);
        CitySelectorAdapter adapter = (CitySelectorAdapter) list.getAdapter();
        // Each row is a pair whose second element is the CityInfo; the first row is 北京.
        assertEquals("北京", adapter.getDataList().get(0).second.cityName);
        // getIndexByKey("H") is the position of the first H city, and that row carries the tag
        // "H".
        assertEquals("哈尔滨", adapter.getDataList().get(adapter.getIndexByKey("H")).second.cityName);
        assertEquals("H", adapter.getTag(adapter.getIndexByKey("H")));

        // touch "H" (the 9th of 27 cells: # A..Z) on the index bar
        AzIndexBar bar = mPage.findViewById(R.id.aiv_cities_index);
        // The bar is split into 27 equal cells: # is cell 0, A is 1, and so on to H at 8. Cell 8
        // spans 8/27 to 9/27 of the height, so 8.5/27 is its centre; a 540 px bar gives y = 170.
        float y = bar.getHeight() / 27f * 8.5f;
        long t = SystemClock.uptimeMillis();
        // A down and then an up at the same point and time make a tap on that cell.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        // Lets the scroll to the H row take effect before reading positions.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        assertEquals(adapter.getIndexByKey("H"), manager.findFirstVisibleItemPosition());

        // Reads the city label of the first visible row, which should be the first H city.
        TextView first = manager.findViewByPosition(manager.findFirstVisibleItemPosition()).findViewById(R.id.tv_city);
        assertEquals("哈尔滨", first.getText().toString());
        first.performClick();
        // The picked city's administration code comes back in the result.
        assertEquals("230100", returned().administrationCode);
    }

    @Test
    public void locateEntryShowsAndReturnsTheLocatedCity() {
        View local = mPage.findViewById(R.id.ll_local);
        // The locate entry turns visible once the fix resolves to a city.
        TestSupport.waitFor(() -> local.getVisibility() == View.VISIBLE);
        Button button = (Button) ((android.view.ViewGroup) local).getChildAt(0);
        // The button shows the short name, while the result carries the full name and the map
        // code.
        assertEquals("杭州", button.getText().toString());
        button.performClick();
        assertEquals("杭州市", returned().city);
        assertEquals("179", returned().bdCityCode);
    }

    /** A fix far from any known city gives no city: the locate entry stays hidden and the list still loads. */
    @Test
    public void fixWithoutACityLeavesTheLocateEntryHidden() {
        // A fix at 10°N 150°E, timestamped one second after setUp's fix so it is the later of the
        // two.
        Location sea = new Location(LocationManager.GPS_PROVIDER);
        sea.setLatitude(10.0);
        sea.setLongitude(150.0);
        sea.setTime(System.currentTimeMillis() + 1000);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, sea);
        // A second page is built from the same intent after the new fix is set.
        CitySelectorActivity page = Robolectric.buildActivity(CitySelectorActivity.class, mStarted.intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_cities);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 30);
        // GONE, not INVISIBLE: the entry takes no space.
        assertEquals(View.GONE, page.findViewById(R.id.ll_local).getVisibility());
    }

    /** The caller is recreated (a rotation) while the selector is open: the selector is not opened a second time. */
    @Test
    public void recreatingTheCallerDoesNotOpenTheSelectorAgain() {
        // A separate caller held through its controller so that it can be recreated; it uses
        // request code 10002.
        ActivityController<FragmentActivity> caller = Robolectric.buildActivity(FragmentActivity.class).setup();
        RxStartActivityForResult.from(caller.get())
                .startActivityForResult(caller.get(), ARouter.getInstance().build("/base/city_selector"), 10002)
                .subscribe(mResults::add);
        shadowOf(Looper.getMainLooper()).idle();
        // The first start did happen.
        assertNotNull(shadowOf(caller.get()).getNextStartedActivityForResult());
        // recreate() replaces the activity instance; caller.get() now returns the new one.
        caller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The new instance started nothing.
        assertNull(shadowOf(caller.get()).getNextStartedActivityForResult());
    }

    /** Hands the page's result back to the caller as the platform would, and reads what the caller got. */
    private CityInfo returned() {
        // The result is fed back only on the first call. The page must already be finishing, and
        // its code and intent are delivered to the caller against the original intent. Later
        // calls, such as the second one in locateEntryShowsAndReturnsTheLocatedCity, find mResults
        // filled and skip this.
        if (mResults.isEmpty()) {
            assertEquals(true, mPage.isFinishing());
            shadowOf(mCaller).receiveResult(mStarted.intent, shadowOf(mPage).getResultCode(), shadowOf(mPage).getResultIntent());
            // Lets the caller's subscription receive the delivered result.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, mResults.size());
        // The result is matched to request 10001 from setUp.
        assertEquals(10001, mResults.get(0).getRequestCode());
        assertEquals(Activity.RESULT_OK, mResults.get(0).getResultCode());
        // The picked city travels as a Parcelable under BaseField.Key.CITY_INFO.
        return mResults.get(0).getData().getParcelableExtra(BaseField.Key.CITY_INFO);
    }
}
