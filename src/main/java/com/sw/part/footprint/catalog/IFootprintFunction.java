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

/**
 * This is an ARouter provider, so callers obtain the implementation through the router. Most calls
 * wrap results in ResponseDTO, but queryFavoritesDissociateSite and queryUserDissociateSite return
 * PageData directly.
 */
public interface IFootprintFunction extends IProvider {

    Observable<ResponseDTO<PageData<TravelOrSiteDTO>>> filterDissociativeSite(int pageNo, int pageSize, String searchWord, Integer sortCode, String startDate);

    Observable<ResponseDTO<DissociativeSiteDetailReadDTO>> queryDissociativeSiteDetail(String dissociativeSiteId);

    Observable<ResponseDTO<PageData<FootprintSummaryHomeDTO>>> filterFootprint(int pageNo, int pageSize, String prefixTime, String suffixTime, String startDate, String searchWord);

    Observable<ResponseDTO<FootprintDetailDTO>> queryFootprintDetailById(String footprintId);

    Observable<PageData<TravelOrSiteDTO>> queryFavoritesDissociateSite(int pageNo, int pageSize);

    Observable<ResponseDTO<JsonElement>> deleteDissociateSite(String dissociateId);

    Observable<PageData<TravelOrSiteDTO>>  queryUserDissociateSite(int pageNo, int pageSize, String userId);


}
