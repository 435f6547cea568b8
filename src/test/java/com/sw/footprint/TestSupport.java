package com.sw.footprint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.Base;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** What the tests share: the app's start-up as ApplicationFootprint does it, and waiting for async work. */
public final class TestSupport {
    private TestSupport() {}

    /**
     * Base and ARouter as ApplicationFootprint.onCreate sets them up. Robolectric gives every test a
     * new Application while ARouter, once initialised, keeps the first one: point it at this one.
     */
    public static Application init() {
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
}
