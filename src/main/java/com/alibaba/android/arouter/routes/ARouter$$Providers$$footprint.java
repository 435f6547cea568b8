/*
 * Indexes FootprintFunctionImpl under the IFootprintFunction interface name. Its group is
 * "footprint_function", not "footprint", matching the path "/footprint_function/default" that the
 * separate group registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sw.part.footprint.FootprintFunctionImpl;

import java.util.Map;

public class ARouter$$Providers$$footprint implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.sw.part.footprint.catalog.IFootprintFunction", RouteMeta.build(RouteType.PROVIDER, FootprintFunctionImpl.class, "/footprint_function/default", "footprint_function", null, -1, Integer.MIN_VALUE));
  }
}
