/*
 * Registers LoginInterceptor under key 1, its priority. The router creates the class itself and
 * runs its interceptors in ascending priority order.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.sw.base.router.LoginInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$base implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
  }
}
