/*
 * Lists the favorite footprints returned by HomeApiService.queryFavoritesFootprint in a single
 * column, fetched 20 at a time with pull-to-refresh and load more. queryFootprint is the only
 * loader. It requests page 1 on refresh and mCurrentPage otherwise, and each response updates the
 * adapter, the next page number and whether load more stays enabled. Page 1 is requested both when
 * the view is built and on every resume. A tap on an item opens the footprint detail, and a tap on
 * its avatar or nickname opens the owner's profile preview.
 */
package com.sw.part.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.model.vo.FootPrintSummaryHomeVo;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.VerticalListSpaceDecoration;
import com.sw.part.footprint.catalog.model.dto.FootprintSummaryHomeDTO;
import com.sw.part.home.adapter.CityFootprintSimpleAdapter;
import com.sw.part.home.api.HomeApiService;
import com.sw.part.home.databinding.HomeCellFootprintSimpleBinding;
import com.sw.part.home.databinding.HomeMyFavoritesFoopprintBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class MyFavoritesFootprintFragment extends Fragment {

    /**
     * Sent as the first argument of queryFavoritesFootprint, before the page number.
     */
    private static final int                   PAGE_SIZE       = 20;

    private HomeMyFavoritesFoopprintBinding mBinding;
    private CityFootprintSimpleAdapter         mFootprintSimpleAdapter;
    /**
     * 1-based next page. Refresh asks for page 1, and it changes only after a successful response.
     */
    private int                                mCurrentPage    = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = HomeMyFavoritesFoopprintBinding.inflate(inflater, container, false);
        initialize(inflater.getContext());
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume fetches page 1 again, so the list is rebuilt whenever the fragment returns
        // to the foreground.
        queryFootprint(true);
    }

    private void initialize(Context context) {
        // Refresh restarts from page 1, and load more continues from mCurrentPage.
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                queryFootprint(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                queryFootprint(false);
            }
        });

        mBinding.rvFootprint.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvFootprint.addItemDecoration(new VerticalListSpaceDecoration(0, 0, ScreenSizeTools.dpToPx(context, 10)));
        mFootprintSimpleAdapter = new CityFootprintSimpleAdapter();
        mBinding.aesvStatus.registerObserverToAdapter(mFootprintSimpleAdapter);
        mBinding.rvFootprint.setAdapter(mFootprintSimpleAdapter);
        mFootprintSimpleAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<HomeCellFootprintSimpleBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, HomeCellFootprintSimpleBinding binding) {
                monitor.monitorView(binding.rlRoot);
                monitor.monitorView(binding.tvNickname);
                monitor.monitorView(binding.civHeader);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<HomeCellFootprintSimpleBinding, FootPrintSummaryHomeVo>() {
            @Override
            public void onItemChildClick(HomeCellFootprintSimpleBinding itemView, View view, FootPrintSummaryHomeVo data) {
                int viewId = view.getId();
                if (viewId == itemView.rlRoot.getId()) {
                    ARouter.getInstance().build("/footprint/footprint_detail")
                            .withString("key_footprint_id", data.getId())
                            .navigation(context);
                } else if (viewId == itemView.tvNickname.getId() || viewId == itemView.civHeader.getId()) {
                    ARouter.getInstance().build("/mine/user_info_preview")
                            .withString("key_user_id", data.getAscriptionUserId())
                            .navigation(context);
                }
            }
        });
        queryFootprint(true);
    }


    private void queryFootprint(boolean isRefresh) {
        // Same paging rule: after a successful refresh mCurrentPage is 2, so load more requests
        // page 2, and a failure leaves it unchanged for a retry.
        final int requestPage = isRefresh ? 1 : mCurrentPage;

        // This endpoint takes the page size first and the page number second.
        ApiManager.getInstance().getApiService(HomeApiService.class).queryFavoritesFootprint(PAGE_SIZE, requestPage)
                .map(new ResponseDTOFunction<PageData<FootprintSummaryHomeDTO>>())
                .compose(new AutoIoScheduler<PageData<FootprintSummaryHomeDTO>>())
                .compose(new ResponseFailInfoPrinter<PageData<FootprintSummaryHomeDTO>>(MyFavoritesFootprintFragment.this))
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
                .as(AutoDispose.<PageData<FootprintSummaryHomeDTO>>autoDisposable(AndroidLifecycleScopeProvider.from(MyFavoritesFootprintFragment.this)))
                .subscribe(new Consumer<PageData<FootprintSummaryHomeDTO>>() {
                    @Override
                    public void accept(PageData<FootprintSummaryHomeDTO> footprintSummaryHomePageData) throws Exception {
                        // The copy widens the DTO list into the adapter's FootPrintSummaryHomeVo
                        // element type.
                        mFootprintSimpleAdapter.putData(isRefresh, new ArrayList<FootPrintSummaryHomeVo>(footprintSummaryHomePageData.data));
                        mCurrentPage = requestPage + 1;
                        // Example with total 30: after page 1 the adapter holds 20 and load more
                        // stays on; after page 2 it holds 30 and load more turns off.
                        mBinding.srlRefresher.setEnableLoadMore(mFootprintSimpleAdapter.getDataList().size() < footprintSummaryHomePageData.total);
                    }
                });
    }
}
