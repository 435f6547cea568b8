/*
 * Pages through travel or site entries without a city, calling HomeRepository with a null city
 * code. Paging works as in the local presenter: a refresh restarts at page 1 with a fresh
 * timestamp, and mCurrentPage and mMix change only after a page arrives.
 * onGetRecommendFootprintFinish fires for every load, whatever its outcome.
 */
package com.sw.part.home.presenter;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.sw.base.function.AutoIoScheduler;
import com.sw.base.model.vo.TravelOrSiteVo;
import com.sw.base.network.model.PageData;
import com.sw.base.scaffold.presenter.LifecyclePresenter;
import com.sw.base.tools.InternationalTools;
import com.sw.part.home.repo.HomeRepository;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeRecommendPresenter extends LifecyclePresenter<HomeRecommendPresenter.UiContract> {
    private final int PAGE_SIZE = 20;
    /**
     * Page for the next non-refresh load; it stays unchanged after a failure, so the same page is
     * asked for again.
     */
    private int mCurrentPage = 1;
    /**
     * Server-provided mix from the last page; while null, the current time is formatted and sent.
     */
    private String mMix;

    public interface UiContract {
        void onGetRecommendFootprintRespond(boolean isRefresh, PageData<? extends TravelOrSiteVo> pageData);
        void onGetRecommendFootprintFinish(boolean isRefresh);
    }

    public <LUI extends LifecycleOwner & UiContract> HomeRecommendPresenter(LUI ui) {
        super(ui, ui);
    }

    public void getRecommendTravelOrSite(boolean isRefresh) {
        final int page = isRefresh ? 1 : mCurrentPage;
        final String mix = mMix == null || isRefresh ? new SimpleDateFormat("yyyy-MM-dd HH:mm",
                InternationalTools.getInstance().getLocal()).format(new Date()) : mMix;

        // Passes no city code, unlike the local presenter's requests.
        new HomeRepository()
                .getTravelOrSite(null, mix, page, PAGE_SIZE)
                .compose(new AutoIoScheduler<>())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getUi().onGetRecommendFootprintFinish(isRefresh);
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner())))
                .subscribe(new Consumer<PageData<? extends TravelOrSiteVo>>() {
                    @Override
                    public void accept(PageData<? extends TravelOrSiteVo> pageData) throws Exception {
                        getUi().onGetRecommendFootprintRespond(isRefresh, pageData);

                        // Example: after a refresh succeeds, page is 1, so mCurrentPage becomes 2
                        // and the next load asks for page 2 with the returned mix.
                        mCurrentPage = page + 1;
                        mMix = pageData.mix;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged; the UI hears of them just through
                        // onGetRecommendFootprintFinish.
                        Log.i("AzDebug", "accept: " + throwable);
                    }
                });
    }
}
