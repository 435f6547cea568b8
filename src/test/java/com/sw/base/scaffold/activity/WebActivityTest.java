/*
 * Checks that navigating the ARouter path for the web page starts WebActivity with the given url
 * and title, and that the started activity loads that url into its WebView and puts the title on
 * its toolbar. The intent is taken from the caller's shadow and used to build a new Robolectric
 * activity, because Robolectric records started activities instead of launching them.
 */
package com.sw.base.scaffold.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.R;
import com.sw.base.network.config.UrlConfig;
import com.sw.footprint.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Before
    public void setUp() {
        TestSupport.init();
    }

    @Test
    public void webPageRouteOpensTheGivenUrl() {
        FragmentActivity caller = Robolectric.setupActivity(FragmentActivity.class);
        ARouter.getInstance().build("/base/web_page")
                .withString("title", "隐私协议")
                .withString("url", UrlConfig.getPrivacyContractUrl())
                .navigation(caller);

        ShadowActivity shadow = shadowOf(caller);
        // Navigation may finish later, so the test polls until a started activity is recorded.
        // peek leaves the intent in place for getNextStartedActivity to take on the next line.
        TestSupport.waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(UrlConfig.getPrivacyContractUrl(), intent.getStringExtra("url"));

        // setup drives the activity through create, start and resume, so it has read the extras
        // and loaded the page before the assertions below run.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals(UrlConfig.getPrivacyContractUrl(), shadowOf(webView).getLastLoadedUrl());
        assertEquals("隐私协议", ((Toolbar) page.findViewById(R.id.top_bar)).getTitle().toString());
    }
}
