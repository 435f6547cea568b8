/*
 * Registers thirteen entries of the "mine" group in the router's shared route map: twelve activity
 * screens and the MineFunctionImpl provider at "/mine/function". Three activity routes, feedback,
 * real_name and user_profile_edit, carry extra 1 instead of the default Integer.MIN_VALUE that
 * every other entry here uses. Interceptors read this extra from the postcard during navigation,
 * so changing the value changes what they see for that route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sw.part.mine.MineFunctionImpl;
import com.sw.part.mine.activity.AttentionOrFansActivity;
import com.sw.part.mine.activity.FeedbackActivity;
import com.sw.part.mine.activity.LiveCheckActivity;
import com.sw.part.mine.activity.LoginActivity;
import com.sw.part.mine.activity.LoginSubActivity;
import com.sw.part.mine.activity.MyFavoritesActivity;
import com.sw.part.mine.activity.MyWalletActivity;
import com.sw.part.mine.activity.RealNameActivity;
import com.sw.part.mine.activity.RealNameCertificateActivity;
import com.sw.part.mine.activity.SettingActivity;
import com.sw.part.mine.activity.UserInfoPreviewActivity;
import com.sw.part.mine.activity.UserProfileEditActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/attention_or_fans", RouteMeta.build(RouteType.ACTIVITY, AttentionOrFansActivity.class, "/mine/attention_or_fans", "mine", null, -1, Integer.MIN_VALUE));
    // Extra is 1 here, not Integer.MIN_VALUE. Every interceptor that inspects the postcard's extra
    // sees 1 for "/mine/feedback".
    atlas.put("/mine/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/mine/feedback", "mine", null, -1, 1));
    // A PROVIDER route: navigating to this path yields a MineFunctionImpl instance, not a screen.
    atlas.put("/mine/function", RouteMeta.build(RouteType.PROVIDER, MineFunctionImpl.class, "/mine/function", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/live_check", RouteMeta.build(RouteType.ACTIVITY, LiveCheckActivity.class, "/mine/live_check", "mine", null, -1, Integer.MIN_VALUE));
    // The login and login_sub routes keep the default extra, unlike the three routes flagged with
    // 1.
    atlas.put("/mine/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/mine/login", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/login_sub", RouteMeta.build(RouteType.ACTIVITY, LoginSubActivity.class, "/mine/login_sub", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/my_favorites", RouteMeta.build(RouteType.ACTIVITY, MyFavoritesActivity.class, "/mine/my_favorites", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/my_wallet", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/mine/my_wallet", "mine", null, -1, Integer.MIN_VALUE));
    // This route also carries extra 1, like "/mine/feedback" and "/mine/user_profile_edit".
    atlas.put("/mine/real_name", RouteMeta.build(RouteType.ACTIVITY, RealNameActivity.class, "/mine/real_name", "mine", null, -1, 1));
    atlas.put("/mine/real_name_certificate", RouteMeta.build(RouteType.ACTIVITY, RealNameCertificateActivity.class, "/mine/real_name_certificate", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/setting", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/user_info_preview", RouteMeta.build(RouteType.ACTIVITY, UserInfoPreviewActivity.class, "/mine/user_info_preview", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/user_profile_edit", RouteMeta.build(RouteType.ACTIVITY, UserProfileEditActivity.class, "/mine/user_profile_edit", "mine", null, -1, 1));
  }
}
