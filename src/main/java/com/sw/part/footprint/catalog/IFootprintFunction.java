/*
 * Declares a provider service, extending ARouter's IProvider, that exposes footprint and
 * dissociative-site queries and one delete as RxJava Observables. Paged calls take a page index
 * and a page size, but the order differs: the two filter methods take currentPage first, while
 * queryFavoritesDissociateSite and queryUserDissociateSite take pageSize first. Most results are
 * wrapped in ResponseDTO, but those two list queries emit PageData directly.
 */
package com.sw.part.footprint.catalog;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonElement;
import com.sw.base.model.dto.TravelOrSiteDTO;
import com.sw.base.network.model.PageData;
import com.sw.base.network.model.ResponseDTO;
import com.sw.part.footprint.catalog.model.dto.DissociativeSiteDetailReadDTO;
import com.sw.part.footprint.catalog.model.dto.FootprintDetailDTO;
import com.sw.part.footprint.catalog.model.dto.FootprintSummaryHomeDTO;

import io.reactivex.Observable;

public interface IFootprintFunction extends IProvider {

    Observable<ResponseDTO<PageData<TravelOrSiteDTO>>> filterDissociativeSite(int currentPage, int pageSize, String cityId, Integer escortStatus, String recordType);

    Observable<ResponseDTO<DissociativeSiteDetailReadDTO>> queryDissociativeSiteDetail(String dissociativeSiteId);

    Observable<ResponseDTO<PageData<FootprintSummaryHomeDTO>>> filterFootprint(int currentPage, int pageSize, String cityId, String pointRange, String dayRange, String moneyRange);

    Observable<ResponseDTO<FootprintDetailDTO>> queryFootprintDetailById(String footprintId);

    Observable<PageData<TravelOrSiteDTO>> queryFavoritesDissociateSite(int pageSize, int currentPage);

    Observable<ResponseDTO<JsonElement>> deleteDissociateSite(String dissociateId);

    Observable<PageData<TravelOrSiteDTO>>  queryUserDissociateSite(int pageSize, int currentPage, String userId);


}
