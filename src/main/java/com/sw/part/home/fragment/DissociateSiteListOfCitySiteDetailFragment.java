/*
 * Shows a two-column staggered grid of the sites of one city site, either limited to hot ones or
 * not. create stores the id and a type. readExtra turns TYPE_HOT into mHot = 1 and any other type
 * into null, and that value goes both to the adapter and to every query. The layout's own
 * pull-to-refresh is off: refreshes come in through IRefreshTarget.refresh, and when a refresh
 * query ends the fragment reports back to its activity if that activity is an IRefresher.
 * Load-more stays on the local layout. Each page comes from
 * HomeApiService.queryDissociateSiteOfCitySite, each item is tagged TYPE_SITE, and on arrival the
 * adapter, mCurrentPage and the load-more switch are updated.
 */
package com.sw.part.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.model.dto.TravelOrSiteDTO;
import com.sw.base.model.vo.TravelOrSiteVo;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.EquallySpacedDecoration;
import com.sw.part.footprint.catalog.adapter.TravelOrSiteAdapter;
import com.sw.part.footprint.catalog.databinding.HomeCellTravelOrSiteBinding;
import com.sw.part.home.api.HomeApiService;
import com.sw.part.home.contract.IRefreshTarget;
import com.sw.part.home.contract.IRefresher;
import com.sw.part.home.databinding.HomeFragmentDissociateSiteListOfCitySiteDetailBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public
class DissociateSiteListOfCitySiteDetailFragment extends Fragment implements IRefreshTarget {
    /**
     * Only TYPE_HOT is tested in readExtra; TYPE_LATELY and any other value both leave mHot null.
     */
    public static final int TYPE_HOT = 1;
    public static final int TYPE_LATELY = 2;

    /**
     * The keys "city_site_id" and "site_type" must match the ones readExtra reads.
     */
    public static DissociateSiteListOfCitySiteDetailFragment create(String citySiteId, int type) {
        DissociateSiteListOfCitySiteDetailFragment result = new DissociateSiteListOfCitySiteDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("city_site_id", citySiteId);
        bundle.putInt("site_type", type);
        result.setArguments(bundle);
        return result;
    }

    private HomeFragmentDissociateSiteListOfCitySiteDetailBinding mBinding;

    @Override
    public
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = HomeFragmentDissociateSiteListOfCitySiteDetailBinding.inflate(inflater,
                                                                                 container,
                                                                                 false);

        readExtra(getArguments());

