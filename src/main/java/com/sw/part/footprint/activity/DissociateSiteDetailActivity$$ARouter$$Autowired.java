/*
 * Injects dependencies into a DissociateSiteDetailActivity passed as target. It fetches ARouter's
 * SerializationService into a field, then resolves the "/mine/function" and "/attendance/function"
 * routes and casts the results into the activity's two non-private function fields.
 */
package com.sw.part.footprint.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.attendance.catalog.IAttendanceFunction;
import com.sw.part.mine.catalog.IMineFunction;

public class DissociateSiteDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DissociateSiteDetailActivity substitute = (DissociateSiteDetailActivity)target;
    substitute.mMineFunction = (IMineFunction)ARouter.getInstance().build("/mine/function").navigation();
    substitute.mAttendanceFunction = (IAttendanceFunction)ARouter.getInstance().build("/attendance/function").navigation();
  }
}
