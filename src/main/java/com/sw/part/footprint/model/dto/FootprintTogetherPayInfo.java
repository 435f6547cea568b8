/*
 * Payment order data for a together trip: text fields for body, amount and identifiers, and
 * expireSecond, the expiry in seconds.
 */
package com.sw.part.footprint.model.dto;

public class FootprintTogetherPayInfo {
    public String body        ;
    public String alipaySdkBody        ;
    public String title       ;
    public String amount      ;
    public String tradePlatform;
    public String id;
    public String outTradeNo    ;
    public String orderId       ;
    public String joinTime      ;
    public String orderNo       ;
    public int expireSecond  ;                //订单到期时间 单位 秒
}
