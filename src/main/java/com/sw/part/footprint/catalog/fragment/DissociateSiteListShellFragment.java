/*
 * Shows a two-column staggered list of sites and footprints, but fetching the data is left to a
 * caller-supplied Kernel. A factory stores the kernel in a field and the flags in the arguments.
 * onCreateView reads those flags, then builds the list, routes taps on cells to navigation and
 * sends refresh and load-more gestures to the kernel. Every kernel call gets the same Extra and
 * adapter, so paging state lives in that shared Extra and the kernel is what fills the adapter.
 */
package com.sw.part.footprint.catalog.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.model.vo.TravelOrSiteVo;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.EquallySpacedDecoration;
import com.sw.part.footprint.catalog.adapter.TravelOrSiteAdapter;
import com.sw.part.footprint.catalog.databinding.FootprintFragmentDissociateSiteListShellBinding;
import com.sw.part.footprint.catalog.databinding.HomeCellTravelOrSiteBinding;

import java.io.Serializable;

public class DissociateSiteListShellFragment extends Fragment implements IListShell {

    /**
     * Kept in a field, not in the arguments: saving the arguments would serialize it along with
     * the host it refers to. A fragment the system recreates therefore has no kernel.
     */
    public interface Kernel extends Serializable {
        /**
         * 设置脱离地图的足迹数据
         * @param isRefresh 是否为刷新
         */
        void queryDissociateSite(boolean isRefresh, Extra extra, TravelOrSiteAdapter adapter, RefreshLayout refreshLayout);
    }

    /**
     * Whether cells show the featured mark. It is read only when the adapter is constructed, so
     * changing it after initialize does not affect the current list.
     */
    private boolean mShowFeatured;

    private Kernel mKernel;
    // 初始是否允许刷新
    private boolean mInitiallyEnableRefresh;
    // 初始是否允许加载更多
    private boolean mInitiallyEnableLoadMore;

    private FootprintFragmentDissociateSiteListShellBinding mBinding;
    private TravelOrSiteAdapter mTravelOrSiteAdapter;
    /**
     * One instance per fragment. It is handed to the kernel on every query, so the page counter
     * and completeness flag persist between refresh and load-more calls.
     */
    private final Extra mExtra = new Extra();

    public DissociateSiteListShellFragment() {}

