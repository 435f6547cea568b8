/*
 * Loads the local-city feed of travel or site entries for a UI that is also a LifecycleOwner.
 * getLocalTravelOrSite reuses the stored city, or first checks the location setting and locates
 * when the city changed or none is known. getTravelOrSite takes a city from the caller and stores
 * it for later calls. Both request PAGE_SIZE entries from HomeRepository, hand results to
 * UiContract and advance paging state only on success.
 */
package com.sw.part.home.presenter;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.location.LocationRepository;
import com.sw.base.model.bean.CityInfo;
import com.sw.base.model.vo.TravelOrSiteVo;
import com.sw.base.network.model.PageData;
import com.sw.base.scaffold.presenter.LifecyclePresenter;
import com.sw.base.tools.InternationalTools;
import com.sw.part.home.repo.HomeRepository;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Loads local travel/site entries page by page; mCurrentPage, mMix and mCity carry state between
 * calls. A refresh replaces the page and mix only once its page arrives.
 */
public class HomeLocalPresenter extends LifecyclePresenter<HomeLocalPresenter.UiContract> {
    /**
     * Sent as the page size in every request this presenter makes.
     */
    private final int PAGE_SIZE = 20;
    /**
     * Next page for a non-refresh load; it becomes page + 1 only after a page arrives, so a failed
     * load asks for the same page again.
     */
    private int mCurrentPage = 1;
    /**
     * Mix value returned with the last page; while null, a formatted current time is sent instead.
     */
    private String mMix;
    /**
     * City last located or passed to getTravelOrSite; while null, getLocalTravelOrSite must take
     * the locate path.
     */
    private CityInfo mCity=null;
    /**
     * Context handed to LocationRepository when locating.
     */
    private Context mContext;

    public interface UiContract {
        void onGetLocalFootprintRespond(boolean isRefresh, PageData<? extends TravelOrSiteVo> pageData);

        void onGetLocalFootprintException(Throwable e);

        void onGetLocalFootprintFinish(boolean isRefresh);         // 当前刷新/加载完成，无论成功失败

        /**
         * Asked before locating; each emission starts a location lookup, and its error goes to
         * onGetLocalFootprintException.
         */
        Observable<Boolean> checkLocationSetting();
    }

    /**
     * The UI serves as both the contract and the lifecycle owner that scopes the subscriptions.
     */
    public <LUI extends LifecycleOwner & UiContract> HomeLocalPresenter(LUI ui, Context context) {
        super(ui, ui);
        mContext = context;

    }



