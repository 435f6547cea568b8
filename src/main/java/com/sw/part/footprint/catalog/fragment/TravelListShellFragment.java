/*
 * Shows a single-column list of footprint summaries whose data is loaded by a caller-supplied
 * Kernel. A factory keeps the kernel in a field and puts the refresh, load-more and show-user
 * flags in the arguments. onCreateView reads them and builds the adapter. It routes cell taps to
 * footprint detail or the owner's profile and forwards refresh and load-more gestures to the
 * kernel. The kernel always receives the same Extra and adapter, so paging state is carried in
 * that Extra between calls.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.model.vo.FootPrintSummaryHomeVo;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.footprint.catalog.adapter.FootprintAdapter;
import com.sw.part.footprint.catalog.databinding.FootprintFragmentTravelListShellBinding;
import com.sw.part.footprint.catalog.databinding.HomeCellFootprintBinding;

import java.io.Serializable;

public class TravelListShellFragment extends Fragment implements IListShell {
    /**
     * Kept in a field, not in the arguments: saving the arguments would serialize it along with
     * the host it refers to. A fragment the system recreates therefore has no kernel.
     */
    public interface Kernel extends Serializable {
        /**
         * @param isRefresh 是否为刷新
         */
        void queryTravel(boolean isRefresh, @NonNull Extra extra, @NonNull FootprintAdapter adapter, @NonNull RefreshLayout refreshLayout);
    }

    private Kernel mKernel;
    // 初始是否允许刷新
    private boolean mInitiallyEnableRefresh;
    // 初始是否允许加载更多
    private boolean mInitiallyEnableLoadMore;
    /**
     * Defaults to true through its initializer. With no arguments bundle, user info is therefore
     * shown, while the other two flags stay false.
     */
    private boolean mShowUser = true;

    private FootprintFragmentTravelListShellBinding mBinding;
    private FootprintAdapter mAdapter;
    /**
     * Passed to the kernel on every query to hold the page counter and completeness flag between
     * calls.
     */
    private final Extra mExtra = new Extra();

    public TravelListShellFragment() {}

    /**
     * @param initiallyEnableRefresh 初始是否允许刷新
     * @param initiallyEnableLoadMore 初始是否允许加载更多
     * @param kernel 宿主（目的是让布局内可以请求自己所需的数据）
     */
    public static TravelListShellFragment create(boolean initiallyEnableRefresh, boolean initiallyEnableLoadMore, Kernel kernel) {
        TravelListShellFragment fragment = new TravelListShellFragment();
        // This overload writes no show_user key, so readExtra falls back to true.
        Bundle bundle = new Bundle();
        fragment.mKernel = kernel;
        bundle.putBoolean("initiallyEnableRefresh", initiallyEnableRefresh);
        bundle.putBoolean("initiallyEnableLoadMore", initiallyEnableLoadMore);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param initiallyEnableRefresh 初始是否允许刷新
     * @param initiallyEnableLoadMore 初始是否允许加载更多
     * @param showUser 是否展示用户信息
     * @param kernel 宿主（目的是让布局内可以请求自己所需的数据）
     */
    public static TravelListShellFragment create(boolean initiallyEnableRefresh, boolean initiallyEnableLoadMore, boolean showUser, Kernel kernel) {
        TravelListShellFragment fragment = new TravelListShellFragment();
        Bundle bundle = new Bundle();
        fragment.mKernel = kernel;
        bundle.putBoolean("initiallyEnableRefresh", initiallyEnableRefresh);
        bundle.putBoolean("initiallyEnableLoadMore", initiallyEnableLoadMore);
        bundle.putBoolean("show_user", showUser);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FootprintFragmentTravelListShellBinding.inflate(inflater, container, false);
        // Must precede initialize, which builds the adapter from mShowUser and configures the
        // refresher from the initial flags.
        readExtra(getArguments());
        initialize(inflater.getContext());
        return mBinding.getRoot();
    }

    private void readExtra(Bundle bundle) {
        // An early return leaves mShowUser at true and both initial flags at false.
        if (bundle == null) {
            return;
        }
        mInitiallyEnableRefresh = bundle.getBoolean("initiallyEnableRefresh", true);
        mInitiallyEnableLoadMore = bundle.getBoolean("initiallyEnableLoadMore", false);
        mShowUser = bundle.getBoolean("show_user", true);
    }

    private void initialize(Context context) {
        // With no kernel the list gets no adapter, listener or first query and stays empty.
        if (mKernel == null) {
            Log.e("ParamsException", "[kernel] can not be null, in TravelListShellFragment !");
            return;
        }
        mBinding.rvTravel.setLayoutManager(new LinearLayoutManager(context));
        // The fragment itself is passed to the adapter along with the show-user flag.
        mAdapter = new FootprintAdapter(this, mShowUser);
        // 设置组内元素点击事件
        mAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<HomeCellFootprintBinding>() {
            @Override
            public void collectorMonitorView(@NonNull SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, @NonNull HomeCellFootprintBinding binding) {
                // A tap on the root opens the footprint; the avatar and nickname both open the
                // owner's profile.
                monitor.monitorView(binding.llRoot);
                monitor.monitorView(binding.ivHeader);
                monitor.monitorView(binding.tvNickname);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<HomeCellFootprintBinding, FootPrintSummaryHomeVo>() {
            @Override
            public void onItemChildClick(@NonNull HomeCellFootprintBinding binding, @NonNull View view, @NonNull FootPrintSummaryHomeVo data) {
                int id = view.getId();
                if (id == binding.llRoot.getId()) {
                    // Unlike the profile routes below, this navigation is given no activity.
                    ARouter.getInstance().build("/footprint/footprint_detail").withString("key_footprint_id", data.getId()).navigation();
                } else if (id == binding.ivHeader.getId()) {
                    // 跳到用户信息预览界面
                    ARouter.getInstance().build("/mine/user_info_preview").withString("key_user_id", data.getAscriptionUserId()).navigation(getActivity());
                } else if (id == binding.tvNickname.getId()) {
                    // 跳到用户信息预览界面
                    ARouter.getInstance().build("/mine/user_info_preview").withString("key_user_id", data.getAscriptionUserId()).navigation(getActivity());
                }
            }
        });
        mBinding.rvTravel.setAdapter(mAdapter);
        mBinding.aesvStatus.registerObserverToAdapter(mAdapter);
        mBinding.srlRefresher.setEnableRefresh(mInitiallyEnableRefresh);
        mBinding.srlRefresher.setEnableLoadMore(mInitiallyEnableLoadMore);
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true marks a pull-down refresh and false a pull-up load-more; both share mExtra
                // and mAdapter.
                mKernel.queryTravel(true, mExtra, mAdapter, refreshLayout);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mKernel.queryTravel(false, mExtra, mAdapter, refreshLayout);
            }
        });
        // The first load is a refresh using the binding's own refresher.
        mKernel.queryTravel(true, mExtra, mAdapter, mBinding.srlRefresher);
    }

    @Override
    public boolean dataComplete() {
        // Initially true. Nothing in this class writes it, so it changes only if the kernel
        // updates the Extra it receives.
        return mExtra.dataComplete;
    }

    @Override
    public void refreshList() {
        // Host-triggered version of the gestures. It needs onCreateView to have run, since
        // mBinding and mAdapter are assigned there.
        mKernel.queryTravel(true, mExtra, mAdapter, mBinding.srlRefresher);
    }

    @Override
    public void loadMoreList() {
        // Same precondition as refreshList; false asks the kernel for the next page.
        mKernel.queryTravel(false, mExtra, mAdapter, mBinding.srlRefresher);
    }

    /**
     * Paging state handed to the kernel. PAGE_SIZE is a per-instance constant of 20, and
     * currentPage starts at 1.
     */
    public static class Extra {
        public final int PAGE_SIZE = 20;
        public int currentPage = 1;
        public boolean dataComplete = true;
    }

}
