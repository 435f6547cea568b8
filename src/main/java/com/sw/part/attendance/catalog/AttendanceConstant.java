/*
 * String keys under which the attendance module stores and reads a footprint id, footprint preview
 * data and site preview data.
 */
package com.sw.part.attendance.catalog;

/**
 * 脚印模块常量
 */
public interface AttendanceConstant {

    interface Key {

        /**
         * 脚印id的key
         */
        String FOOTPRINT_ID = "key_footprint_id";

        /**
         * 脚印需要传递的预览信息
         */
        String FOOTPRINT_PREVIEW = "key_footprint_preview";

        /**
         * 点位需要传递的预览信息
         */
        String FOOTPRINT_SITE_DETAIL = "key_footprint_site_preview";
    }
}
