/*
 * Returns fixed web page addresses for the user agreement and the privacy policy.
 */
package com.sw.base.network.config;

public final class UrlConfig {

    /**
     * 用户协议
     */
    public static String getUserContractUrl() {
        return "http://file.app.example/user.html";
    }

    /**
     * 隐私协议
     */
    public static String getPrivacyContractUrl() {
        return "http://file.app.example/rule.html";
    }
}
