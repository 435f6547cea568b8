/*
 * Robolectric tests for SplashActivity and MainActivity. On the splash, they check that the
 * countdown opens MainActivity, that skip opens it only once, and that back press opens nothing.
 * On MainActivity, they check tab switching, the redirect to login for the message tab, and the
 * unread badge. Every test starts from TestSupport.init. shownPages checks that exactly one page
 * in the container is visible.
 */
package com.sw.footprint.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.network.model.UserAuthDTO;
import com.sw.footprint.R;
import com.sw.footprint.TestSupport;
import com.sw.footprint.databinding.AppActivityMainBinding;
import com.sw.footprint.databinding.AppActivitySplashBinding;
import com.sw.part.footprint.fragment.FootprintMainFragment;
import com.sw.part.home.fragment.HomeMainFragment;
import com.sw.part.message.catalog.IMessageFunction;
import com.sw.part.mine.activity.LoginActivity;
import com.sw.part.mine.repo.UserAuthRepository;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        TestSupport.init();
    }

    @Test
    public void splashCountdownOpensMainAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of looper time run the countdown to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = TestSupport.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must finish itself after handing on to MainActivity.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipOpensMainOnlyOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppActivitySplashBinding binding = DataBindingUtil.findBinding(
                ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0));
        binding.btSkip.performClick();
        Intent next = TestSupport.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Time runs on past the countdown, and waitFor(() -> true) idles the looper once more. The
        // countdown must not then start MainActivity a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.waitFor(() -> true);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void backDuringTheCountdownOpensNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // Back press, then pause, stop and destroy, before the countdown would end; afterwards
        // nothing may have been started.
        splash.onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void tabClickShowsItsPageAlone() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // findBinding accepts any view inside a bound layout and returns the binding of its root.
        AppActivityMainBinding binding = DataBindingUtil.findBinding(main.findViewById(R.id.fl_page_container));
        binding.llFootprint.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FootprintMainFragment.class, shownPages(main));
        // The selected state of the tab follows the shown page.
        assertTrue(binding.llFootprint.isSelected());
        assertTrue(!binding.llHome.isSelected());
    }

    @Test
    public void messageTabAsksForLoginWhenLoggedOut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppActivityMainBinding binding = DataBindingUtil.findBinding(main.findViewById(R.id.fl_page_container));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes each entry it returns, so this empty loop drains the
        // queue. nextStarted then sees only what the message tab starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the pages started on their own (e.g. a permission request)
        }
        binding.llMessage.performClick();
        Intent next = TestSupport.nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The home page stays shown, so the message tab did not switch pages while logged out.
        assertEquals(HomeMainFragment.class, shownPages(main));
    }

    @Test
    public void unreadBadgeFollowsTheMessageCount() {
        UserAuthDTO auth = new UserAuthDTO();
        auth.accessToken = "token";
        auth.refreshToken = "refresh";
        // Auth with both tokens is stored before the activity is built; the logged-out test above
        // runs without one.
        new UserAuthRepository().saveUserAuthToLocal(auth);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppActivityMainBinding binding = DataBindingUtil.findBinding(main.findViewById(R.id.fl_page_container));
        // Routing to "/message/function" returns the message module's IMessageFunction, whose
        // subject drives the badge.
        IMessageFunction messages = (IMessageFunction) ARouter.getInstance().build("/message/function").navigation();
        // Paired table: 0 hides the badge (GONE), 1 shows "1", 99 shows "99", and 100 shows "99+",
        // so counts above 99 are capped.
        int[] counts = {0, 1, 99, 100};
        String[] shown = {null, "1", "99", "99+"};
        for (int i = 0; i < counts.length; i++) {
            messages.getConversationUnreadCountSubject().onNext(counts[i]);
            // Lets the main looper deliver the new count to the badge before its state is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i] == null ? View.GONE : View.VISIBLE, binding.tvConversationUnreadCount.getVisibility());
            if (shown[i] != null) assertEquals(shown[i], binding.tvConversationUnreadCount.getText().toString());
        }
    }

    /** The one of the four pages in fl_page_container that is shown. */
    private static Class<?> shownPages(MainActivity main) {
        // Only fragments in fl_page_container count. A second visible one fails the assert, and
        // the result is null if none is visible.
        Class<?> shown = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page.getId() == R.id.fl_page_container && !page.isHidden()) {
                assertNull("two pages shown", shown);
                shown = page.getClass();
            }
        }
        return shown;
    }
}
