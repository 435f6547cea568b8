/*
 * Declares the home module's server calls as a Retrofit interface whose paths come from PathConfig
 * constants, each relative to the base URL the Retrofit instance is built with. Every call returns
 * an RxJava Observable of ResponseDTO wrapping a list, a PageData page, a single object or a raw
 * JsonElement, and the request is made when the Observable is subscribed. POST methods marked
 * FormUrlEncoded send their Field values as a form body, while GET methods put their Query values
 * in the URL. Java parameter names often differ from the wire names, so siteId goes out as id,
 * pointId or cityPointId depending on the call.
 */
package com.sw.part.home.api;

import com.google.gson.JsonElement;
import com.sw.base.model.dto.TravelOrSiteDTO;
import com.sw.base.network.model.PageData;
import com.sw.base.network.model.ResponseDTO;
import com.sw.part.footprint.catalog.model.dto.FootprintSummaryHomeDTO;
import com.sw.part.home.catalog.model.dto.NotificationCountDTO;
import com.sw.part.home.model.dto.BannerDTO;
import com.sw.part.home.model.dto.CityInfoDTO;
import com.sw.part.home.model.dto.EscortOfCitySiteDTO;
import com.sw.part.home.model.dto.FeaturedCityDTO;
import com.sw.part.home.model.dto.FeaturedSiteDTO;
import com.sw.part.home.model.dto.MoreSiteDTO;
import com.sw.part.home.model.dto.RelatedFootprintDTO;
import com.sw.part.home.model.dto.SiteInfoDTO;
import com.sw.part.home.model.dto.SysNotificationDTO;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paging methods do not share one argument order: some take currentPage before pageSize and others
 * the reverse, so callers must match arguments by parameter name. Both footprint feeds hit the
 * same path, told apart only by whether a city field is sent. Nullable Integer and String Query
 * values such as sort, price and hot are left out of the URL when null, which lets one method
 * serve filtered and unfiltered lists. favoriteSite sends its boolean action as the text true or
 * false, and queryNotificationCount is a POST with no body fields.
 */
public interface HomeApiService {

    // 请求 banner
    @FormUrlEncoded
    @POST(PathConfig.BANNER)
    Observable<ResponseDTO<List<BannerDTO>>> requestBanner(@Field("location") String bannerPosition);

