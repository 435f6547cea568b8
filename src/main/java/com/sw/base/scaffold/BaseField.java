/*
 * Shared string keys for values passed between screens, such as photo selection limits, date
 * ranges, images and the chosen city.
 */
package com.sw.base.scaffold;

public interface BaseField {

    String KEY_SELECTOR_DESCRIPTION = "KEY_SELECTOR_DESCRIPTION";
    String KEY_PHOTO_COUNT_MAX = "key_photo_count_max";
    String KEY_START_DATETIME = "key_start_datetime";
    String KEY_END_DATETIME = "key_end_datetime";
    String KEY_DEFAULT_SELECT_IMAGES = "key_default_select_images";
    String KEY_IMAGES = "key_images";

    /**
     * Nested key group; CITY_INFO is the extra under which CitySelectorActivity returns the picked
     * city.
     */
    interface Key {
        public static final String TITLE = "title";
        public static final String DEFAULT_INDEX = "default_index";
        public static final String URL = "url";
        public static final String EXTRA_IMAGES = "extra_images";
        public static final String IMAGES_INFO_LIST = "image_info_list";//用于传递图片列表对象集合
        public static final String CITY_INFO = "base_key_city_info";//用于传递选择城市
    }
}
