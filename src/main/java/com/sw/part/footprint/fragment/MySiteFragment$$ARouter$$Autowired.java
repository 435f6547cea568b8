/*
 * Fills MySiteFragment's fields when ARouter.inject is called on it. mFootprintFunction receives
 * the provider registered at route "/footprint_function/default", so that field cannot be private.
 */
package com.sw.part.footprint.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.footprint.catalog.IFootprintFunction;

public class MySiteFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MySiteFragment substitute = (MySiteFragment)target;
    substitute.mFootprintFunction = (IFootprintFunction) ARouter.getInstance().build("/footprint_function/default").navigation();
  }
}
