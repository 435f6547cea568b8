/*
 * Feeds a city picker screen through two separate requests whose results come back through
 * UiContract callbacks on the screen object. The screen is one object that is both the lifecycle
 * owner and the contract, so it is handed to the base class in both roles. locate asks
 * LocationRepository for the current city. loadCities parses the bundled city list and tags each
 * entry with a pinyin key. Each subscription is bound with AutoDispose to the screen's lifecycle,
 * so no callback arrives after that scope ends.
 */
package com.sw.base.scaffold.presenter;

import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;

import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sw.base.Base;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.location.LocationRepository;
import com.sw.base.model.bean.CityInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CitySelectPresenter<LUI extends LifecycleOwner & CitySelectPresenter.UiContract> extends LifecyclePresenter<LUI> {
    public CitySelectPresenter(LUI ui) {
        super(ui, ui);
    }

    public void locate() {
        new LocationRepository().getLocalCity(Base.getInstance().getApplicationContext())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner())))
                .subscribe(new Consumer<CityInfo>() {
                    @Override
                    public void accept(CityInfo cityInfo) throws Exception {
                        getUi().onLocateRespond(cityInfo);
                    }
                });
    }

    public void loadCities() {
        Observable.fromCallable(new Callable<List<CityInfo>>() {
            @Override
            public List<CityInfo> call() throws Exception {
                // The asset named cities holds a JSON array of CityInfo; try-with-resources closes
                // the stream once Gson has read it, whether or not parsing succeeds.
                try (InputStream inputStream = Base.getInstance().getApplicationContext().getAssets().open("cities")) {
                    // An anonymous TypeToken subclass keeps the generic element type that erasure
                    // would drop, so Gson builds CityInfo objects rather than generic maps.
                    Type type = new TypeToken<ArrayList<CityInfo>>() {
                    }.getType();
                    return new Gson().fromJson(new InputStreamReader(inputStream), type);
                }
            }
        }).map(new Function<List<CityInfo>, List<Pair<String, CityInfo>>>() {
            @Override
            public List<Pair<String, CityInfo>> apply(List<CityInfo> cityInfos) throws Exception {
                List<Pair<String, CityInfo>> cities = new ArrayList<>();
                for (CityInfo cityInfo : cityInfos) {
                    // The key is the full pinyin of the city name with an empty separator, so a
                    // two-character name gives its two syllables run together; list order follows
                    // the asset file.
                    cities.add(new Pair<>(Pinyin.toPinyin(cityInfo.cityName, ""), cityInfo));
                }
                return cities;
            }
        }).compose(new AutoIoScheduler<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner())))
                .subscribe(new Consumer<List<Pair<String, CityInfo>>>() {
                    @Override
                    public void accept(List<Pair<String, CityInfo>> pairs) throws Exception {
                        getUi().onLoadCitesRespond(pairs);
                    }
                });
    }

    public interface UiContract {
        void onLocateRespond(CityInfo cityInfo);

        void onLoadCitesRespond(List<Pair<String, CityInfo>> cities);
    }
}
