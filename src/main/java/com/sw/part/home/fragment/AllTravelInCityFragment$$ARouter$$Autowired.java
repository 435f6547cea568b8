/*
 * Fills the injectable fields of an AllTravelInCityFragment: inject looks up ARouter's
 * SerializationService, then resolves the route "/footprint_function/default" and stores it as the
 * fragment's footprint function.
 */
package com.sw.part.home.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.footprint.catalog.IFootprintFunction;

public class AllTravelInCityFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AllTravelInCityFragment, or this cast throws ClassCastException.
    AllTravelInCityFragment substitute = (AllTravelInCityFragment)target;
    substitute.mFootprintFunction = (IFootprintFunction)ARouter.getInstance().build("/footprint_function/default").navigation();
  }
}
