/*
 * Chooses the API base URL: the "footprint.host" system property if it is set, otherwise the
 * online test host in debug builds and the release host in other builds.
 */
package com.sw.base.network;

import com.sw.base.Base;
import com.sw.base.network.config.HostConfig;

public class HostProvider {
    private static volatile HostProvider sProvider;

    private HostProvider() {
    }

    public static HostProvider getInstance() {
        if (sProvider == null) {
            synchronized (HostProvider.class) {
                if (sProvider == null) {
                    sProvider = new HostProvider();
                }
            }
        }
        return sProvider;
    }

    public String getHost() {
        return System.getProperty("footprint.host", Base.getInstance().debug() ? HostConfig.HOST_TEST_ONLINE : HostConfig.HOST_RELEASE);
    }


}
