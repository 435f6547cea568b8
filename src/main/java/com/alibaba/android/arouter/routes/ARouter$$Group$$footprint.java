/*
 * Registers eleven screens of the "footprint" group in the router's shared route map. Each entry
 * maps a path to an activity class with priority -1, no parameter types and the default extra
 * Integer.MIN_VALUE. Navigating to one of these paths resolves to the class and starts it as a
 * screen. The module's provider lives in the separate "footprint_function" group, so loading this
 * group does not register that service.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sw.part.footprint.activity.DissociateSiteCommentListActivity;
import com.sw.part.footprint.activity.DissociateSiteDetailActivity;
import com.sw.part.footprint.activity.DissociateSiteEscortDetailActivity;
import com.sw.part.footprint.activity.FootprintCommentListActivity;
import com.sw.part.footprint.activity.FootprintDetailActivity;
import com.sw.part.footprint.activity.FootprintMapActivity;
import com.sw.part.footprint.activity.MyReleaseDissociateSiteActivity;
import com.sw.part.footprint.activity.MyWorksActivity;
import com.sw.part.footprint.activity.OfflineTogetherActivity;
import com.sw.part.footprint.activity.SiteOrderDetailActivity;
import com.sw.part.footprint.activity.TogetherOrderListActivity;

import java.util.Map;

/**
 * Holds no state. The router creates an instance and calls loadInto when a "/footprint/..." path
 * is first requested, filling the same map that the other groups fill.
 */
public class ARouter$$Group$$footprint implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key repeats the path argument inside its RouteMeta, and the group argument is always
    // "footprint", the first segment of the path.
    atlas.put("/footprint/comment_list", RouteMeta.build(RouteType.ACTIVITY, FootprintCommentListActivity.class, "/footprint/comment_list", "footprint", null, -1, Integer.MIN_VALUE));
    atlas.put("/footprint/dissociate_site_comment_list", RouteMeta.build(RouteType.ACTIVITY, DissociateSiteCommentListActivity.class, "/footprint/dissociate_site_comment_list", "footprint", null, -1, Integer.MIN_VALUE));
    atlas.put("/footprint/dissociate_site_detail", RouteMeta.build(RouteType.ACTIVITY, DissociateSiteDetailActivity.class, "/footprint/dissociate_site_detail", "footprint", null, -1, Integer.MIN_VALUE));
    atlas.put("/footprint/dissociate_site_escort_detail", RouteMeta.build(RouteType.ACTIVITY, DissociateSiteEscortDetailActivity.class, "/footprint/dissociate_site_escort_detail", "footprint", null, -1, Integer.MIN_VALUE));
    atlas.put("/footprint/footprint_detail", RouteMeta.build(RouteType.ACTIVITY, FootprintDetailActivity.class, "/footprint/footprint_detail", "footprint", null, -1, Integer.MIN_VALUE));
    atlas.put("/footprint/map", RouteMeta.build(RouteType.ACTIVITY, FootprintMapActivity.class, "/footprint/map", "footprint", null, -1, Integer.MIN_VALUE));
    // The path segment "mine_works" resolves to MyWorksActivity, so the path wording and the class
    // name do not follow each other.
    atlas.put("/footprint/mine_works", RouteMeta.build(RouteType.ACTIVITY, MyWorksActivity.class, "/footprint/mine_works", "footprint", null, -1, Integer.MIN_VALUE));
    atlas.put("/footprint/my_release_dissociate_site", RouteMeta.build(RouteType.ACTIVITY, MyReleaseDissociateSiteActivity.class, "/footprint/my_release_dissociate_site", "footprint", null, -1, Integer.MIN_VALUE));
    atlas.put("/footprint/offline_together", RouteMeta.build(RouteType.ACTIVITY, OfflineTogetherActivity.class, "/footprint/offline_together", "footprint", null, -1, Integer.MIN_VALUE));
    // "/footprint/together_order_detail" opens SiteOrderDetailActivity, and the next entry,
    // "together_order_preview_list", opens TogetherOrderListActivity. Callers must use these path
    // strings as written.
    atlas.put("/footprint/together_order_detail", RouteMeta.build(RouteType.ACTIVITY, SiteOrderDetailActivity.class, "/footprint/together_order_detail", "footprint", null, -1, Integer.MIN_VALUE));
    atlas.put("/footprint/together_order_preview_list", RouteMeta.build(RouteType.ACTIVITY, TogetherOrderListActivity.class, "/footprint/together_order_preview_list", "footprint", null, -1, Integer.MIN_VALUE));
  }
}
