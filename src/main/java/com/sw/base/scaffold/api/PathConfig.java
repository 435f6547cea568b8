/*
 * Relative endpoint paths for BaseApiService; annotation arguments require these compile-time
 * String constants.
 */
package com.sw.base.scaffold.api;

public interface PathConfig {
    /**
     * 获取阿里云OSS权限码
     */
    String ALI_OSS_CERTIFICATE_GET = "sys/stsCert";
    /**
     * 刷新token
     */
    String REFRESH_TOKEN = "user/refreshToken";
    /**
     * 获取最新版本信息
     */
    String CHECK_VERSION = "sys/version";
}
