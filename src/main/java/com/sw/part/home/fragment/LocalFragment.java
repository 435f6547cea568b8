/*
 * Shows a two-column feed of nearby travel and site items that HomeLocalPresenter loads page by
 * page and hands back through the UiContract callbacks below. initialize sets up the list, click
 * routing and pull-to-refresh, then starts the first load. onGetLocalFootprintRespond fills the
 * adapter and decides whether more pages remain, while onGetLocalFootprintException and
 * setViewStatus turn failures into status screens. checkLocationSetting is this fragment's
 * location gate for the contract: it emits true only when fine-location permission is granted and
 * location is switched on, and otherwise fails with a location exception and clears mGetData. That
 * flag lets onResume retry once the user comes back with permission granted.
 */
package com.sw.part.home.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.exception.LocationDisableException;
import com.sw.base.exception.LocationPermissionDeniedException;
import com.sw.base.location.LocationRepository;
import com.sw.base.model.bean.CityInfo;
import com.sw.base.model.vo.TravelOrSiteVo;
import com.sw.base.network.model.PageData;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.EquallySpacedDecoration;
import com.sw.base.ui.widget.statusview.StatusView;
import com.sw.part.footprint.catalog.adapter.TravelOrSiteAdapter;
import com.sw.part.footprint.catalog.databinding.HomeCellTravelOrSiteBinding;
import com.sw.part.home.R;
import com.sw.part.home.databinding.HomeFragmentLocalBinding;
import com.sw.part.home.presenter.HomeLocalPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The ExpandConsumer and CityConsumer hooks at the end let a caller toggle pull-to-refresh and
 * switch the feed to a chosen city.
 */
public class LocalFragment extends Fragment implements HomeLocalPresenter.UiContract, ExpandConsumer, CityConsumer {

