/*
 * Wraps the attendance endpoints, fetching AttendanceApiService from the ApiManager singleton on
 * each call. Each method except deleteFootprint maps the ResponseDTO envelope through
 * ResponseDTOFunction to its payload. deleteFootprint returns the envelope itself, which lets its
 * caller show the server's message. The returned Observables are not subscribed or scheduled here,
 * so callers choose threads and lifetimes.
 */
package com.sw.part.attendance.repo;

import com.google.gson.JsonElement;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.ResponseDTO;
import com.sw.part.attendance.api.AttendanceApiService;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;

import io.reactivex.Observable;

import java.util.List;

/**
 * Holds no state, so presenters create a fresh instance per request.
 */
public class AttendanceRepository {

    // 生成footprint
    public Observable<String> createFootprint(String name) {
        return ApiManager.getInstance().getApiService(AttendanceApiService.class)
                .createFootprint(name)
                .map(new ResponseDTOFunction<>());
    }

    // 获取编辑中的足迹
    public Observable<JsonElement> getEditingFootprint() {
        return ApiManager.getInstance().getApiService(AttendanceApiService.class)
                .requestEditingFootprint()
                .map(new ResponseDTOFunction<>());
    }


    // 获取签到预览列表
    public Observable<List<SiteDetailDTO>> getSitePreviewList(String footprintId) {
        return ApiManager.getInstance().getApiService(AttendanceApiService.class)
                .requestSitePreviewList(footprintId)
                .map(new ResponseDTOFunction<>());
    }



    // 删除足迹
    public Observable<ResponseDTO<JsonElement>> deleteFootprint(String id) {
        // Unlike the other calls, nothing unwraps the envelope here, so the caller receives
        // ResponseDTO and must read its fields itself.
        return ApiManager.getInstance().getApiService(AttendanceApiService.class)
                .deleteFootprint(id);
    }

    // 提交签到场景
    public Observable<String> attendanceSite(SiteDetailDTO site) {
        return ApiManager.getInstance().getApiService(AttendanceApiService.class)
                .attendanceSite(site)
                .map(new ResponseDTOFunction<>());
    }

    // 设置足迹内容
    public Observable<JsonElement> setSiteDetail(SiteDetailDTO siteDetail) {
        // The submitted detail is expected to already carry uploaded image links, which
        // SiteDetailEditPresenter fills in before calling this.
        return ApiManager.getInstance().getApiService(AttendanceApiService.class)
                .setSiteDetail(siteDetail)
                .map(new ResponseDTOFunction<>());
    }
}
