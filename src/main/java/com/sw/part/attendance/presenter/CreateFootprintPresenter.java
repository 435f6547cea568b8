/*
 * Creates a footprint from a title through AttendanceRepository and hands the resulting footprint
 * id to a lifecycle-bound UI.
 */
package com.sw.part.attendance.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.sw.base.function.AutoIoScheduler;
import com.sw.base.scaffold.presenter.LifecyclePresenter;
import com.sw.part.attendance.repo.AttendanceRepository;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

public class CreateFootprintPresenter<LUI extends LifecycleOwner & CreateFootprintPresenter.UiContract> extends LifecyclePresenter<LUI> {
    public CreateFootprintPresenter(LUI ui) {
        super(ui, ui);
    }
    
    /**
     * The String from the repository reaches the UI as the footprint id. The stream is disposed
     * with the UI's lifecycle through AutoDispose.
     */
    public void createFootprint(String title) {
        AttendanceRepository repository = new AttendanceRepository();
        repository.createFootprint(title)
            .compose(new AutoIoScheduler<String>())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner())))
            .subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    getUi().onCreateFootprintRespond(s);
                }
            });
    }
    
    public interface UiContract {
        void onCreateFootprintRespond(String footprintId);
    }
}
