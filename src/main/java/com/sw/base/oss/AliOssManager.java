/*
 * Keeps one OSS client for the whole app, built when the class loads. Its endpoint comes from a
 * system property with a fallback, and its first credential provider fetches certificates from the
 * backend.
 */
package com.sw.base.oss;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.sw.base.Base;

public class AliOssManager {

    public static final String ENDPOINT = System.getProperty("footprint.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com");
    private static final OSS mOssClient = new OSSClient(Base.getInstance().getApplicationContext(), ENDPOINT, new AliOssCredentialProver(), new ClientConfiguration());

    /**
     * Replaces the provider on the shared client, so these fixed STS credentials apply to every
     * later user of the client, not just this caller.
     */
    public static OSS getOssClient(String accessKeyId,String accessKeySecret,String securityToken) {
        mOssClient.updateCredentialProvider(new OSSStsTokenCredentialProvider(accessKeyId,accessKeySecret,securityToken));
        return mOssClient;
    }
}
