/*
 * Registers the footprint module's single provider, FootprintFunctionImpl, at
 * "/footprint_function/default" in its own group. The footprint provider index points to this same
 * path and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sw.part.footprint.FootprintFunctionImpl;

import java.util.Map;

public class ARouter$$Group$$footprint_function implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/footprint_function/default", RouteMeta.build(RouteType.PROVIDER, FootprintFunctionImpl.class, "/footprint_function/default", "footprint_function", null, -1, Integer.MIN_VALUE));
  }
}
