/*
 * Relative endpoint paths for AttendanceApiService, each referenced from one method's @POST
 * annotation.
 */
package com.sw.part.attendance.api;

/**
 * None of the paths starts with a slash, so Retrofit appends each one to the base URL's path
 * instead of replacing it; a leading slash would drop any path segment of the base URL.
 */
public interface PathConfig {
    /**
     * 发现点位详情设置
     */
    String SET_DISSOCIATIVE_SITE_DETAIL = "imprint/set/details";

    /**
     * 创建脚印
     */
    String CREATE_FOOTPRINT = "travel/notes/create";

    /**
     * 当前编辑中的脚印
     */
    String EDITING_FOOTPRINT = "travel/notes/get/current";

    /**
     * 设置脚印补充信息
     */
    String SAVE_FOOTPRINT_EXTRA = "travel/notes/set/supplement";

    /**
     * 保存脚印
     */
    String SAVE_FOOTPRINT = "travel/notes/save";

    /**
     * 删除脚印
     */
    String DELETE_FOOTPRINT = "travel/notes/del";

    /**
     * 获取脚印点位列表
     */
    String SITE_LIST = "travel/point/list";

    /**
     * 添加发现点位
     */
    String ADD_DISSOCIATIVE_SITE = "imprint/add";

    /**
     * 点位核对
     */
    String ATTENDANCE_SITE = "travel/point/record";

    /**
     * 删除点位
     */
    String DELETE_SITE = "travel/point/del";

    /**
     * 点位设置详情
     */
    String SUBMIT_SET_DETAIL = "travel/point/set/details";
}
