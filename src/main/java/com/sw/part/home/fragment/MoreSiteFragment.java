/*
 * Lists the sites of one city, optionally filtered by a site type, in pages of 20 fetched from
 * HomeApiService.queryMoreSiteByCity. create stores the city and type as arguments, readExtra
 * copies them into fields when the view is built, and requestMoreSite reads those fields for every
 * page. mCurrentPage tracks the next page across refresh and load-more calls, and each response
 * decides whether load more stays enabled. onCityInfoChanged cancels the running request, writes
 * the new city into both the field and the arguments, and reloads from page 1.
 */
package com.sw.part.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.model.bean.CityInfo;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.VerticalListDivDecoration;
import com.sw.part.footprint.catalog.model.enumerate.SiteType;
import com.sw.part.home.R;
import com.sw.part.home.adapter.SiteMoreInCityAdapter;
import com.sw.part.home.api.HomeApiService;
import com.sw.part.home.databinding.HomeCellSiteMoreInCityBinding;
import com.sw.part.home.databinding.HomeFragmentMoreSiteBinding;
import com.sw.part.home.model.dto.MoreSiteDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.Serializable;

/**
 * @des 更多站点
 */
public class MoreSiteFragment extends Fragment implements CityInfoChangedConsumer {

    private static final int                    PAGE_SIZE       = 20;

    private HomeFragmentMoreSiteBinding         mBinding;
    private SiteMoreInCityAdapter               mSiteAdapter;
    /**
     * 1-based number of the next page to request. Refresh asks for page 1, and it changes only
     * after a successful response.
     */
    private int                                 mCurrentPage    = 1;

    /**
     * requestMoreSite reads bdCityCode from this, so it must be set from the arguments or by
     * onCityInfoChanged before any request.
     */
    private CityInfo                            mCityInfo;
    /**
     * Null sends no type filter; otherwise the type's toString value goes into the query.
     */
    private SiteType                            mSiteType;
    /**
     * Handle of the latest request, kept so that a city change can cancel it before the next one
     * starts.
     */
    private Disposable                          mRequestDisposable;

    /**
     * The keys written here are the ones readExtra and onCityInfoChanged read back.
     */
    public static Fragment create(CityInfo cityInfo, SiteType siteType) {
        Bundle bundle  = new Bundle();
        bundle.putParcelable("city_info", cityInfo);
        bundle.putSerializable("site_type", siteType);
        Fragment fragment = new MoreSiteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = HomeFragmentMoreSiteBinding.inflate(inflater, container, false);
        readExtra();
        initialize(inflater.getContext());
        return mBinding.getRoot();
    }

    /**
     * Without arguments both fields keep their current values; a site_type entry that is not a
     * SiteType becomes null, which means no filter.
     */
    private void readExtra() {
        Bundle bundle = getArguments();
        if (bundle==null){
            return;
        }
        mCityInfo = bundle.getParcelable("city_info");
        Serializable siteType = bundle.getSerializable("site_type");
        if (siteType instanceof SiteType){
            mSiteType = (SiteType) siteType;
        } else {
            mSiteType = null;
        }
    }

    private void initialize(Context context) {
        mBinding.rvSite.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvSite.addItemDecoration(new VerticalListDivDecoration(ContextCompat.getColor(context, R.color.c7), ScreenSizeTools.dpToPx(context, 0.5f), ScreenSizeTools.dpToPx(context, 135), ScreenSizeTools.dpToPx(context, 10), false, false));
        mSiteAdapter = new SiteMoreInCityAdapter();
        mBinding.aesvStatus.registerObserverToAdapter(mSiteAdapter);
        mBinding.rvSite.setAdapter(mSiteAdapter);
        mSiteAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<HomeCellSiteMoreInCityBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, HomeCellSiteMoreInCityBinding binding) {
                monitor.monitorView(binding.getRoot());
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<HomeCellSiteMoreInCityBinding, MoreSiteDTO>() {
            @Override
            public void onItemChildClick(HomeCellSiteMoreInCityBinding itemView, View view, MoreSiteDTO data) {
                ARouter.getInstance().build("/home/site_detail")
                        .withString("site_id", data.id)
                        .navigation(getActivity());
            }
        });

        mBinding.srlRefresher.setEnableRefresh(true);
        // Load more starts off and is turned on only by a response showing that more items remain.
        mBinding.srlRefresher.setEnableLoadMore(false);
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestMoreSite(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestMoreSite(false);
            }
        });
        requestMoreSite(true);
    }

    private void requestMoreSite(boolean isRefresh) {
        // Example: a successful refresh requests page 1 and sets mCurrentPage to 2, so the next
        // load more asks for page 2 and then sets it to 3. A failed request leaves mCurrentPage
        // unchanged, so a retry asks for the same page.
        final int page = isRefresh ? 1 : mCurrentPage;

        // Arguments go in the order page, size, city code, type.
        mRequestDisposable = ApiManager.getInstance().getApiService(HomeApiService.class).queryMoreSiteByCity(page, 20, mCityInfo.bdCityCode, mSiteType==null?null:mSiteType.toString())
                .map(new ResponseDTOFunction<PageData<MoreSiteDTO>>())
                .compose(new AutoIoScheduler<PageData<MoreSiteDTO>>())
                .compose(new ResponseFailInfoPrinter<PageData<MoreSiteDTO>>(MoreSiteFragment.this))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isRefresh) {
                            mBinding.srlRefresher.finishRefresh();
                        } else {
                            mBinding.srlRefresher.finishLoadMore();
                        }
                    }
                })
                .as(AutoDispose.<PageData<MoreSiteDTO>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<PageData<MoreSiteDTO>>() {
                    @Override
                    public void accept(PageData<MoreSiteDTO> siteInfoPageData) throws Exception {
                        mSiteAdapter.putData(isRefresh, siteInfoPageData.data);
                        mCurrentPage = page + 1;
                        // Example with total 45: after pages 1 and 2 the adapter holds 40, so load
                        // more stays on; after page 3 it holds 45 and load more is turned off.
                        mBinding.srlRefresher.setEnableLoadMore(mSiteAdapter.getDataList().size() < siteInfoPageData.total);
                    }
                });
    }

    @Override
    public void onCityInfoChanged(CityInfo cityInfo) {
        mCityInfo = cityInfo;
        if (mRequestDisposable != null) {
            // Disposing keeps the old city's result from reaching the adapter after the new
            // request starts; its doFinally still stops the indicator.
            mRequestDisposable.dispose();
        }
        Bundle bundle  = new Bundle();
        bundle.putParcelable("city_info", cityInfo);
        // The site type is carried over from the old arguments, so a later readExtra sees the new
        // city with the same filter.
        bundle.putSerializable("site_type", getArguments()==null?null:getArguments().getSerializable("site_type"));
        setArguments(bundle);
        // Reloads from page 1 for the new city.
        requestMoreSite(true);
    }
}
