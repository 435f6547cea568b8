/*
 * Route path strings for ARouter, split into screen paths under Activity and a single path under
 * Function. Every path starts with the /attendance segment, which ARouter uses as the group name.
 * Each string must match its registered @Route path exactly, including case, as in footprint_Edit.
 * FOOTPRINT_COVER_SETTING is deprecated in favour of FOOTPRINT_COVER_AND_ALBUM_SETTING.
 */
package com.sw.part.attendance.catalog;

/**
 * 脚印路由
 */
public interface AttendanceRouter {

    /**
     * 脚印页面
     */
    interface Activity {


        /**
         * 编辑脚印点
         */
        String FOOTPRINT_EDIT = "/attendance/footprint_Edit";

        /**
         * @deprecated 使用{@link Activity#FOOTPRINT_COVER_AND_ALBUM_SETTING}
         * 脚印-景区游记-图片封面设置
         */
        @Deprecated
        String FOOTPRINT_COVER_SETTING = "/attendance/footprint_cover_setting";

        /**
         * 脚印-景区游记-图片封面相册设置
         */
        String FOOTPRINT_COVER_AND_ALBUM_SETTING = "/attendance/footprint_cover_and_album_setting";

        /**
         * 脚印-景区游记-游记创建
         */
        String CREATE_FOOTPRINT = "/attendance/create_footprint";

        /**
         * 脚印-景区游记-新建点位
         */
        String DISSOCIATIVE_SITE_CREATE = "/attendance/dissociative_site_create";

        /**
         * 脚印-景区游记-编辑点位
         */
        String DISSOCIATIVE_SITE_EDIT = "/attendance/dissociative_site_edit";

        /**
         * 景区游记-旅行-设置集合地
         */
        String FOOTPRINT_TRAVEL_CONVERGE_PLACE_SETTING = "/attendance/footprint_travel_converge_place_setting";

        /**
         * 景区游记-旅行-设置时间同行信息
         */
        String FOOTPRINT_TRAVEL_ACCOMPANY_DATETIME_SETTING = "/attendance/footprint_travel_accompany_datetime_setting";

        /**
         * 景区游记-点位核对-编辑核对点
         */
        String ATTENDANCE_SITE = "/attendance/attendance_site";

        /**
         * 景区游记-点位核对-编辑点位详情
         */
        String EDIT_SITE_DETAIL = "/attendance/edit_site_detail";

        /**
         * 景区游记-点位核对-设置预约时间
         */
        String SITE_RESERVE_DATETIME_SETTING = "/attendance/site_reserve_datetime_setting";
    }


    /**
     * 脚印其他事件
     */
    interface Function {

        /**
         * Shares the /attendance group with the screen paths, so looking it up loads that group's
         * route table just as a screen lookup does.
         */
        String DEFAULT = "/attendance/function";
    }
}
