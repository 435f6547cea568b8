/*
 * Shows a paged list of travel footprints from the footprint API, narrowed by four dropdown filter
 * panels: spending, days, city and site count. The layout binding receives this fragment as its
 * host, and the public on*Click methods are reached from there. Opening a panel closes the other
 * three. Option buttons inside a panel only change which button is selected. A complete handler
 * copies that selection into an applied option field, relabels the header button, closes the panel
 * and calls queryTravel(true). The city choice is first staged in mTempCityInfo and only becomes
 * mCityOption on complete.
 */
package com.sw.part.footprint.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.model.bean.CityInfo;
import com.sw.base.model.vo.FootPrintSummaryHomeVo;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.DrawableTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.footprint.R;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.catalog.adapter.FootprintAdapter;
import com.sw.part.footprint.catalog.databinding.HomeCellFootprintBinding;
import com.sw.part.footprint.catalog.model.dto.FootprintSummaryHomeDTO;
import com.sw.part.footprint.databinding.FootprintFragmentAllTravelBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 全部足迹
 */
public class AllTravelFragment extends Fragment {
    /**
     * Page size sent with every request. Load-more is not decided from this value; it depends on
     * comparing the held item count with the server's total in queryTravel.
     */
    private static final int PAGE_SIZE = 20;
    private FootprintFragmentAllTravelBinding mBinding;
    private FootprintAdapter mFootprintAdapter;
    /**
     * Next page to request. Refresh asks for page 1, and it only changes after a successful
     * response, so a failed refresh or load-more leaves it as it was.
     */
    private int mCurrentPage = 1;

    /**
     * Applied filter values sent with every query, where null means no limit for that filter. Only
     * the complete handlers assign them, so picking a button in an open panel has no effect on
     * queries until complete is pressed.
     */
    private CityInfo mCityOption = null;
    private String mSiteCountOption = null, mDaysOption = null, mConsumerOption = null;

