/*
 * Indexes the attendance provider by the fully qualified interface name, so a lookup by that
 * interface resolves to AttendanceFunction. The RouteMeta matches the "/attendance/function" entry
 * in the attendance group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sw.part.attendance.AttendanceFunction;

import java.util.Map;

public class ARouter$$Providers$$attendance implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.sw.part.attendance.catalog.IAttendanceFunction", RouteMeta.build(RouteType.PROVIDER, AttendanceFunction.class, "/attendance/function", "attendance", null, -1, Integer.MIN_VALUE));
  }
}
