/*
 * Declares the Retrofit endpoints for footprints, virtual sites and their orders, each returning
 * an RxJava Observable of a wrapped response. Form-encoded POSTs send their arguments as form
 * fields, and GETs send them as query parameters. Paths come from PathConfig and are resolved
 * against the base URL of whichever Retrofit instance builds this interface. Paged queries take
 * currentPage and pageSize, though the argument order differs between methods, so callers must
 * match each signature.
 */
package com.sw.part.footprint.api;

import com.google.gson.JsonElement;
import com.sw.base.model.dto.TravelOrSiteDTO;
import com.sw.base.network.model.PageData;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.network.model.StatusResponseDTO;
import com.sw.part.footprint.catalog.model.dto.DissociativeSiteDetailReadDTO;
import com.sw.part.footprint.catalog.model.dto.FootprintDetailDTO;
import com.sw.part.footprint.catalog.model.dto.FootprintPreviewDTO;
import com.sw.part.footprint.catalog.model.dto.FootprintSummaryHomeDTO;
import com.sw.part.footprint.catalog.model.dto.MyReleaseDissociateSiteDTO;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.sw.part.footprint.model.dto.BreakContractInfoBeforeFinishDTO;
import com.sw.part.footprint.model.dto.DissociateSiteAppraiseDTO;
import com.sw.part.footprint.model.dto.DissociateSitePreviewDTO;
import com.sw.part.footprint.model.dto.FootprintAppraiseByUserDTO;
import com.sw.part.footprint.model.dto.FootprintAppraisePreviewDTO;
import com.sw.part.footprint.model.dto.FootprintTogetherPayInfo;
import com.sw.part.footprint.model.dto.MineFootprintDTO;
import com.sw.part.footprint.model.dto.OfflineTogetherDetailDTO;
import com.sw.part.footprint.model.dto.SiteEscortOderDetailDTO;
import com.sw.part.footprint.model.dto.SiteOrderCreatedDTO;
import com.sw.part.footprint.model.dto.TogetherOrderPreviewDTO;
import com.sw.part.footprint.model.dto.TogetherSnapshotDTO;
import com.sw.part.footprint.model.dto.TogetherTimetableDTO;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Parameters typed as boxed Integer or Boolean, such as escortStatus, can be passed as null.
 * Retrofit leaves null field and query values out of the request, so the filter is not sent at
 * all. Two methods send the same values under different names: imprintScore goes out as "score",
 * and paymentPlatform goes out as "platform". The platform value is a String in one order call and
 * an int in the others. orderFaceAttendance alone returns a StatusResponseDTO instead of a
 * ResponseDTO.
 */
public interface FootprintApiService {
    /**
     * 虚拟站点评论
     *
     * @param orderId
     * @param imprintScore
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.COMMENT_DISSOCIATE_SITE)
    Observable<ResponseDTO<JsonElement>> commentDissociateSite(@Field("orderId") String orderId,
                                                               @Field("score") String imprintScore);

    /**
     * 删除虚拟站点
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.DELETE_DISSOCIATIVE_SITE)
    Observable<ResponseDTO<JsonElement>> deleteDissociativeSite(@Field("id") String id);

    /**
     * 收藏虚拟站点
     *
     * @param id
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.FAVORITE_DISSOCIATIVE_SITE)
    Observable<ResponseDTO<JsonElement>> favoriteDissociativeSite(@Field("imprintId") String id,
                                                                  @Field("status") int status);

    /**
     * 收藏的虚拟站点列表
     *
     * @param pageSize
     * @param currentPage
     * @return
     */
    @GET(PathConfig.FAVORITES_DISSOCIATE_SITE_LIST)
    Observable<ResponseDTO<PageData<TravelOrSiteDTO>>> queryFavoritesDissociateSite(@Query("pageSize") int pageSize,
                                                                                    @Query("currentPage") int currentPage);

    /**
     * 用户发布的虚拟站点数据
     *
     * @param pageSize
     * @param currentPage
     * @return
     */
    @GET(PathConfig.MY_RELEASE_DISSOCIATE_SITE)
    Observable<ResponseDTO<PageData<MyReleaseDissociateSiteDTO>>> queryMyReleaseDissociateSite(@Query("pageSize") int pageSize,
                                                                                               @Query("currentPage") int currentPage);

    /**
     * 我的站点数据
     *
     * @param currentPage
     * @param pageSize
     * @return
     */
    @GET(PathConfig.MY_SITE)
    Observable<ResponseDTO<PageData<DissociateSitePreviewDTO>>> queryMySites(@Query("currentPage") int currentPage,
                                                                             @Query("pageSize") int pageSize);

