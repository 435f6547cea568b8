/*
 * Carries three notification counts: orders, on-site evaluations and audits.
 */
package com.sw.part.home.catalog.model.dto;

public class NotificationCountDTO {
    /**
     * 订单通知数量
     */
    public int order;
    /**
     * 到场评价通知数量
     */
    public int evaluate;
    /**
     * 审核通知数量
     */
    public int audit;
}
