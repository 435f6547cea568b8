/*
 * Registers seven screens of the "home" group in the router's shared route map, keyed by path:
 * city detail, a per-city site list, an escort list, featured-city search and selector, site
 * detail and system notifications. All seven are activity routes with priority -1, no parameter
 * types and the default extra Integer.MIN_VALUE. The home module's provider sits in the separate
 * "home_function" group instead.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sw.part.home.activity.CityDetailActivity;
import com.sw.part.home.activity.DissociateSiteListOfCityActivity;
import com.sw.part.home.activity.EscortListOfCitySiteActivity;
import com.sw.part.home.activity.FeaturedCitySearchActivity;
import com.sw.part.home.activity.FeaturedCitySelectorActivity;
import com.sw.part.home.activity.SiteDetailActivity;
import com.sw.part.home.activity.SysNotificationActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/city_detail", RouteMeta.build(RouteType.ACTIVITY, CityDetailActivity.class, "/home/city_detail", "home", null, -1, Integer.MIN_VALUE));
    // The path "city_footprint_list_simple" resolves to DissociateSiteListOfCityActivity. Path
    // names here do not follow class names, so callers must use this exact string.
    atlas.put("/home/city_footprint_list_simple", RouteMeta.build(RouteType.ACTIVITY, DissociateSiteListOfCityActivity.class, "/home/city_footprint_list_simple", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/escort_list_of_city_site", RouteMeta.build(RouteType.ACTIVITY, EscortListOfCitySiteActivity.class, "/home/escort_list_of_city_site", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/featured_city_search", RouteMeta.build(RouteType.ACTIVITY, FeaturedCitySearchActivity.class, "/home/featured_city_search", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/featured_city_selector", RouteMeta.build(RouteType.ACTIVITY, FeaturedCitySelectorActivity.class, "/home/featured_city_selector", "home", null, -1, Integer.MIN_VALUE));
    // "/home/site_detail" is a different route from "/footprint/dissociate_site_detail". Each
    // opens its own activity class.
    atlas.put("/home/site_detail", RouteMeta.build(RouteType.ACTIVITY, SiteDetailActivity.class, "/home/site_detail", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/sys_notification_list", RouteMeta.build(RouteType.ACTIVITY, SysNotificationActivity.class, "/home/sys_notification_list", "home", null, -1, Integer.MIN_VALUE));
  }
}
