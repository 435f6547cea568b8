/*
 * Fills the two router-annotated fields of ApplicationFootprint by looking up services at their
 * router paths. It runs when ApplicationFootprint calls ARouter.getInstance().inject(this).
 */
package com.sw.footprint;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.message.catalog.IMessageFunction;
import com.sw.part.mine.catalog.IMineFunction;

public class ApplicationFootprint$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an ApplicationFootprint, or the cast throws ClassCastException.
    ApplicationFootprint substitute = (ApplicationFootprint)target;
    substitute.mMessageFunction = ((IMessageFunction) ARouter.getInstance().build("/message/function").navigation());
    substitute.mMineFunction = ((IMineFunction) ARouter.getInstance().build("/mine/function").navigation());
  }
}
