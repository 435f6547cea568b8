/*
 * Shows a paged, pull-to-refresh list of footprint summaries for one city. create stores the
 * CityInfo in the arguments. onCreateView inflates the binding, runs ARouter injection so
 * mFootprintFunction is set, reads the city, and then calls initialize, which wires the adapter,
 * the click routing and the refresh layout and asks for page 1. queryTravel fetches a page through
 * mFootprintFunction using the city's bdCityCode. When the page arrives, it hands the page to the
 * adapter, advances mCurrentPage and turns load-more on only while the adapter holds fewer items
 * than the reported total. onCityInfoChanged swaps the city, cancels the pending query and starts
 * again from page 1.
 */
package com.sw.part.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.model.bean.CityInfo;
import com.sw.base.model.vo.FootPrintSummaryHomeVo;
import com.sw.base.network.model.PageData;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.footprint.catalog.IFootprintFunction;
import com.sw.part.footprint.catalog.adapter.FootprintAdapter;
import com.sw.part.footprint.catalog.databinding.HomeCellFootprintBinding;
import com.sw.part.footprint.catalog.model.dto.FootprintSummaryHomeDTO;
import com.sw.part.home.databinding.HomeFragmentAllTravelInCityBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public
class AllTravelInCityFragment extends Fragment implements CityInfoChangedConsumer {
    /**
     * The city goes under the "city_info" key, which is the same key readExtra reads; a null city
     * leads to a null city code in every query.
     */
    public static AllTravelInCityFragment create(CityInfo cityInfo) {
        AllTravelInCityFragment result = new AllTravelInCityFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("city_info", cityInfo);
        result.setArguments(bundle);
        return result;
    }

    private HomeFragmentAllTravelInCityBinding mBinding;
    private CityInfo mCityInfo;

    @Override
    public
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = HomeFragmentAllTravelInCityBinding.inflate(inflater, container, false);
        // Injection must come before initialize, because initialize ends with queryTravel, which
        // dereferences mFootprintFunction.
        ARouter.getInstance().inject(this);

        // Each view creation rereads the city from the arguments, so it replaces any city set
        // earlier through onCityInfoChanged.
        readExtra(getArguments());

        initialize(inflater.getContext());

        return mBinding.getRoot();
    }

    /**
     * Item count asked for in every request, and the step by which the list grows on each
     * load-more.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * 1-based number of the next page to request. A refresh asks for page 1, and it changes only
     * after a page arrives.
     */
    private int mCurrentPage = 1;
    /**
     * Holds only the most recent query, so that onCityInfoChanged can cancel it before starting
     * one for the new city.
     */
    private Disposable mQueryDisposable;

    private
    void readExtra(Bundle arguments) {
        // Without arguments mCityInfo stays as it was, so it may be null and then queries send a
        // null city code.
        if (arguments == null) return;

        mCityInfo = arguments.getParcelable("city_info");
    }

    // Injected by ARouter from "/footprint_function/default"
    IFootprintFunction mFootprintFunction;

    private FootprintAdapter mFootprintAdapter;

    private
    void initialize(Context context) {
        mBinding.rvTravel.setLayoutManager(new LinearLayoutManager(context));
        mFootprintAdapter = new FootprintAdapter(this);
        // The status view is hooked to the adapter before any data arrives, so it follows the
        // adapter from the first load.
        mBinding.aesvStatus.registerObserverToAdapter(mFootprintAdapter);
        // The collector names the three cell views whose clicks go to the listener below, and the
        // listener tells them apart by comparing view ids.
        mFootprintAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<HomeCellFootprintBinding>(
        ) {
            @Override
            public
            void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor viewMonitor,
                                      HomeCellFootprintBinding binding) {
                viewMonitor.monitorView(binding.llRoot);
                viewMonitor.monitorView(binding.ivHeader);
                viewMonitor.monitorView(binding.tvNickname);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<HomeCellFootprintBinding, FootPrintSummaryHomeVo>() {
            @Override
            public
            void onItemChildClick(HomeCellFootprintBinding binding, View view, FootPrintSummaryHomeVo item) {
                int id = view.getId();
                // The row root opens the footprint detail by the item's id; the header image and
                // the nickname both open the profile preview of the item's owner.
                if (id == binding.llRoot.getId()) {
                    ARouter.getInstance()
                           .build("/footprint/footprint_detail")
                           .withString("key_footprint_id", item.getId())
                           .navigation();
                } else if (id == binding.ivHeader.getId()) {
                    ARouter.getInstance()
                           .build("/mine/user_info_preview")
                           .withString("key_user_id", item.getAscriptionUserId())
                           .navigation();
                } else if (id == binding.tvNickname.getId()) {
                    ARouter.getInstance()
                           .build("/mine/user_info_preview")
                           .withString("key_user_id", item.getAscriptionUserId())
                           .navigation();
                }
            }
        });
        mBinding.rvTravel.setAdapter(mFootprintAdapter);

        mBinding.srlRefresher.setEnableRefresh(true);
        // Load-more starts off and is switched on in the subscriber only once a page shows that
        // more items remain.
        mBinding.srlRefresher.setEnableLoadMore(false);
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public
            void onRefresh(RefreshLayout refreshLayout) {
                queryTravel(true);
            }

            @Override
            public
            void onLoadMore(RefreshLayout refreshLayout) {
                queryTravel(false);
            }
        });

        // The first load runs as a refresh, so it asks for page 1 and closes the refresh indicator
        // when it ends.
        queryTravel(true);
    }

    private
    void queryTravel(final boolean refresh) {
        // Example: a refresh always asks for page 1; after pages 1 and 2 have arrived mCurrentPage
        // is 3, so the next load-more asks for page 3.
        final int page = refresh ? 1 : mCurrentPage;
        mQueryDisposable = mFootprintFunction.filterFootprint(page,
                                           PAGE_SIZE,
                                           mCityInfo == null ? null : mCityInfo.bdCityCode,
                                           null,
                                           null,
                                           null)
                          .compose(new AutoIoScheduler<>())
                          .compose(new ResponseFailInfoPrinter<>(this))
                          .map(new ResponseDTOFunction<>())
                          .doFinally(new Action() {
                              @Override
                              public
                              void run()
                                      throws Exception {
                                  if (refresh) mBinding.srlRefresher.finishRefresh();
                                  else mBinding.srlRefresher.finishLoadMore();
                              }
                          })
                          .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                          .subscribe(new Consumer<PageData<FootprintSummaryHomeDTO>>() {
                              @Override
                              public
                              void accept(PageData<FootprintSummaryHomeDTO> pageData)
                                      throws Exception {
                                  // The refresh flag goes to putData so the adapter can tell a
                                  // first page from a following one; the page list is copied into
                                  // a new ArrayList first.
                                  mFootprintAdapter.putData(refresh, new ArrayList<>(pageData.data));
                                  // The page only advances after a successful response, so a
                                  // failed load-more asks for the same page again next time.
                                  mCurrentPage = page + 1;
                                  // Example: with a total of 45 the adapter holds 40 after two
                                  // pages, and 40 < 45 keeps load-more on; at 45 items it turns
                                  // off.
                                  mBinding.srlRefresher.setEnableLoadMore(mFootprintAdapter.getDataList()
                                                                                           .size() < pageData.total);
                              }
                          });
    }

    @Override
    public
    void onCityInfoChanged(CityInfo city) {
        mCityInfo = city;
        // Disposing stops a late page for the old city from reaching the adapter; its doFinally
        // still runs and closes that request's indicator.
        if (mQueryDisposable != null) mQueryDisposable.dispose();
        queryTravel(true);
    }
}