        initialize();
        return mBinding.getRoot();
    }

    private static final int PAGE_SIZE = 20;
    /**
     * 1-based number of the next page to request; it changes only after a page arrives.
     */
    private int mCurrentPage = 1;
    private String mCitySiteId;
    /**
     * Either TYPE_HOT or null; it is sent as the hot filter of the query, and mHot == null is
     * passed as the adapter's second flag.
     */
    private Integer mHot;

    private
    void readExtra(Bundle arguments) {
        if (arguments == null) return;

        mCitySiteId = arguments.getString("city_site_id");
        // A missing type reads as -1, so it is treated like TYPE_LATELY. For example, type 2 gives
        // null and type 1 gives 1.
        if (arguments.getInt("site_type", -1) == TYPE_HOT) mHot = TYPE_HOT;
        else mHot = null;
    }

    private TravelOrSiteAdapter mAdapter;

    private
    void initialize() {
        // Two vertical columns whose cells can differ in height.
        mBinding.rvDissociateSite.setLayoutManager(new StaggeredGridLayoutManager(2,
                                                                                  StaggeredGridLayoutManager.VERTICAL));
        mBinding.rvDissociateSite.addItemDecoration(new EquallySpacedDecoration(4.5f));
        // The second argument is true only for a list that is not limited to hot sites.
        mAdapter = new TravelOrSiteAdapter(true, mHot == null);
        mBinding.rvDissociateSite.setAdapter(mAdapter);
        mAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<HomeCellTravelOrSiteBinding>() {
            @Override
            public
            void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor viewMonitor,
                                      HomeCellTravelOrSiteBinding binding) {
                viewMonitor.monitorView(binding.llRoot);
                viewMonitor.monitorView(binding.civHeader);
                viewMonitor.monitorView(binding.tvNickname);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<HomeCellTravelOrSiteBinding, TravelOrSiteVo>() {
            @Override
            public
            void onItemChildClick(HomeCellTravelOrSiteBinding binding, View view, TravelOrSiteVo item) {
                int id = view.getId();
                // The row root opens the site detail under "site_id"; the nickname and the header
                // both open the user preview of the item's userId, and each route is started from
                // the current activity.
                if (id == binding.llRoot.getId()) {
                    ARouter.getInstance()
                           .build("/footprint/dissociate_site_detail")
                           .withString("site_id", item.getId())
                           .navigation(getActivity());
                } else if (id == binding.tvNickname.getId() || id == binding.civHeader.getId()) {
                    ARouter.getInstance()
                           .build("/mine/user_info_preview")
                           .withString("key_user_id", item.getUserId())
                           .navigation(getActivity());
                }
            }
        });
        mBinding.aesvStatus.registerObserverToAdapter(mAdapter);


        // Refresh is off on this layout and onRefresh does nothing; page 1 is reloaded only
        // through refresh().
        mBinding.srlRefresher.setEnableRefresh(false);
        // Load-more starts off and is switched on in the subscriber once a page shows that more
        // items remain.
        mBinding.srlRefresher.setEnableLoadMore(false);
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public
            void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public
            void onLoadMore(RefreshLayout refreshLayout) {
                queryDissociateSiteOfCitySite(false);
            }
        });

        // The first load counts as a refresh, so when it ends the activity's IRefresher is told
        // about it as well.
        queryDissociateSiteOfCitySite(true);
    }

    private
    void queryDissociateSiteOfCitySite(boolean refresh) {
        // Example: a refresh asks for page 1; after pages 1 and 2 have arrived a load-more asks
        // for page 3.
        final int page = refresh ? 1 : mCurrentPage;
        ApiManager.getInstance()
                  .getApiService(HomeApiService.class)
                  .queryDissociateSiteOfCitySite(PAGE_SIZE, page, mCitySiteId, mHot)
                  .compose(new AutoIoScheduler<>())
                  .compose(new ResponseFailInfoPrinter<>(this))
                  .map(new ResponseDTOFunction<>())
                  .map(new Function<PageData<TravelOrSiteDTO>, PageData<TravelOrSiteDTO>>() {
                      @Override
                      public
                      PageData<TravelOrSiteDTO> apply(PageData<TravelOrSiteDTO> traveOrSiteDTOPageData)
                              throws Exception {
                          List<TravelOrSiteDTO> data = traveOrSiteDTOPageData.data;
                          if (data != null) for (TravelOrSiteDTO item : data) item.type = TravelOrSiteVo.TYPE_SITE;
                          return traveOrSiteDTOPageData;
                      }
                  })
                  .doFinally(new Action() {
                      @Override
                      public
                      void run()
                              throws Exception {
                          // getActivity() is null once the fragment is detached, and instanceof is
                          // then false, so no one is notified; a refresh is reported only to an
                          // IRefresher activity, with this fragment passed along.
                          if (refresh) {
                              if (getActivity() instanceof IRefresher)
                                  ((IRefresher) getActivity()).finishRefresh(DissociateSiteListOfCitySiteDetailFragment.this);
                          } else mBinding.srlRefresher.finishLoadMore();
                      }
                  })
                  .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                  .subscribe(new Consumer<PageData<TravelOrSiteDTO>>() {
                      @Override
                      public
                      void accept(PageData<TravelOrSiteDTO> pageData)
                              throws Exception {
                          // A null page list becomes an empty one, so putData always receives a
                          // list.
                          mAdapter.putData(refresh, new ArrayList<>(pageData.data != null ? pageData.data : new ArrayList<TravelOrSiteDTO>()));
                          // The page only advances after a successful response, so a failed
                          // load-more retries the same page.
                          mCurrentPage = page + 1;
                          // Example: with a total of 30 the adapter holds 20 after page 1, so
                          // load-more stays on; after page 2 it holds 30 and load-more turns off.
                          mBinding.srlRefresher.setEnableLoadMore(pageData.total > mAdapter.getDataList()
                                                                                           .size());
                      }
                  });
    }

    /**
     * Reports refresh as supported; a refresh reloads page 1 and ends through the IRefresher
     * callback.
     */
    @Override
    public
    boolean getRefreshEnable() {
        return true;
    }

    @Override
    public
    void refresh() {
        queryDissociateSiteOfCitySite(true);
    }

    /**
     * Reports load-more as unsupported and loadMore does nothing, because paging runs on this
     * fragment's own layout through onLoadMore.
     */
    @Override
    public
    boolean getLoadMoreEnable() {
        return false;
    }

    @Override
    public
    void loadMore() {

    }
}
