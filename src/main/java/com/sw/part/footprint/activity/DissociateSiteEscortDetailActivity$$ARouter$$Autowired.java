/*
 * Fills the @Autowired field of DissociateSiteEscortDetailActivity when ARouter.inject runs on it.
 * The target is cast to that activity, and mMineFunction is set to whatever the route
 * "/mine/function" navigates to, cast to IMineFunction.
 */
package com.sw.part.footprint.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.mine.catalog.IMineFunction;

public class DissociateSiteEscortDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DissociateSiteEscortDetailActivity substitute = (DissociateSiteEscortDetailActivity)target;
    substitute.mMineFunction = (IMineFunction) ARouter.getInstance().build("/mine/function").navigation();
  }
}
