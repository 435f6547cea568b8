/*
 * Common view of a payment outcome, whichever platform produced it, tagged with its platform.
 */
package com.sw.base.pay;

public interface PayResult {

    enum Platform {
        WE_CHAT,
        ALI
    }

    Platform getPlatform();

    String getAppOrderId();

    boolean success();

    String getStatus();

    String getMemo();

    String getResult();
}
