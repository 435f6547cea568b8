/*
 * Asks MediaRepository for images added within an optional time window and hands the list to the
 * screen through onQueryImageRespond. The screen object serves as both lifecycle owner and
 * contract. The FragmentManager passed at construction is kept only for NetworkLoadingTransformer
 * in the query chain.
 */
package com.sw.base.scaffold.presenter;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.sw.base.Base;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.NetworkLoadingTransformer;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;
import com.sw.base.scaffold.repo.MediaRepository;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ImageSelectorPresenter<LUI extends LifecycleOwner & ImageSelectorPresenter.UiContract> extends LifecyclePresenter<LUI> {
    private FragmentManager mFragmentManager;

    public ImageSelectorPresenter(LUI ui, FragmentManager fragmentManager) {
        super(ui, ui);
        mFragmentManager = fragmentManager;
    }

    /**
     * Either bound may be null, which drops that side of the DATE_ADDED filter. The subscription
     * is disposed through AutoDispose with the screen's lifecycle, so no result reaches the screen
     * after that scope ends.
     */
    public void queryImage(Integer dateAddStart, Integer dateAddEnd) {
        new MediaRepository().queryImage(Base.getInstance().getApplicationContext(), dateAddStart, dateAddEnd)
                .compose(new AutoIoScheduler<>())
                .compose(new NetworkLoadingTransformer<>(mFragmentManager))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner())))
                .subscribe(new Consumer<List<ImageSelectorCellPo>>() {
                    @Override
                    public void accept(List<ImageSelectorCellPo> images) throws Exception {
                        getUi().onQueryImageRespond(images);
                    }
                });
    }

    public interface UiContract {
        void onQueryImageRespond(List<ImageSelectorCellPo> images);
    }
}
