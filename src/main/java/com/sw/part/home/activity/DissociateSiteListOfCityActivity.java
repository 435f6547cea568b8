/*
 * Shows a city's sites as a two-column staggered grid, paged from the footprint function with
 * pull-to-refresh and load-more. Two dropdown panels (escort status and site type) share one
 * dimming mask and set the filter fields mEscortStatus and mSiteType. Every committed filter
 * change reloads from page 1. querySite is the single loading path: it sends the current city code
 * and filters, tags each result as a site, and either replaces or appends the adapter's data. The
 * data-binding layout calls the public on...Click methods through the host set in onCreate.
 */
package com.sw.part.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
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
import com.sw.base.network.model.PageData;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.EquallySpacedDecoration;
import com.sw.part.footprint.catalog.IFootprintFunction;
import com.sw.part.footprint.catalog.adapter.TravelOrSiteAdapter;
import com.sw.part.footprint.catalog.databinding.HomeCellTravelOrSiteBinding;
import com.sw.part.footprint.catalog.model.enumerate.SiteType;
import com.sw.part.home.R;
import com.sw.part.home.databinding.HomeActivityDissociateSiteListOfCityBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public class DissociateSiteListOfCityActivity extends AppCompatActivity {

    /**
     * Number of items requested per page; it is also the step by which the loaded list grows on
     * each successful load-more.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Filled by ARouter injection in onCreate; querySite dereferences it, so it must be set before
     * the first query.
     */
    IFootprintFunction mFootprintFunction;

    private CityInfo mCityInfo;
    /**
     * Null means no escort filter ("all"); onEscortSiteClick sets it to 1, and the value is passed
     * unchanged as the escort-status argument.
     */
    private Integer mEscortStatus;
    /**
     * The committed site-type filter, changed only by the complete and reset actions, not by the
     * individual type buttons.
     */
    private SiteType mSiteType;

    /**
     * The page number the next load-more will request; it moves forward only after a page arrives
     * successfully.
     */
    private int mCurrentPage = 1;
    private TravelOrSiteAdapter mTravelOrSiteAdapter;

    private HomeActivityDissociateSiteListOfCityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before initialize(), because initialize() ends with
        // querySite(true), which uses mFootprintFunction.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_dissociate_site_list_of_city);
        mBinding.setHost(this);
        StatusBarTools.setStatusBarBackgroundColor(this, ContextCompat.getColor(this, R.color.bc1));
        StatusBarTools.setStatusBarForegroundDark(this, true);
        // The extra is read before initialize() so the first query already carries the city code.
        readExtra(getIntent());
        initialize();
    }

    private void readExtra(Intent intent) {
        // With no intent, mCityInfo stays null and queries go out with a null city code.
        if (intent == null) {
            return;
        }
        mCityInfo = intent.getParcelableExtra("city_info");
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(v -> finish());
        // Both dropdown panels and the mask start hidden. This also deselects the two header
        // buttons whose selected state the toggle handlers read.
        updateEscortSelectorStatus(false);
        updateSiteTypeSelectorStatus(false);
        mBinding.rvSite.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.rvSite.addItemDecoration(new EquallySpacedDecoration(4.5f));
        mTravelOrSiteAdapter = new TravelOrSiteAdapter(true, false);
        mBinding.rvSite.setAdapter(mTravelOrSiteAdapter);
        mTravelOrSiteAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<HomeCellTravelOrSiteBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, HomeCellTravelOrSiteBinding binding) {
                // Only these three views produce child clicks. The root opens a detail page, and
                // the avatar and nickname open the user's profile.
                monitor.monitorView(binding.llRoot);
                monitor.monitorView(binding.civHeader);
                monitor.monitorView(binding.tvNickname);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<HomeCellTravelOrSiteBinding, TravelOrSiteVo>() {
            @Override
            public void onItemChildClick(HomeCellTravelOrSiteBinding binding, View view, TravelOrSiteVo item) {
                int id = view.getId();
                if (id == binding.llRoot.getId()) {
                    // Items loaded here are all tagged TYPE_SITE in querySite, so in this screen
                    // the footprint branch is reached only if the adapter holds items from
                    // elsewhere.
                    if (item.getType() == TravelOrSiteVo.TYPE_SITE) {
                        ARouter.getInstance().build("/footprint/dissociate_site_detail")
                                .withString("site_id", item.getId())
                                .navigation(DissociateSiteListOfCityActivity.this);
                    } else if (item.getType() == TravelOrSiteVo.TYPE_FOOTPRINT) {
                        ARouter.getInstance().build("/footprint/footprint_detail")
                                .withString("key_footprint_id", item.getId())
                                .navigation(DissociateSiteListOfCityActivity.this);
                    }
                } else if (id == binding.tvNickname.getId() || id == binding.civHeader.getId()) {
                    ARouter.getInstance().build("/mine/user_info_preview")
                            .withString("key_user_id", item.getUserId())
                            .navigation(DissociateSiteListOfCityActivity.this);
                }
            }
        });
        mBinding.srlRefresher.setEnableRefresh(true);
        // Load-more stays off until a successful response shows the server has more items than are
        // displayed.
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
        querySite(true);
    }

    private void querySite(boolean refresh) {
        // A refresh always asks for page 1; a load-more asks for mCurrentPage. Example: after a
        // refresh succeeds, mCurrentPage is 2, so the next load-more requests page 2 and then sets
        // it to 3.
        final int page = refresh ? 1 : mCurrentPage;
        mFootprintFunction.filterDissociativeSite(
                page, PAGE_SIZE,
                mCityInfo == null ? null : mCityInfo.bdCityCode,
                mEscortStatus, mSiteType != null ? mSiteType.toString() : null
        ).compose(new AutoIoScheduler<>()).compose(new ResponseFailInfoPrinter<>(this))
                .map(new ResponseDTOFunction<>()).map(new Function<PageData<TravelOrSiteDTO>, PageData<TravelOrSiteDTO>>() {
            @Override
            public PageData<TravelOrSiteDTO> apply(PageData<TravelOrSiteDTO> data) throws Exception {
                // A page whose data list is null passes through untouched; the subscriber then
                // treats it as empty.
                if (data.data != null) {
                    for (TravelOrSiteDTO datum : data.data) {
                        // Each item is marked as a site so the click handler routes it to the site
                        // detail page.
                        datum.type = TravelOrSiteVo.TYPE_SITE;
                    }
                }
                return data;
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (refresh) {
                    mBinding.srlRefresher.finishRefresh();
                } else {
                    mBinding.srlRefresher.finishLoadMore();
                }
            }
        }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<PageData<TravelOrSiteDTO>>() {
                    @Override
                    public void accept(PageData<TravelOrSiteDTO> data) throws Exception {
                        // mCurrentPage is updated only here, so a failed load-more leaves it
                        // unchanged and retrying asks for the same page again.
                        mCurrentPage = page + 1;
                        // When refresh is true the adapter's list is replaced; otherwise the page
                        // is appended to it.
                        mTravelOrSiteAdapter.putData(refresh, data.data == null ? new ArrayList<>() : new ArrayList<>(data.data));
                        // Example: with total 45, the lists hold 20, then 40, then 45 items.
                        // Load-more stays enabled after the first two pages and is turned off
                        // after the third.
                        mBinding.srlRefresher.setEnableLoadMore(data.total > mTravelOrSiteAdapter.getDataList().size());
                    }
                });
    }

    private void updateEscortSelectorStatus(boolean show) {
        // Opening this panel closes the site-type panel, so only one dropdown is visible at a
        // time. Its option buttons are restored from mEscortStatus rather than from the last tap.
        if (show) {
            if (mEscortStatus == null) {
                mBinding.btOptionAllSite.setSelected(true);
                mBinding.btOptionEscortSite.setSelected(false);
            } else {
                mBinding.btOptionAllSite.setSelected(false);
                mBinding.btOptionEscortSite.setSelected(true);
            }
            mBinding.btEscortType.setSelected(true);
            mBinding.llEscortTypeSelector.setVisibility(View.VISIBLE);
            mBinding.btSiteType.setSelected(false);
            mBinding.llSiteTypeSelector.setVisibility(View.GONE);
            mBinding.vMask.setVisibility(View.VISIBLE);
        } else {
            // Hiding also removes the mask, and it leaves the site-type panel's visibility as it
            // was.
            mBinding.btEscortType.setSelected(false);
            mBinding.llEscortTypeSelector.setVisibility(View.GONE);
            mBinding.vMask.setVisibility(View.GONE);
        }
    }

    private void updateSiteTypeSelectorStatus(boolean show) {
        if (show) {
            // The four type buttons are rebuilt from the committed mSiteType. Any choice tapped
            // but not confirmed is lost when the panel is reopened.
            mBinding.btSiteTypeLandscape.setSelected(false);
            mBinding.btSiteTypeDiningHall.setSelected(false);
            mBinding.btSiteTypeHotel.setSelected(false);
            mBinding.btSiteTypePlay.setSelected(false);
            if (mSiteType == SiteType.LANDSCAPE) {
                mBinding.btSiteTypeLandscape.setSelected(true);
            } else if (mSiteType == SiteType.FOOD) {
                mBinding.btSiteTypeDiningHall.setSelected(true);
            } else if (mSiteType == SiteType.HOTEL) {
                mBinding.btSiteTypeHotel.setSelected(true);
            } else if (mSiteType == SiteType.PLAY) {
                mBinding.btSiteTypePlay.setSelected(true);
            }
            mBinding.btSiteType.setSelected(true);
            mBinding.llSiteTypeSelector.setVisibility(View.VISIBLE);
            mBinding.btEscortType.setSelected(false);
            mBinding.llEscortTypeSelector.setVisibility(View.GONE);
            mBinding.vMask.setVisibility(View.VISIBLE);
        } else {
            mBinding.btSiteType.setSelected(false);
            mBinding.llSiteTypeSelector.setVisibility(View.GONE);
            mBinding.vMask.setVisibility(View.GONE);
        }
    }


    /************************************ DataBinding Events ***************************************/
    public void onEscortTypeClick() {
        // The header button's selected state tracks whether its panel is open, so this toggles the
        // panel.
        updateEscortSelectorStatus(!mBinding.btEscortType.isSelected());
    }

    public void onSiteTypeClick() {
        updateSiteTypeSelectorStatus(!mBinding.btSiteType.isSelected());
    }

    public void onAllSiteClick() {
        mBinding.btOptionAllSite.setSelected(true);
        mBinding.btOptionEscortSite.setSelected(false);
        // The local button states are set first, then the filter is cleared, the first page is
        // reloaded and the panel is closed.
        mEscortStatus = null;
        mBinding.btEscortType.setText("全部印记");
        querySite(true);
        updateEscortSelectorStatus(false);
    }

    public void onEscortSiteClick() {
        mBinding.btOptionAllSite.setSelected(false);
        mBinding.btOptionEscortSite.setSelected(true);
        // The query sends an escort status of 1.
        mEscortStatus = 1;
        mBinding.btEscortType.setText("线下伴游");
        querySite(true);
        updateEscortSelectorStatus(false);
    }

    /**
     * These type handlers only move the highlight among the four buttons. Nothing is queried until
     * complete or reset is pressed.
     */
    public void onLandscapeClick() {
        mBinding.btSiteTypeLandscape.setSelected(true);
        mBinding.btSiteTypeDiningHall.setSelected(false);
        mBinding.btSiteTypeHotel.setSelected(false);
        mBinding.btSiteTypePlay.setSelected(false);
    }

    public void onDiningHallClick() {
        mBinding.btSiteTypeLandscape.setSelected(false);
        mBinding.btSiteTypeDiningHall.setSelected(true);
        mBinding.btSiteTypeHotel.setSelected(false);
        mBinding.btSiteTypePlay.setSelected(false);
    }

    public void onHotelClick() {
        mBinding.btSiteTypeLandscape.setSelected(false);
        mBinding.btSiteTypeDiningHall.setSelected(false);
        mBinding.btSiteTypeHotel.setSelected(true);
        mBinding.btSiteTypePlay.setSelected(false);
    }

    public void onPlayClick() {
        mBinding.btSiteTypeLandscape.setSelected(false);
        mBinding.btSiteTypeDiningHall.setSelected(false);
        mBinding.btSiteTypeHotel.setSelected(false);
        mBinding.btSiteTypePlay.setSelected(true);
    }

    public void onSiteTypeResetClick() {
        mBinding.btSiteTypeLandscape.setSelected(false);
        mBinding.btSiteTypeDiningHall.setSelected(false);
        mBinding.btSiteTypeHotel.setSelected(false);
        mBinding.btSiteTypePlay.setSelected(false);
        // Clears the type filter and reloads page 1 while keeping the escort filter.
        mSiteType = null;
        querySite(true);
        mBinding.btSiteType.setText("类型");
        updateSiteTypeSelectorStatus(false);
    }

    public void onSiteTypeCompleteClick() {
        // The committed type is the first highlighted button in this order; if none is
        // highlighted, the filter becomes null and the header goes back to its default label.
        if (mBinding.btSiteTypeLandscape.isSelected()) {
            mSiteType = SiteType.LANDSCAPE;
        } else if (mBinding.btSiteTypeDiningHall.isSelected()) {
            mSiteType = SiteType.FOOD;
        } else if (mBinding.btSiteTypeHotel.isSelected()) {
            mSiteType = SiteType.HOTEL;
        } else if (mBinding.btSiteTypePlay.isSelected()) {
            mSiteType = SiteType.PLAY;
        } else {
            mSiteType = null;
        }
        if (mSiteType != null) {
            mBinding.btSiteType.setText(mSiteType.getRecordTypeText());
        } else {
            mBinding.btSiteType.setText("类型");
        }
        // Always reloads from page 1, even when the chosen type equals the one already committed.
        querySite(true);
        updateSiteTypeSelectorStatus(false);
    }

    public void onMaskClick() {
        // Tapping the mask closes whichever panel is open without changing any filter.
        updateEscortSelectorStatus(false);
        updateSiteTypeSelectorStatus(false);
    }
}
