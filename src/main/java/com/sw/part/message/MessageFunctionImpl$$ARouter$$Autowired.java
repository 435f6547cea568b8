/*
 * Fills in the mMineFunction field of a MessageFunctionImpl with the object that ARouter returns
 * for the "/mine/function" route, cast to IMineFunction.
 */
package com.sw.part.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.mine.catalog.IMineFunction;

public class MessageFunctionImpl$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target that is not a MessageFunctionImpl makes this cast throw a ClassCastException.
    MessageFunctionImpl substitute = (MessageFunctionImpl)target;
    substitute.mMineFunction = (IMineFunction) ARouter.getInstance().build("/mine/function").navigation();
  }
}