    // 获取本地圈子旅行记录
    @FormUrlEncoded
    @POST(PathConfig.LOCAL_FOOTPRINT)
    Observable<ResponseDTO<PageData<FootprintSummaryHomeDTO>>> requestLocalFootprint(@Field("city") String city, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    // 获取推荐圈子旅行记录
    @FormUrlEncoded
    @POST(PathConfig.RECOMMEND_FOOTPRINT)
    Observable<ResponseDTO<PageData<FootprintSummaryHomeDTO>>> requestRecommendFootprint(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    // 查询特色城市目的地
    @FormUrlEncoded
    @POST(PathConfig.FEATURED_CITY)
    Observable<ResponseDTO<List<FeaturedCityDTO>>> queryFeaturedCity(@Field("city") String city);

    // 根据城市获取特色景点
    @FormUrlEncoded
    @POST(PathConfig.FEATURE_SITE_BY_CITY)
    Observable<ResponseDTO<List<FeaturedSiteDTO>>> queryFeaturedSiteByCity(@Field("cityId") String cityId);

    // 我的收藏 - 景点（同城两指-发现更多）
    @FormUrlEncoded
    @POST(PathConfig.MY_FAVORITE_SITES)
    Observable<ResponseDTO<PageData<MoreSiteDTO>>> queryFavoritesSite(@Field("pageSize") int pageSize, @Field("currentPage") int currentPage);

    // 我的收藏 - 足迹
    @FormUrlEncoded
    @POST(PathConfig.MY_FAVORITE_FOOTPRINTS)
    Observable<ResponseDTO<PageData<FootprintSummaryHomeDTO>>> queryFavoritesFootprint(@Field("pageSize") int pageSize, @Field("currentPage") int currentPage);

    // 景点收藏
    @FormUrlEncoded
    @POST(PathConfig.FAVORITE_SITE)
    Observable<ResponseDTO<JsonElement>> favoriteSite(@Field("pointId") String siteId, @Field("action") boolean isFavorite);

    // 查询城市信息
    @GET(PathConfig.CITY_INFO)
    Observable<ResponseDTO<CityInfoDTO>> queryCityInfoByServer(@Query("id") String cityId);

    // 查询消息通知列表
    @FormUrlEncoded
    @POST(PathConfig.SYS_NOTIFICATION__LIST)
    Observable<ResponseDTO<PageData<SysNotificationDTO>>> querySysNotificationList(@Field("pageSize") int pageSize,
                                                                                   @Field("currentPage") int currentPage, @Field("type") int notificationType);

    // 查询更多景点数据（同城两指-发现更多）
    @FormUrlEncoded
    @POST(PathConfig.SITE_MORE)
    Observable<ResponseDTO<PageData<MoreSiteDTO>>> queryMoreSiteByCity(@Field("currentPage") int currentPage,
                                                                       @Field("pageSize") int pageSize, @Field("cityId") String cityId, @Field("type") String siteTagCodeColl);


    // 查询旅行和景点数据（自由行-全部）
    @GET(PathConfig.TRAVEL_AND_SITE)
    Observable<ResponseDTO<PageData<TravelOrSiteDTO>>> queryTravelOrSite(@Query("cityId") String cityId,
                                                                         @Query("releaseTime") String releaseTimeFilterCode,
                                                                         @Query("pageSize") int pageSize, @Query("currentPage") int currentPage);

    // 查询景区详情
    @FormUrlEncoded
    @POST(PathConfig.SITE_DETAIL)
    Observable<ResponseDTO<SiteInfoDTO>> querySiteDetail(@Field("id") String siteId);

    // 查询景区相关的足迹列表
    @FormUrlEncoded
    @POST(PathConfig.RELATED_FOOTPRINT)
    Observable<ResponseDTO<PageData<RelatedFootprintDTO>>> queryRelatedFootprint(@Field("currentPage") int currentPage,
                                                                                 @Field("pageSize") int pageSize, @Field("pointId") String siteId);

    // 查询景点相关的陪同列表
    @GET(PathConfig.QUERY_ESCORT_OF_CITY_SITE)
    Observable<ResponseDTO<List<EscortOfCitySiteDTO>>> queryEscortOfCitySite(@Query("cityPointId") String siteId);

    // 查询景点相关的陪同列表（分页、可筛选）
    @GET(PathConfig.QUERY_ESCORT_OF_CITY_SITE_PAGE)
    Observable<ResponseDTO<PageData<EscortOfCitySiteDTO>>> queryEscortOfCitySiteFilterPage(@Query("pageSize") int pageSize,
                                                                                           @Query("currentPage") int currentPage, @Query("cityPointId") String siteId,
                                                                                           @Query("sort") Integer sort, @Query("price") String price);

    // 查询景点相关的旅行或景点数据（分页）
    @GET(PathConfig.QUERY_DISSOCIATE_SITE_OF_CITY_SITE)
    Observable<ResponseDTO<PageData<TravelOrSiteDTO>>> queryDissociateSiteOfCitySite(@Query("pageSize") int pageSize,
                                                                                     @Query("currentPage") int currentPage, @Query("cityPointId") String siteId, @Query("hot") Integer hotSite);

    // 查询足迹-查询指定用户发布的
    @FormUrlEncoded
    @POST(PathConfig.FOOTPRINT_BY_USER)
    Observable<ResponseDTO<PageData<FootprintSummaryHomeDTO>>> getFootprintByUserId(@Field("userId") String userId, @Field("pageSize") int pageSize, @Field("currentPage") int currentPage);

    // 查询通知消息数量
    @POST(PathConfig.NOTIFICATION_COUNT)
    Observable<ResponseDTO<NotificationCountDTO>> queryNotificationCount();
}