    /**
     * 他人虚拟站点列表
     *
     * @param pageSize
     * @param currentPage
     * @param userId
     * @return
     */
    @GET(PathConfig.QUERY_USER_DISSOCIATE_SITE)
    Observable<ResponseDTO<PageData<TravelOrSiteDTO>>> queryUserDissociateSite(@Query("pageSize") int pageSize,
                                                                               @Query("currentPage") int currentPage,
                                                                               @Query("userId") String userId);

    /**
     * 虚拟站点筛选列表
     *
     * @param currentPage  当前页码
     * @param pageSize     每页数量
     * @param cityId       城市id
     * @param escortStatus 状态
     * @param recordType   标签
     * @return
     */
    @GET(PathConfig.DISSOCIATIVE_SITE_FILTER)
    Observable<ResponseDTO<PageData<TravelOrSiteDTO>>> filterDissociativeSiteFilter(@Query("currentPage") int currentPage,
                                                                                    @Query("pageSize") int pageSize,
                                                                                    @Query("cityId") String cityId,
                                                                                    @Query("escortStatus") Integer escortStatus,
                                                                                    @Query("recordType") String recordType);

    /**
     * 根据筛选条件查询足迹列表
     *
     * @param currentPage 当前页码
     * @param pageSize    每页数量
     * @param cityId      城市id
     * @param pointRange  地点范围
     * @param dayRange    出行游玩天数
     * @param moneyRange  花费金额
     * @return
     */
    @GET(PathConfig.FOOTPRINT_FILTER)
    Observable<ResponseDTO<PageData<FootprintSummaryHomeDTO>>> filerFootprint(@Query("currentPage") int currentPage,
                                                                              @Query("pageSize") int pageSize,
                                                                              @Query("cityId") String cityId,
                                                                              @Query("pointRange") String pointRange,
                                                                              @Query("dayRange") String dayRange,
                                                                              @Query("moneyRange") String moneyRange);

    /**
     * 结束订单
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.FINiSH_ORDER)
    Observable<ResponseDTO<JsonElement>> finishOrder(@Field("id") String id);

    /**
     * 虚拟站点评论列表
     *
     * @param imprintId
     * @param pageSize
     * @param currentPage
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.DISSOCIATIVE_SITE_APPRAISE_LIST)
    Observable<ResponseDTO<PageData<DissociateSiteAppraiseDTO>>> queryDissociativeSiteAppraiseList(@Field("imprintId") String imprintId,
                                                                                                   @Field("pageSize") int pageSize,
                                                                                                   @Field("currentPage") int currentPage);

    /**
     * 足迹评论列表
     *
     * @param travelNotesId
     * @param pageSize
     * @param currentPage
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.FOOTPRINT_APPRAISE_LIST)
    Observable<ResponseDTO<PageData<FootprintAppraiseByUserDTO>>> queryFootprintAppraiseList(@Field("travelNotesId") String travelNotesId,
                                                                                             @Field("pageSize") int pageSize,
                                                                                             @Field("currentPage") int currentPage);

    /**
     * 足迹评论概要
     *
     * @param travelNotesId
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.FOOTPRINT_APPRAISE_PREVIEW)
    Observable<ResponseDTO<FootprintAppraisePreviewDTO>> queryFootprintAppraisePreview(@Field("travelNotesId") String travelNotesId);

    /**
     * 查询虚拟站点详情
     */
    @GET(PathConfig.DISSOCIATIVE_SITE_DETAIL)
    Observable<ResponseDTO<DissociativeSiteDetailReadDTO>> queryDissociativeSiteDetail(@Query("id") String id);

    /**
     * 查询足迹列表
     *
     * @param pageSize
     * @param currentPage
     * @param site        出行目的地
     * @param season      出行时间
     * @param dayRange    出行游玩天数
     * @param moneyRange  花费金额
     * @param isEscort    是否有陪同
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.FOOTPRINT_PAGINATION)
    Observable<ResponseDTO<PageData<FootprintPreviewDTO>>> queryFootprint(@Field("pageSize") int pageSize,
                                                                          @Field("currentPage") int currentPage,
                                                                          @Field("site") String site,
                                                                          @Field("season") String season,
                                                                          @Field("dayRange") String dayRange,
                                                                          @Field("moneyRange") String moneyRange,
                                                                          @Field("escortStatus") Boolean isEscort);

    /**
     * 查询足迹详情
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.FOOTPRINT_DETAIL)
    Observable<ResponseDTO<FootprintDetailDTO>> queryFootprintDetail(@Field("id") String id);

    /**
     * 查询足迹时间表
     *
     * @param travelId
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.FOOTPRINT_TOGETHER_TIMETABLE)
    Observable<ResponseDTO<List<TogetherTimetableDTO>>> queryFootprintTogetherTimetable(@Field("travelId") String travelId);

    /**
     * 查询足迹同行快照
     *
     * @param id
     * @return
     */
    @Deprecated
    @FormUrlEncoded
    @POST(PathConfig.FOOTPRINT_TOGETHER_SNAPSHOT)
    Observable<ResponseDTO<TogetherSnapshotDTO>> queryTogetherSnapshot(@Field("id") String id);


