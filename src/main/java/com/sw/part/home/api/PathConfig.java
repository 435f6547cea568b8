/*
 * Holds the relative request paths that HomeApiService puts into its Retrofit annotations.
 */
package com.sw.part.home.api;

/**
 * Interface fields are implicitly public static final, and as string literals they are
 * compile-time constants, which annotations require. LOCAL_FOOTPRINT and RECOMMEND_FOOTPRINT hold
 * the same path, so changing one alone would split the two feeds onto different endpoints. No
 * value starts with a slash, so each is resolved against the base URL's path.
 */
public interface PathConfig {
    // banner 列表
    String BANNER = "sys/banner/list";

    // 请求圈子（附近）数据
    String LOCAL_FOOTPRINT = "travel/notes/page/home";

    // 请求圈子（推荐）数据
    String RECOMMEND_FOOTPRINT = "travel/notes/page/home";

    // 查询同城两指的特色目的地
    String FEATURED_CITY = "city/list";

    // 查询同城两指-全部-热门景点
    String FEATURE_SITE_BY_CITY = "city/point/list/hot";

    // 查询同城两指-发现更多（分页）
    String SITE_MORE = "city/point/page";

    // 我的收藏（同城两指-发现更多）
    String MY_FAVORITE_SITES = "city/point/collect/page";

    // 我的收藏（足迹）
    String MY_FAVORITE_FOOTPRINTS = "travel/notes/page/collect";

    // 景点收藏
    String FAVORITE_SITE = "city/point/collect/action";

    // 查询城市详情
    String CITY_INFO = "city/details";

    // 查询消息通知
    String SYS_NOTIFICATION__LIST = "sys/notify/pull";

    // 查询旅行和景点数据（自由行-全部）
    String TRAVEL_AND_SITE = "home/page/record";

    // 查询景点详情
    String SITE_DETAIL = "city/point/details";

    // 查询景点相关的足迹信息
    String RELATED_FOOTPRINT = "travel/city/point/related/page";

    // 查询景点相关的陪同列表
    String QUERY_ESCORT_OF_CITY_SITE = "imprint/related/point/list/escort";

    // 查询景点相关的陪同列表（分页）
    String QUERY_ESCORT_OF_CITY_SITE_PAGE = "imprint/related/point/page/escort";

    // 查询景点相关的旅行或景点数据（分页）
    String QUERY_DISSOCIATE_SITE_OF_CITY_SITE = "imprint/related/point/page";

    // 查询足迹-查询指定用户发布的
    String FOOTPRINT_BY_USER = "travel/notes/page/other";

    // 查询通知消息数量
    String NOTIFICATION_COUNT = "sys/notify/count";
}
