/*
 * Stand-in for Alipay's payment SDK (billing can't run here): PayTask answers every order as not
 * paid. The answer's "resultStatus" is never "9000", the only status the app reads as paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers without paying: status "6001" (the buyer left the payment), an empty result and a memo
     * saying so.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "not paid: payment stand-in");
        return result;
    }
}
