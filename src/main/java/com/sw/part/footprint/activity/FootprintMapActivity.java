/*
 * Shows one footprint's sites on a Baidu map, grouped into days, with a day list and a site list
 * beside the map. Start-up reads the footprint id from the intent, then loadSites fetches the
 * sites, groups them into day options and selects the first day. Picking a day replaces the site
 * list and redraws numbered markers joined by a line, fitting the camera to them. Tapping a site
 * redraws the same day with that site on top and flies the camera to it. Tapping its navigate
 * button starts route planning to it. The map view's lifecycle is forwarded from the activity's
 * own callbacks.
 */
package com.sw.part.footprint.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.location.OverlayTools;
import com.sw.base.navigate.RoutePlanningManager;
import com.sw.base.network.ApiManager;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.adapter.recyclerviewadapter.selector.SelectorRecyclerViewAdapter;
import com.sw.base.ui.decoration.VerticalListDivDecoration;
import com.sw.part.footprint.R;
import com.sw.part.footprint.adapter.FootprintMapSiteAdapter;
import com.sw.part.footprint.adapter.FootprintMapTitleAdapter;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.catalog.SiteTitleResolveDelegate;
import com.sw.part.footprint.catalog.model.SiteTitle;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.sw.part.footprint.databinding.FootprintActivityFootprintMapBinding;
import com.sw.part.footprint.databinding.FootprintCellMapContentBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 足迹地图Activity
 */
public class FootprintMapActivity extends AppCompatActivity {

    /**
     * Set once in onCreate; every later method reaches the map and both lists through it, so none
     * may run before setContentView.
     */
    private FootprintActivityFootprintMapBinding mBinding;

    /**
     * Footprint whose sites are loaded; it is null when the intent has no "key_footprint_id"
     * extra, and it is passed to the query as it is.
     */
    private String mFootprintId;

