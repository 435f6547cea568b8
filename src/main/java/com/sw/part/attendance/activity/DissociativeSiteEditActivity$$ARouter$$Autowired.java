/*
 * Fills the activity's two @Autowired service fields by resolving ARouter route paths, and runs
 * when the activity calls ARouter's inject on itself.
 */
package com.sw.part.attendance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.footprint.catalog.IFootprintFunction;
import com.sw.part.mine.catalog.IMineFunction;

public class DissociativeSiteEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DissociativeSiteEditActivity substitute = (DissociativeSiteEditActivity)target;
    // Each path is resolved to a provider and cast to the field's interface type, so the path must
    // be registered to an implementation of that interface or the cast throws.
    substitute.mFootprintFunction = (IFootprintFunction) ARouter.getInstance().build("/footprint_function/default").navigation();
    substitute.mMineFunction = (IMineFunction) ARouter.getInstance().build("/mine/function").navigation();
  }
}
