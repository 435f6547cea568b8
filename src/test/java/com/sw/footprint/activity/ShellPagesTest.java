/*
 * Robolectric tests of two shell screens. The debug page's first button must start the login
 * screen. The WeChat pay entry activity, built from an intent shaped like a pay reply, must push a
 * failed result into the subject registered for that order and then finish. Each test begins with
 * TestSupport.init().
 */
package com.sw.footprint.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.ViewGroup;

import com.sw.base.pay.wechat.WeChatPayResult;
import com.sw.base.wechat.WeChatSdkManager;
import com.sw.footprint.TestSupport;
import com.sw.footprint.wxapi.WXPayEntryActivity;
import com.sw.part.mine.activity.LoginActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.reactivex.subjects.BehaviorSubject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShellPagesTest {
    @Before
    public void setUp() {
        TestSupport.init();
    }

    @Test
    public void debugPageOpensLogin() {
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // Goes from the content view to its first child, then to that child's first child, to
        // reach the button container; this follows the debug layout's nesting and breaks if a
        // wrapper view is added or removed.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) debug.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The first button in that container is the one expected to start login.
        buttons.getChildAt(0).performClick();
        Intent next = TestSupport.nextStarted(debug);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** WeChat hands the pay response to WXPayEntryActivity, which hands it on to the waiting order. */
    @Test
    public void weChatPayResponseReachesTheWaitingOrder() {
        BehaviorSubject<WeChatPayResult> waiting = BehaviorSubject.create();
        // Registered before the entry activity is built, because the response is handled during
        // setup() and the subject must already be waiting under "order-7".
        WeChatSdkManager.getInstance().putPayResultObservable(new Pair<>("order-7", waiting));
        PayResp resp = new PayResp();
        // A user cancel, which is why the result below must report no success.
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdkVersion = 638058496;
        // The _mmessage_* extras and the command type shape how the SDK reads the intent; the
        // checksum extra is computed from the same content, version and package passed beside it,
        // so changing any of those three means recomputing it.
        Intent fromWeChat = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat).setup().get();
        // getValue() returns the subject's latest item, so these checks pass only if the activity
        // delivered the result during setup() itself.
        assertEquals("order-7", waiting.getValue().getAppOrderId());
        assertFalse(waiting.getValue().success());
        assertTrue(entry.isFinishing());
    }
}
