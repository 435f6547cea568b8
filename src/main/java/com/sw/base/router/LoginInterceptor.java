/*
 * Route interceptor that lets navigation go on unless the route's extra is NEED_LOGIN and no
 * access token is stored. In that case it opens the login route and interrupts the original
 * navigation.
 */
package com.sw.base.router;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.Base;

public class LoginInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {

    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Log.i("AzInterceptor", "process: ");
        // The extra is compared by equality, not as a bit flag, so only a route whose extra is
        // exactly NEED_LOGIN is gated.
        int extra = postcard.getExtra();
        if (extra == RouterExtra.NEED_LOGIN) {
            if (isLogin()) {
                callback.onContinue(postcard);
            } else {
                ARouter.getInstance().build("/mine/login").navigation();
                // The interrupt reports a RuntimeException to the navigation callback; the login
                // screen has already been requested.
                callback.onInterrupt(new RuntimeException("Login required"));
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    /**
     * The user counts as logged in when the user_auth preferences hold a non-empty access_token; a
     * missing key reads as "" and counts as logged out.
     */
    public boolean isLogin() {
        Context context = Base.getInstance().getApplicationContext();
        SharedPreferences sp = context.getSharedPreferences("user_auth", Context.MODE_PRIVATE);
        String auth = sp.getString("access_token", "");
        return !TextUtils.isEmpty(auth);
    }
}
