/*
 * Fills MyFavoritesActivity's @Autowired fields when ARouter.inject is called on it. Each function
 * interface is looked up by its route path and the result is cast onto the package-private field.
 */
package com.sw.part.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.footprint.catalog.IFootprintFunction;
import com.sw.part.home.catalog.IHomeFunction;

public class MyFavoritesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFavoritesActivity mFavorites = (MyFavoritesActivity)target;
    // A provider registered under these paths with another type would fail the cast; the activity
    // uses both fields right after injection.
    mFavorites.mHomeFunction = (IHomeFunction) ARouter.getInstance().build("/home_function/default").navigation();
    mFavorites.mFootprintFunction = (IFootprintFunction) ARouter.getInstance().build("/footprint_function/default").navigation();
  }
}
