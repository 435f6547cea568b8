/*
 * Base URL constants for a local server, an online test server and a release server; HostProvider
 * chooses between the last two.
 */
package com.sw.base.network.config;

public interface HostConfig {
    /**
     * 本地环境变量
     */
    String HOST_TEST_LOCAL = "http://192.168.10.110:6101";
    /**
     * 线上环境变量
     */
    String HOST_TEST_ONLINE = "http://testappapi.app.example/";

    String HOST_RELEASE = "http://api.app.example/app/";
}
