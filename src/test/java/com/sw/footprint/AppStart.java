/*
 * One Robolectric test, with native graphics, that runs the app's start the way a device would. It
 * starts the backend, grants location, sets a last-known fix and launches SplashActivity from a
 * launcher intent. It then follows the splash to the page it opens and lets that page settle. The
 * page is laid out at 1080x1920, its visible texts are printed, and a PNG of it is written.
 */
package com.sw.footprint;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sw.footprint.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the host's part of a phone, no more. The backend stand-in runs, the phone has
 * location granted and a fix, the manifest's application starts, SplashActivity opens from the launcher intent and hands on to the page it opens;
 * this prints the texts on that screen and writes a PNG of it (target/app-start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Only the backend is started, and before the app runs, because the API and OSS clients
        // keep the first address they read.
        TestSupport.backend();
        // the phone: location granted, with a fix by West Lake, Hangzhou
        Application app = RuntimeEnvironment.getApplication();
        // Granting through the shadow avoids a runtime permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2431);
        fix.setLongitude(120.1500);
        // The fix's time is set to now so it looks current.
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.sw.footprint", SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Two seconds of looper time let the splash run its timed hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // nextStarted waits up to ten seconds for the splash to start its next activity; launch
        // then builds that activity from the intent.
        Activity page = TestSupport.launch(TestSupport.nextStarted(splash));
        // 100 turns of 50 ms looper time plus 20 ms real sleep give 5 s of simulated time, and
        // time for other threads to post their results back.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        View root = page.getWindow().getDecorView();
        // The exact 1080x1920 size matches the bitmap below, so the whole screen is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + page.getClass().getSimpleName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The footprint.screenshot system property overrides the default path, which is relative
        // to the working directory.
        File png = new File(System.getProperty("footprint.screenshot", "target/app-start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Returning early on a hidden view skips its whole subtree, so only visible text is
        // printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped; the rest print in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
