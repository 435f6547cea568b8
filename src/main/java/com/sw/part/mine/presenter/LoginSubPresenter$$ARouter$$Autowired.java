/*
 * Fills LoginSubPresenter's mMessageFunction by building the "/message/function" route through
 * ARouter and casting the navigation result to IMessageFunction. It runs when the presenter's
 * constructor calls ARouter.getInstance().inject(this), and a mismatched route target throws
 * ClassCastException.
 */
package com.sw.part.mine.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.message.catalog.IMessageFunction;

public class LoginSubPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginSubPresenter substitute = (LoginSubPresenter)target;
    substitute.mMessageFunction = (IMessageFunction) ARouter.getInstance().build("/message/function").navigation();
  }
}
