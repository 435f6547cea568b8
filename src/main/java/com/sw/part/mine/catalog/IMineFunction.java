/*
 * Defines the service the mine module offers to other modules as an ARouter IProvider: login state
 * and logout, the current user's info, real-name status, whether an id is the current user,
 * following a user, and the module's main Fragment.
 */
package com.sw.part.mine.catalog;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonElement;
import com.sw.base.network.model.ResponseDTO;
import com.sw.part.mine.catalog.model.IUserInfo;

import io.reactivex.Observable;

public interface IMineFunction extends IProvider {

    Observable<Boolean> isRealName();

    Observable<? extends IUserInfo> getUserInfo(boolean refresh);

    Observable<ResponseDTO<JsonElement>> attentionUser(String userId, boolean attention);

    Observable<Boolean> isSelf(String targetUserId, boolean loggedOutAnswer);

    void logout();

    boolean isLogin();

    Fragment getMainPage();
}
