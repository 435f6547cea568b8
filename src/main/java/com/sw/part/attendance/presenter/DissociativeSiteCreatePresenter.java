/*
 * Backs a screen that adds a standalone site at a chosen place. getMyLocationData fetches and
 * caches the device location for the map, and searchPoi uses that cache as the center of a nearby
 * search. It cancels the previous search and builds selector items, with an optional keyword entry
 * ahead of the POIs. addDissociativeSite posts the chosen place as a string map straight through
 * the API service and returns the unwrapped reply. All streams end with the UI's lifecycle through
 * AutoDispose.
 */
package com.sw.part.attendance.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.sw.base.Base;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.location.LocationRepository;
import com.sw.base.manager.CityManager;
import com.sw.base.model.bean.CityInfo;
import com.sw.base.model.vo.LocationSelectorVo;
import com.sw.base.network.ApiManager;
import com.sw.base.scaffold.presenter.LifecyclePresenter;
import com.sw.part.attendance.api.AttendanceApiService;
import com.sw.part.footprint.catalog.model.dto.DissociativeSiteDetailWriteDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DissociativeSiteCreatePresenter<LUI extends LifecycleOwner & DissociativeSiteCreatePresenter.UiContract> extends LifecyclePresenter<LUI> {
    /**
     * Set only by getMyLocationData; while it is null, searchPoi fetches a fresh location on each
     * call.
     */
    private BDLocation mCurrentLocation;
    /**
     * Handle to the newest search, so a new keyword can stop an older search from reporting late
     * results.
     */
    private Disposable mPoiSearchDisposable;
    
    public DissociativeSiteCreatePresenter(LUI ui) {
        super(ui, ui);
    }
    
    /**
     * Maps the location fix to MyLocationData with accuracy, direction and coordinates for the map
     * layer.
     */
    public void getMyLocationData() {
        LocationRepository locationRepository = new LocationRepository();
        locationRepository.getMyLocation(Base.getInstance().getApplicationContext())
            .map(new Function<BDLocation, MyLocationData>() {
                @Override
                public MyLocationData apply(BDLocation bdLocation) throws Exception {
                    // Stores the fix before building map data, so later searches center on the
                    // same point the map shows.
                    mCurrentLocation = bdLocation;
                    return new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .direction(bdLocation.getDirection())
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();
                }
            })
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner())))
            .subscribe(new Consumer<MyLocationData>() {
                @Override
                public void accept(MyLocationData myLocationData) throws Exception {
                    getUi().onGetLocationDataRespond(myLocationData);
                }
            });
    }
    
    /**
     * Disposing first means results of an earlier search never reach onPoiSearchRespond after a
     * newer call.
     */
    public void searchPoi(List<String> tag, String keyword) {
        // 先取消之前的搜索
        if(mPoiSearchDisposable != null) {
            mPoiSearchDisposable.dispose();
        }
        
        LocationRepository locationRepository = new LocationRepository();
        // A cached location gives Observable.just; otherwise a new fetch is used and its result is
        // not cached.
        mPoiSearchDisposable = (mCurrentLocation == null ? locationRepository.getMyLocation(Base.getInstance().getApplicationContext()) : Observable.just(mCurrentLocation))
            .flatMap(new Function<BDLocation, ObservableSource<List<LocationSelectorVo>>>() {
                @Override
                public ObservableSource<List<LocationSelectorVo>> apply(final BDLocation bdLocation) throws Exception {
                    LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    
                    // Radius 1000 around the center, the caller's tags, and the keyword wrapped as
                    // a single-element list.
                    return locationRepository.searchPoi(latLng, 1000, tag, Collections.singletonList(keyword))
                        .map(new Function<List<PoiInfo>, List<LocationSelectorVo>>() {
                            @Override
                            public List<LocationSelectorVo> apply(List<PoiInfo> poiInfos) throws Exception {
                                List<LocationSelectorVo> result = new ArrayList<>();
                                // An empty or null keyword adds no keyword entry, so the list
                                // holds only POIs. Otherwise the keyword entry comes first, using
                                // the device location's address parts.
                                if(!TextUtils.isEmpty(keyword)) {
                                    LocationSelectorVo locationSelectorVo = new LocationSelectorVo();
                                    locationSelectorVo.isKeyword = true;
                                    locationSelectorVo.lng = bdLocation.getLongitude();
                                    locationSelectorVo.lat = bdLocation.getLatitude();
                                    locationSelectorVo.province = bdLocation.getProvince();
                                    locationSelectorVo.city = bdLocation.getCity();
                                    // When CityManager knows the city, its bdCityCode is used;
                                    // otherwise the location's city code.
                                    CityInfo cityInfo = CityManager.getInstance().getCityInfoByCity(bdLocation.getCity());
                                    if(cityInfo != null) {
                                        locationSelectorVo.cityId = cityInfo.bdCityCode;
                                    }
                                    else {
                                        locationSelectorVo.cityId = bdLocation.getCityCode();
                                    }
                                    locationSelectorVo.distinct = bdLocation.getDistrict();
                                    locationSelectorVo.address = bdLocation.getAddrStr();
                                    locationSelectorVo.recordAddress = keyword;
                                    result.add(locationSelectorVo);
                                }
                                
                                // POIs keep the order the search returned, each marked isKeyword
                                // false with its own name as recordAddress.
                                for(PoiInfo poiInfo : poiInfos) {
                                    LocationSelectorVo locationSelectorVo = new LocationSelectorVo();
                                    locationSelectorVo.isKeyword = false;
                                    locationSelectorVo.lng = poiInfo.getLocation().longitude;
                                    locationSelectorVo.lat = poiInfo.getLocation().latitude;
                                    locationSelectorVo.province = poiInfo.getProvince();
                                    locationSelectorVo.city = poiInfo.getCity();
                                    // The lookup uses the device location's city, not the POI's,
                                    // so all entries share one cityId.
                                    CityInfo cityInfo = CityManager.getInstance().getCityInfoByCity(bdLocation.getCity());
                                    if(cityInfo != null) {
                                        locationSelectorVo.cityId = cityInfo.bdCityCode;
                                    }
                                    else {
                                        locationSelectorVo.cityId = bdLocation.getCityCode();
                                    }
                                    locationSelectorVo.distinct = poiInfo.getArea();
                                    locationSelectorVo.address = poiInfo.getAddress();
                                    locationSelectorVo.recordAddress = poiInfo.getName();
                                    
                                    result.add(locationSelectorVo);
                                }
                                return result;
                            }
                        });
                }
            })
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner())))
            .subscribe(new Consumer<List<LocationSelectorVo>>() {
                @Override
                public void accept(List<LocationSelectorVo> locationSelectorVos) throws Exception {
                    getUi().onPoiSearchRespond(locationSelectorVos);
                }
            });
    }
    
    /**
     * Builds a form map from the write DTO, sends it, and passes the unwrapped string result to
     * the UI.
     */
    public void addDissociativeSite(DissociativeSiteDetailWriteDTO writeDTO) {
        Map<String, String> body = new HashMap<>();
        // Coordinates go as text through String.valueOf, so 31.5 becomes "31.5".
        body.put("lng", String.valueOf(writeDTO.lng));
        body.put("lat", String.valueOf(writeDTO.lat));
        body.put("cityId", writeDTO.cityId);
        body.put("address", writeDTO.address);
        body.put("recordAddress", writeDTO.recordAddress);
        // The type goes as its toString text.
        body.put("recordType", writeDTO.recordType.toString());
        
        // The request comes straight from the API service, not a repository; ResponseDTOFunction
        // then turns the response into the String the consumer receives.
        ApiManager.getInstance()
            .getApiService(AttendanceApiService.class)
            .addDissociativeSite(body)
            .compose(new AutoIoScheduler<>())
            .compose(new ResponseFailInfoPrinter<>(getLifecycleOwner()))
            .map(new ResponseDTOFunction<>())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycleOwner())))
            .subscribe(new Consumer<String>() {
                @Override
                public void accept(String result) throws Exception {
                    getUi().onAddDissociativeSiteRespond(result);
                }
            });
        
    }
    
    /**
     * Host callbacks for location data, POI results and the add result.
     */
    public interface UiContract {
        void onGetLocationDataRespond(MyLocationData myLocationData);
        
        void onPoiSearchRespond(List<LocationSelectorVo> poiInfos);
        
        void onAddDissociativeSiteRespond(String result);
    }
}