    /**
     * 查询站点列表
     *
     * @param travelId
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.SITE_LIST)
    Observable<ResponseDTO<List<SiteDetailDTO>>> querySites(@Field("travelId") String travelId);


    /**
     * 查询我的足迹列表
     *
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.FOOTPRINT_MINE)
    Observable<ResponseDTO<PageData<MineFootprintDTO>>> queryMineFootprint(@Field("currentPage") int currentPage,
                                                                           @Field("pageSize") int pageSize);

    /**
     * 收藏足迹
     *
     * @param id
     * @param isFavorites
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.FOOTPRINT_FAVORITES)
    Observable<ResponseDTO<JsonElement>> favoriteFootprint(@Field("id") String id,
                                                           @Field("action") boolean isFavorites);

    /**
     * 创建足迹订单
     *
     * @param escortId
     * @param escortJoinId
     * @param paymentPlatform
     * @param joinTime
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.FOOTPRINT_TOGETHER_CRATE_ORDER)
    Observable<ResponseDTO<FootprintTogetherPayInfo>> createFootprintTogetherOrder(@Field("escortId") String escortId,
                                                                                   @Field("escortJoinId") String escortJoinId,
                                                                                   @Field("platform") String paymentPlatform,
                                                                                   @Field("joinTime") String joinTime);

    /**
     * 查询线下同游详情
     *
     * @param travelId
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.OFFLINE_TOGETHER_DETAIL)
    Observable<ResponseDTO<OfflineTogetherDetailDTO>> queryOfflineTogetherDetail(@Field("travelId") String travelId);

    /**
     * 报名虚拟站点订单
     *
     * @param imprintId
     * @param reserveTimeId
     * @param platform
     * @param joinTime      参与时间
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.CREATE_ORDER_FOR_SITE)
    Observable<ResponseDTO<SiteOrderCreatedDTO>> createOrderForSite(@Field("imprintId") String imprintId,
                                                                    @Field("reserveTimeId") String reserveTimeId,
                                                                    @Field("platform") int platform,
                                                                    @Field("joinTime") String joinTime);

    /**
     * 查询足迹同行订单详情
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.FOOTPRINT_TOGETHER_ODER_DETAIL)
    Observable<ResponseDTO<SiteEscortOderDetailDTO>> queryTogetherOrderDetail(@Field("id") String id);

    /**
     * 查询足迹同行卖出订单
     *
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.FOOTPRINT_SITE_ESCORT_SELL_ORDER_LIST)
    Observable<ResponseDTO<PageData<TogetherOrderPreviewDTO>>> queryTogetherSellOrder(@Field("currentPage") int currentPage,
                                                                                      @Field("pageSize") int pageSize);

    /**
     * 查询足迹同行购买订单
     *
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.FOOTPRINT_SITE_ESCORT_BUY_ORDER_LIST)
    Observable<ResponseDTO<PageData<TogetherOrderPreviewDTO>>> querySiteEscortBuyOrders(@Field("currentPage") int currentPage,
                                                                                        @Field("pageSize") int pageSize);

    /**
     * 继续完成交易
     *
     * @param orderId
     * @param paymentWay
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.RE_TRANSACTION_BY_ORDER)
    Observable<ResponseDTO<SiteOrderCreatedDTO>> reTransactionByOrder(@Field("orderId") String orderId,
                                                                      @Field("platform") int paymentWay);

    /**
     * 面对面签到
     *
     * @param orderId
     * @param lng
     * @param lat
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.ORDER_FACE_ATTENDANCE)
    Observable<StatusResponseDTO<JsonElement>> orderFaceAttendance(@Field("orderId") String orderId,
                                                                   @Field("lng") double lng,
                                                                   @Field("lat") double lat);

    /**
     * 提前结束订单前查询违约信息
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST(PathConfig.QUERY_BREAK_CONTRACT_INFO_BEFORE_FINISH)
    Observable<ResponseDTO<BreakContractInfoBeforeFinishDTO>> queryBreakContractInfoBeforeFinish(@Field("id") String orderId);
}
