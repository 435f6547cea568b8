/*
 * Fills the ARouter-injected fields of a FootprintEditActivity when ARouter's inject is called on
 * it. It looks up the serialization service, then resolves the "/footprint_function/default" route
 * and casts the result into the activity's mFootprintFunction field.
 */
package com.sw.part.attendance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.footprint.catalog.IFootprintFunction;

public class FootprintEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FootprintEditActivity substitute = (FootprintEditActivity)target;
    substitute.mFootprintFunction = (IFootprintFunction) ARouter.getInstance().build("/footprint_function/default").navigation();
  }
}
