/*
 * Requests a login or registration SMS code for a phone number and tells the UI when a response
 * arrives. The constructor takes one object that is both the lifecycle owner and the UiContract.
 * AutoDispose disposes the request when that lifecycle ends, so the callback cannot reach a
 * destroyed UI.
 */
package com.sw.part.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.function.ResponseSuccessInfoPrinter;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.scaffold.presenter.LifecyclePresenter;
import com.sw.part.mine.repo.UserAuthRepository;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

public class LoginPresenter extends LifecyclePresenter<LoginPresenter.UiContract> {

    public interface UiContract {

        void onObtainSmsVerifyRespond(boolean successful);
    }

    public <LUI extends LifecycleOwner & LoginPresenter.UiContract> LoginPresenter(LUI uI) {
        super(uI, uI);
    }

    public void obtainSmsVerify(String phoneNumber) {
        // A new repository is created for each call. The stream runs on the I/O scheduler and
        // passes through success and failure info printers bound to the lifecycle owner before it
        // reaches the UI callback.
        new UserAuthRepository().obtainRegisterOrLoginSmsVerify(phoneNumber)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseSuccessInfoPrinter<>(getLifecycleOwner()))
                .compose(new ResponseFailInfoPrinter<>(getLifecycleOwner()))
                .as(AutoDispose.<ResponseDTO<JsonElement>>autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner())))
                .subscribe(new Consumer<ResponseDTO<JsonElement>>() {
                    @Override
                    public void accept(ResponseDTO<JsonElement> response) throws Exception {
                        // This consumer runs once for each emitted response and always reports
                        // true.
                        getUi().onObtainSmsVerifyRespond(true);
                    }
                });
    }
}
