package com.sw.footprint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.Base;
import com.sw.standin.backend.BackendServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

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
