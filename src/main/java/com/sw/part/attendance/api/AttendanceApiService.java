/*
 * Declares the Retrofit endpoints of the attendance module: each method sends a POST to a relative
 * path from PathConfig and returns an RxJava Observable that emits the server reply wrapped in
 * ResponseDTO. Single identifiers and maps go out as form fields through @FormUrlEncoded with
 * @Field or @FieldMap. Whole DTOs go out through @Body with a form Content-Type header, so their
 * encoding comes from whatever converter the Retrofit instance was built with. Nothing is sent
 * until the returned Observable is subscribed.
 */
package com.sw.part.attendance.api;

import com.google.gson.JsonElement;
import com.sw.base.network.model.ResponseDTO;
import com.sw.part.footprint.catalog.model.dto.DissociativeSiteDetailWriteDTO;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Callers get an implementation from Retrofit.create; replies typed JsonElement are left unparsed
 * for the caller, and replies typed String carry a single text value.
 */
public interface AttendanceApiService {

    /**
     * 发现点详情设置
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @POST(PathConfig.SET_DISSOCIATIVE_SITE_DETAIL)
    Observable<ResponseDTO<JsonElement>> setDissociativeSiteDetail(@Body DissociativeSiteDetailWriteDTO detail);

    /**
     * 脚印添加游记
     *
     * @param name 脚印游记名称
     */
    @FormUrlEncoded
    @POST(PathConfig.CREATE_FOOTPRINT)
    Observable<ResponseDTO<String>> createFootprint(@Field("name") String name);

    /**
     * Unlike its neighbours it has no parameters and no form annotation, so the POST goes out with
     * an empty body and the current footprint comes back as raw JSON.
     */
    @POST(PathConfig.EDITING_FOOTPRINT)
    Observable<ResponseDTO<JsonElement>> requestEditingFootprint();

    /**
     * 删除脚印
     */
    @FormUrlEncoded
    @POST(PathConfig.DELETE_FOOTPRINT)
    Observable<ResponseDTO<JsonElement>> deleteFootprint(@Field("id") String id);

    /**
     * 获取脚印点位
     *
     * @param travelId 脚印id
     */
    @FormUrlEncoded
    @POST(PathConfig.SITE_LIST)
    Observable<ResponseDTO<List<SiteDetailDTO>>> requestSitePreviewList(@Field("travelId") String travelId);

    /**
     * 发现点位添加
     */
    @FormUrlEncoded
    @POST(PathConfig.ADD_DISSOCIATIVE_SITE)
    Observable<ResponseDTO<String>> addDissociativeSite(@FieldMap Map<String, String> params);

    /**
     * 点位核对
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @POST(PathConfig.ATTENDANCE_SITE)
    Observable<ResponseDTO<String>> attendanceSite(@Body SiteDetailDTO siteDetail);

    /**
     * 点位删除
     */
    @FormUrlEncoded
    @POST(PathConfig.DELETE_SITE)
    Observable<ResponseDTO<JsonElement>> deleteSite(@Field("id") String id);

    /**
     * 点位设置
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @POST(PathConfig.SUBMIT_SET_DETAIL)
    Observable<ResponseDTO<JsonElement>> setSiteDetail(@Body SiteDetailDTO siteDetail);

    /**
     * 保存脚印补充信息
     */
    @FormUrlEncoded
    @POST(PathConfig.SAVE_FOOTPRINT_EXTRA)
    Observable<ResponseDTO<JsonElement>> saveFootprintExtra(@FieldMap Map<String, String> params);

    /**
     * 脚印完成（保存脚印）
     */
    @FormUrlEncoded
    @POST(PathConfig.SAVE_FOOTPRINT)
    Observable<ResponseDTO<JsonElement>> saveFootprint(@Field("id") String id);
}
