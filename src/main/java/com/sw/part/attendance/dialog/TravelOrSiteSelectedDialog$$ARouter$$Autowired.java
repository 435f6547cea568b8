/*
 * Fills the two service fields of a TravelOrSiteSelectedDialog through ARouter. inject casts the
 * target, looks up the providers registered at "/mine/function" and "/attendance/function", and
 * assigns them directly, which is why those fields are package-visible rather than private.
 */
package com.sw.part.attendance.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.attendance.AttendanceFunction;
import com.sw.part.mine.catalog.IMineFunction;

public class TravelOrSiteSelectedDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TravelOrSiteSelectedDialog substitute = (TravelOrSiteSelectedDialog)target;
    substitute.mMineFunction = (IMineFunction)ARouter.getInstance().build("/mine/function").navigation();
    substitute.mAttendanceFunction = (AttendanceFunction)ARouter.getInstance().build("/attendance/function").navigation();
  }
}
