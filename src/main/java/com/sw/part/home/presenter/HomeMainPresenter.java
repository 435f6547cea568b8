/*
 * Drives the home screen's top part: getBanner fetches banner entries from HomeRepository and
 * locate finds the current city through LocationRepository. Each passes its result to the matching
 * UiContract callback, and each subscription is scoped with AutoDispose to the owner's lifecycle.
 */
package com.sw.part.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.sw.base.Base;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.location.LocationRepository;
import com.sw.base.model.bean.CityInfo;
import com.sw.base.scaffold.presenter.LifecyclePresenter;
import com.sw.part.home.model.dto.BannerDTO;
import com.sw.part.home.repo.HomeRepository;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HomeMainPresenter<LUI extends LifecycleOwner & HomeMainPresenter.UiContract> extends LifecyclePresenter<LUI> {

    public interface UiContract {
        void onBannerRespond(List<BannerDTO> bannerDTOList);

        void onLocateRespond(CityInfo cityInfo);
    }

    /**
     * The same object serves as UI contract and lifecycle owner.
     */
    public HomeMainPresenter(LUI lui) {
        super(lui, lui);
    }

    /**
     * Each call makes a fresh repository and request, so overlapping calls each deliver to
     * onBannerRespond.
     */
    public void getBanner() {
        new HomeRepository().getHomeBanner()
                .compose(new AutoIoScheduler<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner())))
                .subscribe(new Consumer<List<BannerDTO>>() {
                    @Override
                    public void accept(List<BannerDTO> bannerDTOList) throws Exception {
                        getUi().onBannerRespond(bannerDTOList);
                    }
                });
    }

    /**
     * Uses the application context rather than the UI's, and unlike getBanner it composes no
     * AutoIoScheduler.
     */
    public void locate() {
        new LocationRepository()
                .getLocalCity(Base.getInstance().getApplicationContext())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner())))
                .subscribe(new Consumer<CityInfo>() {
                    @Override
                    public void accept(CityInfo cityInfo) throws Exception {
                        getUi().onLocateRespond(cityInfo);
                    }
                });
    }



}
