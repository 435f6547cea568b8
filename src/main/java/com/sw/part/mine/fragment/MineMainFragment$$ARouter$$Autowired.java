/*
 * Fills the message and mine service fields of a MineMainFragment with providers that ARouter
 * finds by path. ARouter runs it when the fragment calls ARouter.getInstance().inject(this).
 */
package com.sw.part.mine.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.part.message.catalog.IMessageFunction;
import com.sw.part.mine.catalog.IMineFunction;

public class MineMainFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineMainFragment substitute = (MineMainFragment)target;
    // Each result is cast to the field's interface, and the fragment calls these fields without
    // null checks.
    substitute.mMessageFunction = (IMessageFunction) ARouter.getInstance().build("/message/function").navigation();
    substitute.mMineFunction = (IMineFunction) ARouter.getInstance().build("/mine/function").navigation();
  }
}
