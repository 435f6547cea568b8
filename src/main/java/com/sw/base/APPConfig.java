/*
 * Holds two fixed limits: 2000 m range and 7,200,000 ms (two hours).
 */
package com.sw.base;

public class APPConfig {
    // 打卡范围，单位：m
    public static final int DISSOCIATE_SITE_ATTENDANCE_RANGE = 2 * 1000;
    // 打卡时间限制，单位：ms
    public static final long DISSOCIATE_SITE_ATTENDANCE_TIME_LIMIT = 2 * 60 * 60 * 1000;
}
