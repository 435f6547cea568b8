/*
 * Implements the footprint function interface by handing each query to FootprintApiService, which
 * every method fetches from the ApiManager singleton on each call. Most methods return the
 * service's Observable as it is, leaving the ResponseDTO envelope for the caller to unwrap. The
 * two dissociate-site list queries instead unwrap it with ResponseDTOFunction and mark every
 * returned item as a site. The class has no fields and init does nothing, so calls need no set-up
 * and no particular order.
 */
package com.sw.part.footprint;

import android.content.Context;

import com.google.gson.JsonElement;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.model.dto.TravelOrSiteDTO;
import com.sw.base.model.vo.TravelOrSiteVo;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.base.network.model.ResponseDTO;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.catalog.IFootprintFunction;
import com.sw.part.footprint.catalog.model.dto.DissociativeSiteDetailReadDTO;
import com.sw.part.footprint.catalog.model.dto.FootprintDetailDTO;
import com.sw.part.footprint.catalog.model.dto.FootprintSummaryHomeDTO;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * @description 足迹服务接口实现
 */
public class FootprintFunctionImpl implements IFootprintFunction {
    /**
     * Empty body: nothing has to be prepared here before the query methods are used.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public Observable<ResponseDTO<DissociativeSiteDetailReadDTO>> queryDissociativeSiteDetail(String id) {
        // Returns the service Observable directly, so the caller receives the full ResponseDTO and
        // must unwrap it.
        return ApiManager.getInstance().getApiService(FootprintApiService.class)
                .queryDissociativeSiteDetail(id);
    }

    @Override
    public Observable<ResponseDTO<PageData<FootprintSummaryHomeDTO>>> filterFootprint(int currentPage,
                                                                                      int pageSize,
                                                                                      String cityId,
                                                                                      String pointRange,
                                                                                      String dayRange,
                                                                                      String moneyRange) {
        // The interface's filterFootprint forwards to the service's filerFootprint with its
        // arguments in the same order; the ranges are passed on as strings without checking.
        return ApiManager.getInstance().getApiService(FootprintApiService.class)
                .filerFootprint(currentPage, pageSize, cityId, pointRange, dayRange, moneyRange);
    }

    @Override
    public Observable<ResponseDTO<PageData<TravelOrSiteDTO>>> filterDissociativeSite(int currentPage,
                                                                                     int pageSize,
                                                                                     String cityId,
                                                                                     Integer escortStatus,
                                                                                     String recordType) {
        // escortStatus is boxed, so a null can be passed to the service as it is.
        return ApiManager.getInstance().getApiService(FootprintApiService.class)
                .filterDissociativeSiteFilter(currentPage, pageSize, cityId, escortStatus, recordType);
    }

    @Override
    public Observable<ResponseDTO<JsonElement>> deleteDissociateSite(String id) {
        return ApiManager.getInstance().getApiService(FootprintApiService.class)
                .deleteDissociativeSite(id);
    }

    /**
     * Note the parameter order, pageSize before currentPage, which is the reverse of the filter
     * methods; it is forwarded in that order.
     */
    @Override
    public Observable<PageData<TravelOrSiteDTO>> queryUserDissociateSite(int pageSize, int currentPage, String userId) {
        // The first map turns ResponseDTO<PageData> into the bare PageData, so the second map
        // works on the payload alone.
        return ApiManager.getInstance().getApiService(FootprintApiService.class)
                .queryUserDissociateSite(pageSize, currentPage, userId)
                .map(new ResponseDTOFunction<>())
                .map(new Function<PageData<TravelOrSiteDTO>, PageData<TravelOrSiteDTO>>() {
                    @Override
                    public PageData<TravelOrSiteDTO> apply(PageData<TravelOrSiteDTO> data) throws Exception {
                        // A null item list is passed through untouched, and an empty one leaves
                        // nothing to tag.
                        if (data.data != null) {
                            for (TravelOrSiteDTO dto : data.data) {
                                // Sets the type on each DTO in place and then returns the same
                                // PageData instance, so the caller's items carry TYPE_SITE
                                // whatever the server sent.
                                dto.type = TravelOrSiteVo.TYPE_SITE;
                            }
                        }
                        return data;
                    }
                });
    }

    @Override
    public Observable<PageData<TravelOrSiteDTO>> queryFavoritesDissociateSite(int pageSize, int currentPage) {
        // Same unwrap-and-tag pipeline as queryUserDissociateSite, but without a user id.
        return ApiManager.getInstance().getApiService(FootprintApiService.class)
                .queryFavoritesDissociateSite(pageSize, currentPage)
                .map(new ResponseDTOFunction<>())
                .map(new Function<PageData<TravelOrSiteDTO>, PageData<TravelOrSiteDTO>>() {
                    @Override
                    public PageData<TravelOrSiteDTO> apply(PageData<TravelOrSiteDTO> data) throws Exception {
                        if (data.data != null) {
                            for (TravelOrSiteDTO dto : data.data) {
                                dto.type = TravelOrSiteVo.TYPE_SITE;
                            }
                        }
                        return data;
                    }
                });
    }

    @Override
    public Observable<ResponseDTO<FootprintDetailDTO>> queryFootprintDetailById(String footprintId) {
        // Forwards to the service's queryFootprintDetail with the envelope left intact.
        return ApiManager.getInstance().getApiService(FootprintApiService.class)
                .queryFootprintDetail(footprintId);
    }
}
