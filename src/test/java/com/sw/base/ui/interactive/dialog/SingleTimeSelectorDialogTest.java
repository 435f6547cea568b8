/*
 * Robolectric tests for SingleTimeSelectorDialog, the hour and minute picker. show() builds it
 * with a default time and a listener that records the confirmed values, then shows it. It measures
 * and lays out the dialog's window so the WheelViews get a real size for touch input. One test
 * parcels the arguments and confirms directly. The other checks the default items, drags the hour
 * wheel and confirms through the button.
 */
package com.sw.base.ui.interactive.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.contrarywind.view.WheelView;
import com.sw.base.R;
import com.sw.footprint.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hour/minute dialog: HourWheelAdapter and MinuteWheelAdapter on the wheel picker stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SingleTimeSelectorDialogTest {

    private AppCompatActivity mActivity;
    /**
     * -1 in both slots means the listener has not run yet, so any other value shows the callback
     * fired.
     */
    private final int[] mConfirmed = {-1, -1};

    @Before
    public void setUp() {
        TestSupport.init();
        mActivity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private View show(int defaultHour, int defaultMinute) {
        SingleTimeSelectorDialog dialog = new SingleTimeSelectorDialog.Builder()
                .setTitle("集合时间")
                .setDefaultHour(defaultHour)
                .setDefaultMinute(defaultMinute)
                .setTimeSelectedListener((d, hour, minute) -> {
                    mConfirmed[0] = hour;
                    mConfirmed[1] = minute;
                })
                .build();
        dialog.show(mActivity.getSupportFragmentManager(), "time");
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog draws in its own window, so views are searched under that window's decor
        // view, not the activity's.
        View root = dialog.getDialog().getWindow().getDecorView();
        // An exact 480 px width and an unspecified height let the wheels take their natural
        // height. Without layout, getWidth and getHeight stay 0 and dragUp would move nowhere.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 480, root.getMeasuredHeight());
        return root;
    }

    @Test
    public void theDialogWithItsListenerCanBeSavedWhenTheAppIsLeft() {
        show(9, 30);
        // show() returns only the root view, so the dialog is fetched again by its tag.
        SingleTimeSelectorDialog dialog = (SingleTimeSelectorDialog) mActivity.getSupportFragmentManager().findFragmentByTag("time");
        // the system parcels the arguments when the app goes to the background
        Parcel parcel = Parcel.obtain();
        dialog.requireArguments().writeToParcel(parcel, 0);
        parcel.recycle();
        // Called directly after parceling; the listener must still deliver the default hour 9.
        dialog.onConfirmClick();
        assertEquals(9, mConfirmed[0]);
    }

    private static View withText(View view, String text) {
        // contentEquals compares against the CharSequence itself, so styled text matches without
        // converting it to a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger drag on the wheel; up by n rows shows later items (the wheel shows five rows). */
    private static void dragUp(WheelView wheel, int rows) {
        // Every point is on the wheel's vertical centre line. With a height of 500 each row is 100
        // px, so rows = 2 moves from y 250 to y 50.
        float x = wheel.getWidth() / 2f;
        float from = wheel.getHeight() / 2f;
        float to = from - rows * wheel.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        // All three events share the same down time; the move sits halfway along the path at +50
        // ms and the lift at +100 ms.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, (from + to) / 2, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, to, 0));
    }

    @Test
    public void showsTheDefaultTimeAndConfirmsTheWheelsAfterADrag() {
        View root = show(7, 30);
        WheelView hours = root.findViewById(R.id.wh_hour);
        WheelView minutes = root.findViewById(R.id.wh_minute);
        // Adapter items are display strings, so the current item is compared as text such as "7时".
        assertEquals("7时", hours.getAdapter().getItem(hours.getCurrentItem()));
        assertEquals("30分", minutes.getAdapter().getItem(minutes.getCurrentItem()));

        // Two rows up from hour 7 should land on 9, as the later asserts expect.
        dragUp(hours, 2);
        withText(root, "确定").performClick();

        assertEquals(9, mConfirmed[0]);
        // The minute wheel was not touched, so it still reports its default of 30.
        assertEquals(30, mConfirmed[1]);
        assertEquals("9时", hours.getAdapter().getItem(hours.getCurrentItem()));
    }
}
