/*
 * Fills the router's route map with the "attendance" group: eleven activity screens and one
 * provider service, each stored under its path. The router calls loadInto with its shared map when
 * a path in this group is first needed, and later looks entries up by key. Every entry uses
 * priority -1, a null parameter-type map and the default extra Integer.MIN_VALUE, so no attendance
 * route carries a flag for interceptors.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sw.part.attendance.AttendanceFunction;
import com.sw.part.attendance.activity.AttendanceSiteActivity;
import com.sw.part.attendance.activity.CreateFootprintActivity;
import com.sw.part.attendance.activity.DissociativeSiteCreateActivity;
import com.sw.part.attendance.activity.DissociativeSiteEditActivity;
import com.sw.part.attendance.activity.FootprintCoverAndAlbumSettingActivity;
import com.sw.part.attendance.activity.FootprintCoverSettingActivity;
import com.sw.part.attendance.activity.FootprintEditActivity;
import com.sw.part.attendance.activity.SiteDetailEditActivity;
import com.sw.part.attendance.activity.SiteReserveDatetimeSettingActivity;
import com.sw.part.attendance.activity.TravelAccompanyDatetimeSettingActivity;
import com.sw.part.attendance.activity.TravelConvergePlaceSettingActivity;

import java.util.Map;

public class ARouter$$Group$$attendance implements IRouteGroup {
  /**
   * Map.put overwrites a repeated key, so if any other group put one of these paths into the same
   * map, whichever group loaded last would decide the destination.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments to RouteMeta.build are, in order: route type, destination class, path, group
    // name, parameter types, priority and extra. The group string here is always "attendance", the
    // first segment of each path.
    atlas.put("/attendance/attendance_site", RouteMeta.build(RouteType.ACTIVITY, AttendanceSiteActivity.class, "/attendance/attendance_site", "attendance", null, -1, Integer.MIN_VALUE));
    atlas.put("/attendance/create_footprint", RouteMeta.build(RouteType.ACTIVITY, CreateFootprintActivity.class, "/attendance/create_footprint", "attendance", null, -1, Integer.MIN_VALUE));
    atlas.put("/attendance/dissociative_site_create", RouteMeta.build(RouteType.ACTIVITY, DissociativeSiteCreateActivity.class, "/attendance/dissociative_site_create", "attendance", null, -1, Integer.MIN_VALUE));
    atlas.put("/attendance/dissociative_site_edit", RouteMeta.build(RouteType.ACTIVITY, DissociativeSiteEditActivity.class, "/attendance/dissociative_site_edit", "attendance", null, -1, Integer.MIN_VALUE));
    atlas.put("/attendance/edit_site_detail", RouteMeta.build(RouteType.ACTIVITY, SiteDetailEditActivity.class, "/attendance/edit_site_detail", "attendance", null, -1, Integer.MIN_VALUE));
    atlas.put("/attendance/footprint_Edit", RouteMeta.build(RouteType.ACTIVITY, FootprintEditActivity.class, "/attendance/footprint_edit", "attendance", null, -1, Integer.MIN_VALUE));
    atlas.put("/attendance/footprint_cover_and_album_setting", RouteMeta.build(RouteType.ACTIVITY, FootprintCoverAndAlbumSettingActivity.class, "/attendance/footprint_cover_and_album_setting", "attendance", null, -1, Integer.MIN_VALUE));
    atlas.put("/attendance/footprint_cover_setting", RouteMeta.build(RouteType.ACTIVITY, FootprintCoverSettingActivity.class, "/attendance/footprint_cover_setting", "attendance", null, -1, Integer.MIN_VALUE));
    atlas.put("/attendance/footprint_travel_accompany_datetime_setting", RouteMeta.build(RouteType.ACTIVITY, TravelAccompanyDatetimeSettingActivity.class, "/attendance/footprint_travel_accompany_datetime_setting", "attendance", null, -1, Integer.MIN_VALUE));
    atlas.put("/attendance/footprint_travel_converge_place_setting", RouteMeta.build(RouteType.ACTIVITY, TravelConvergePlaceSettingActivity.class, "/attendance/footprint_travel_converge_place_setting", "attendance", null, -1, Integer.MIN_VALUE));
    // PROVIDER rather than ACTIVITY: navigating to "/attendance/function" yields an
    // AttendanceFunction instance instead of starting a screen. The attendance provider index
    // registers the same class, path and group under an interface name.
    atlas.put("/attendance/function", RouteMeta.build(RouteType.PROVIDER, AttendanceFunction.class, "/attendance/function", "attendance", null, -1, Integer.MIN_VALUE));
    atlas.put("/attendance/site_reserve_datetime_setting", RouteMeta.build(RouteType.ACTIVITY, SiteReserveDatetimeSettingActivity.class, "/attendance/site_reserve_datetime_setting", "attendance", null, -1, Integer.MIN_VALUE));
  }
}
