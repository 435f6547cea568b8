/*
 * Shows a paged, two-column grid of sites from the footprint API, narrowed by three drop-down
 * filter panels for escort, city and type. querySite builds each request from the applied filter
 * fields mEscort, mCityInfo and mType. It tags each result as a site, hands the page to the
 * adapter, advances the page counter and enables load-more while the server total exceeds the
 * loaded count. Opening one panel closes the other two and shows a mask. Escort options apply at
 * once. City and type choices are only staged on the panel's buttons or in mTempCityInfo until
 * Complete or Reset writes the filter field and reloads from page 1.
 */
package com.sw.part.footprint.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.model.bean.CityInfo;
import com.sw.base.model.dto.TravelOrSiteDTO;
import com.sw.base.model.vo.TravelOrSiteVo;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.DrawableTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.EquallySpacedDecoration;
import com.sw.part.footprint.R;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.catalog.adapter.TravelOrSiteAdapter;
import com.sw.part.footprint.catalog.databinding.HomeCellTravelOrSiteBinding;
import com.sw.part.footprint.databinding.FootprintFragmentAllDissociateSiteBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fragment whose public on*Click methods have no caller in this class; the layout reaches them
 * through the host variable set in onCreateView.
 */
public class AllDissociateSiteFragment extends Fragment {

    /**
     * Page size sent with every request; load-more compares the server total against the rows
     * accumulated from these pages.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Next page that load-more will request; it starts at 1 and becomes page + 1 after each
     * successful response, so it is 2 after any refresh.
     */
    private int mCurrentPage = 1;

    private FootprintFragmentAllDissociateSiteBinding mBinding;
    private TravelOrSiteAdapter mTravelOrSiteAdapter;

    /**
     * Applied escort filter: null means no escort filter and 1 is set by the "has" option; it is
     * sent to the API unchanged.
     */
    private Integer mEscort;
    /**
     * Applied city filter; when null the request's city code argument is null.
     */
    private CityInfo mCityInfo;
    /**
     * City staged while the city panel is open; it is copied into mCityInfo only by Complete, and
     * reopening the panel overwrites it from mCityInfo, dropping unapplied picks.
     */
    private CityInfo mTempCityInfo;
    /**
     * Applied type code, "1" to "4" matching the four type buttons, or null for no type filter.
     */
    private String mType;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it to the container.
        mBinding = FootprintFragmentAllDissociateSiteBinding.inflate(inflater, container, false);
        // Hands this fragment to the layout's data-binding variable, giving the layout's binding
        // expressions access to its public methods.
        mBinding.setHost(this);

