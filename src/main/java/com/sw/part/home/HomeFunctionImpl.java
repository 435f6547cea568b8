/*
 * Implements the home module's IHomeFunction: it provides a paged footprint query for a given user
 * and creates the favourite-footprint and favourite-site fragments.
 */
package com.sw.part.home;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.model.vo.FootPrintSummaryHomeVo;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.part.home.api.HomeApiService;
import com.sw.part.home.catalog.IHomeFunction;
import com.sw.part.home.fragment.MyFavoritesFootprintFragment;
import com.sw.part.home.fragment.MyFavoritesSiteFragment;

import io.reactivex.Observable;

public class HomeFunctionImpl implements IHomeFunction {

    /**
     * No setup is needed, since this class holds no state.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public Observable<PageData<? extends FootPrintSummaryHomeVo>> getFootprintByUserId(String ownerUserId, int pageSize, int currentPage) {
        // Fetches the page through HomeApiService and unwraps the response with
        // ResponseDTOFunction. No scheduler is applied here, so callers choose the threads.
        return ApiManager.getInstance()
                .getApiService(HomeApiService.class)
                .getFootprintByUserId(ownerUserId, pageSize, currentPage)
                .map(new ResponseDTOFunction<>());
    }

    /**
     * Each call returns a new fragment instance, as does getFavoriteSitePage.
     */
    @Override
    public Fragment getFavoriteFootprintPage() {
        return new MyFavoritesFootprintFragment();
    }

    @Override
    public Fragment getFavoriteSitePage() {
        return new MyFavoritesSiteFragment();
    }
}
