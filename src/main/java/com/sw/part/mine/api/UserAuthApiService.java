/*
 * Declares the two Retrofit calls of the register-or-login flow: one requests an SMS code for a
 * mobile number, the other submits that number with the code and returns a UserAuthDTO.
 */
package com.sw.part.mine.api;

import com.google.gson.JsonElement;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.network.model.UserAuthDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * In getUserAuth every entry of param becomes a request header, so per-call headers go out
 * alongside the form fields mobile and code.
 */
public interface UserAuthApiService {

    /***
     * 获取注册登录的短信验证码
     * @param phone 手机号
     */
    @POST(PathConfig.OBTAIN_SMS_VERIFY)
    @FormUrlEncoded
    Observable<ResponseDTO<JsonElement>> obtainRegisterOrLoginSmsVerify(@Field("mobile") String phone);

    /***
     * 用户登录、注册
     * @param param 参数
     * @param phone 手机号
     * @param smsVerify 短信验证码
     */
    @POST(PathConfig.USER_AUTH)
    @FormUrlEncoded
    Observable<ResponseDTO<UserAuthDTO>> getUserAuth(@HeaderMap Map<String, Object> param,
                                                     @Field("mobile") String phone, @Field("code") String smsVerify);
}
