/*
 * Deletes a footprint on the server and tells the screen when the server answers. deleteFootprint
 * sends the request through AttendanceRepository, moves the work off the main thread, and ties the
 * subscription to the UI's lifecycle. When a response arrives, it shows the server's message and
 * then calls onDeleteFootprintRespond.
 */
package com.sw.part.attendance.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.sw.base.Base;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.scaffold.presenter.LifecyclePresenter;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.part.attendance.repo.AttendanceRepository;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

/**
 * 足迹设置presenter
 */
public class FootprintSettingPresenter<LUI extends LifecycleOwner & FootprintSettingPresenter.UiContract> extends LifecyclePresenter<LUI> {

    public interface UiContract {
        void onDeleteFootprintRespond();
    }


    /**
     * The UI is passed twice because it is both the contract that receives callbacks and the
     * lifecycle owner that scopes subscriptions.
     */
    public FootprintSettingPresenter(LUI ui) {
        super(ui, ui);
    }

    public void deleteFootprint(String id) {
        AttendanceRepository repository = new AttendanceRepository();
        repository
                .deleteFootprint(id)
                .compose(new AutoIoScheduler<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner())))
                .subscribe(new Consumer<ResponseDTO<JsonElement>>() {
                    @Override
                    public void accept(ResponseDTO<JsonElement> responseDTO) throws Exception {
                        // The repository hands back the unmapped ResponseDTO, so its message field
                        // is shown directly as a positive notice before the UI is called back.
                        BriefInfo.show(Base.getInstance().getApplicationContext(), BriefInfo.Type.POSITIVE, responseDTO.message);
                        // The callback runs only after a response is emitted, and AutoDispose
                        // drops it once the owner's lifecycle has ended.
                        getUi().onDeleteFootprintRespond();
                    }
                });
    }

}
