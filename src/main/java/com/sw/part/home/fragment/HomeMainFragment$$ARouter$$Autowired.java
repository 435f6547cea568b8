/*
 * Fills in a HomeMainFragment's login service. inject casts the target, fetches a
 * SerializationService into its own field, and sets mMineFunction by navigating ARouter to
 * "/mine/function". A target of any other type throws ClassCastException.
 */
package com.sw.part.home.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.mine.catalog.IMineFunction;

public class HomeMainFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeMainFragment substitute = (HomeMainFragment)target;
    substitute.mMineFunction = (IMineFunction) ARouter.getInstance().build("/mine/function").navigation();
  }
}
