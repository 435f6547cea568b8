/*
 * Implements ARouter's ISyringe for SiteOrderDetailActivity. When the activity calls ARouter
 * inject, inject resolves the "/mine/function" route and assigns it to the activity's
 * mMineFunction field. It also looks up a SerializationService.
 */
package com.sw.part.footprint.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.mine.catalog.IMineFunction;

public class SiteOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SiteOrderDetailActivity substitute = (SiteOrderDetailActivity)target;
    substitute.mMineFunction = (IMineFunction) ARouter.getInstance().build("/mine/function").navigation();
  }
}