    /**
     * Loads one page of local entries. isRefresh picks page 1 and a fresh timestamp; isCityChanged
     * forces a new location lookup even when mCity is set. Example: with mCity set, both flags
     * false and two pages already loaded, it requests page 3 with the stored mix.
     */
    public void getLocalTravelOrSite(boolean isRefresh, boolean isCityChanged) {
        // Captured as finals so the callbacks set paging from the page actually requested, not
        // from fields another call changed meanwhile.
        final int page = isRefresh ? 1 : mCurrentPage;

        // A refresh or first load sends the current time as yyyy-MM-dd HH:mm in the app's locale;
        // later pages send the server's mix back.
        final String mix = mMix == null || isRefresh ? new SimpleDateFormat("yyyy-MM-dd HH:mm",
                InternationalTools.getInstance().getLocal()).format(new Date()) : mMix;
        Observable<PageData<? extends TravelOrSiteVo>> observable;
        // A known city with no change requested skips the setting check and locating.
        if (!isCityChanged && mCity != null) {
            observable = new HomeRepository()
                    .getTravelOrSite(mCity.bdCityCode, mix, page, PAGE_SIZE)
                    .compose(new AutoIoScheduler<>());
        } else {
            // Each step starts only after the one before emits: setting check, then locate, then
            // the page request.
            observable = getUi().checkLocationSetting()
                    .doOnNext(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean isSettingOpen) throws Exception {
                            // Passes null to the exception callback on every emission, whatever
                            // the boolean is.
                            getUi().onGetLocalFootprintException(null);
                        }
                    })
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Reports a failed setting check to the UI; the error still flows on
                            // to the final subscriber.
                            getUi().onGetLocalFootprintException(throwable);
                        }
                    })
                    .flatMap(new Function<Boolean, ObservableSource<CityInfo>>() {
                        @Override
                        public ObservableSource<CityInfo> apply(Boolean isSettingOpen) throws Exception {

                            // Locating is tried for any emitted boolean; the value is not read
                            // here.
                            return new LocationRepository().getLocalCity(mContext);
                        }
                    }).flatMap(new Function<CityInfo, ObservableSource<PageData<? extends TravelOrSiteVo>>>() {
                        @Override
                        public ObservableSource<PageData<? extends TravelOrSiteVo>> apply(CityInfo cityInfo) throws Exception {
                            // Stored before the request runs, so the new city stays even if the
                            // page request then fails.
                            mCity = cityInfo;
                            // This request uses page and PAGE_SIZE, like the other paths.
                            return new HomeRepository()
                                    .getTravelOrSite(mCity.bdCityCode, mix, page, PAGE_SIZE)
                                    .compose(new AutoIoScheduler<>());
                        }
                    });
        }

        // doFinally calls onGetLocalFootprintFinish once on success, error or disposal;
        // AutoDispose ends the subscription at ON_DESTROY.
        observable.doFinally(new Action() {
            @Override
            public void run() throws Exception {
                getUi().onGetLocalFootprintFinish(isRefresh);
            }
        })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("AzDebug","accept: "+throwable);
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<PageData<? extends TravelOrSiteVo>>() {
                    @Override
                    public void accept(PageData<? extends TravelOrSiteVo> pageData) throws Exception {
                        // Delivers the page before the paging fields move on.
                        getUi().onGetLocalFootprintRespond(isRefresh, pageData);

                        // Example: a refresh that succeeds sets mCurrentPage to 2, whatever it was
                        // before.
                        mCurrentPage = page + 1;
                        // Keeps the server's mix for the next non-refresh load.
                        mMix = pageData.mix;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Page request errors are only logged; the UI learns of them just through
                        // onGetLocalFootprintFinish.
                        Log.i("AzDebug","accept: "+throwable);
                    }}, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i("AzDebug", "run: complete");
                    }
                });
    }

    /**
     * Loads a page for a caller-supplied city; city must be non-null because its bdCityCode is
     * read directly. Unlike getLocalTravelOrSite, it never calls onGetLocalFootprintFinish, and
     * its AutoDispose scope ends at the event matching the owner's current state rather than at
     * ON_DESTROY.
     */
    public void getTravelOrSite(boolean isRefresh, CityInfo city) {
        final int page = isRefresh ? 1 : mCurrentPage;
        final String mix = mMix == null || isRefresh ? new SimpleDateFormat("yyyy-MM-dd HH:mm",
                InternationalTools.getInstance().getLocal()).format(new Date()) : mMix;
        // Set before the request, so later getLocalTravelOrSite calls with isCityChanged false
        // reuse this city.
        mCity = city;
        new HomeRepository()
                .getTravelOrSite(mCity.bdCityCode, mix, page, PAGE_SIZE)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(getLifecycleOwner()))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner())))
                .subscribe(new Consumer<PageData<? extends TravelOrSiteVo>>() {
                    @Override
                    public void accept(PageData<? extends TravelOrSiteVo> pageData) throws Exception {
                        getUi().onGetLocalFootprintRespond(isRefresh, pageData);
                        // Both methods share mCurrentPage and mMix, so switching between them
                        // continues one page sequence.
                        mCurrentPage = page + 1;
                        mMix = pageData.mix;
                    }
                });
    }
}
