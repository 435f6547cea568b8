/*
 * Holds the relative endpoint paths used by FootprintApiService. Each constant is a path without a
 * leading slash, so Retrofit appends it to the configured base URL. Some constants share one path:
 * both appraise-list constants point to "order/evaluation/page", and both order-creation constants
 * point to "order/createAndTrade". Requests made through either name of such a pair reach the same
 * endpoint and differ only in the fields sent.
 */
package com.sw.part.footprint.api;

/**
 * The constants are implicitly public, static and final, so they are compile-time constants and
 * can be used inside Retrofit annotations. Changing a value changes every method that refers to
 * it, including both methods of a shared path.
 */
public interface PathConfig {

    /**
     * 获取指定虚拟站点详情
     */
    String DISSOCIATIVE_SITE_DETAIL = "imprint/details";

    /**
     * 提前结束订单前的违约信息
     */
    String QUERY_BREAK_CONTRACT_INFO_BEFORE_FINISH = "order/expectOverInfo";

    /**
     * 查看虚拟站点评论列表
     */
    String DISSOCIATIVE_SITE_APPRAISE_LIST = "order/evaluation/page";

    /**
     * 虚拟站点评论
     */
    String COMMENT_DISSOCIATE_SITE = "order/evaluation/action";

    /**
     * 创建虚拟站点订单
     */
    String CREATE_ORDER_FOR_SITE = "order/createAndTrade";

    /**
     * 继续交易
     */
    String RE_TRANSACTION_BY_ORDER = "order/trade/trading";

    /**
     * 完成订单
     */
    String FINiSH_ORDER = "order/over";

    /**
     * 删除虚拟站点
     */
    String DELETE_DISSOCIATIVE_SITE = "imprint/del";

    /**
     * 收藏虚拟站点
     */
    String FAVORITE_DISSOCIATIVE_SITE = "imprint/collect/action";

    /**
     * 收藏的虚拟站点数据
     */
    String FAVORITES_DISSOCIATE_SITE_LIST = "imprint/page/collect";

    /**
     * 我的虚拟站点发布的数据
     */
    String MY_RELEASE_DISSOCIATE_SITE = "imprint/page/release";

    /**
     * 我的站点数据
     */
    String MY_SITE = "imprint/page/me";

    /**
     * 他人虚拟站点列表
     */
    String QUERY_USER_DISSOCIATE_SITE = "imprint/page/other";

    /**
     * 虚拟站点筛选列表
     */
    String DISSOCIATIVE_SITE_FILTER = "imprint/page/discover";

    /**
     * 筛选足迹
     */
    String FOOTPRINT_FILTER = "travel/notes/page/discover";

    /**
     * 足迹评论列表
     */
    String FOOTPRINT_APPRAISE_LIST = "order/evaluation/page";

    /**
     * 足迹评论概要
     */
    String FOOTPRINT_APPRAISE_PREVIEW = "order/evaluation/summary/get";

    /**
     * 查询足迹列表
     */
    String FOOTPRINT_PAGINATION = "travel/notes/page/filter";

    /**
     * 查询足迹详情
     */
    String FOOTPRINT_DETAIL = "travel/notes/get/id";

    /**
     * 查询足迹时间表
     */
    String FOOTPRINT_TOGETHER_TIMETABLE = "travel/escort/join/list";

    /**
     * 查询足迹同行快照
     */
    String FOOTPRINT_TOGETHER_SNAPSHOT = "travel/escort/snapshot";

    /**
     * 查询站点列表
     */
    String SITE_LIST = "travel/point/list";

    /**
     * 查询我的足迹列表
     */
    String FOOTPRINT_MINE = "travel/notes/page/my";

    /**
     * 收藏足迹
     */
    String FOOTPRINT_FAVORITES = "travel/collection/action";

    /**
     * 创建足迹订单
     */
    String FOOTPRINT_TOGETHER_CRATE_ORDER = "order/createAndTrade";

    /**
     * 查询线下同游详情
     */
    String OFFLINE_TOGETHER_DETAIL = "travel/escort/details";

    /**
     * 查询足迹同行订单详情
     */
    String FOOTPRINT_TOGETHER_ODER_DETAIL = "order/detail";

    /**
     * 卖出的订单
     */
    String FOOTPRINT_SITE_ESCORT_SELL_ORDER_LIST = "order/sell/page";

    /**
     * 足迹同游购买的订单
     */
    String FOOTPRINT_SITE_ESCORT_BUY_ORDER_LIST = "order/buy/page";

    /**
     * 面对面签到
     */
    String ORDER_FACE_ATTENDANCE = "imprint/sign/action";
}
