/*
 * Runs Alipay checkout lazily inside an Observable and wraps the returned result map with the
 * app's order id.
 */
package com.sw.base.pay.ali;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.sw.base.pay.IPay;
import com.sw.base.pay.PayResult;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.Callable;

public class AliPayRepository implements IPay {

    @Override
    public Observable<? extends PayResult> pay(final Activity activity, final String appOrderId, final String payOrderInfo) {
        // fromCallable defers the blocking payV2 call until subscription, so the subscriber's
        // scheduler picks the thread, and any exception thrown reaches onError.
        return Observable.fromCallable(new Callable<AliPayResult>() {
            @Override
            public AliPayResult call() throws Exception {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payOrderInfo, true);
                return new AliPayResult(appOrderId, result);
            }
        });
    }
}