    /**
     * Day options, each holding its own site list; its current selection decides which sites
     * markSites draws.
     */
    private FootprintMapTitleAdapter mFootprintMapTitleAdapter;
    /**
     * Sites of the selected day in display order, whose positions match the marker numbers 1..n.
     */
    private FootprintMapSiteAdapter mFootprintMapSiteAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.footprint_activity_footprint_map);
        mBinding.setHost(this);

        // Must run before initialize, because initialize ends with loadSites, which reads
        // mFootprintId.
        readExtra(getIntent());
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view keeps its own lifecycle, so each activity callback is forwarded to it.
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before super.onDestroy, while the activity is still valid.
        mBinding.mapView.onDestroy();
        super.onDestroy();
    }

    private void readExtra(Intent intent) {
        mFootprintId = intent.getStringExtra("key_footprint_id");
    }

    private void initialize() {
        // 状态栏设置
        StatusBarTools.setStatusBarBackgroundTransparent(this, 0,mBinding.ibBack);
        StatusBarTools.setStatusBarForegroundDark(this, true);

        // 百度地图初始化
        mBinding.mapView.showZoomControls(false);
        mBinding.mapView.showScaleControl(false);

        // Leaves 20dp at the bottom of the map so that centring and span fitting keep markers
        // clear of the lower edge.
        mBinding.mapView.getMap().setViewPadding(0, 0, 0, ScreenSizeTools.dpToPx(this, 20));

        // 更改LOGO位置
        mBinding.mapView.setLogoPosition(LogoPosition.logoPostionRightBottom);

        // 初始化titleTag
        mBinding.rvTag.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mFootprintMapTitleAdapter = new FootprintMapTitleAdapter();
        mBinding.rvTag.setAdapter(mFootprintMapTitleAdapter);

        // 初始化地点栏
        mBinding.rvSite.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.rvSite.addItemDecoration(new VerticalListDivDecoration(
                ContextCompat.getColor(this, R.color.c7),
                ScreenSizeTools.dpToPx(this, 0.5f),
                0,
                getResources().getDimensionPixelSize(R.dimen.safeMargin),
                false,
                false));
        mFootprintMapSiteAdapter = new FootprintMapSiteAdapter();
        mBinding.rvSite.setAdapter(mFootprintMapSiteAdapter);

        // 初始化标签栏选择监听
        mFootprintMapTitleAdapter.setOnSelectedChange(new SelectorRecyclerViewAdapter.OnSelectedChange<FootprintMapTitleAdapter.SiteDayOption>() {
            @Override
            public void onSelectChange(FootprintMapTitleAdapter.SiteDayOption current) {
                // Replaces the site list rather than appending, then redraws with no highlight and
                // with zoom, so the camera fits the whole new day.
                mFootprintMapSiteAdapter.putData(true, current.sites);
                markSites(current.sites, null, true);
            }
        });

        // 监听item子view点击
        mFootprintMapSiteAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<FootprintCellMapContentBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor viewMonitor, FootprintCellMapContentBinding binding) {
                viewMonitor.monitorView(binding.root);
                viewMonitor.monitorView(binding.flNavigate);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<FootprintCellMapContentBinding, SiteDetailDTO>() {
            @Override
            public void onItemChildClick(FootprintCellMapContentBinding binding, View childView, SiteDetailDTO siteDetailDTO) {
                int childViewId = childView.getId();
                // A tap on the row itself highlights the site; the second monitored view, the
                // navigate button, is handled in the branch below.
                if (childViewId == binding.root.getId()) {
                    // With no day selected there are no markers to redraw, so only the camera
                    // moves.
                    if (!mFootprintMapTitleAdapter.getSelected().isEmpty()) {
                        // 重新标记地图位移信息
                        FootprintMapTitleAdapter.SiteDayOption currentSelectDayOption = mFootprintMapTitleAdapter.getSelected().get(0);
                        List<SiteDetailDTO> currentSelectSites = currentSelectDayOption.sites;

                        // doZoom is false here so the redraw leaves the camera alone; the
                        // animation below does the move.
                        markSites(currentSelectSites, siteDetailDTO, false);
                    }
                    // 地图位移
                    mBinding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(siteDetailDTO.lat, siteDetailDTO.lng), 16));
                }
                else if (childViewId == binding.flNavigate.getId()) {
                    // Longitude is passed before latitude, the reverse of the LatLng order used
                    // elsewhere in this class.
                    RoutePlanningManager routePlanningManager = new RoutePlanningManager(
                            getSupportFragmentManager(),
                            null,
                            null,
                            siteDetailDTO.lng,
                            siteDetailDTO.lat);
                    routePlanningManager.planRoute(FootprintMapActivity.this);
                }
            }
        });


        // 加载地点
        loadSites();
    }

    /**
     * Fetches the footprint's sites and groups them into day options, which are shown in the title
     * list. The subscription is disposed with the activity's lifecycle, so no callback reaches a
     * destroyed activity.
     */
    private void loadSites() {
        FootprintApiService footprintApiService = ApiManager.getInstance().getApiService(FootprintApiService.class);
        footprintApiService.querySites(mFootprintId)
                .map(new ResponseDTOFunction<List<SiteDetailDTO>>())
                .map(new Function<List<SiteDetailDTO>, List<FootprintMapTitleAdapter.SiteDayOption>>() {
                    @Override
                    public List<FootprintMapTitleAdapter.SiteDayOption> apply(List<SiteDetailDTO> siteDetailDTOList) throws Exception {

                        SiteTitleResolveDelegate siteTitleResolveDelegate = new SiteTitleResolveDelegate();
                        // The delegate groups the flat list; book() returns one pair of title and
                        // site list per group, in the order it keeps.
                        siteTitleResolveDelegate.syncSiteList(true, siteDetailDTOList);

                        List<FootprintMapTitleAdapter.SiteDayOption> siteDayOptions = new ArrayList<>();
                        for (Pair<SiteTitle, ArrayList<SiteDetailDTO>> sitePair : siteTitleResolveDelegate.book()) {
                            FootprintMapTitleAdapter.SiteDayOption siteDayOption = new FootprintMapTitleAdapter.SiteDayOption();
                            // Options start unselected, so the select(0) in the subscriber is the
                            // only selection made at load time.
                            siteDayOption.setSelected(false);
                            siteDayOption.siteTitle = sitePair.first;
                            siteDayOption.sites = sitePair.second;
                            siteDayOptions.add(siteDayOption);
                        }

                        return siteDayOptions;
                    }
                })
                .compose(new AutoIoScheduler<List<FootprintMapTitleAdapter.SiteDayOption>>())
                .compose(new ResponseFailInfoPrinter<List<FootprintMapTitleAdapter.SiteDayOption>>(this))
                .as(AutoDispose.<List<FootprintMapTitleAdapter.SiteDayOption>>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<List<FootprintMapTitleAdapter.SiteDayOption>>() {
                    @Override
                    public void accept(List<FootprintMapTitleAdapter.SiteDayOption> siteDayOptions) throws Exception {
                        // Replaces any earlier options instead of appending.
                        mFootprintMapTitleAdapter.putData(true, siteDayOptions);

                        // 默认标题的第0项进行选择
                        if (!mFootprintMapTitleAdapter.getOptions().isEmpty()) {
                            mFootprintMapTitleAdapter.select(0);
                        }
                    }
                });
    }

    /**
     * 使用百度地图进行地点标注
     *
     * @param sites       地点
     * @param highlighted 高亮显示的地点
     * @param doZoom      是否执行缩放
     */
    private void markSites(@Nullable List<SiteDetailDTO> sites, SiteDetailDTO highlighted, boolean doZoom) {
        // Null is treated as an empty list, so the clear still runs and the map ends up blank.
        if (sites == null) {
            sites = new ArrayList<>();
        }

        // 清除地图上的所有标注
        mBinding.mapView.getMap().clear();

        List<OverlayOptions> overlayOptionsList = new ArrayList<>();
        List<LatLng> polyPoints = new ArrayList<>();
        MarkerOptions highlightedMarker = null;

        // 遍历target list创建标注并添加至列表中
        for (int i = 0; i < sites.size(); i++) {
            SiteDetailDTO siteDetailDTO = sites.get(i);

            polyPoints.add(new LatLng(siteDetailDTO.lat, siteDetailDTO.lng));

            LatLng point = new LatLng(siteDetailDTO.lat, siteDetailDTO.lng);
            // Markers are numbered from 1 in list order, matching the rows of the site list.
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(createMarker(this, i + 1));

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(point)
                    .icon(bitmapDescriptor)
                    .draggable(false)
                    .animateType(MarkerOptions.MarkerAnimateType.none);
            // Matched by reference, not by value, so the highlighted DTO must be the very object
            // held in sites.
            if (siteDetailDTO == highlighted) {
                highlightedMarker = markerOptions;
            } else {
                overlayOptionsList.add(markerOptions);
            }
        }

        // 最后添加的marker将在图层的最上方
        if (highlighted != null) {
            // Added after every other marker so that the highlighted one is drawn on top.
            overlayOptionsList.add(highlightedMarker);
        }

        // A line needs at least two points; one site gets only its marker.
        if (polyPoints.size() > 1) {
            // 添加地点连接线至地图
            mBinding.mapView.getMap().addOverlay(new PolylineOptions()
                    .width(ScreenSizeTools.dpToPx(this, 2))
                    .color(ContextCompat.getColor(this, R.color.c4))
                    .points(polyPoints));
        }

        // 添加标注物集合to地图
        List<Overlay> overlays = mBinding.mapView.getMap().addOverlays(overlayOptionsList);

        // Span fitting runs only for two or more markers and only with doZoom. For example, three
        // sites with doZoom true fit all three. One site with doZoom true falls through to
        // centring on it at zoom 16. With doZoom false the camera never moves, whatever the count.
        if (overlays.size() > 1 && doZoom) { // 必须大于等于2个点才可执行视图跨度计算
            // 执行视图跨度缩放
            OverlayTools.zoomToSpan(mBinding.mapView.getMap(), overlays);
        } else if (!sites.isEmpty()) {
            // 否则将地图中心定位至该点
            LatLng location = new LatLng(sites.get(0).lat, sites.get(0).lng);

            // 是否执行移动
            if (doZoom) {
                mBinding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(location, 16));
            }
        }
    }

    /**
     * Builds the numbered badge that BitmapDescriptorFactory.fromView turns into a marker icon. It
     * is a 24dp square with a white 10sp label, centred horizontally and pushed down by 1dp of top
     * padding over the marker drawable.
     */
    private View createMarker(Context context, int num) {
        TextView tvMarker = new TextView(context);
        tvMarker.setBackgroundResource(R.drawable.ic_map_text_marker);
        tvMarker.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvMarker.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvMarker.setGravity(Gravity.CENTER_HORIZONTAL);
        tvMarker.setPadding(0, ScreenSizeTools.dpToPx(context, 1), 0, 0);
        tvMarker.setText(String.valueOf(num));
        tvMarker.setLayoutParams(new LinearLayout.LayoutParams(ScreenSizeTools.dpToPx(context, 24), ScreenSizeTools.dpToPx(context, 24)));
        return tvMarker;
    }
}
