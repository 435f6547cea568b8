package com.sw.base.exception;

/**
 * 定位不可用异常
 */
public class LocationDisableException extends Exception {
}