    /**
     * @param initiallyEnableRefresh 初始是否允许刷新
     * @param initiallyEnableLoadMore 初始是否允许加载更多
     * @param kernel  宿主（目的是让布局内可以请求自己所需的数据）
     */
    public static DissociateSiteListShellFragment create(boolean initiallyEnableRefresh, boolean initiallyEnableLoadMore, Kernel kernel) {
        DissociateSiteListShellFragment fragment = new DissociateSiteListShellFragment();
        // This overload writes no show_featured key, so readExtra falls back to false and cells
        // hide the featured mark.
        Bundle bundle = new Bundle();
        // Only the booleans go through the arguments; the kernel is set straight on the new
        // instance.
        fragment.mKernel = kernel;
        bundle.putBoolean("initiallyEnableRefresh", initiallyEnableRefresh);
        bundle.putBoolean("initiallyEnableLoadMore", initiallyEnableLoadMore);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param showFeatured 列表项是否展示精选标记
     * @param initiallyEnableRefresh 初始是否允许刷新
     * @param initiallyEnableLoadMore 初始是否允许加载更多
     * @param kernel  宿主（目的是让布局内可以请求自己所需的数据）
     */
    public static DissociateSiteListShellFragment create(boolean showFeatured,  boolean initiallyEnableRefresh, boolean initiallyEnableLoadMore, Kernel kernel) {
        DissociateSiteListShellFragment fragment = new DissociateSiteListShellFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_featured", showFeatured);
        fragment.mKernel = kernel;
        bundle.putBoolean("initiallyEnableRefresh", initiallyEnableRefresh);
        bundle.putBoolean("initiallyEnableLoadMore", initiallyEnableLoadMore);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FootprintFragmentDissociateSiteListShellBinding.inflate(inflater, container, false);
        // readExtra must run before initialize: the adapter is built from mShowFeatured, and the
        // refresher is configured from the two initial flags.
        readExtra(getArguments());
        initialize(inflater.getContext());
        return mBinding.getRoot();
    }

    /**
     * With a null bundle, every flag keeps its Java default, false. A missing key falls back to
     * refresh on, load-more off and featured off.
     */
    public void readExtra(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        mShowFeatured = bundle.getBoolean("show_featured", false);
        mInitiallyEnableRefresh = bundle.getBoolean("initiallyEnableRefresh", true);
        mInitiallyEnableLoadMore = bundle.getBoolean("initiallyEnableLoadMore", false);
    }

    public void initialize(Context context) {
        // Without a kernel nothing is set up: no layout manager, adapter, click routing, refresh
        // listener or first query. The view stays an empty list.
        if (mKernel == null) {
            Log.e("ParamsException", "[kernel] can not be null, in DissociateSiteListShellFragment !");
            return;
        }
        // Two vertical columns; cells of different heights stack independently in each column.
        mBinding.rvDissociateSite.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.rvDissociateSite.addItemDecoration(new EquallySpacedDecoration(4.5f));
        // The second constructor argument is always false here; only the featured flag varies
        // between instances.
        mTravelOrSiteAdapter = new TravelOrSiteAdapter(mShowFeatured, false);
        mBinding.rvDissociateSite.setAdapter(mTravelOrSiteAdapter);
        mBinding.aesvStatus.registerObserverToAdapter(mTravelOrSiteAdapter);
        // 设置组内元素点击事件
        mTravelOrSiteAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<HomeCellTravelOrSiteBinding>() {
            @Override
            public void collectorMonitorView(@NonNull SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, @NonNull HomeCellTravelOrSiteBinding binding) {
                // Only these three views report clicks. The root opens the item, and the avatar or
                // nickname opens the author's profile.
                monitor.monitorView(binding.llRoot);
                monitor.monitorView(binding.civHeader);
                monitor.monitorView(binding.tvNickname);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<HomeCellTravelOrSiteBinding, TravelOrSiteVo>() {
            @Override
            public void onItemChildClick(@NonNull HomeCellTravelOrSiteBinding binding, @NonNull View view, @NonNull TravelOrSiteVo data) {
                int id = view.getId();
                if (id == binding.llRoot.getId()) {
                    // Sites and footprints use different routes and different extra keys (site_id
                    // versus key_footprint_id). A tap on an item of any other type does nothing.
                    if (data.getType() == TravelOrSiteVo.TYPE_SITE) {
                        ARouter.getInstance().build("/footprint/dissociate_site_detail").withString("site_id", data.getId()).navigation(getActivity());
                    } else if (data.getType() == TravelOrSiteVo.TYPE_FOOTPRINT) {
                        ARouter.getInstance().build("/footprint/footprint_detail").withString("key_footprint_id", data.getId()).navigation(getActivity());
                    }
                } else if (id == binding.tvNickname.getId() || id == binding.civHeader.getId()) {
                    // 跳到用户信息预览界面
                    ARouter.getInstance().build("/mine/user_info_preview").withString("key_user_id", data.getUserId()).navigation(getActivity());
                }
            }
        });
        // This is only the starting state. The same RefreshLayout is passed into every kernel
        // call.
        mBinding.srlRefresher.setEnableRefresh(mInitiallyEnableRefresh);
        mBinding.srlRefresher.setEnableLoadMore(mInitiallyEnableLoadMore);
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The boolean is all that tells the kernel a pull-down from a pull-up. Both
                // gestures pass the same mExtra and adapter.
                mKernel.queryDissociateSite(true, mExtra, mTravelOrSiteAdapter, refreshLayout);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mKernel.queryDissociateSite(false, mExtra, mTravelOrSiteAdapter, refreshLayout);
            }
        });
        // The first load runs as a refresh and passes the binding's own refresher, since no
        // gesture supplied one.
        mKernel.queryDissociateSite(true, mExtra, mTravelOrSiteAdapter, mBinding.srlRefresher);
    }

    @Override
    public boolean dataComplete() {
        // Starts true from Extra's initializer and is never written by this class. It changes only
        // if the kernel updates the Extra it was given.
        return mExtra.dataComplete;
    }

    @Override
    public void refreshList() {
        // Same call as a pull-down, triggered by the host instead. It requires onCreateView to
        // have run, since mBinding and the adapter are assigned there.
        mKernel.queryDissociateSite(true, mExtra, mTravelOrSiteAdapter, mBinding.srlRefresher);
    }

    @Override
    public void loadMoreList() {
        // Host-triggered load-more; the same onCreateView precondition applies as for refreshList.
        mKernel.queryDissociateSite(false, mExtra, mTravelOrSiteAdapter, mBinding.srlRefresher);
    }

    /**
     * Paging state shared with the kernel. PAGE_SIZE is an instance field fixed at 20, currentPage
     * starts at 1 and dataComplete at true, and the fragment itself changes none of them.
     */
    public static class Extra {
        public final int PAGE_SIZE = 20;
        public int currentPage = 1;
        public boolean dataComplete = true;
    }

}
