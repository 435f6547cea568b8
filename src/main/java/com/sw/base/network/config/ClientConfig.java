/*
 * Builds the TLS settings and timeouts shared by the OkHttp clients: the platform's default X.509
 * trust manager, an SSL socket factory built on it, and the default hostname verifier.
 */
package com.sw.base.network.config;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class ClientConfig {
    /**
     * These values are in seconds; callers pass them with TimeUnit.SECONDS.
     */
    public static final int WRITE_TIMEOUT = 16;
    public static final int CONNECT_TIMEOUT = 16;
    public static final int READ_TIMEOUT = 16;

    /**
     * 使用系统默认的证书校验
     */
    public static X509TrustManager createCertificateManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when none of the factory's trust managers is an X509TrustManager.
        throw new IllegalStateException("No default X509TrustManager");
    }

    public static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Wraps the same default trust manager that is passed alongside this factory to
            // OkHttp, so both validate the same way. Null key managers means no client certificate
            // is offered.
            sc.init(null, new TrustManager[] { createCertificateManager() }, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;
    }

    /**
     * 使用系统默认的主机名校验
     */
    public static HostnameVerifier createHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
