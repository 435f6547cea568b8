/*
 * Supplies OSS federation credentials by fetching an STS certificate from the backend through the
 * shared API service and turning it into an OSS token. Any failure yields null instead of a token.
 */
package com.sw.base.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.scaffold.api.BaseApiService;
import com.sw.base.scaffold.model.dto.ALiOssCertificateDto;

import java.io.IOException;

import retrofit2.Call;

public class AliOssCredentialProver extends OSSFederationCredentialProvider {

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        // execute() blocks the calling thread until the certificate response arrives or the
        // request fails.
        Call<ResponseDTO<ALiOssCertificateDto>> call = ApiManager.getInstance().getApiService(BaseApiService.class).getAliOssCertificateSync();
        try {
            ResponseDTO<ALiOssCertificateDto> response = call.execute().body();
            // A null body or an unsuccessful response skips token creation and falls through to
            // return null.
            if (response != null && response.success()) {
                ALiOssCertificateDto dto = response.getData();
                // Fields are passed as-is, so the token expires exactly when the backend's
                // expiration value says.
                return new OSSFederationToken(
                        dto.accessKeyId,
                        dto.accessKeySecret,
                        dto.securityToken,
                        dto.expiration

                );
            }
        } catch (IOException e) {
            // An IOException is only printed, and the method then returns null like any other
            // failure.
            e.printStackTrace();
        }
        return null;
    }
}
