/*
 * Loads the site previews of a footprint and sets each one folded before passing the list to a
 * lifecycle-bound UI. Errors are only logged, with no UI callback.
 */
package com.sw.part.attendance.presenter;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.sw.base.function.AutoIoScheduler;
import com.sw.base.scaffold.presenter.LifecyclePresenter;
import com.sw.part.attendance.repo.AttendanceRepository;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class FootprintLandscapePresenter<LUI extends LifecycleOwner & FootprintLandscapePresenter.UiContract> extends LifecyclePresenter<LUI> {
    public FootprintLandscapePresenter(LUI ui) {
        super(ui, ui);
    }

    /**
     * The map step runs after AutoIoScheduler and changes the items in place, returning the same
     * list instance.
     */
    public void getSitePreviewList(String footprintId) {
        AttendanceRepository repository = new AttendanceRepository();
        repository.getSitePreviewList(footprintId)
                .compose(new AutoIoScheduler<List<SiteDetailDTO>>())
                .map(new Function<List<SiteDetailDTO>, List<SiteDetailDTO>>() {
                    @Override
                    public List<SiteDetailDTO> apply(List<SiteDetailDTO> itemList) throws Exception {
                        // Null entries are skipped but left in the list. Every other item starts
                        // folded with its fold button shown, so a list of 3 sites shows all 3
                        // collapsed.
                        for (SiteDetailDTO item : itemList) {
                            if (item != null) {
                                item.hideFoldButton = false;
                                item.fold = true;
                            }
                        }
                        return itemList;
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner())))
                .subscribe(new Consumer<List<SiteDetailDTO>>() {
                    @Override
                    public void accept(List<SiteDetailDTO> siteDetailDTOS) throws Exception {
                        getUi().onSitePreviewListRespond(siteDetailDTOS);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Errors go only to the log under tag "AzDebug"; the UI receives no
                        // callback, so it must not wait on one.
                        Log.i("AzDebug", "accept: " + throwable);
                    }
                });
    }

    public interface UiContract {
        void onSitePreviewListRespond(List<SiteDetailDTO> items);
    }
}
