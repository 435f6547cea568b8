/*
 * Registers HomeFunctionImpl as a provider at "/home_function/default" in its own group. The home
 * provider index resolves the home interface name to this same path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sw.part.home.HomeFunctionImpl;

import java.util.Map;

public class ARouter$$Group$$home_function implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home_function/default", RouteMeta.build(RouteType.PROVIDER, HomeFunctionImpl.class, "/home_function/default", "home_function", null, -1, Integer.MIN_VALUE));
  }
}
