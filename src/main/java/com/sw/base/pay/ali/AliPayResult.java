/*
 * Turns the Alipay result map into a PayResult by copying the resultStatus, result and memo
 * entries, and treats the status string "9000" as success.
 */
package com.sw.base.pay.ali;

import android.text.TextUtils;

import com.sw.base.pay.PayResult;

import java.util.Map;
import java.util.Objects;

public class AliPayResult implements PayResult {

    private String appOrderId;

    private String resultStatus;

    private String result;

    private String memo;

    /**
     * A null map returns before anything is set, so even the order id stays null and success()
     * reports false.
     */
    public AliPayResult(String orderId, Map<String, String> source) {
        if (source == null) {
            return;
        }
        this.appOrderId = orderId;
        // Keys other than the three known ones are ignored, and a key that is absent leaves its
        // field null.
        for (String key : source.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = source.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = source.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = source.get(key);
            }
        }
    }

    @Override
    public Platform getPlatform() {
        return Platform.ALI;
    }

    public String getAppOrderId() {
        return appOrderId;
    }

    public boolean success() {
        // Putting the literal first lets a null status compare without error and count as failure.
        return Objects.equals("9000", resultStatus);
    }

    public String getStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "AliPayResult{" +
                "appOrderId='" + appOrderId + '\'' +
                ", resultStatus='" + resultStatus + '\'' +
                ", result='" + result + '\'' +
                ", memo='" + memo + '\'' +
                '}';
    }
}
