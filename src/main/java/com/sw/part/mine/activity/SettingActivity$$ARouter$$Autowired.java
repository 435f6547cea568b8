/*
 * Fills SettingActivity's injected field when ARouter injects it, resolving the /message/function
 * provider into mMessageFunction.
 */
package com.sw.part.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.message.catalog.IMessageFunction;

public class SettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingActivity substitute = (SettingActivity)target;
    // Writes the field directly, which works because this class shares SettingActivity's package
    // and the field is not private.
    substitute.mMessageFunction = (IMessageFunction) ARouter.getInstance().build("/message/function").navigation();
  }
}
