/*
 * Fills the three service fields of a UserInfoPreviewActivity by looking up ARouter route paths,
 * so the activity must call ARouter inject on itself before it uses those fields.
 */
package com.sw.part.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.footprint.catalog.IFootprintFunction;
import com.sw.part.home.catalog.IHomeFunction;
import com.sw.part.mine.catalog.IMineFunction;

public class UserInfoPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserInfoPreviewActivity substitute = (UserInfoPreviewActivity)target;
    // Each field is looked up by its route path and cast to its interface, so a path bound to an
    // unrelated type throws a ClassCastException here.
    substitute.mHomeFunction = (IHomeFunction) ARouter.getInstance().build("/home_function/default").navigation();
    substitute.mFootprintFunction = (IFootprintFunction) ARouter.getInstance().build("/footprint_function/default").navigation();
    substitute.mMineFunction = (IMineFunction) ARouter.getInstance().build("/mine/function").navigation();
  }
}
