/*
 * Declares an ARouter provider service: a footprint-summary query for one user, returned as an
 * RxJava Observable, plus two favorites pages supplied as fragments.
 */
package com.sw.part.home.catalog;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sw.base.model.vo.FootPrintSummaryHomeVo;
import com.sw.base.network.model.PageData;

import io.reactivex.Observable;

public interface IHomeFunction extends IProvider {
    /**
     * Paging is left to the caller through pageSize and currentPage.
     */
    Observable<PageData<? extends FootPrintSummaryHomeVo>> getFootprintByUserId(String userId, int pageSize, int currentPage);

    Fragment getFavoriteFootprintPage();

    Fragment getFavoriteSitePage();
}
