/*
 * Fills the detail activity's two service fields by looking up providers registered under ARouter
 * paths, when the activity asks ARouter to inject itself.
 */
package com.sw.part.footprint.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.attendance.catalog.IAttendanceFunction;
import com.sw.part.mine.catalog.IMineFunction;

public class FootprintDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FootprintDetailActivity substitute = (FootprintDetailActivity)target;
    // Each field is resolved by route path and then cast, so a route that yields another type
    // fails at the cast.
    substitute.mMineFunction = (IMineFunction) ARouter.getInstance().build("/mine/function").navigation();
    substitute.mAttendanceFunction = (IAttendanceFunction) ARouter.getInstance().build("/attendance/function").navigation();
  }
}
