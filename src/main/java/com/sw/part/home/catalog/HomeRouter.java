/*
 * Holds the route path strings for this module in two groups: one for the function provider and
 * one for activity screens. Each path starts with its group segment.
 */
package com.sw.part.home.catalog;

public interface HomeRouter {
    interface Function {
        String FUNCTION_DEFAULT = "/home_function/default";
    }

    interface Activity {
        String CITY_DETAIL = "/home/city_detail";
        String FEATURED_CITY_SELECTOR = "/home/featured_city_selector";
        String FEATURED_CITY_SEARCH = "/home/featured_city_search";
        String SITE_DETAIL = "/home/site_detail";
        String SYS_NOTIFICATION_LIST = "/home/sys_notification_list";
        String DISSOCIATE_SITE_LIST_OF_CITY = "/home/city_footprint_list_simple";
        String ESCORT_LIST_OF_CITY_SITE = "/home/escort_list_of_city_site";
    }
}
