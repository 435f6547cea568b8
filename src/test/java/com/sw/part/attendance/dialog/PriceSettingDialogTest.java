/*
 * Tests of PriceSettingDialog built through its Builder and shown in a plain AppCompatActivity.
 * show wires the button listener to store the accepted price in confirmed, then returns the
 * dialog's laid-out window. The tests check how min and max shape the limit text, the initial
 * input and the maximum input length. They also check that refused inputs only raise a toast.
 */
package com.sw.part.attendance.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.sw.part.attendance.AttendanceTestSupport;
import com.sw.part.attendance.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PriceSettingDialogTest {
    private AppCompatActivity host;
    /**
     * Stays null until the dialog accepts an input; refused inputs never reach the listener.
     */
    private String confirmed;

    @Before
    public void setUp() {
        AttendanceTestSupport.setUp();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private View show(PriceSettingDialog.Builder builder) {
        builder.setOnButtonClickListener((dialog, price) -> confirmed = price).build()
                .show(host.getSupportFragmentManager(), PriceSettingDialog.class.toString());
        return AttendanceTestSupport.window(AttendanceTestSupport.dialog(host.getSupportFragmentManager(), PriceSettingDialog.class));
    }

    private void confirm(View window, String input) {
        ((EditText) window.findViewById(R.id.et_price)).setText(input);
        AttendanceTestSupport.clickText(window, "确定");
    }

    @Test
    public void theInitialPriceShowsOnlyWithinTheLimitsAndAnInputBeyondThemIsRefused() {
        View window = show(new PriceSettingDialog.Builder().setMin(20f).setMax(10000f).setInitiallyInput("20000"));
        // The initial 20000 is above the 10000 maximum, so the field starts empty instead.
        assertEquals("", AttendanceTestSupport.text(window, R.id.et_price));
        assertEquals("最低价格20元,最高价格10000元", AttendanceTestSupport.text(window, R.id.tv_limit));
        confirm(window, "10001");
        // The price is read as a float, so the maximum shows as 10000.0 in the toast.
        assertEquals("价格必须小于 10000.0", ShadowToast.getTextOfLatestToast());
        confirm(window, "abc");
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());
        // Neither 10001 nor abc reached the listener.
        assertNull(confirmed);
        confirm(window, "20");
        // The accepted price comes back as the float's text, so 20 becomes 20.0.
        assertEquals("20.0", confirmed);
    }

    @Test
    public void eachLimitAloneIsShownAndTheLengthFollowsTheMaximum() {
        View window = show(new PriceSettingDialog.Builder().setMax(100f).setInitiallyInput("08.50"));
        // With no minimum set, 08.50 is under the maximum and is kept exactly as typed.
        assertEquals("08.50", AttendanceTestSupport.text(window, R.id.et_price));
        assertEquals("最高价格100元", AttendanceTestSupport.text(window, R.id.tv_limit));
        // ceil(log10(100) + 4) = 6 characters at most
        ((EditText) window.findViewById(R.id.et_price)).setText("1234567");
        // The field drops the seventh character, leaving six.
        assertEquals("123456", AttendanceTestSupport.text(window, R.id.et_price));
        // Closing this dialog lets the next show find only the new one.
        window.findViewById(R.id.ib_close).performClick();

        View noLimit = show(new PriceSettingDialog.Builder());
        // With neither limit set, the limit line is hidden.
        assertEquals(View.GONE, noLimit.findViewById(R.id.tv_limit).getVisibility());
        confirm(noLimit, "0");
        // Without a minimum, zero is accepted and returned as 0.0.
        assertEquals("0.0", confirmed);
    }
}
