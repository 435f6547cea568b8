/*
 * Shows a paged list of offline escort orders, either bought or sold, picked by the OrderType that
 * create stores in the arguments. onCreateView inflates the binding, then readExtra picks the
 * Repository lambda and empty-state text for that type, then initialize wires up the refresh
 * layout, list and adapter. Every onResume and every pull-to-refresh calls getOrders(true) for
 * page 1, and load-more calls getOrders(false) for mCurrentPage. On success getOrders stamps each
 * order's expiry time, advances mCurrentPage and hands the page to the adapter. It then enables
 * load-more only while the adapter holds fewer items than the server total.
 */
package com.sw.part.footprint.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.decoration.VerticalListSpaceDecoration;
import com.sw.part.footprint.R;
import com.sw.part.footprint.adapter.TogetherOrderPreviewAdapter;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.databinding.FootprintFragmentTogetherOrderListBinding;
import com.sw.part.footprint.model.dto.TogetherOrderPreviewDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import java.io.Serializable;

/**
 * 线下伴游订单列表页面Fragment
 */
public class TogetherOrderListFragment extends Fragment {

    /**
     * Chooses which order query and empty message readExtra sets up, and travels through the
     * fragment arguments as a Serializable.
     */
    enum OrderType {
        BUY,
        SELL
    }

    /**
     * The type goes into the arguments Bundle rather than a field because the framework restores
     * arguments when it re-creates the fragment; readExtra reads it back in onCreateView.
     */
    public static TogetherOrderListFragment create(OrderType orderType) {
        TogetherOrderListFragment fragment = new TogetherOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ORDER_TYPE, orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private static final String KEY_ORDER_TYPE = "order_type";
    private FootprintFragmentTogetherOrderListBinding mBinding;
    private Repository mRepository;
    private TogetherOrderPreviewAdapter mOrderPreviewAdapter;
    /**
     * Sent with every request, so each successful load-more grows the list by at most this many
     * items.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Page numbers start at 1. This is the page after the last one received; a failed request
     * leaves it as it was.
     */
    private int mCurrentPage = 1;

    /**
     * Hides which endpoint is called, so getOrders pages through buy and sell orders with the same
     * code; readExtra fills it with a lambda for one endpoint.
     */
    private interface Repository {

        @NonNull
        Observable<ResponseDTO<PageData<TogetherOrderPreviewDTO>>> getOrderList(final int page, final int pageSize);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FootprintFragmentTogetherOrderListBinding.inflate(inflater, container, false);
        // This must run before onResume's first getOrders, which uses mRepository. If the
        // argument is missing or is not an OrderType, mRepository is never assigned.
        readExtra();
        initialize();

        return mBinding.getRoot();
    }

    /**
     * A null Bundle, a missing key and a value of another type all fail the instanceof check and
     * return before anything is set up.
     */
    private void readExtra() {
        final Context context = mBinding.getRoot().getContext();
        final Serializable orderType = (getArguments() == null) ? null : getArguments().getSerializable(KEY_ORDER_TYPE);
        if (!(orderType instanceof OrderType)) {
            return;
        }

        // 根据订单类型, 设置适配的Repository
        if (orderType == OrderType.BUY) {
            mRepository = (page, pageSize) -> ApiManager.getInstance()
                    .getApiService(FootprintApiService.class)
                    .querySiteEscortBuyOrders(page, pageSize);

            // 设置数据列表空时, 显示的内容
            mBinding.aesStater.setEmptyStatusStyle(ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_ordet_list_empty
            ), "你还没有购买线下伴游订单");
        } else if (orderType == OrderType.SELL) {
            mRepository = (page, pageSize) -> ApiManager.getInstance()
                    .getApiService(FootprintApiService.class)
                    .queryTogetherSellOrder(page, pageSize);

            // 设置数据列表空时, 显示的内容
            mBinding.aesStater.setEmptyStatusStyle(ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_ordet_list_empty
            ), "你还没有出售线下伴游订单");
        }
    }

    private void initialize() {
        final Context context = mBinding.getRoot().getContext();

        // 下拉刷新设置
        mBinding.srlRefresher.setEnableRefresh(true);
        // Load-more stays off until a successful response shows the server total is larger than
        // what the adapter holds.
        mBinding.srlRefresher.setEnableLoadMore(false);
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOrders(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getOrders(false);
            }
        });

        // 设置列表
        mBinding.rvOrder.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvOrder.addItemDecoration(new VerticalListSpaceDecoration(
                0,
                0,
                ScreenSizeTools.dpToPx(context, 10)
        ));
        mOrderPreviewAdapter = new TogetherOrderPreviewAdapter();
        // The first lambda registers each cell's root view for clicks; the second opens the order
        // detail route, passing the clicked DTO's id as order_id.
        mOrderPreviewAdapter.setItemChildClickListener(
                (monitor, binding) -> monitor.monitorView(binding.getRoot()),
                (binding, view, dto) -> {
                    // 跳转至订单详情页面
                    ARouter.getInstance()
                            .build("/footprint/together_order_detail")
                            .withString("order_id", dto.id)
                            .navigation(getActivity());
                }
        );
        mBinding.rvOrder.setAdapter(mOrderPreviewAdapter);
        // Registers the empty-status view with the adapter, so the empty style chosen in readExtra
        // can follow the adapter's data.
        mBinding.aesStater.registerObserverToAdapter(mOrderPreviewAdapter);
    }

    @Override
    public void onResume() {
        // The list reloads from page 1 every time the fragment resumes, for example after coming
        // back from the order detail page.
        super.onResume();

        // 加载列表
        getOrders(true);
    }

    /**
     * A refresh asks for page 1 and a load-more asks for mCurrentPage. Example: a refresh returns
     * page 1 of 45 orders, so mCurrentPage becomes 2 and 20 < 45 keeps load-more on. Page 2 gives
     * 40 < 45, and page 3 gives 45, which turns load-more off.
     */
    private void getOrders(final boolean isRefresh) {
        final int page = isRefresh ? 1 : mCurrentPage;
        mRepository.getOrderList(page, PAGE_SIZE)
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .map(dto -> {

                    // 加载列表数据时, 一并计算订单过期时间戳
                    if (dto.data != null) {
                        // The clock is read once per page, so every order in it gets the same base
                        // time; an expireSecond of 90 gives now + 90000 ms.
                        final long nowMillis = System.currentTimeMillis();
                        for (TogetherOrderPreviewDTO order : dto.data) {
                            if (order != null) {
                                // The 1000L literal keeps the multiplication in long arithmetic.
                                order.expireTimestamp = nowMillis + order.expireSecond * 1000L;
                            }
                            Log.i("AzDebug", "getOrders: " + order);
                        }
                    }

                    return dto;
                })
                .doFinally(() -> {
                    // doFinally runs on success, error or disposal, so the spinner that started
                    // this request (refresh or load-more) is stopped however the stream ends.
                    if (isRefresh) {
                        mBinding.srlRefresher.finishRefresh();
                    } else {
                        mBinding.srlRefresher.finishLoadMore();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(dto -> {

                    // 页码自增
                    mCurrentPage = page + 1;

                    // 刷列表视图
                    mOrderPreviewAdapter.putData(isRefresh, dto.data);

                    // 是否允许加载更多
                    mBinding.srlRefresher.setEnableLoadMore(mOrderPreviewAdapter.getDataList().size() < dto.total);
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter's own cleanup runs only when the fragment itself is destroyed, not when just
        // its view goes away.
        mOrderPreviewAdapter.destroy();
    }

}
