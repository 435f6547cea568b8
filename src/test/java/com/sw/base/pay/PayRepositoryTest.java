/*
 * Checks PayRepository for both platforms, launched from a FragmentActivity built by Robolectric
 * after TestSupport is initialised. Alipay gives back an unpaid result tagged with its platform
 * and order id. WeChat without the app installed emits nothing, but the order id is still recorded
 * by WeChatSdkManager.
 */
package com.sw.base.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;

import com.sw.base.wechat.WeChatSdkManager;
import com.sw.footprint.TestSupport;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayRepositoryTest {
    private FragmentActivity mActivity;

    @Before
    public void setUp() {
        TestSupport.init();
        mActivity = Robolectric.setupActivity(FragmentActivity.class);
    }

    @Test
    public void alipayAnswersUnpaid() {
        // Runs on an io thread and blocks for the single result.
        PayResult result = PayRepository.payBy(PayResult.Platform.ALI)
                .pay(mActivity, "order-ali-1", "app_id=stand-in&biz_content=order-ali-1")
                .subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(PayResult.Platform.ALI, result.getPlatform());
        assertEquals("order-ali-1", result.getAppOrderId());
        assertFalse(result.success());
    }

    /** No WeChat on the phone: the request goes nowhere, so no paid result ever arrives for the order. */
    @Test
    public void weChatWithoutTheAppGivesNoPaidResult() {
        WeChatSdkManager.getInstance().register(mActivity.getApplicationContext(), "YOUR_WECHAT_APP_ID");
        // Confirms the missing-app condition the test depends on before paying.
        assertFalse(WeChatSdkManager.getInstance().getIWXAPI().isWXAppInstalled());
        TestObserver<PayResult> observer = new TestObserver<>();
        ((io.reactivex.Observable<PayResult>) PayRepository.payBy(PayResult.Platform.WE_CHAT)
                .pay(mActivity, "order-wx-1", "{\"appid\":\"YOUR_WECHAT_APP_ID\",\"prepayid\":\"wx-1\",\"paySign\":\"s\"}"))
                .subscribe(observer);
        // Checked right after the subscribe call: no result has been emitted.
        observer.assertNoValues();
        // The first element of what getPayResultObservable returns holds the order id of the
        // pending payment.
        assertEquals("order-wx-1", WeChatSdkManager.getInstance().getPayResultObservable().first);
    }
}
