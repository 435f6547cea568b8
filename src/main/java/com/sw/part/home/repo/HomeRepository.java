/*
 * Wraps the home screen's network requests, one method per endpoint. Each method gets the
 * HomeApiService instance from the ApiManager singleton, issues a single request and maps the
 * response through a ResponseDTOFunction to produce the Observable that callers subscribe to. The
 * class keeps no state of its own, so its methods can be called in any order and from several
 * callers at once.
 */
package com.sw.part.home.repo;

import androidx.annotation.NonNull;

import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.model.dto.TravelOrSiteDTO;
import com.sw.base.model.vo.FootPrintSummaryHomeVo;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.part.home.api.HomeApiService;
import com.sw.part.home.model.dto.BannerDTO;

import io.reactivex.Observable;

import java.util.List;

public class HomeRepository {
	/**
	 * get footprint
	 *
	 * @param index the target page of paged data
	 * @return paged data from service
	 */
	@Deprecated
	@NonNull
	public Observable<PageData<? extends FootPrintSummaryHomeVo>> getRecommendFootprint(int index, int pageSize) {
		return ApiManager.getInstance()
				.getApiService(HomeApiService.class)
				.requestRecommendFootprint(index, pageSize)
				.map(new ResponseDTOFunction<>());
	}

	/**
	 * get footprint
	 *
	 * @return paged data from service
	 */
	@NonNull
	public Observable<PageData<? extends FootPrintSummaryHomeVo>> getLocalFootprint(String city, int index, int pageSize) {
		return ApiManager.getInstance()
				.getApiService(HomeApiService.class)
				.requestLocalFootprint(city, index, pageSize)
				.map(new ResponseDTOFunction<>());
	}

	public Observable<List<BannerDTO>> getHomeBanner() {
		return ApiManager.getInstance()
				.getApiService(HomeApiService.class)
				.requestBanner("home_banner")
				.map(new ResponseDTOFunction<>());
	}

	public Observable<PageData<? extends TravelOrSiteDTO>> getTravelOrSite(
			String cityId, String releaseTime, int index, int size) {
		// The service method takes size before index, so the two paging arguments are passed in
		// swapped order here. For example, getTravelOrSite(c, t, 2, 20) calls queryTravelOrSite(c,
		// t, 20, 2).
		return ApiManager.getInstance()
				.getApiService(HomeApiService.class)
				.queryTravelOrSite(cityId, releaseTime, size, index)
				.map(new ResponseDTOFunction<>());
	}
}
