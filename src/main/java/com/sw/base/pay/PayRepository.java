/*
 * Chooses the payment implementation for a platform.
 */
package com.sw.base.pay;

import com.sw.base.pay.ali.AliPayRepository;
import com.sw.base.pay.wechat.WeChatRepository;

public class PayRepository {

    /**
     * Returns a new Alipay or WeChat payer on each call; any other value, null included, returns
     * null.
     */
    public static IPay payBy(PayResult.Platform platform) {
        if (platform == PayResult.Platform.ALI) {
            return new AliPayRepository();
        } else if (platform == PayResult.Platform.WE_CHAT) {
            return new WeChatRepository();
        }
        return null;
    }
}
