/*
 * Exposes the module's features through IMineFunction by creating a new fragment, repository or
 * API service on each call and returning its result; four methods return RxJava Observables. Login
 * checks go through UserAuthRepository and user details through MineRepository. isSelf and
 * isRealName are both derived from the user-info stream.
 */
package com.sw.part.mine;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.ResponseDTO;
import com.sw.part.mine.api.MineApiService;
import com.sw.part.mine.catalog.IMineFunction;
import com.sw.part.mine.catalog.model.IUserInfo;
import com.sw.part.mine.fragment.MineMainFragment;
import com.sw.part.mine.model.dto.UserInfoDTO;
import com.sw.part.mine.repo.MineRepository;
import com.sw.part.mine.repo.UserAuthRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Objects;

/**
 * <pre>
 *     desc: 我的模块方法对外暴露
 * </pre>
 *
 */
public class MineFunctionImpl implements IMineFunction {

    /**
     * The context is accepted but nothing is stored, so this call has no effect on the other
     * methods.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getMainPage() {
        // Each call returns a new fragment instance; a caller that wants to reuse one must keep
        // it.
        return new MineMainFragment();
    }

    @Override
    public Observable<? extends IUserInfo> getUserInfo(boolean refresh) {
        return new MineRepository().getUserInfo(refresh);
    }

    @Override
    public Observable<ResponseDTO<JsonElement>> attentionUser(String userId, boolean attention) {
        // Both arguments go straight to the API service obtained from the ApiManager instance, and
        // the response wrapper comes back unchecked.
        return ApiManager.getInstance().getApiService(MineApiService.class).attentionUser(userId, attention);
    }

    @Override
    public Observable<Boolean> isSelf(String userId, boolean loggedOutAnswer) {
        // Logged out: no request is made and the caller's loggedOutAnswer is passed through
        // unchanged.
        boolean login = new UserAuthRepository().isLogin();
        if (!login) return Observable.just(loggedOutAnswer);

        // Unlike isRealName, this uses getUserInfo(false), then emits whether the record's id
        // equals userId. Objects.equals makes two null ids count as equal.
        return new MineRepository().getUserInfo(false)
                .flatMap(new Function<UserInfoDTO, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(UserInfoDTO dto) throws Exception {
                        return Observable.just(Objects.equals(userId, dto.getUserId()));
                    }
                });
    }

    @Override
    public boolean isLogin() {
        return new UserAuthRepository().isLogin();
    }

    @Override
    public Observable<Boolean> isRealName() {
        // This requests with refresh true, then treats any positive faceAuth value as real-name
        // verified; 0 or a negative value gives false.
        return getUserInfo(true).map(new Function<IUserInfo, Boolean>() {
            @Override
            public Boolean apply(IUserInfo info) throws Exception {
                return info.faceAuth() > 0;
            }
        });
    }

    @Override
    public void logout() {
        // The session is ended first, and then the user info held by MineRepository is
        // invalidated.
        new UserAuthRepository().logout();
        new MineRepository().invalidateUserInfo();
    }
}
