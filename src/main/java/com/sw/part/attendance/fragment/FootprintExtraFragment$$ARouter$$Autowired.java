/*
 * Fills the autowired field of a FootprintExtraFragment: each inject call fetches the
 * serialization service through ARouter, casts the target, and sets mIMineFunction to whatever the
 * "/mine/function" route resolves to.
 */
package com.sw.part.attendance.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.mine.catalog.IMineFunction;

public class FootprintExtraFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FootprintExtraFragment substitute = (FootprintExtraFragment)target;
    substitute.mIMineFunction = (IMineFunction) ARouter.getInstance().build("/mine/function").navigation();
  }
}
