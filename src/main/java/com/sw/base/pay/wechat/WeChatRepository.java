/*
 * Starts a WeChat payment. It registers a result subject with the SDK manager under the order id,
 * parses the order JSON into a PayReq and sends it through the shared API object. Nothing in this
 * class emits into the returned subject; a result arrives only when something publishes it to the
 * registered subject.
 */
package com.sw.base.pay.wechat;

import android.app.Activity;
import android.util.Pair;

import com.google.gson.Gson;
import com.sw.base.pay.IPay;
import com.sw.base.pay.PayResult;
import com.sw.base.wechat.WeChatSdkManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class WeChatRepository implements IPay {

    @Override
    public Observable<? extends PayResult> pay(Activity activity, final String appOrderId, String payOrderInfo) {
        // A BehaviorSubject replays its latest value, so a subscriber that arrives after the
        // result is published still receives it.
        BehaviorSubject<WeChatPayResult> resultBehaviorSubject = BehaviorSubject.create();

        {//按订单号登记结果通道，支付结果由此发出
            // Registration comes before sendReq, so the subject is already in place by the time
            // WeChat is launched.
            WeChatSdkManager.getInstance().putPayResultObservable(new Pair<String, BehaviorSubject<WeChatPayResult>>(appOrderId, resultBehaviorSubject));
        }

        {//拉起微信支付
            // JSON keys must match the DTO's field names, with package mapped by its annotation;
            // return_code, result_code and trade_type are parsed but not copied into the request.
            WeCharPayReqDTO reqDTO = new Gson().fromJson(payOrderInfo, WeCharPayReqDTO.class);
            PayReq request = new PayReq();
            request.appId = reqDTO.appid;
            request.partnerId = reqDTO.partnerid;
            request.prepayId = reqDTO.prepayid;
            request.packageValue = reqDTO.packageValue;
            request.nonceStr = reqDTO.noncestr;
            request.timeStamp = reqDTO.timestamp;
            request.sign = reqDTO.paySign;

            IWXAPI wechat = WeChatSdkManager.getInstance().getIWXAPI();
            wechat.sendReq(request);
        }
        return resultBehaviorSubject;
    }
}
