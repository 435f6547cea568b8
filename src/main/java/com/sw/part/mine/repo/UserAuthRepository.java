/*
 * Stores the access and refresh tokens in the "user_auth" SharedPreferences file and wraps the
 * login-related API calls. requestUserAuth fetches tokens from the server, and saveUserAuthToLocal
 * writes them. The two read methods return the stored tokens, isLogin tests the stored access
 * token, and logout blanks both tokens locally and in ApiManager. A missing key reads as an empty
 * string, which isLogin treats as logged out.
 */
package com.sw.part.mine.repo;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.sw.base.Base;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.IUserAuth;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.network.model.UserAuthDTO;
import com.sw.part.mine.api.UserAuthApiService;

import io.reactivex.Observable;

import java.util.Map;

public class UserAuthRepository {

    interface SpUserAuth {
        String NAME = "user_auth";

        interface Key {
            String ACCESS_TOKEN = "access_token";
            String REFRESH_TOKEN = "refresh_token";
        }
    }

    /**
     * fields may be null and is passed on unchanged, together with openid and unionId. The reply
     * is mapped through ResponseDTOFunction.
     */
    public Observable<UserAuthDTO> requestUserAuth(@Nullable Map<String, Object> fields,
                                                   @NonNull String openid, @NonNull String unionId) {
        return ApiManager.getInstance().getApiService(UserAuthApiService.class)
                .getUserAuth(fields, openid, unionId)
                .map(new ResponseDTOFunction<UserAuthDTO>());
    }

    /**
     * Reads both tokens at call time and wraps the result, so subscribing later does not read the
     * preferences again.
     */
    public Observable<IUserAuth> getUserAuthFormLocal() {
        SharedPreferences preferences = Base.getInstance().getApplicationContext()
                .getSharedPreferences(SpUserAuth.NAME, Context.MODE_PRIVATE);
        UserAuthDTO auth = new UserAuthDTO();
        auth.accessToken = preferences.getString(SpUserAuth.Key.ACCESS_TOKEN, "");
        auth.refreshToken = preferences.getString(SpUserAuth.Key.REFRESH_TOKEN, "");
        return Observable.<IUserAuth>just(auth);
    }

    /**
     * Does the same read as getUserAuthFormLocal without the Observable. It never returns null,
     * and missing tokens come back as empty strings.
     */
    public IUserAuth getUserAuthFormLocalSync() {
        SharedPreferences preferences = Base.getInstance().getApplicationContext()
                .getSharedPreferences(SpUserAuth.NAME, Context.MODE_PRIVATE);
        UserAuthDTO auth = new UserAuthDTO();
        auth.accessToken = preferences.getString(SpUserAuth.Key.ACCESS_TOKEN, "");
        auth.refreshToken = preferences.getString(SpUserAuth.Key.REFRESH_TOKEN, "");
        return auth;
    }

    public void saveUserAuthToLocal(IUserAuth iUserAuth) {
        SharedPreferences.Editor sp = Base.getInstance().getApplicationContext()
                .getSharedPreferences(SpUserAuth.NAME, Context.MODE_PRIVATE).edit();
        // Both tokens go through one editor and one apply, so they are stored together.
        sp.putString(SpUserAuth.Key.ACCESS_TOKEN, iUserAuth.getAccessToken());
        sp.putString(SpUserAuth.Key.REFRESH_TOKEN, iUserAuth.getRefreshToken());
        sp.apply();
    }

    public boolean isLogin() {
        IUserAuth auth = getUserAuthFormLocalSync();
        // Only the access token counts. An empty refresh token on its own does not make this
        // return false.
        return auth != null && !TextUtils.isEmpty(auth.getAccessToken());
    }

    public void logout() {
        SharedPreferences.Editor sp = Base.getInstance().getApplicationContext().
                getSharedPreferences(SpUserAuth.NAME, Context.MODE_PRIVATE).edit();
        sp.putString(SpUserAuth.Key.ACCESS_TOKEN, "");
        sp.putString(SpUserAuth.Key.REFRESH_TOKEN, "");
        // ApiManager receives empty tokens at the same time as the stored ones are blanked.
        ApiManager.getInstance().updateToken("", "");
        sp.apply();
    }

    //注册或登录--获取手机验证码
    public Observable<ResponseDTO<JsonElement>> obtainRegisterOrLoginSmsVerify(String phoneNumber) {
        // Returns the raw ResponseDTO without the ResponseDTOFunction mapping, so the caller
        // handles the response envelope itself.
        return ApiManager.getInstance().getApiService(UserAuthApiService.class)
                .obtainRegisterOrLoginSmsVerify(phoneNumber);
    }
}
