/*
 * Wraps a WeChat SDK error code and an order id as a PayResult; success means the code equals
 * ERR_OK.
 */
package com.sw.base.pay.wechat;

import com.sw.base.pay.PayResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WeChatPayResult implements PayResult {

    private String appOrderId;

    private int errorCode;

    public WeChatPayResult(String appOrderId, int errorCode) {
        this.appOrderId = appOrderId;
        this.errorCode = errorCode;
    }
    
    public Platform getPlatform() {
        return Platform.WE_CHAT;
    }

    @Override
    public String getAppOrderId() {
        return appOrderId;
    }

    @Override
    public boolean success() {
        return errorCode == BaseResp.ErrCode.ERR_OK;
    }

    @Override
    public String getStatus() {
        // The status is the error code as decimal text; for example, 0 becomes "0".
        return String.valueOf(errorCode);
    }

    /**
     * WeChat results carry no memo or result text here, so this getter and getResult both return
     * null.
     */
    @Override
    public String getMemo() {
        return null;
    }

    @Override
    public String getResult() {
        return null;
    }
}
