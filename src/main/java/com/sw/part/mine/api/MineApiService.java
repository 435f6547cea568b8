/*
 * Declares the Retrofit endpoints for the user's own area: reading and editing the profile,
 * identity-card and face checks, wallet balance, withdrawal, paged transaction records, feedback,
 * and following users and listing follows. Each method returns an RxJava Observable wrapping a
 * ResponseDTO, and with Retrofit's RxJava call adapter the HTTP request is made on subscription,
 * once per subscriber. Paths come from PathConfig and have no leading slash, so they resolve
 * against the Retrofit base URL. Form methods send their @Field arguments as a url-encoded body,
 * and Retrofit leaves out any field whose value is null.
 */
package com.sw.part.mine.api;

import com.google.gson.JsonElement;
import com.sw.base.network.model.PageData;
import com.sw.base.network.model.ResponseDTO;
import com.sw.part.mine.model.AttendanceAndFans;
import com.sw.part.mine.model.OtherUserInfo;
import com.sw.part.mine.model.RealNameInfo;
import com.sw.part.mine.model.dto.AttentionDTO;
import com.sw.part.mine.model.dto.IdentityDTO;
import com.sw.part.mine.model.dto.TransactionRecordDTO;
import com.sw.part.mine.model.dto.UserInfoDTO;
import com.sw.part.mine.model.dto.WalletAmountDTO;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
public interface MineApiService {

    @GET(PathConfig.USER_INFO)
    Observable<ResponseDTO<UserInfoDTO>> getUserInfo();

    @FormUrlEncoded
    @POST(PathConfig.USER_INFO_OTHER)
    Observable<ResponseDTO<OtherUserInfo>> getOtherUserInfo(@Field("id") String userId);

    @FormUrlEncoded
    @POST(PathConfig.GET_IDENTITY_BY_ID_CARD)
    Observable<ResponseDTO<IdentityDTO>> getIdentityByIdCard(@Field("idCardImg") String imgUrl);

    @FormUrlEncoded
    @POST(PathConfig.FACE_CERTIFICATE)
    Observable<ResponseDTO<Boolean>> faceCertificate(@Field("id") String realNameId, @Field("faceImage") String url);

    // All four profile fields travel in one request; a null argument is simply absent from the
    // body rather than sent as an empty value.
    @FormUrlEncoded
    @POST(PathConfig.SET_USER_PROFILE)
    Observable<ResponseDTO<JsonElement>> setUserProfile(@Field("nickname") String nickName, @Field("intro") String intro,
                                                        @Field("bgImage") String bgImage, @Field("avatar") String avatarLink);

    // A POST with neither @FormUrlEncoded nor parameters, so the request body is empty; the same
    // holds for the two calls at the end.
    @POST(PathConfig.WALLET_AMOUNT)
    Observable<ResponseDTO<WalletAmountDTO>> queryWalletAmount();

    // amount is a String, so its exact text, such as decimal places, is whatever the caller
    // builds.
    @FormUrlEncoded
    @POST(PathConfig.WITHDRAW)
    Observable<ResponseDTO<JsonElement>> withdraw(@Field("accountName") String accountName, @Field("alipayAccount") String alipayAccount,
                                                  @Field("amount") String amount);

    // Both ints go out as decimal text, e.g. currentPage 2 and pageSize 20 become
    // currentPage=2&pageSize=20.
    @FormUrlEncoded
    @POST(PathConfig.TRANSACTION_RECORD)
    Observable<ResponseDTO<PageData<TransactionRecordDTO>>> queryTransactionRecord(@Field("currentPage") int currentPage,
                                                                                   @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(PathConfig.SUBMIT_FEEDBACK)
    Observable<ResponseDTO<JsonElement>> submitFeedback(@Field("content") String content);

    // The boolean is sent as the text true or false under the field name method.
    @FormUrlEncoded
    @POST(PathConfig.ATTENTION_USER)
    Observable<ResponseDTO<JsonElement>> attentionUser(@Field("userId") String userId, @Field("method") boolean attention);

    @FormUrlEncoded
    @POST(PathConfig.ATTENTION_OR_FANS)
    Observable<ResponseDTO<PageData<AttentionDTO>>> queryAttentionOrFans(@Field("currentPage") int currentPage,
                                                                         @Field("pageSize") int pageSize, @Field("type") int type);

    @POST(PathConfig.GET_ATTENDANCE_FANS)
    Observable<ResponseDTO<AttendanceAndFans>> requestAttendanceAndFans();

    @POST(PathConfig.REAL_NAME_INFO)
    Observable<ResponseDTO<RealNameInfo>> requestRealNameInfo();
}
