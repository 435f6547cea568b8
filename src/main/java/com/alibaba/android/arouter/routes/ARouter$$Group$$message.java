/*
 * Registers the "message" group: two activity routes, the conversation page and new fans, and one
 * provider. Navigating to "/message/function" returns a MessageFunctionImpl instance rather than
 * starting a screen. All three entries use priority -1 and the default extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sw.part.message.MessageFunctionImpl;
import com.sw.part.message.activity.ConversationActivity;
import com.sw.part.message.activity.NewFansActivity;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/conversation_page", RouteMeta.build(RouteType.ACTIVITY, ConversationActivity.class, "/message/conversation_page", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/function", RouteMeta.build(RouteType.PROVIDER, MessageFunctionImpl.class, "/message/function", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/new_fans", RouteMeta.build(RouteType.ACTIVITY, NewFansActivity.class, "/message/new_fans", "message", null, -1, Integer.MIN_VALUE));
  }
}