    // 城市选择，切换界面
    private CityInfo mTempCityInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the root view is returned to the framework, which attaches
        // it.
        mBinding = FootprintFragmentAllTravelBinding.inflate(inflater, container, false);
        // Makes this fragment the binding's host variable. Nothing in this class calls the public
        // click handlers, so they are reached through the layout.
        mBinding.setHost(this);
        // Runs before the root is returned, so the first query starts during onCreateView.
        initialize(inflater.getContext());
        return mBinding.getRoot();
    }

    private void initialize(Context context) {
        mBinding.tvCityFilterChange.setCompoundDrawables(null, null, DrawableTools.transformDrawable(R.drawable.ic_arrow_navigate_right_dark, R.color.c4, 16.0F), null);
        mBinding.rvTravel.setLayoutManager(new LinearLayoutManager(context));

        mFootprintAdapter = new FootprintAdapter(this);
        // Registers three views in each cell for clicks. The listener below tells them apart by
        // comparing the clicked view's id with the ids in that cell's binding.
        mFootprintAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<HomeCellFootprintBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor itemViewMonitor, HomeCellFootprintBinding binding) {
                itemViewMonitor.monitorView(binding.llRoot);
                itemViewMonitor.monitorView(binding.ivHeader);
                itemViewMonitor.monitorView(binding.tvNickname);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<HomeCellFootprintBinding, FootPrintSummaryHomeVo>() {
            @Override
            public void onItemChildClick(HomeCellFootprintBinding homeCellFootprintBinding, View view, FootPrintSummaryHomeVo footprint) {
                int viewId = view.getId();
                // The cell root opens the footprint detail route with the footprint id. The avatar
                // and the nickname both open the user preview route with the footprint owner's
                // user id.
                if (viewId == homeCellFootprintBinding.llRoot.getId()) {
                    ARouter.getInstance().build("/footprint/footprint_detail")
                            .withString("key_footprint_id", footprint.getId())
                            .navigation();
                } else if (viewId == homeCellFootprintBinding.ivHeader.getId()) {
                    ARouter.getInstance().build("/mine/user_info_preview")
                            .withString("key_user_id", footprint.getAscriptionUserId())
                            .navigation();
                } else if (viewId == homeCellFootprintBinding.tvNickname.getId()) {
                    ARouter.getInstance().build("/mine/user_info_preview")
                            .withString("key_user_id", footprint.getAscriptionUserId())
                            .navigation();
                }
            }
        });
        mBinding.rvTravel.setAdapter(mFootprintAdapter);

        mBinding.srlRefresher.setEnableRefresh(true);
        // Load-more starts off and is switched on only after a response shows the server holds
        // more items than the adapter.
        mBinding.srlRefresher.setEnableLoadMore(false);
        // Pull-down runs a refresh from page 1. Pull-up loads mCurrentPage with the same filters.
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                queryTravel(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                queryTravel(false);
            }
        });

        // Initial load, with every filter still null.
        queryTravel(true);
    }

    private void queryTravel(final boolean refresh) {
        // Example: the first refresh succeeds and mCurrentPage becomes 2. A load-more then
        // requests page 2 and, on success, sets mCurrentPage to 3.
        final int page = refresh ? 1 : mCurrentPage;
        // The city filter is sent as the selected city's bdCityCode, or null when no city is
        // applied. The other three options are passed as the strings set by the complete handlers.
        ApiManager.getInstance().getApiService(FootprintApiService.class)
                .filerFootprint(page, PAGE_SIZE, mCityOption == null ? null : mCityOption.bdCityCode, mSiteCountOption, mDaysOption, mConsumerOption)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .map(new ResponseDTOFunction<>())
                .doFinally(new Action() {
                    // doFinally also runs on error and on disposal, so the refresh or load-more
                    // indicator that was started is always finished.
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
                .subscribe(new Consumer<PageData<FootprintSummaryHomeDTO>>() {
                    @Override
                    public void accept(PageData<FootprintSummaryHomeDTO> data) throws Exception {
                        // The page's items are copied into a new ArrayList and passed to the
                        // adapter together with the refresh flag.
                        mFootprintAdapter.putData(refresh, new ArrayList<>(data.data));
                        // The next page is derived from the page actually requested, not from the
                        // field's earlier value.
                        mCurrentPage = page + 1;
                        // Example: total is 45. After page 1 the adapter holds 20 items, which is
                        // less than 45, so load-more is on. After page 2 it holds 40, still on.
                        // After page 3 it holds 45, so load-more turns off.
                        mBinding.srlRefresher.setEnableLoadMore(mFootprintAdapter.getDataList().size() < data.total);
                    }
                });
    }

    /**
     * Opening re-selects the buttons from mConsumerOption, so any choice left unconfirmed earlier
     * is discarded. It also closes the other three panels and shows the mask. Closing hides only
     * this panel and the mask.
     */
    private void updateConsumerFilterVisibility(boolean visible) {
        if (visible) {
            mBinding.btConsumerFilter0To100.setSelected(false);
            mBinding.btConsumerFilter100To500.setSelected(false);
            mBinding.btConsumerFilter500To2000.setSelected(false);
            mBinding.btConsumerFilterMoreThan2000.setSelected(false);
            // These strings must match the values assigned in onConsumerCompleteFilterClick, or no
            // button shows as selected.
            if (Objects.equals("0-100", mConsumerOption)) {
                mBinding.btConsumerFilter0To100.setSelected(true);
            } else if (Objects.equals("100-500", mConsumerOption)) {
                mBinding.btConsumerFilter100To500.setSelected(true);
            } else if (Objects.equals("500-2000", mConsumerOption)) {
                mBinding.btConsumerFilter500To2000.setSelected(true);
            } else if (Objects.equals("2000+", mConsumerOption)) {
                mBinding.btConsumerFilterMoreThan2000.setSelected(true);
            }

            mBinding.btConsumerFilter.setSelected(true);
            mBinding.llConsumerFilter.setVisibility(View.VISIBLE);

            mBinding.btDaysFilter.setSelected(false);
            mBinding.llDaysFilter.setVisibility(View.GONE);
            mBinding.btCityFilter.setSelected(false);
            mBinding.llCityFilter.setVisibility(View.GONE);
            mBinding.btSiteCountFilter.setSelected(false);
            mBinding.llSiteCountFilter.setVisibility(View.GONE);

            mBinding.vMask.setVisibility(View.VISIBLE);
        } else {
            mBinding.btConsumerFilter.setSelected(false);
            mBinding.llConsumerFilter.setVisibility(View.GONE);
            mBinding.vMask.setVisibility(View.GONE);
        }
    }

    /**
     * Works the same way as the spending panel. Opening re-syncs the three day buttons from
     * mDaysOption and closes the other panels. Closing hides only this panel and the mask.
     */
    private void updateDaysFilterVisibility(boolean visible) {
        if (visible) {
            mBinding.btDaysFilter1.setSelected(false);
            mBinding.btDaysFilter2To5.setSelected(false);
            mBinding.btDaysFilterMoreThan5.setSelected(false);
            if (Objects.equals("1", mDaysOption)) {
                mBinding.btDaysFilter1.setSelected(true);
            } else if (Objects.equals("2-5", mDaysOption)) {
                mBinding.btDaysFilter2To5.setSelected(true);
            } else if (Objects.equals("5+", mDaysOption)) {
                mBinding.btDaysFilterMoreThan5.setSelected(true);
            }

            mBinding.btConsumerFilter.setSelected(false);
            mBinding.llConsumerFilter.setVisibility(View.GONE);

            mBinding.btDaysFilter.setSelected(true);
            mBinding.llDaysFilter.setVisibility(View.VISIBLE);
            mBinding.btCityFilter.setSelected(false);
            mBinding.llCityFilter.setVisibility(View.GONE);
            mBinding.btSiteCountFilter.setSelected(false);
            mBinding.llSiteCountFilter.setVisibility(View.GONE);

            mBinding.vMask.setVisibility(View.VISIBLE);
        } else {
            mBinding.btDaysFilter.setSelected(false);
            mBinding.llDaysFilter.setVisibility(View.GONE);
            mBinding.vMask.setVisibility(View.GONE);
        }
    }

    /**
     * Opening copies the applied city into the staging field, so a city picked earlier but never
     * confirmed is dropped. With no applied city, "no limit" is selected and the change label
     * shows its default text.
     */
    public void updateCityFilterVisibility(boolean visible) {
        if (visible) {
            mTempCityInfo = mCityOption;
            if (mTempCityInfo == null) {
                mBinding.btCityFilterNoLimit.setSelected(true);
                mBinding.flCityFilterChange.setSelected(false);
                mBinding.tvCityFilterChange.setText("切换");
            } else {
                mBinding.btCityFilterNoLimit.setSelected(false);
                mBinding.flCityFilterChange.setSelected(true);
                mBinding.tvCityFilterChange.setText(mTempCityInfo.cityName);
            }


            mBinding.btConsumerFilter.setSelected(false);
            mBinding.llConsumerFilter.setVisibility(View.GONE);
            mBinding.btDaysFilter.setSelected(false);
            mBinding.llDaysFilter.setVisibility(View.GONE);

            mBinding.btCityFilter.setSelected(true);
            mBinding.llCityFilter.setVisibility(View.VISIBLE);
            mBinding.btSiteCountFilter.setSelected(false);
            mBinding.llSiteCountFilter.setVisibility(View.GONE);

            mBinding.vMask.setVisibility(View.VISIBLE);
        } else {
            mBinding.btCityFilter.setSelected(false);
            mBinding.llCityFilter.setVisibility(View.GONE);
            mBinding.vMask.setVisibility(View.GONE);
        }
    }

    /**
     * Opening re-syncs the three site-count buttons from mSiteCountOption and closes the other
     * panels. Closing hides only this panel and the mask.
     */
    public void updateSiteCountFilterVisibility(boolean visible) {
        if (visible) {
            mBinding.btSiteCountFilter1To3.setSelected(false);
            mBinding.btSiteCountFilter3To10.setSelected(false);
            mBinding.btSiteCountFilterMoreThan10.setSelected(false);
            if (Objects.equals("1-3", mSiteCountOption)) {
                mBinding.btSiteCountFilter1To3.setSelected(true);
            } else if (Objects.equals("3-10", mSiteCountOption)) {
                mBinding.btSiteCountFilter3To10.setSelected(true);
            } else if (Objects.equals("10+", mSiteCountOption)) {
                mBinding.btSiteCountFilterMoreThan10.setSelected(true);
            }

            mBinding.btConsumerFilter.setSelected(false);
            mBinding.llConsumerFilter.setVisibility(View.GONE);
            mBinding.btDaysFilter.setSelected(false);
            mBinding.llDaysFilter.setVisibility(View.GONE);
            mBinding.btCityFilter.setSelected(false);
            mBinding.llCityFilter.setVisibility(View.GONE);

            mBinding.btSiteCountFilter.setSelected(true);
            mBinding.llSiteCountFilter.setVisibility(View.VISIBLE);

            mBinding.vMask.setVisibility(View.VISIBLE);
        } else {
            mBinding.btSiteCountFilter.setSelected(false);
            mBinding.llSiteCountFilter.setVisibility(View.GONE);
            mBinding.vMask.setVisibility(View.GONE);
        }
    }

    public void onConsumeFilterClick() {
        // The header button's selected state doubles as the panel's open flag, so each click
        // toggles the panel.
        boolean visible = !mBinding.btConsumerFilter.isSelected();
        updateConsumerFilterVisibility(visible);
    }

    public void onDaysFilterClick() {
        boolean visible = !mBinding.btDaysFilter.isSelected();
        updateDaysFilterVisibility(visible);
    }

    public void onCityFilterClick() {
        boolean visible = !mBinding.btCityFilter.isSelected();
        updateCityFilterVisibility(visible);
    }

    public void onSiteCountFilterClick() {
        boolean visible = !mBinding.btSiteCountFilter.isSelected();
        updateSiteCountFilterVisibility(visible);
    }

    /**
     * Each option click makes its button the single selection by clearing the others by hand.
     * Nothing is applied or queried until complete is pressed.
     */
    public void onConsumerFilter0to100Click() {
        mBinding.btConsumerFilter0To100.setSelected(true);
        mBinding.btConsumerFilter100To500.setSelected(false);
        mBinding.btConsumerFilter500To2000.setSelected(false);
        mBinding.btConsumerFilterMoreThan2000.setSelected(false);
    }

    public void onConsumerFilter100To500Click() {
        mBinding.btConsumerFilter0To100.setSelected(false);
        mBinding.btConsumerFilter100To500.setSelected(true);
        mBinding.btConsumerFilter500To2000.setSelected(false);
        mBinding.btConsumerFilterMoreThan2000.setSelected(false);
    }

    public void onConsumerFilter500To2000Click() {
        mBinding.btConsumerFilter0To100.setSelected(false);
        mBinding.btConsumerFilter100To500.setSelected(false);
        mBinding.btConsumerFilter500To2000.setSelected(true);
        mBinding.btConsumerFilterMoreThan2000.setSelected(false);
    }

    public void onConsumerFilterMoreThan2000Click() {
        mBinding.btConsumerFilter0To100.setSelected(false);
        mBinding.btConsumerFilter100To500.setSelected(false);
        mBinding.btConsumerFilter500To2000.setSelected(false);
        mBinding.btConsumerFilterMoreThan2000.setSelected(true);
    }

    /**
     * Clears every option and then completes. Complete then finds no selection, sets the option to
     * null, restores the default label, closes the panel and reloads.
     */
    public void onConsumerResetFilterClick() {
        mBinding.btConsumerFilter0To100.setSelected(false);
        mBinding.btConsumerFilter100To500.setSelected(false);
        mBinding.btConsumerFilter500To2000.setSelected(false);
        mBinding.btConsumerFilterMoreThan2000.setSelected(false);
        onConsumerCompleteFilterClick();
    }

    /**
     * The first selected button in this order wins. For 2000+ the label differs from the value
     * sent to the server.
     */
    public void onConsumerCompleteFilterClick() {
        if (mBinding.btConsumerFilter0To100.isSelected()) {
            mConsumerOption = "0-100";
            mBinding.btConsumerFilter.setText(mConsumerOption);
        } else if (mBinding.btConsumerFilter100To500.isSelected()) {
            mConsumerOption = "100-500";
            mBinding.btConsumerFilter.setText(mConsumerOption);
        } else if (mBinding.btConsumerFilter500To2000.isSelected()) {
            mConsumerOption = "500-2000";
            mBinding.btConsumerFilter.setText(mConsumerOption);
        } else if (mBinding.btConsumerFilterMoreThan2000.isSelected()) {
            mConsumerOption = "2000+";
            mBinding.btConsumerFilter.setText("2000以上");
        } else {
            mConsumerOption = null;
            mBinding.btConsumerFilter.setText("花费");
        }
        updateConsumerFilterVisibility(false);
        // Reloads from page 1, so the list is rebuilt under the new filters.
        queryTravel(true);
    }


    /**
     * Single selection among the three day buttons; applied only by onDaysFilterCompleteClick.
     */
    public void onDaysFilter1Click() {
        mBinding.btDaysFilter1.setSelected(true);
        mBinding.btDaysFilter2To5.setSelected(false);
        mBinding.btDaysFilterMoreThan5.setSelected(false);
    }

    public void onDaysFilter2To5Click() {
        mBinding.btDaysFilter1.setSelected(false);
        mBinding.btDaysFilter2To5.setSelected(true);
        mBinding.btDaysFilterMoreThan5.setSelected(false);
    }

    public void onDaysFilterMoreThan5Click() {
        mBinding.btDaysFilter1.setSelected(false);
        mBinding.btDaysFilter2To5.setSelected(false);
        mBinding.btDaysFilterMoreThan5.setSelected(true);
    }

    public void onDaysFilterResetClick() {
        mBinding.btDaysFilter1.setSelected(false);
        mBinding.btDaysFilter2To5.setSelected(false);
        mBinding.btDaysFilterMoreThan5.setSelected(false);
        onDaysFilterCompleteClick();
    }

    /**
     * Maps the selected day button to the value sent to the server and to a header label. With no
     * selection, the filter becomes null and the header shows its default text.
     */
    public void onDaysFilterCompleteClick() {
        if (mBinding.btDaysFilter1.isSelected()) {
            mDaysOption = "1";
            mBinding.btDaysFilter.setText("1日");
        } else if (mBinding.btDaysFilter2To5.isSelected()) {
            mDaysOption = "2-5";
            mBinding.btDaysFilter.setText("2-5日");
        } else if (mBinding.btDaysFilterMoreThan5.isSelected()) {
            mDaysOption = "5+";
            mBinding.btDaysFilter.setText("5日以上");
        } else {
            mDaysOption = null;
            mBinding.btDaysFilter.setText("天数");
        }
        updateDaysFilterVisibility(false);
        queryTravel(true);
    }

    /**
     * Only stages "no city". mCityOption keeps its value until complete.
     */
    public void onCityFilterNoLimitClick() {
        mBinding.btCityFilterNoLimit.setSelected(true);
        mBinding.flCityFilterChange.setSelected(false);
        mBinding.tvCityFilterChange.setText("切换");
        mTempCityInfo = null;
    }

    /**
     * Opens the city selector route through ARouter with request code 1001 and waits for its
     * result. The subscription is bound to ON_DESTROY, so the result still arrives if the fragment
     * is paused while the selector is in front.
     */
    public void onCityFilterChangeClick() {
        RxStartActivityForResult.from(getChildFragmentManager())
                .startActivityForResult(getActivity(), ARouter.getInstance().build("/base/city_selector"), 1001)
                .as(AutoDispose.<ActivityResult>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<ActivityResult>() {
                    @Override
                    public void accept(ActivityResult activityResult) throws Exception {
                        // A cancelled result, a missing intent or a missing city extra leaves the
                        // staged city and the panel unchanged.
                        if (activityResult.getResultCode() == Activity.RESULT_OK) {
                            Intent data = activityResult.getData();
                            CityInfo cityInfo = data == null ? null : data.getParcelableExtra("base_key_city_info");
                            if (cityInfo != null) {
                                mBinding.btCityFilterNoLimit.setSelected(false);
                                mBinding.flCityFilterChange.setSelected(true);
                                mTempCityInfo = cityInfo;
                                mBinding.tvCityFilterChange.setText(mTempCityInfo.cityName);
                            }
                        }
                    }
                });
    }

    /**
     * Stages "no city" and applies it at once, which clears the city filter and reloads.
     */
    public void onCityFilterResetClick() {
        mTempCityInfo = null;
        mBinding.btCityFilterNoLimit.setSelected(true);
        mBinding.tvCityFilterChange.setText("切换");
        onCityFilterCompleteClick();
    }

    /**
     * Promotes the staged city to the applied filter. The panel is closed before the label is set,
     * and closing does not touch the staging field.
     */
    public void onCityFilterCompleteClick() {
        mCityOption = mTempCityInfo;
        updateCityFilterVisibility(false);
        if (mCityOption == null) {
            mBinding.btCityFilter.setText("城市");
        } else {
            mBinding.btCityFilter.setText(mCityOption.cityName);
        }
        queryTravel(true);
    }

    public void onSiteCountFilter1To3Click() {
        mBinding.btSiteCountFilter1To3.setSelected(true);
        mBinding.btSiteCountFilter3To10.setSelected(false);
        mBinding.btSiteCountFilterMoreThan10.setSelected(false);
    }

    public void onSiteCountFilter3To10Click() {
        mBinding.btSiteCountFilter1To3.setSelected(false);
        mBinding.btSiteCountFilter3To10.setSelected(true);
        mBinding.btSiteCountFilterMoreThan10.setSelected(false);
    }

    public void onSiteCountFilterMoreThan10Click() {
        mBinding.btSiteCountFilter1To3.setSelected(false);
        mBinding.btSiteCountFilter3To10.setSelected(false);
        mBinding.btSiteCountFilterMoreThan10.setSelected(true);
    }

    public void onSiteCountFilterResetClick() {
        mBinding.btSiteCountFilter1To3.setSelected(false);
        mBinding.btSiteCountFilter3To10.setSelected(false);
        mBinding.btSiteCountFilterMoreThan10.setSelected(false);
        onSiteCountFilterCompleteClick();
    }

    /**
     * Maps the selected site-count button to the value sent to the server and to a header label.
     * With no selection, the filter becomes null. The panel is then closed and the list reloads
     * from page 1.
     */
    public void onSiteCountFilterCompleteClick() {
        if (mBinding.btSiteCountFilter1To3.isSelected()) {
            mSiteCountOption = "1-3";
            mBinding.btSiteCountFilter.setText("1-3个");
        } else if (mBinding.btSiteCountFilter3To10.isSelected()) {
            mSiteCountOption = "3-10";
            mBinding.btSiteCountFilter.setText("3-10个");
        } else if (mBinding.btSiteCountFilterMoreThan10.isSelected()) {
            mSiteCountOption = "10+";
            mBinding.btSiteCountFilter.setText("10个以上");
        } else {
            mSiteCountOption = null;
            mBinding.btSiteCountFilter.setText("景点数");
        }
        updateSiteCountFilterVisibility(false);
        queryTravel(true);
    }

    /**
     * Closes every panel without applying any staged selection. Each close also hides the mask, so
     * the order of these calls does not matter.
     */
    public void onMaskClick() {
        updateConsumerFilterVisibility(false);
        updateDaysFilterVisibility(false);
        updateCityFilterVisibility(false);
        updateSiteCountFilterVisibility(false);
    }
}
