/*
 * Supplies the activity's route-injection step: when handed a DissociateSiteListOfCityActivity, it
 * looks up the object registered under the "/footprint_function/default" route through ARouter and
 * stores it in the activity's mFootprintFunction field.
 */
package com.sw.part.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.footprint.catalog.IFootprintFunction;

public class DissociateSiteListOfCityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DissociateSiteListOfCityActivity substitute = (DissociateSiteListOfCityActivity)target;
    // The cast to IFootprintFunction assumes that route resolves to an implementation of that
    // interface; if it resolved to something else, the cast would throw ClassCastException during
    // injection.
    substitute.mFootprintFunction = (IFootprintFunction) ARouter.getInstance().build("/footprint_function/default").navigation();
  }
}