        // Must follow inflation, since initialize dereferences mBinding's views and fires the
        // first query.
        initialize(inflater.getContext());
        return mBinding.getRoot();
    }


    private void initialize(Context context) {

        // Two staggered vertical columns, so cells of different heights pack without row gaps.
        mBinding.rvDissociateSite.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.rvDissociateSite.addItemDecoration(new EquallySpacedDecoration(4.5F));
        mTravelOrSiteAdapter = new TravelOrSiteAdapter(true, false);
        mBinding.rvDissociateSite.setAdapter(mTravelOrSiteAdapter);

        mBinding.tvCityFilterChange.setCompoundDrawables(null, null,
                DrawableTools.transformDrawable(R.drawable.ic_arrow_navigate_right_dark, R.color.c4, 16.0F),
                null);

        // Registers three views per cell for clicks; the second listener tells them apart by
        // comparing the clicked view's id with each binding view's id.
        mTravelOrSiteAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<HomeCellTravelOrSiteBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor viewMonitor, HomeCellTravelOrSiteBinding binding) {
                viewMonitor.monitorView(binding.llRoot);
                viewMonitor.monitorView(binding.civHeader);
                viewMonitor.monitorView(binding.tvNickname);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<HomeCellTravelOrSiteBinding, TravelOrSiteVo>() {
            @Override
            public void onItemChildClick(HomeCellTravelOrSiteBinding binding, View childView, TravelOrSiteVo item) {
                int clickViewId = childView.getId();
                // A root click routes by item type; querySite tags every loaded item as TYPE_SITE,
                // so this list takes the site-detail branch.
                if (clickViewId == binding.llRoot.getId()) {
                    // type 2: dissociate site, type 1: footprint
                    if (item.getType() == TravelOrSiteVo.TYPE_SITE) {
                        ARouter.getInstance().build("/footprint/dissociate_site_detail")
                                .withString("site_id", item.getId())
                                .navigation(getActivity());
                    } else if (item.getType() == TravelOrSiteVo.TYPE_FOOTPRINT) {
                        ARouter.getInstance().build("/footprint/footprint_detail")
                                .withString("key_footprint_id", item.getId())
                                .navigation(getActivity());
                    }
                } else if (clickViewId == binding.tvNickname.getId() || clickViewId == binding.civHeader.getId()) {
                    ARouter.getInstance().build("/mine/user_info_preview")
                            .withString("key_user_id", item.getUserId())
                            .navigation(getActivity());
                }
            }
        });
        mBinding.srlRefresher.setEnableRefresh(true);
        // Load-more stays off until a response shows that the server holds more rows than are
        // loaded.
        mBinding.srlRefresher.setEnableLoadMore(false);
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                querySite(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                querySite(false);
            }
        });
        // Initial load, made as a refresh so it requests page 1 and replaces any list contents.
        querySite(true);
    }

    private void querySite(final boolean refresh) {
        // Refresh always asks for page 1; otherwise the stored next page is used, e.g. after pages
        // 1 and 2 loaded mCurrentPage is 3.
        final int page = refresh ? 1 : mCurrentPage;
        // The chain switches threads, logs failures against this fragment, unwraps the response
        // into its PageData, tags the rows, then stops the spinner and binds the subscription to
        // the lifecycle.
        ApiManager.getInstance().getApiService(FootprintApiService.class)
                .filterDissociativeSiteFilter(page, PAGE_SIZE, mCityInfo == null ? null : mCityInfo.bdCityCode, mEscort, mType)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .map(new ResponseDTOFunction<>())
                .map(new Function<PageData<TravelOrSiteDTO>, PageData<TravelOrSiteDTO>>() {
                    @Override
                    public PageData<TravelOrSiteDTO> apply(PageData<TravelOrSiteDTO> pageData) throws Exception {
                        // Null data passes through untagged; the subscriber below turns it into an
                        // empty list.
                        List<TravelOrSiteDTO> data = pageData.data;
                        if (data != null) {
                            for (TravelOrSiteDTO travelOrSiteDTO : data) {
                                // Every row is forced to TYPE_SITE so the item click handler opens
                                // the site detail.
                                travelOrSiteDTO.type = TravelOrSiteVo.TYPE_SITE;
                            }
                        }
                        return pageData;
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (refresh) {
                            mBinding.srlRefresher.finishRefresh();
                        } else {
                            mBinding.srlRefresher.finishLoadMore();
                        }
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<PageData<TravelOrSiteDTO>>() {
                    @Override
                    public void accept(PageData<TravelOrSiteDTO> travelOrSiteDTOS) throws Exception {
                        // Uses page rather than mCurrentPage so a refresh restarts the count: page
                        // 1 loaded gives 2.
                        mCurrentPage = page + 1;
                        // The refresh flag tells the adapter whether this page starts a new list.
                        // Copying into an ArrayList of TravelOrSiteVo compiles because the DTO
                        // type is a TravelOrSiteVo.
                        mTravelOrSiteAdapter.putData(refresh, travelOrSiteDTOS.data == null
                                ? new ArrayList<TravelOrSiteVo>()
                                : new ArrayList<TravelOrSiteVo>(travelOrSiteDTOS.data));
                        // Example: total 45 with 20 rows loaded enables load-more; after the third
                        // page 45 rows are loaded and it is disabled.
                        mBinding.srlRefresher.setEnableLoadMore(travelOrSiteDTOS.total > mTravelOrSiteAdapter.getDataList().size());
                    }
                });
    }

    /**
     * Opening first resyncs the option buttons from mEscort, then closes the other two panels so
     * only one is open. Closing hides only this panel and the mask.
     */
    private void updateEscortFilterVisibility(boolean visible) {
        if (visible) {
            mBinding.btEscortOptionAll.setSelected(false);
            mBinding.btEscortOptionHas.setSelected(false);
            // Any escort value other than null or 1 leaves both options unselected.
            if (mEscort == null) {
                mBinding.btEscortOptionAll.setSelected(true);
            } else if (mEscort == 1) {
                mBinding.btEscortOptionHas.setSelected(true);
            }

            mBinding.btEscortFilter.setSelected(true);
            mBinding.llEscortFilter.setVisibility(View.VISIBLE);
            mBinding.btCityFilter.setSelected(false);
            mBinding.llCityFilter.setVisibility(View.GONE);
            mBinding.btTypeFilter.setSelected(false);
            mBinding.llTypeFilter.setVisibility(View.GONE);
            mBinding.vMask.setVisibility(View.VISIBLE);
        } else {
            mBinding.btEscortFilter.setSelected(false);
            mBinding.llEscortFilter.setVisibility(View.GONE);
            mBinding.vMask.setVisibility(View.GONE);
        }
    }

    private void updateCityFilterVisibility(boolean visible) {
        if (visible) {
            // Staging starts from the applied city, so edits made in the panel can be discarded by
            // closing it without Complete.
            mTempCityInfo = mCityInfo;
            if (mTempCityInfo == null) {
                mBinding.btCityFilterNoLimit.setSelected(true);
                mBinding.flCityFilterChange.setSelected(false);
                mBinding.tvCityFilterChange.setText("切换");
            } else {
                mBinding.btCityFilterNoLimit.setSelected(false);
                mBinding.flCityFilterChange.setSelected(true);
                mBinding.tvCityFilterChange.setText(mTempCityInfo.cityName);
            }

            mBinding.btEscortFilter.setSelected(false);
            mBinding.llEscortFilter.setVisibility(View.GONE);
            mBinding.btCityFilter.setSelected(true);
            mBinding.llCityFilter.setVisibility(View.VISIBLE);
            mBinding.btTypeFilter.setSelected(false);
            mBinding.llTypeFilter.setVisibility(View.GONE);
            mBinding.vMask.setVisibility(View.VISIBLE);
        } else {
            mBinding.btCityFilter.setSelected(false);
            mBinding.llCityFilter.setVisibility(View.GONE);
            mBinding.vMask.setVisibility(View.GONE);
        }
    }

    private void updateTypeFilterVisibility(boolean visible) {
        if (visible) {
            mBinding.btTypeFilterLandscape.setSelected(false);
            mBinding.btTypeFilterFood.setSelected(false);
            mBinding.btTypeFilterHotel.setSelected(false);
            mBinding.btTypeFilterPlay.setSelected(false);

            // Objects.equals tolerates a null mType, leaving all four buttons unselected.
            if (Objects.equals("1", mType)) {
                mBinding.btTypeFilterLandscape.setSelected(true);
            } else if (Objects.equals("2", mType)) {
                mBinding.btTypeFilterFood.setSelected(true);
            } else if (Objects.equals("3", mType)) {
                mBinding.btTypeFilterHotel.setSelected(true);
            } else if (Objects.equals("4", mType)) {
                mBinding.btTypeFilterPlay.setSelected(true);
            }

            mBinding.btEscortFilter.setSelected(false);
            mBinding.llEscortFilter.setVisibility(View.GONE);
            mBinding.btCityFilter.setSelected(false);
            mBinding.llCityFilter.setVisibility(View.GONE);
            mBinding.btTypeFilter.setSelected(true);
            mBinding.llTypeFilter.setVisibility(View.VISIBLE);
            mBinding.vMask.setVisibility(View.VISIBLE);
        } else {
            mBinding.btTypeFilter.setSelected(false);
            mBinding.llTypeFilter.setVisibility(View.GONE);
            mBinding.vMask.setVisibility(View.GONE);
        }
    }

    /**
     * The filter button's selected state mirrors whether its panel is open, so each click toggles
     * the panel.
     */
    public void onEscortFilterClick() {
        updateEscortFilterVisibility(!mBinding.btEscortFilter.isSelected());
    }

    public void onCityFilterClick() {
        updateCityFilterVisibility(!mBinding.btCityFilter.isSelected());
    }

    public void onTypeFilterClick() {
        updateTypeFilterVisibility(!mBinding.btTypeFilter.isSelected());
    }

    /**
     * Escort choices apply and reload at once, unlike city and type, which wait for Complete.
     */
    public void onEscortOptionAllClick() {
        mBinding.btEscortOptionAll.setSelected(true);
        mBinding.btEscortOptionHas.setSelected(false);

        mBinding.btEscortFilter.setText("全部印记");
        mEscort = null;
        updateEscortFilterVisibility(false);
        querySite(true);
    }

    public void onEscortOptionHasClick() {
        mBinding.btEscortOptionAll.setSelected(false);
        mBinding.btEscortOptionHas.setSelected(true);

        mBinding.btEscortFilter.setText("线下伴游");
        mEscort = 1;
        updateEscortFilterVisibility(false);
        querySite(true);
    }

    /**
     * Only stages "no limit"; the query keeps using mCityInfo until Complete.
     */
    public void onCityFilterNoLimitClick() {
        mBinding.btCityFilterNoLimit.setSelected(true);
        mBinding.flCityFilterChange.setSelected(false);
        mBinding.tvCityFilterChange.setText("切换");

        mTempCityInfo = null;
    }

    /**
     * Request code 1001 identifies this selector call. The scope ends at ON_DESTROY because the
     * fragment pauses while the selector is in front, so a pause-bound scope would drop the
     * result.
     */
    public void onCityFilerCityChangeClick() {
        RxStartActivityForResult.from(getChildFragmentManager())
                .startActivityForResult(getActivity(), ARouter.getInstance().build("/base/city_selector"), 1001)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<ActivityResult>() {
                    @Override
                    public void accept(ActivityResult activityResult) throws Exception {
                        // Only RESULT_OK with an intent carrying a city changes the staged choice;
                        // a cancelled selector leaves it as it was.
                        if (activityResult.getResultCode() == Activity.RESULT_OK) {
                            if (activityResult.getData() != null) {
                                CityInfo cityInfo = activityResult.getData().getParcelableExtra("base_key_city_info");
                                if (cityInfo != null) {
                                    mBinding.btCityFilterNoLimit.setSelected(false);
                                    mBinding.flCityFilterChange.setSelected(true);

                                    mTempCityInfo = cityInfo;
                                    mBinding.tvCityFilterChange.setText(mTempCityInfo.cityName);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Reset clears both the staged and applied city, closes the panel and reloads without a city
     * code.
     */
    public void onCityFilterResetClick() {
        mTempCityInfo = null;
        mCityInfo = null;
        mBinding.btCityFilter.setText("城市");
        updateCityFilterVisibility(false);
        querySite(true);
    }

    /**
     * Commits the staged city; a null city yields the no-limit label and a request without a city
     * code.
     */
    public void onCityFilterCompleteClick() {
        mCityInfo = mTempCityInfo;
        if (mCityInfo == null) {
            mBinding.btCityFilter.setText("不限");
        } else {
            mBinding.btCityFilter.setText(mCityInfo.cityName);
        }
        updateCityFilterVisibility(false);
        querySite(true);
    }

    /**
     * Type option clicks only move the selection among the four buttons; mType changes when
     * Complete reads it.
     */
    public void onTypeFilterLandscapeClick() {
        mBinding.btTypeFilterLandscape.setSelected(true);
        mBinding.btTypeFilterFood.setSelected(false);
        mBinding.btTypeFilterHotel.setSelected(false);
        mBinding.btTypeFilterPlay.setSelected(false);
    }

    public void onTypeFilterFootClick() {
        mBinding.btTypeFilterLandscape.setSelected(false);
        mBinding.btTypeFilterFood.setSelected(true);
        mBinding.btTypeFilterHotel.setSelected(false);
        mBinding.btTypeFilterPlay.setSelected(false);
    }

    public void onTypeFilterHotelClick() {
        mBinding.btTypeFilterLandscape.setSelected(false);
        mBinding.btTypeFilterFood.setSelected(false);
        mBinding.btTypeFilterHotel.setSelected(true);
        mBinding.btTypeFilterPlay.setSelected(false);
    }

    public void onTypeFilterPlayClick() {
        mBinding.btTypeFilterLandscape.setSelected(false);
        mBinding.btTypeFilterFood.setSelected(false);
        mBinding.btTypeFilterHotel.setSelected(false);
        mBinding.btTypeFilterPlay.setSelected(true);
    }

    /**
     * Clears all four buttons and reuses Complete, which reaches its final branch: mType becomes
     * null, the default label returns and the list reloads.
     */
    public void onTypeFilterResetClick() {
        mBinding.btTypeFilterLandscape.setSelected(false);
        mBinding.btTypeFilterFood.setSelected(false);
        mBinding.btTypeFilterHotel.setSelected(false);
        mBinding.btTypeFilterPlay.setSelected(false);
        onTypeFilterCompleteClick();
    }

    public void onTypeFilterCompleteClick() {
        // The first selected button in this order wins; the option handlers keep at most one
        // selected.
        if (mBinding.btTypeFilterLandscape.isSelected()) {
            mType = "1";
            mBinding.btTypeFilter.setText("风景");
        } else if (mBinding.btTypeFilterFood.isSelected()) {
            mType = "2";
            mBinding.btTypeFilter.setText("餐厅");
        } else if (mBinding.btTypeFilterHotel.isSelected()) {
            mType = "3";
            mBinding.btTypeFilter.setText("酒店");
        } else if (mBinding.btTypeFilterPlay.isSelected()) {
            mType = "4";
            mBinding.btTypeFilter.setText("娱乐");
        } else {
            mType = null;
            mBinding.btTypeFilter.setText("类型");
        }
        updateTypeFilterVisibility(false);
        querySite(true);
    }

    /**
     * Closes every panel; staged city and type choices are not applied, and reopening resyncs them
     * from the applied fields.
     */
    public void onMaskClick() {
        updateEscortFilterVisibility(false);
        updateCityFilterVisibility(false);
        updateTypeFilterVisibility(false);
    }
}
