/*
 * Drives SMS login: it requests a verification code, then exchanges the phone number and code for
 * auth tokens. It stores those tokens, invalidates cached user info and calls
 * mMessageFunction.loginTim before reporting success to the UI. The UI object is both lifecycle
 * owner and UiContract, and each stream is bound to that lifecycle through AutoDispose.
 * mMessageFunction is injected by ARouter in the constructor, so getUserAuth depends on that
 * injection.
 */
package com.sw.part.mine.presenter;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.NetworkLoadingTransformer;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.function.ResponseSuccessInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.network.model.UserAuthDTO;
import com.sw.base.scaffold.presenter.LifecyclePresenter;
import com.sw.base.tools.DeviceInfoTools;
import com.sw.part.message.catalog.IMessageFunction;
import com.sw.part.mine.repo.MineRepository;
import com.sw.part.mine.repo.UserAuthRepository;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

public class LoginSubPresenter extends LifecyclePresenter<LoginSubPresenter.UiContract> {

    /**
     * ARouter fills this field from the "/message/function" route during construction; it cannot
     * be final because injection assigns it after the object exists.
     */
    @Autowired(name = "/message/function")
    IMessageFunction mMessageFunction;

    public interface UiContract {

        void onObtainSmsVerifyRespond(boolean successful);

        void onGetUserAuthRespond(boolean successful);
    }

    /**
     * Handed to NetworkLoadingTransformer in getUserAuth; obtainSmsVerify does not use it.
     */
    private final FragmentManager mFragmentManager;

    public <LUI extends LifecycleOwner & LoginSubPresenter.UiContract> LoginSubPresenter(LUI uI,
                                                                                         FragmentManager fragmentManager) {
        super(uI, uI);
        mFragmentManager = fragmentManager;
        // Injection must run here, after super, so mMessageFunction is set before getUserAuth can
        // call it.
        ARouter.getInstance().inject(this);
    }

    public void obtainSmsVerify(String phoneNumber) {
        // Unlike LoginPresenter, this request has no success or failure info printers, so only the
        // UI callback reacts to a response.
        new UserAuthRepository().obtainRegisterOrLoginSmsVerify(phoneNumber)
                .compose(new AutoIoScheduler<>())
                .as(AutoDispose.<ResponseDTO<JsonElement>>autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner())))
                .subscribe(new Consumer<ResponseDTO<JsonElement>>() {
                    @Override
                    public void accept(ResponseDTO<JsonElement> response) throws Exception {
                        getUi().onObtainSmsVerifyRespond(true);
                    }
                });
    }

    public void getUserAuth(String phoneNumber, String smsVerify) {
        // Device fields fill the request body; channel, lat and lng are sent as empty strings.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("version", DeviceInfoTools.getInstance().getAppVersionCode());
        bodyMap.put("device", DeviceInfoTools.getInstance().getDeviceModel());
        bodyMap.put("channel", "");
        bodyMap.put("os", DeviceInfoTools.getInstance().getOs());
        bodyMap.put("platform", DeviceInfoTools.getInstance().getSystemVersion());
        bodyMap.put("lat", "");
        bodyMap.put("lng", "");

        // Scheduling, the failure and success printers and the loading transformer are all applied
        // before flatMap, so the side effects below run only for a UserAuthDTO that has passed
        // through them.
        new UserAuthRepository().requestUserAuth(bodyMap, phoneNumber, smsVerify)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(getLifecycleOwner()))
                .compose(new ResponseSuccessInfoPrinter<>(getLifecycleOwner()))
                .compose(new NetworkLoadingTransformer<>(mFragmentManager))
                .flatMap(new Function<UserAuthDTO, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(UserAuthDTO authDTO) throws Exception {
                        // Local auth is saved, cached user info is invalidated and ApiManager
                        // receives the new access and refresh tokens, all before loginTim is
                        // called.
                        new UserAuthRepository().saveUserAuthToLocal(authDTO);
                        new MineRepository().invalidateUserInfo();
                        ApiManager.getInstance().updateToken(authDTO.getAccessToken(), authDTO.getRefreshToken());
                        return mMessageFunction.loginTim(true, true);
                    }
                })
                .as(AutoDispose.<Boolean>autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner())))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The user-info update runs without waiting for its result, so the UI is
                        // told login succeeded before that update finishes.
                        mMessageFunction.updateUserInfoToIm().subscribe();
                        getUi().onGetUserAuthRespond(true);
                    }
                });
    }
}
