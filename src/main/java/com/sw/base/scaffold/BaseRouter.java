/*
 * Route path constants for the base module's activities, grouped under Activity, each a path
 * beginning with /base.
 */
package com.sw.base.scaffold;

public interface BaseRouter {

    interface Activity {

        String WEB_PAGE = "/base/web_page";

        String IMAGES_DISPLAY = "/base/image_display";

        String IMAGE_PAGE_SELECTOR = "/base/image_page_selector";

        String IMAGE_SELECTOR = "/base/image_selector";

        String IMAGE_PREVIEW_PAGE = "/base/image_preview_page";

        String IMAGE_CROP = "/base/image_crop";

        /**
         * 城市选择器
         */
        String CITY_SELECTOR = "/base/city_selector";


    }
}
