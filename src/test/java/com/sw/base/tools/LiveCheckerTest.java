package com.sw.base.tools;

import static org.junit.Assert.assertFalse;

import com.sw.footprint.TestSupport;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LiveChecker over the face SDK stand-in, whose licence check always refuses. */
@RunWith(RobolectricTestRunner.class)
public class LiveCheckerTest {

    @Before
    public void setUp() {
        TestSupport.init();
    }

    @Test
    public void initialize_licenceRefused_reportsNotReadyAndLetsALaterCallRetry() {
        TestObserver<Boolean> first = LiveChecker.getInstance().initialize().test();
        first.assertValue(false).assertNotComplete();
        assertFalse(LiveChecker.getInstance().liveCheckReady());

        // a refusal leaves the status false, so the next call asks the SDK again (and is refused again)
        TestObserver<Boolean> second = LiveChecker.getInstance().initialize().test();
        second.assertValue(false);
        assertFalse(LiveChecker.getInstance().liveCheckReady());
    }
}
