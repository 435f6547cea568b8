/*
 * Retrofit declarations for the base backend calls, with each path taken from PathConfig. The
 * certificate request is declared twice on the same path: as an RxJava Observable for asynchronous
 * use, and as a Call that the caller can execute synchronously.
 */
package com.sw.base.scaffold.api;

import com.sw.base.network.model.ResponseDTO;
import com.sw.base.network.model.UserAuthDTO;
import com.sw.base.scaffold.model.dto.ALiOssCertificateDto;
import com.sw.base.scaffold.model.dto.UpdateDTO;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface BaseApiService {
    @GET(PathConfig.ALI_OSS_CERTIFICATE_GET)
    Observable<ResponseDTO<ALiOssCertificateDto>> getAliOssCertificate();

    @GET(PathConfig.ALI_OSS_CERTIFICATE_GET)
    Call<ResponseDTO<ALiOssCertificateDto>> getAliOssCertificateSync();

    @FormUrlEncoded
    @POST(PathConfig.REFRESH_TOKEN)
    Call<ResponseDTO<UserAuthDTO>> refreshToken(@Field("refreshToken") String refreshToken);

    /**
     * POST with no body; the version info comes back wrapped in ResponseDTO.
     */
    @POST(PathConfig.CHECK_VERSION)
    Observable<ResponseDTO<UpdateDTO>> checkVersion();
}
