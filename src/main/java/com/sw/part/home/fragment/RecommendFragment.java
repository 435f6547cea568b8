/*
 * Shows recommended footprints and sites in a two-column staggered grid with pull-to-refresh and
 * load-more. Loading is done by HomeRecommendPresenter, which this fragment drives with a refresh
 * flag and which calls back through UiContract: onGetRecommendFootprintRespond puts the page into
 * the adapter, and onGetRecommendFootprintFinish stops both indicators. Row taps open a site,
 * footprint or user page depending on the tapped view and the item's type. As an ExpandConsumer,
 * the fragment lets onFinishExpand switch pull-to-refresh on or off.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.model.vo.TravelOrSiteVo;
import com.sw.base.network.model.PageData;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.EquallySpacedDecoration;
import com.sw.part.footprint.catalog.adapter.TravelOrSiteAdapter;
import com.sw.part.footprint.catalog.databinding.HomeCellTravelOrSiteBinding;
import com.sw.part.home.databinding.HomeFrgamentRecommendBinding;
import com.sw.part.home.presenter.HomeRecommendPresenter;

import java.util.ArrayList;

public class RecommendFragment extends Fragment implements HomeRecommendPresenter.UiContract, ExpandConsumer {
    private HomeFrgamentRecommendBinding mBinding;
    private TravelOrSiteAdapter mTravelOrSiteAdapter;
    private HomeRecommendPresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = HomeFrgamentRecommendBinding.inflate(inflater);

        // Created before initialize because the refresh listeners call mPresenter, and before the
        // first request below.
        mPresenter = new HomeRecommendPresenter(this);

        initialize(inflater.getContext());

        // The first load starts only after initialize, so the adapter exists when the presenter
        // responds.
        mPresenter.getRecommendTravelOrSite(true);
        return mBinding.getRoot();
    }

    private void initialize(Context context) {
        mBinding.rvFootprint.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.rvFootprint.addItemDecoration(new EquallySpacedDecoration(4.5f));
        mTravelOrSiteAdapter = new TravelOrSiteAdapter();
        mBinding.rvFootprint.setAdapter(mTravelOrSiteAdapter);
        // Three views per cell are monitored, and onItemChildClick tells them apart by view id.
        mTravelOrSiteAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<HomeCellTravelOrSiteBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, @NonNull HomeCellTravelOrSiteBinding viewBinding) {
                monitor.monitorView(viewBinding.llRoot);
                monitor.monitorView(viewBinding.civHeader);
                monitor.monitorView(viewBinding.tvNickname);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<HomeCellTravelOrSiteBinding, TravelOrSiteVo>() {
            @Override
            public void onItemChildClick(HomeCellTravelOrSiteBinding viewBinding, View view, TravelOrSiteVo item) {
                int viewId = view.getId();

                // The row body opens a detail page chosen by item type; a type that is neither
                // site nor footprint does nothing.
                if (viewId == viewBinding.llRoot.getId()) {
                    if (item.getType() == TravelOrSiteVo.TYPE_SITE) {
                        ARouter.getInstance().build("/footprint/dissociate_site_detail").withString("site_id", item.getId())
                                .navigation(getActivity());
                    } else if (item.getType() == TravelOrSiteVo.TYPE_FOOTPRINT) {
                        ARouter.getInstance().build("/footprint/footprint_detail").withString("key_footprint_id", item.getId())
                                .navigation(getActivity());
                    }
                } else if (viewId == viewBinding.tvNickname.getId() || viewId == viewBinding.civHeader.getId()) {
                    // Tapping either the avatar or the nickname opens the author's profile
                    // preview.
                    ARouter.getInstance().build("/mine/user_info_preview").withString("key_user_id", item.getUserId())
                            .navigation(getActivity());
                }
            }
        });
        mBinding.srlRefresher.setEnableRefresh(true);
        // Load-more stays off until a response shows the server holds more rows than the adapter.
        mBinding.srlRefresher.setEnableLoadMore(false);

        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getRecommendTravelOrSite(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getRecommendTravelOrSite(false);
            }
        });
    }

    @Override
    public void onGetRecommendFootprintFinish(boolean refresh) {
        // Both indicators are stopped whatever the refresh flag, since finishing one that is not
        // running is harmless here.
        mBinding.srlRefresher.finishRefresh();
        mBinding.srlRefresher.finishLoadMore();
    }

    @Override
    public void onGetRecommendFootprintRespond(boolean refresh, PageData<? extends TravelOrSiteVo> respond) {
        // A null list is replaced with an empty one before it is copied, so an empty page still
        // reaches putData.
        if (respond.data == null) {
            respond.data = new ArrayList<>();
        }

        mTravelOrSiteAdapter.putData(refresh, new ArrayList<>(respond.data));
        // Example: total 30 with 20 rows loaded keeps load-more on; once 30 are loaded it turns
        // off.
        mBinding.srlRefresher.setEnableLoadMore(respond.total > mTravelOrSiteAdapter.getDataList().size());
    }

    @Override
    public void onFinishExpand(boolean expand) {
        // Guards against the call arriving before onCreateView has inflated the binding.
        if (null != mBinding) {
            mBinding.srlRefresher.setEnableRefresh(expand);
        }
    }
}
