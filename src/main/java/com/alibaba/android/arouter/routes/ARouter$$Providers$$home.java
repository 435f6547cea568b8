/*
 * Indexes HomeFunctionImpl under the IHomeFunction interface name, with group "home_function" and
 * path "/home_function/default". These are the same values that the home_function group registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sw.part.home.HomeFunctionImpl;

import java.util.Map;

public class ARouter$$Providers$$home implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.sw.part.home.catalog.IHomeFunction", RouteMeta.build(RouteType.PROVIDER, HomeFunctionImpl.class, "/home_function/default", "home_function", null, -1, Integer.MIN_VALUE));
  }
}
