package com.sw.base.pay;

import android.app.Activity;

import io.reactivex.Observable;

/**
 * 支付渠道
 */
public interface IPay {

    /**
     * Starts paying the order; the result of the platform comes out of the observable.
     */
    Observable<? extends PayResult> pay(Activity activity, String appOrderId, String payOrderInfo);
}
