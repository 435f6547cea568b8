/*
 * Receives WeChat SDK callbacks and turns pay responses into results pushed to the subject held by
 * WeChatSdkManager, then closes. Both a first launch and a new intent are handed to the SDK's
 * handleIntent, which calls back onReq or onResp here.
 */
package com.sw.footprint.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;

import com.sw.base.pay.wechat.WeChatPayResult;
import com.sw.base.wechat.WeChatSdkManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.reactivex.subjects.BehaviorSubject;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatSdkManager.getInstance().getIWXAPI().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WeChatSdkManager.getInstance().getIWXAPI().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.i("AzDebug", "onReq: wx");
    }

    @Override
    public void onResp(BaseResp resp) {
        // The pair's first value goes into the result next to the SDK error code, and its second
        // is the subject subscribers observe.
        Pair<String, BehaviorSubject<WeChatPayResult>> payResultObservable = WeChatSdkManager.getInstance().getPayResultObservable();

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            final WeChatPayResult weChatPayResult = new WeChatPayResult(
                payResultObservable.first,
                resp.errCode
            );
            payResultObservable.second.onNext(weChatPayResult);
        }

        // Runs for every response type, not only pay, so the screen closes after any reply.
        finish();
    }

}
