/*
 * Drives ARouter navigation to /mine/feedback from a Robolectric activity to check the login
 * interceptor. With no access_token in "user_auth", the application starts the login page and the
 * caller starts nothing; once a token is stored, the caller starts FeedbackActivity. Navigation
 * finishes after the call returns, so every check waits with TestSupport.waitFor.
 */
package com.sw.base.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.footprint.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest {
    private Application mApp;
    private FragmentActivity mCaller;

    @Before
    public void setUp() {
        mApp = TestSupport.init();
        mCaller = Robolectric.setupActivity(FragmentActivity.class);
    }

    /** /mine/feedback needs login (extra NEED_LOGIN): without a stored token the login page opens instead. */
    @Test
    public void routeNeedingLoginOpensLoginUntilATokenIsStored() {
        ARouter.getInstance().build("/mine/feedback").navigation(mCaller);
        TestSupport.waitFor(() -> shadowOf(mApp).peekNextStartedActivity() != null);
        // The refused route's login page is started on the application, not on the caller.
        Intent login = shadowOf(mApp).getNextStartedActivity();
        assertTrue(login.getComponent().getClassName().endsWith(".LoginActivity"));
        // The caller itself started nothing.
        assertEquals(null, shadowOf(mCaller).getNextStartedActivity());

        // With a token stored, the same route now passes the interceptor.
        mApp.getSharedPreferences("user_auth", Context.MODE_PRIVATE).edit().putString("access_token", "token-1").apply();
        ARouter.getInstance().build("/mine/feedback").navigation(mCaller);
        TestSupport.waitFor(() -> shadowOf(mCaller).peekNextStartedActivity() != null);
        assertTrue(shadowOf(mCaller).getNextStartedActivity().getComponent().getClassName().endsWith(".FeedbackActivity"));
    }

    /** Each refused route must end its interceptor run, or a few taps leave ARouter no thread to open any page. */
    @Test
    public void refusedRoutesLeaveNavigationWorking() {
        // Runs availableProcessors() + 1 refused navigations (the loop is inclusive), for example
        // 5 on a 4-core machine. Each waits for its login start and consumes it, so the next pass
        // waits for a new one.
        for (int i = 0; i <= Runtime.getRuntime().availableProcessors(); i++) {
            ARouter.getInstance().build("/mine/feedback").navigation(mCaller);
            TestSupport.waitFor(() -> shadowOf(mApp).getNextStartedActivity() != null);
        }
        mApp.getSharedPreferences("user_auth", Context.MODE_PRIVATE).edit().putString("access_token", "token-1").apply();
        // This navigation can reach FeedbackActivity only if every earlier refused run ended.
        ARouter.getInstance().build("/mine/feedback").navigation(mCaller);
        TestSupport.waitFor(() -> shadowOf(mCaller).peekNextStartedActivity() != null);
        assertTrue(shadowOf(mCaller).getNextStartedActivity().getComponent().getClassName().endsWith(".FeedbackActivity"));
    }
}