    private HomeFragmentLocalBinding              mBinding;
    private HomeLocalPresenter                    mPresenter;
    private TravelOrSiteAdapter                   mTravelOrSiteAdapter;
    /**
     * Starts true, is cleared whenever checkLocationSetting fails on permission or on the location
     * switch, and is set again when onResume reloads. onResume reloads only after such a failure.
     */
    private boolean                               mGetData = true;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = HomeFragmentLocalBinding.inflate(inflater);
        // The presenter gets this fragment as its UiContract and only the application context.
        mPresenter = new HomeLocalPresenter(this, inflater.getContext().getApplicationContext());
        // initialize must run after the binding and presenter exist, because it configures views
        // on mBinding and ends by calling mPresenter.
        initialize(inflater.getContext());
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload here happens only after a failed location check and only once fine-location
        // permission is granted, for example when the user comes back from the permission prompt
        // or from settings.
        if (!mGetData && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Set before reloading so that later resumes do nothing unless a new check fails
            // again.
            mGetData = true;
            mPresenter.getLocalTravelOrSite(true, true);
        }
    }

    private void initialize(Context context) {
        //足迹列表
        mBinding.rvFootprint.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.rvFootprint.addItemDecoration(new EquallySpacedDecoration(4.5f));
        mTravelOrSiteAdapter = new TravelOrSiteAdapter();
        mBinding.rvFootprint.setAdapter(mTravelOrSiteAdapter);
        // Three child views are watched: a tap on the item root opens the detail page for the
        // item's type, and a tap on the avatar or nickname opens that user's profile preview.
        mTravelOrSiteAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<HomeCellTravelOrSiteBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, HomeCellTravelOrSiteBinding binding) {
                monitor.monitorView(binding.llRoot);
                monitor.monitorView(binding.civHeader);
                monitor.monitorView(binding.tvNickname);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<HomeCellTravelOrSiteBinding, TravelOrSiteVo>() {
            @Override
            public void onItemChildClick(HomeCellTravelOrSiteBinding itemView, View view, TravelOrSiteVo data) {
                int viewId = view.getId();
                if (viewId == itemView.llRoot.getId()) {
                    // Only site and footprint types are routed; a root tap on an item of any other
                    // type does nothing.
                    if (data.getType() == TravelOrSiteVo.TYPE_SITE) {
                        ARouter.getInstance().build("/footprint/dissociate_site_detail")
                                .withString("site_id", data.getId())
                                .navigation(getActivity());
                    } else if (data.getType() == TravelOrSiteVo.TYPE_FOOTPRINT) {
                        ARouter.getInstance().build("/footprint/footprint_detail")
                                .withString("key_footprint_id", data.getId())
                                .navigation(getActivity());
                    }
                } else if (viewId == itemView.tvNickname.getId() || viewId == itemView.civHeader.getId()) {
                    // The profile route uses the item's user id, not the item id.
                    ARouter.getInstance().build("/mine/user_info_preview")
                            .withString("key_user_id", data.getUserId())
                            .navigation(getActivity());
                }
            }
        });
        mBinding.srlRefresher.setEnableRefresh(true);
        mBinding.srlRefresher.setEnableLoadMore(true);
        // Load more runs only when the user pulls up, and whether it is offered at all is decided
        // per response in onGetLocalFootprintRespond.
        mBinding.srlRefresher.setEnableAutoLoadMore(false);
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh and load more differ only in the first argument; the second is true only
                // for the initial load, the resume reload and the permission retry.
                mPresenter.getLocalTravelOrSite(true, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getLocalTravelOrSite(false, false);
            }
        });
        mPresenter.getLocalTravelOrSite(true, true);
    }

    /**
     * Picks the status screen from the failure type. Denied permission shows an error with a retry
     * button, and disabled location shows an error whose button opens the system location
     * settings. Any other case, including a null throwable on success, shows EMPTY when
     * ifNormalEmpty is true and NORMAL otherwise.
     */
    private void setViewStatus(Throwable t, boolean ifNormalEmpty) {
        if (t instanceof LocationPermissionDeniedException) {
            mBinding.svStatus.setStatus(StatusView.Status.ERROR,
                    ContextCompat.getDrawable(getContext(), R.drawable.home_ic_location_exception),
                    getContext().getString(R.string.home_location_exception_description),
                    getContext().getString(R.string.goto_authorize),
                    ContextCompat.getDrawable(getContext(), R.drawable.bgs_bt_round_fill_c1),
                    new Runnable() {
                        @Override
                        public void run() {
                            // The retry repeats the initial load, which runs the location check
                            // again.
                            LocationPermissionDeniedException e = (LocationPermissionDeniedException) t;
                            if (e.shouldShowRequestPermissionRationale()) {
                                mPresenter.getLocalTravelOrSite(true, true);
                            } else {
                                mPresenter.getLocalTravelOrSite(true, true);
                            }
                        }
                    });
        } else if (t instanceof LocationDisableException) {
            mBinding.svStatus.setStatus(StatusView.Status.ERROR,
                    ContextCompat.getDrawable(getContext(), R.drawable.home_ic_location_exception),
                    getContext().getString(R.string.home_location_exception_description),
                    getContext().getString(R.string.open_location_switch),
                    ContextCompat.getDrawable(getContext(), R.drawable.bgs_bt_round_fill_c1),
                    new Runnable() {
                        @Override
                        public void run() {
                            // Starting the settings screen can fail when no activity handles the
                            // intent; the failure is caught, so the button then does nothing.
                            // After the user returns, onResume reloads because the failed check
                            // cleared mGetData.
                            try {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, 0);
                            } catch (Exception exception) {

                            }
                        }
                    });
        } else if (ifNormalEmpty)
            mBinding.svStatus.setStatus(StatusView.Status.EMPTY);
        else
            mBinding.svStatus.setStatus(StatusView.Status.NORMAL);
    }


    /**
     * Built with fromCallable, so the permission check runs each time the Observable is
     * subscribed, not when this method is called. Stage one throws
     * LocationPermissionDeniedException when permission is missing, stage two asks
     * LocationRepository whether location is enabled, and stage three turns a false answer into
     * LocationDisableException. mGetData is cleared before each throw so that onResume knows to
     * retry.
     */
    @Override
    public Observable<Boolean> checkLocationSetting() {
        //检查定位权限
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                boolean ok = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                if (!ok)
                    mGetData = false;
                if (ok) {
                    return true;
                } else {
                    throw new LocationPermissionDeniedException(true);
                }
            }
        }).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Boolean ok) throws Exception {
                if (ok) {
                    // A fresh LocationRepository is created for each check.
                    return new LocationRepository().checkLocationFunction(getContext());
                } else {
                    mGetData = false;
                    throw new LocationPermissionDeniedException(true);
                }
            }
        }).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Boolean isLocationEnable) throws Exception {
                if (isLocationEnable) {
                    return Observable.just(true);
                } else {
                    mGetData = false;
                    throw new LocationDisableException();
                }
            }
        });
    }

    /**
     * A null page list is replaced with an empty one before use, so putData and the size checks
     * below always get a list.
     */
    @Override
    public void onGetLocalFootprintRespond(boolean isRefresh, PageData<? extends TravelOrSiteVo> footprintPageData) {
        if (footprintPageData.data == null) {
            footprintPageData.data = new ArrayList<>();
        }
        // The copy converts the wildcard list into the adapter's TravelOrSiteVo element type.
        mTravelOrSiteAdapter.putData(isRefresh, new ArrayList<TravelOrSiteVo>(footprintPageData.data));
        // Load more stays available while the server total exceeds the items held: with total 25,
        // holding 20 keeps it on, while holding 25 turns it off.
        mBinding.srlRefresher.setEnableLoadMore(footprintPageData.total > mTravelOrSiteAdapter.getDataList().size());

        // A null throwable makes setViewStatus choose only between EMPTY and NORMAL.
        setViewStatus(null, mTravelOrSiteAdapter.getDataList().isEmpty());
    }

    @Override
    public void onGetLocalFootprintException(Throwable t) {
        // Exceptions other than the two location types end up in the EMPTY status only when no
        // items are held.
        setViewStatus(t, mTravelOrSiteAdapter.getDataList().isEmpty());
    }

    @Override
    public void onGetLocalFootprintFinish(boolean isRefresh) {
        // Both indicators are stopped, whichever one the finished request belonged to.
        mBinding.srlRefresher.finishRefresh();
        mBinding.srlRefresher.finishLoadMore();
    }

    @Override
    public void onFinishExpand(boolean canDown) {
        // The callback can arrive before onCreateView has built the binding, and in that case it
        // is ignored.
        if (mBinding != null) {
            mBinding.srlRefresher.setEnableRefresh(canDown);
        }
    }

    @Override
    public void onCityChanged(CityInfo cityInfo) {
        // A chosen city goes through getTravelOrSite instead of the location-checked
        // getLocalTravelOrSite.
        mPresenter.getTravelOrSite(true, cityInfo);
    }
}
