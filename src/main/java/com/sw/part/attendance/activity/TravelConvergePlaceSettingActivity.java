/*
 * Lets the user pick a meeting place on a Baidu map and return it to the caller as longitude,
 * latitude and address extras. The starting coordinates come from the launching intent. If they
 * are positive the point is marked; otherwise the map centres on the device's current fix. Typing
 * in the place field runs a keyword search around the last known location, and the results fill a
 * list. Tapping a result marks it, stores it as the current choice and shows the confirm button.
 * The location fetched by locate is cached and reused by every later search, and the public click
 * handlers are reached through the layout binding set up in onCreate.
 */
package com.sw.part.attendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.sw.base.Base;
import com.sw.base.databinding.BaseCellLocationSelectorBinding;
import com.sw.base.location.LocationRepository;
import com.sw.base.model.vo.LocationSelectorVo;
import com.sw.base.scaffold.adapter.LocationSelectorAdapter;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.VerticalListDivDecoration;
import com.sw.part.attendance.R;
import com.sw.part.attendance.databinding.AttendanceActivityTravelConvergePlaceSettingBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TravelConvergePlaceSettingActivity extends AppCompatActivity {
    private AttendanceActivityTravelConvergePlaceSettingBinding mBinding;

    /**
     * Stream of the current-location request; locate checks it so that only one request runs at a
     * time.
     */
    private Disposable mLocateDisposable;
    /**
     * The latest keyword search; each new keyword disposes it so that stale results are dropped.
     */
    private Disposable mGetLocationDisposable;

    private LocationSelectorAdapter mLocationSelectorAdapter;
    /**
     * Last fix delivered by locate, reused by getLocation as the search centre so that a keystroke
     * does not need a new location request.
     */
    private BDLocation mCurrentLocation;

    /**
     * Snapshot string of the starting longitude, latitude and address, built by calculateDataSign
     * once the extras have been read.
     */
    private String mOrgSign;
    /**
     * The current choice; it starts from the intent extras, is overwritten when a search result is
     * tapped, and is what onConfirmClick returns.
     */
    private double mLng;
    private double mLat;
    private String mAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.attendance_activity_travel_converge_place_setting);
        mBinding.setHost(this);

        // readExtraData must run before initialize, because initialize decides from mLng and mLat
        // whether to mark a preset point.
        readExtraData();

        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity lifecycle forwarded to it; resume follows the super call
        // and pause precedes it.
        mBinding.mvMap.onResume();
    }

    @Override
    protected void onPause() {
        mBinding.mvMap.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Switches off the my-location layer enabled in initialize before the map view itself is
        // destroyed.
        mBinding.mvMap.getMap().setMyLocationEnabled(false);
        mBinding.mvMap.onDestroy();
        super.onDestroy();
    }

    private void readExtraData() {
        // Missing coordinate extras default to -1, which the positive check in initialize treats
        // as no preset point.
        mLng = getIntent().getDoubleExtra("longitude", -1);
        mLat = getIntent().getDoubleExtra("latitude", -1);
        mAddress = getIntent().getStringExtra("address");

        mOrgSign = calculateDataSign();
    }

    public void initialize() {
        StatusBarTools.setStatusBarBackgroundTransparent(this, 0);
        StatusBarTools.setStatusBarForegroundDark(this, true);

        mBinding.mvMap.showZoomControls(false);
        mBinding.mvMap.showScaleControl(false);
        mBinding.mvMap.setLogoPosition(LogoPosition.logoPostionRightTop);

        // Draws the device position with the ic_my_location_mark icon; camera moves are made
        // separately by locate and markLocation.
        mBinding.mvMap.getMap().setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location_mark)));
        mBinding.mvMap.getMap().setMyLocationEnabled(true);

        mBinding.rvPlace.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        int offset = ScreenSizeTools.dpToPx(this, 16);
        mBinding.rvPlace.addItemDecoration(new VerticalListDivDecoration(ContextCompat.getColor(this, R.color.c7), ScreenSizeTools.dpToPx(this, 0.5f), offset, offset, false, false));
        mLocationSelectorAdapter = new LocationSelectorAdapter();
        mBinding.rvPlace.setAdapter(mLocationSelectorAdapter);

        // The whole cell root is registered as the clickable child, so a tap anywhere on a result
        // row selects that place.
        mLocationSelectorAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<BaseCellLocationSelectorBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, BaseCellLocationSelectorBinding binding) {
                monitor.monitorView(binding.getRoot());
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<BaseCellLocationSelectorBinding, LocationSelectorVo>() {
            @Override
            public void onItemChildClick(BaseCellLocationSelectorBinding binding, View v, LocationSelectorVo data) {
                // The marker moves to the tapped place, and its coordinates and name become the
                // answer returned by onConfirmClick.
                markLocation(data.lng, data.lat);
                mLng = data.lng;
                mLat = data.lat;
                mAddress = data.recordAddress;
                // setText fires the TextWatcher, which hides the confirm button and starts a
                // search for the chosen name; the button must be shown after this line, or the
                // watcher would hide it again.
                mBinding.etPlace.setText(data.recordAddress);
                mBinding.btConfirm.setVisibility(View.VISIBLE);
            }
        });

        mBinding.etPlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, typed or set by code, hides confirm until a result is tapped again;
                // each edit also starts a new search that cancels the previous one.
                mBinding.btConfirm.setVisibility(View.INVISIBLE);
                getLocation(s.toString());
            }
        });

        mBinding.etPlace.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The result list is visible only while the field has focus, and onFoldClick
                // clears focus to collapse it; the keyboard is hidden on both gain and loss of
                // focus.
                mBinding.rvPlace.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                Object inputMethodManagerObject = getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManagerObject instanceof InputMethodManager) {
                    InputMethodManager inputMethodManager = (InputMethodManager) inputMethodManagerObject;
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });

        // Only positive coordinates count as a preset point, so the -1 default and any zero or
        // negative value fall to the else branch. With a preset point the camera stays on the
        // marker and locate only updates the my-location dot.
        if (mLng > 0 && mLat > 0) {
            markLocation(mLng, mLat);
            locate(false);
        } else {
            locate(true);
        }
    }

    /**
     * Recentres the map on the device; the call is ignored while an earlier locate request is
     * still undisposed.
     */
    public void onLocateClick() {
        locate(true);
    }

    /**
     * Returns the current choice under the same extra keys that readExtraData reads, so the result
     * can be passed back in to reopen this screen at that point.
     */
    public void onConfirmClick() {
        Intent intent = new Intent();
        intent.putExtra("longitude", mLng);
        intent.putExtra("latitude", mLat);
        intent.putExtra("address", mAddress);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Clearing focus runs the focus listener, which hides the result list and the keyboard.
     */
    public void onFoldClick() {
        mBinding.etPlace.clearFocus();
    }

    private void locate(final boolean moveToLocation) {
        // While an earlier request's subscription is undisposed, later calls do nothing, even one
        // that asks to move the camera.
        if (mLocateDisposable != null && !mLocateDisposable.isDisposed()) {
            return;
        }

        // AutoDispose ties the subscription to the activity lifecycle, so a fix arriving after the
        // activity ends is not delivered to the destroyed map.
        mLocateDisposable = new LocationRepository()
            .getMyLocation(Base.getInstance().getApplicationContext())
            .map(new Function<BDLocation, MyLocationData>() {
                 @Override
                 public MyLocationData apply(BDLocation bdLocation) throws Exception {
                     // Cached so that getLocation can search around this fix without requesting
                     // the location again.
                     mCurrentLocation = bdLocation;

                     MyLocationData locationData = new MyLocationData.Builder()
                         .accuracy(bdLocation.getRadius())
                         .direction(bdLocation.getDirection())
                         .latitude(bdLocation.getLatitude())
                         .longitude(bdLocation.getLongitude())
                         .build();
                     return locationData;
                 }
             }
            )
            .as(AutoDispose.<MyLocationData>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(new Consumer<MyLocationData>() {
                @Override
                public void accept(MyLocationData locationData) throws Exception {
                    mBinding.mvMap.getMap().setMyLocationData(locationData);

                    // The camera moves only when asked to, using zoom level 16, the same level
                    // markLocation uses.
                    if (moveToLocation) {
                        mBinding.mvMap.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(locationData.latitude, locationData.longitude), 16));
                    }
                }
            });
    }

    /**
     * 按关键字搜索当前位置附近的地点
     */
    private void getLocation(final String keyword) {
        // Each new keyword cancels the previous search, so a slower earlier reply cannot overwrite
        // newer results.
        if (mGetLocationDisposable != null) {
            mGetLocationDisposable.dispose();
        }

        final LocationRepository repository = new LocationRepository();
        // Uses the cached fix when locate has produced one; otherwise it fetches the location
        // first, without caching it.
        mGetLocationDisposable = (mCurrentLocation == null ? repository.getMyLocation(getApplicationContext()) : Observable.just(mCurrentLocation))
            .flatMap(new Function<BDLocation, ObservableSource<List<LocationSelectorVo>>>() {
                @Override
                public ObservableSource<List<LocationSelectorVo>> apply(BDLocation bdLocation) throws Exception {
                    final LatLng location = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());

                    // The keyword is sent as a one-element list. Because afterTextChanged calls
                    // here on every edit, an empty field still triggers a search.
                    return repository
                        .searchPoi(location, 500_000, null, Collections.singletonList(keyword))
                        .map(new Function<List<PoiInfo>, List<LocationSelectorVo>>() {
                            @Override
                            public List<LocationSelectorVo> apply(List<PoiInfo> poiInfo) throws Exception {
                                List<LocationSelectorVo> locationSelectorVoList = new ArrayList<>();
                                for (PoiInfo item : poiInfo) {
                                    LocationSelectorVo selectorVo = new LocationSelectorVo();
                                    // Each POI becomes a non-keyword row. Its name goes into
                                    // recordAddress, which the click handler writes into the field
                                    // and returns as the address.
                                    selectorVo.isKeyword = false;
                                    selectorVo.lng = item.getLocation().longitude;
                                    selectorVo.lat = item.getLocation().latitude;
                                    selectorVo.province = item.getProvince();
                                    selectorVo.city = item.getCity();
                                    selectorVo.distinct = item.getArea();
                                    selectorVo.address = item.getAddress();
                                    selectorVo.recordAddress = item.getName();
                                    locationSelectorVoList.add(selectorVo);
                                }
                                return locationSelectorVoList;
                            }
                        });
                }
            })
            .as(AutoDispose.<List<LocationSelectorVo>>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(new Consumer<List<LocationSelectorVo>>() {
                @Override
                public void accept(List<LocationSelectorVo> locationSelectorVoList) throws Exception {
                    // Feeds the mapped rows to the adapter that backs rvPlace.
                    mLocationSelectorAdapter.putData(true, locationSelectorVoList);
                }
            });
    }

    private void markLocation(double lng, double lat) {
        // Removes every overlay first, so that at most one place marker is on the map.
        mBinding.mvMap.getMap().clear();

        // LatLng takes latitude first, while this method takes longitude first.
        LatLng latLng = new LatLng(lat, lng);
        mBinding.mvMap.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 16));

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_text_marker);
        MarkerOptions option = new MarkerOptions()
            .position(latLng)
            .icon(bitmap)
            .draggable(false)
            .animateType(MarkerOptions.MarkerAnimateType.none);
        mBinding.mvMap.getMap().addOverlay(option);
    }

    private String calculateDataSign() {
        // Joins the values with no separator; for example, longitude 120.1, latitude 30.2 and
        // address "A" give "120.130.2A".
        return String.format("%s%s%s", mLng, mLat, mAddress);
    }
}
