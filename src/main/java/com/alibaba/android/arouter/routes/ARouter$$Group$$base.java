/*
 * Registers seven screens of the "base" group in the router's shared route map, keyed by path: a
 * city selector, image crop, page and plain image selectors, image preview and display, and a web
 * page. All seven are activity routes with priority -1, no parameter types and the default extra
 * Integer.MIN_VALUE, so none carries a flag for interceptors.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sw.base.scaffold.activity.CitySelectorActivity;
import com.sw.base.scaffold.activity.ImageCropActivity;
import com.sw.base.scaffold.activity.ImagePageSelectorActivity;
import com.sw.base.scaffold.activity.ImageSelectorActivity;
import com.sw.base.scaffold.activity.ImagesDisplayActivity;
import com.sw.base.scaffold.activity.ImagesPreviewActivity;
import com.sw.base.scaffold.activity.WebActivity;

import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries are listed in alphabetical path order. That order has no effect on results, because
    // lookups use the path key.
    atlas.put("/base/city_selector", RouteMeta.build(RouteType.ACTIVITY, CitySelectorActivity.class, "/base/city_selector", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/image_crop", RouteMeta.build(RouteType.ACTIVITY, ImageCropActivity.class, "/base/image_crop", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/image_display", RouteMeta.build(RouteType.ACTIVITY, ImagesDisplayActivity.class, "/base/image_display", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/image_page_selector", RouteMeta.build(RouteType.ACTIVITY, ImagePageSelectorActivity.class, "/base/image_page_selector", "base", null, -1, Integer.MIN_VALUE));
    // The path says "image_preview_page" while the class is ImagesPreviewActivity. Callers must
    // pass the path exactly as written here, not a name taken from the class.
    atlas.put("/base/image_preview_page", RouteMeta.build(RouteType.ACTIVITY, ImagesPreviewActivity.class, "/base/image_preview_page", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/image_selector", RouteMeta.build(RouteType.ACTIVITY, ImageSelectorActivity.class, "/base/image_selector", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/web_page", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/base/web_page", "base", null, -1, Integer.MIN_VALUE));
  }
}
