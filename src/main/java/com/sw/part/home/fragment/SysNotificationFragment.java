/*
 * Shows one category of system notification, chosen by the type in the fragment's arguments, as a
 * paged list with pull-to-refresh and load-more. create stores the type, readExtra reads it back
 * into mType, and initialize then uses it to pick the row decoration, build the adapter and choose
 * where a tapped row navigates. querySysNotification sends mType to the server with the page,
 * shares mCurrentPage between refresh and load-more, and enables load-more while the server total
 * exceeds the rows held.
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
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.VerticalListDivDecoration;
import com.sw.base.ui.decoration.VerticalListSpaceDecoration;
import com.sw.part.home.R;
import com.sw.part.home.adapter.SysNotificationAdapter;
import com.sw.part.home.api.HomeApiService;
import com.sw.part.home.databinding.HomeFragmentSysNotificationBinding;
import com.sw.part.home.model.dto.SysNotificationDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class SysNotificationFragment extends Fragment {
    /**
     * Type codes; the chosen one is sent to the server as the third query argument and also
     * selects decoration and click target.
     */
    public static final int TYPE_ORDER = 1;
    public static final int TYPE_AUDIT = 2;
    public static final int TYPE_COMMENT = 3;

    /**
     * Stays 0 when the fragment has no arguments; that matches no type, so no decoration is added
     * and row taps do nothing.
     */
    private int mType;
    private static final int PAGE_SIZE = 20;
    private HomeFragmentSysNotificationBinding mBinding;
    private SysNotificationAdapter mNotificationAdapter;
    /**
     * Page number of the next request, starting at 1. A refresh asks for page 1, and it changes
     * only after a page arrives, so a failed refresh or load-more leaves it as it was.
     */
    private int mCurrentPage = 1;

    /**
     * The type goes into the arguments bundle rather than a field, so it survives the fragment
     * being recreated by the system.
     */
    public static SysNotificationFragment create(int type) {
        SysNotificationFragment fragment = new SysNotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = HomeFragmentSysNotificationBinding.inflate(inflater, container, false);

        // Must run before initialize, which reads mType for decoration, adapter and clicks.
        readExtra(getArguments());
        initialize(inflater.getContext());

        return mBinding.getRoot();
    }

    private void readExtra(final Bundle bundle) {
        if (null == bundle) {
            return;
        }

        // A bundle without the "type" key falls back to TYPE_AUDIT, unlike a missing bundle, which
        // leaves mType at 0.
        mType = bundle.getInt("type", TYPE_AUDIT);
    }

    private void initialize(final Context context) {
        mBinding.srlRefresher.setEnableRefresh(true);
        mBinding.srlRefresher.setEnableLoadMore(true);
        mBinding.rvNotification.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        // The order and audit dividers share colour, thickness and last margin and differ only in
        // the third argument: 66dp for orders against 16dp for audits.
        if (mType == TYPE_ORDER) { // 订单通知
            mBinding.rvNotification.addItemDecoration(new VerticalListDivDecoration(ContextCompat.getColor(context, R.color.c7),
                    ScreenSizeTools.dpToPx(context, 0.5f), ScreenSizeTools.dpToPx(context, 66),
                    ScreenSizeTools.dpToPx(context, 16), false, false));
        } else if (mType == TYPE_AUDIT) { // 审核通知
            mBinding.rvNotification.addItemDecoration(new VerticalListDivDecoration(ContextCompat.getColor(context, R.color.c7),
                    ScreenSizeTools.dpToPx(context, 0.5f), ScreenSizeTools.dpToPx(context, 16),
                    ScreenSizeTools.dpToPx(context, 16), false, false));
        }  else if (mType == TYPE_COMMENT) { // 评论通知
            // Comment notifications get 10dp spacing on all three arguments instead of a line
            // divider.
            mBinding.rvNotification.addItemDecoration(new VerticalListSpaceDecoration(ScreenSizeTools.dpToPx(context, 10),
                    ScreenSizeTools.dpToPx(context, 10), ScreenSizeTools.dpToPx(context, 10)));
        }

        // The adapter is given the same type, so it matches the decoration and click routing
        // chosen here.
        mNotificationAdapter = new SysNotificationAdapter(mType);
        mNotificationAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<ViewDataBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, @NonNull ViewDataBinding viewBinding) {
                monitor.monitorView(viewBinding.getRoot());
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<ViewDataBinding, SysNotificationDTO>() {
            @Override
            public void onItemChildClick(ViewDataBinding viewBinding, View view, SysNotificationDTO item) {
                // Order and comment notifications both open the order detail with dataId; audit
                // notifications open the site detail instead.
                if (mType == TYPE_ORDER) { // 订单通知
                    ARouter.getInstance().build("/footprint/together_order_detail")
                            .withString("order_id", item.dataId).navigation();
                } else if (mType == TYPE_AUDIT) { // 审核通知
                    ARouter.getInstance().build("/footprint/dissociate_site_detail")
                            .withString("site_id", item.dataId).navigation();
                } else if (mType == TYPE_COMMENT) { // 评论通知
                    ARouter.getInstance().build("/footprint/together_order_detail")
                            .withString("order_id", item.dataId).navigation();
                }
            }
        });
        mBinding.rvNotification.setAdapter(mNotificationAdapter);

        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                querySysNotification(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                querySysNotification(false);
            }
        });

        // First load runs only once the adapter and listeners are in place.
        querySysNotification(true);
    }

    private void querySysNotification(final boolean refresh) {
        // Example: after two pages mCurrentPage is 3, so load-more asks for page 3 while a refresh
        // asks for page 1.
        final int page = refresh ? 1 : mCurrentPage;

        // Here ResponseDTOFunction maps after the scheduler and failure printer are composed, so
        // those two see the unmapped response.
        ApiManager.getInstance().getApiService(HomeApiService.class)
                .querySysNotificationList(PAGE_SIZE, page, mType)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(SysNotificationFragment.this))
                .map(new ResponseDTOFunction<>())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after success, error or disposal, so the indicator for
                        // the gesture that began this request always stops.
                        if (refresh) {
                            mBinding.srlRefresher.finishRefresh();
                        } else {
                            mBinding.srlRefresher.finishLoadMore();
                        }
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(SysNotificationFragment.this)))
                .subscribe(new Consumer<PageData<SysNotificationDTO>>() {
                    @Override
                    public void accept(PageData<SysNotificationDTO> data) throws Exception {
                        // Derived from the page requested, so a refresh sets it to 2 however far
                        // loading had gone.
                        mCurrentPage = page + 1;
                        // The response list is passed as is, without the copy the other lists in
                        // this package make.
                        mNotificationAdapter.putData(refresh, data.data);
                        // Example: total 20 and 20 rows held turns load-more off; total 25 with 20
                        // rows keeps it on for page 2.
                        mBinding.srlRefresher.setEnableLoadMore(data.total > mNotificationAdapter.getDataList().size());
                    }
                });
    }
}
