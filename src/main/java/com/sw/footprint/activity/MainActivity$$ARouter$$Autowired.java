/*
 * Fills MainActivity's three function fields by asking ARouter for the provider at
 * "/attendance/function", "/message/function" and "/mine/function". The target passed to inject
 * must be a MainActivity, or the cast throws ClassCastException. The fields are written directly,
 * so they cannot be private.
 */
package com.sw.footprint.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.attendance.catalog.IAttendanceFunction;
import com.sw.part.message.catalog.IMessageFunction;
import com.sw.part.mine.catalog.IMineFunction;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.mAttendanceFunction = (IAttendanceFunction) ARouter.getInstance().build("/attendance/function").navigation();
    substitute.mMessageFunction = (IMessageFunction) ARouter.getInstance().build("/message/function").navigation();
    substitute.mMineFunction = (IMineFunction) ARouter.getInstance().build("/mine/function").navigation();
  }
}
