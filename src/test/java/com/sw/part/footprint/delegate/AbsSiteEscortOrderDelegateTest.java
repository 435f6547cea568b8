/*
 * Checks the seller's check-in on a paid trip that meets now at a fixed place. setUp turns the
 * shadowed GPS provider on, deviceAt puts a last known fix on that provider, and tapCheckIn builds
 * the seller delegate and taps its check-in button. The outcome is read from what the platform
 * records: a permission request, a toast or a refusal dialog.
 */
package com.sw.part.footprint.delegate;

import static com.sw.part.footprint.delegate.DelegateTestSupport.order;
import static com.sw.part.footprint.delegate.DelegateTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import androidx.appcompat.app.AppCompatActivity;

import com.sw.base.ui.interactive.dialog.AutoDismissImageDialog;
import com.sw.footprint.TestSupport;
import com.sw.part.footprint.OrdersTestSupport;
import com.sw.part.footprint.databinding.FootprintActivityTogetherOrderDetailBinding;
import com.sw.part.footprint.model.dto.SiteEscortOderDetailDTO;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Check-in on a waiting trip: the location permission through RxPermissions (the platform's answer),
 * the device's fix through the Baidu location stand-in, and the distance to the meeting place.
 */
@RunWith(RobolectricTestRunner.class)
public class AbsSiteEscortOrderDelegateTest {
    /**
     * Each test starts from TestSupport.init(); deviceAt writes the fix into this application's
     * LocationManager.
     */
    private Application app;
    /**
     * A bare AppCompatActivity that hosts the order layout; the permission request and the refusal
     * dialog are read back from it.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        app = TestSupport.init();
        activity = DelegateTestSupport.activity();
        // Reports GPS as enabled, so a check-in that gets its permission finds the provider that
        // deviceAt writes its fix to.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** A paid trip meeting now at 湖畔居 on West Lake, shown to the seller, whose check-in is tapped. */
    private void tapCheckIn() {
        SiteEscortOderDetailDTO order = order(SiteEscortOderDetailDTO.STATUS_PAYED);
        // The buyer has already checked in, but sellerStatus stays 0, so the seller's check-in
        // button still has a click listener.
        order.buyerStatus = 1;
        // The meeting time is the current minute, in the same "yyyy-MM-dd HH:mm" form that order()
        // uses; Locale.US keeps the digits ASCII.
        order.joinTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
        // These coordinates are the meeting place that the device's fix is measured against.
        order.lat = 30.2555;
        order.lng = 120.1630;
        FootprintActivityTogetherOrderDetailBinding binding = DelegateTestSupport.binding(activity);
        new SellerSiteEscortOrderDelegate(activity, activity, binding, order, false).inflateView();
        // Runs the delegate's posted work and lays the page out before the tap, so the button is
        // visible and clickable.
        settle(activity);
        binding.btAttendance.performClick();
        // Lets the permission request, the location read and the resulting toast or dialog come
        // through before the asserts.
        settle(activity);
    }

    private void deviceAt(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Stamps the fix with the current time, so its age is zero when it is read.
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void deniedLocationPermissionIsAskedForAndWarnedAbout() {
        // Both location permissions are denied, so the check-in has to ask for them.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        tapCheckIn();

        // The fine-location permission was actually requested from the activity, and was not just
        // checked.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The toast says that the location permission must be allowed to check in.
        assertEquals("需要允许位置权限才能打卡", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedButAFixMoreThan2KmAwayIsRefused() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Worked distance: 0.0147° of latitude is about 1.6 km, and 0.062° of longitude times 111
        // km times cos 30.25° (about 0.864) is about 5.95 km, for about 6.2 km in all, well past 2
        // km.
        deviceAt(30.2408, 120.1010); // 灵隐寺, about 6 km west

        tapCheckIn();

        AutoDismissImageDialog refused = OrdersTestSupport.dialog(activity.getSupportFragmentManager(), AutoDismissImageDialog.class);
        // The auto-dismissing dialog has to show both the "check-in failed" title and the "not
        // within check-in range" reason.
        assertTrue(DelegateTestSupport.texts(OrdersTestSupport.window(refused)).containsAll(Arrays.asList("打卡失败", "不在打卡范围内")));
    }
}
