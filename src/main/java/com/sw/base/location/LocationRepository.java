/*
 * Wraps location queries as RxJava Observables: a GPS availability check, a one-shot device fix,
 * the current city, and a nearby point-of-interest search. Each asynchronous method starts its SDK
 * work at call time, bridges the SDK callback into a BehaviorSubject that emits one value and
 * completes, and releases the client or search object in doFinally once the stream terminates or
 * is disposed. A BehaviorSubject delivers only completion to subscribers that arrive after it has
 * completed, so results reach only those subscribed before the callback fires.
 */
package com.sw.base.location;

import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.sw.base.Base;
import com.sw.base.model.bean.CityInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LocationRepository {

	/**
	 * 检测定位功能是否可用（以 GPS 是否开启为准）
	 *
	 * @param context
	 */
	public Observable<Boolean> checkLocationFunction(Context context) {
		// Only the GPS provider decides the result; when the service is not a LocationManager the
		// answer is false.
		Object systemService = context.getSystemService(Context.LOCATION_SERVICE);
		if (systemService instanceof LocationManager) {
			LocationManager locationManager = (LocationManager) systemService;
			boolean gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			return Observable.just(gpsEnable);
		}
		return Observable.just(false);
	}

	public Observable<BDLocation> getMyLocation(Context context) {
		final BehaviorSubject<BDLocation> behaviorSubject = BehaviorSubject.create();

		final LocationClient locationClient = new LocationClient(context);
		//通过LocationClientOption设置LocationClient相关参数
		LocationClientOption locationClientOption = new LocationClientOption();
		locationClientOption.setOpenGps(true); // 打开gps
		locationClientOption.setCoorType("gcj02"); // 设置坐标类型
		locationClientOption.setIsNeedAddress(true);
		locationClientOption.setNeedNewVersionRgc(true);
		locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		// Scan span 0 requests a single fix rather than periodic updates, matching the subject
		// completing after the first callback.
		locationClientOption.setScanSpan(0);
		locationClientOption.setOpenGps(true);
		// Cache exceptions are ignored only when the app is not in debug mode.
		locationClientOption.SetIgnoreCacheException(!Base.getInstance().debug());
		//设置locationClientOption
		locationClient.setLocOption(locationClientOption);
		//注册LocationListener监听器
		locationClient.registerLocationListener(new BDAbstractLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation bdLocation) {
				// The first fix is emitted and the subject completed, which runs doFinally and
				// stops the client.
				behaviorSubject.onNext(bdLocation);
				behaviorSubject.onComplete();
			}
		});
		//开始定位
		locationClient.start();
		// doFinally runs on completion, error or disposal of a subscriber, stopping the client in
		// all three cases.
		return behaviorSubject.doFinally(new Action() {
			@Override
			public void run() throws Exception {
				locationClient.stop();
			}
		});
	}

	public Observable<CityInfo> getLocalCity(Context context) {
		final BehaviorSubject<CityInfo> behaviorSubject = BehaviorSubject.create();
		final LocationClient locationClient = new LocationClient(context);
		//通过LocationClientOption设置LocationClient相关参数
		LocationClientOption locationClientOption = new LocationClientOption();
		locationClientOption.setIsNeedAddress(true);
		locationClientOption.setNeedNewVersionRgc(true);
		locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		locationClientOption.setScanSpan(0);
		locationClientOption.setOpenGps(true);
		locationClientOption.SetIgnoreCacheException(!Base.getInstance().debug());
		//设置locationClientOption
		locationClient.setLocOption(locationClientOption);
		//注册LocationListener监听器
		locationClient.registerLocationListener(new BDAbstractLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation bdLocation) {
				String city = bdLocation.getCity();
				// A result with no city completes the stream with no value, so subscribers see an
				// empty stream rather than an error.
				if (TextUtils.isEmpty(city)) {
					behaviorSubject.onComplete();
				} else {
					CityInfo cityInfo = new CityInfo();
					cityInfo.city = city;
					// City is non-empty here, so the substring is safe. A trailing 市 is dropped
					// for the display name: 北京市 gives cityName 北京 while city keeps 北京市; other
					// names are copied as is.
					if (Objects.equals("市", city.substring(city.length() - 1))) {
						cityInfo.cityName = city.substring(0, city.length() - 1);
					} else {
						cityInfo.cityName = city;
					}
					cityInfo.bdCityCode = bdLocation.getCityCode();
					behaviorSubject.onNext(cityInfo);
					behaviorSubject.onComplete();
				}
			}
		});
		//开始定位
		locationClient.start();
		return behaviorSubject.doFinally(new Action() {
			@Override
			public void run() throws Exception {
				locationClient.stop();
			}
		});
	}

	public Observable<List<PoiInfo>> searchPoi(
		LatLng latLng,
		int radius,
		List<String> tag,
		List<String> keyword
	) {
		final BehaviorSubject<List<PoiInfo>> behaviorSubject = BehaviorSubject.create();
		final PoiSearch poiSearch = PoiSearch.newInstance();
		OnGetPoiSearchResultListener onGetPoiSearchResultListener = new OnGetPoiSearchResultListener() {
			@Override
			public void onGetPoiResult(PoiResult poiResult) {
				// A null result or null list becomes an empty list, so each callback yields
				// exactly one list before completion.
				if (poiResult != null && poiResult.getAllPoi() != null) {
					behaviorSubject.onNext(poiResult.getAllPoi());
				} else {
					behaviorSubject.onNext(new ArrayList<PoiInfo>());
				}
				behaviorSubject.onComplete();
			}

			// Only a nearby search is issued, so detail and indoor results are not requested and
			// these callbacks stay empty.
			@Override
			public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

			}

			@Override
			public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

			}

			@Override
			public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

			}
		};
		poiSearch.setOnGetPoiSearchResultListener(onGetPoiSearchResultListener);
		// 关键字
		{
			// Tags and keywords are each joined with $, e.g. tags [cafe, bar] give cafe$bar.
			StringBuilder builder = new StringBuilder();
			if (tag != null) {
				for (String s : tag) {
					if (builder.length() != 0) {
						builder.append("$");
					}
					builder.append(s);
				}
			}
			StringBuilder b = new StringBuilder();
			if (keyword != null) {
				for (String s : keyword) {
					if (b.length() != 0) {
						b.append("$");
					}
					b.append(s);
				}
			}
			// If one side is empty it borrows the other: tags [cafe] with a null keyword list send
			// cafe as both tag and keyword, and both empty send empty strings. Page capacity 20
			// caps the single page requested.
			PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption()
				.location(latLng)
				.tag(TextUtils.isEmpty(builder.toString()) ? b.toString() : builder.toString())
				.keyword(TextUtils.isEmpty(b.toString()) ? builder.toString() : b.toString())
				.radius(radius)
				.pageCapacity(20);
			poiSearch.searchNearby(poiNearbySearchOption);
		}
		return behaviorSubject.doFinally(new Action() {
			@Override
			public void run() throws Exception {
				// Destroying the search in doFinally frees it whatever the outcome of the stream.
				poiSearch.destroy();
			}
		});
	}
}
