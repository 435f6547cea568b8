/*
 * Screen for creating a site record, or editing one passed in by intent, on a Baidu map. The user
 * types in a search field. Each change while the field has focus asks the presenter for POI
 * matches filtered by site-type keywords, and tapping a result copies its coordinates and
 * addresses into the shared write DTO. Picking one of four site types in a grid also writes to
 * that DTO, and Next is enabled only once both a record address and a type are set. In create mode
 * Next sends the DTO to the presenter and then opens the edit route; in edit mode it returns the
 * fields as an activity result.
 */
package com.sw.part.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.sw.base.databinding.BaseCellLocationSelectorBinding;
import com.sw.base.model.vo.LocationSelectorVo;
import com.sw.base.scaffold.adapter.LocationSelectorAdapter;
import com.sw.base.tools.DrawableTools;
import com.sw.base.tools.InternationalTools;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.adapter.recyclerviewadapter.selector.IconTextOptionExtra;
import com.sw.base.ui.adapter.recyclerviewadapter.selector.IconTextSelectorRecyclerAdapter;
import com.sw.base.ui.adapter.recyclerviewadapter.selector.SelectorRecyclerViewAdapter;
import com.sw.base.ui.decoration.HorizontalListDecoration;
import com.sw.base.ui.decoration.VerticalListDivDecoration;
import com.sw.part.attendance.R;
import com.sw.part.attendance.databinding.AttendanceActivityDissociativeSiteCreateBinding;
import com.sw.part.attendance.presenter.DissociativeSiteCreatePresenter;
import com.sw.part.footprint.catalog.model.dto.DissociativeSiteDetailWriteDTO;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.sw.part.footprint.catalog.model.enumerate.SiteType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DissociativeSiteCreateActivity extends AppCompatActivity
        implements DissociativeSiteCreatePresenter.UiContract {

    private AttendanceActivityDissociativeSiteCreateBinding mBinding;

    /**
     * Built with this activity as its UiContract, so the presenter's answers come back through
     * onGetLocationDataRespond, onPoiSearchRespond and onAddDissociativeSiteRespond.
     */
    private DissociativeSiteCreatePresenter<DissociativeSiteCreateActivity> mPresenter;

    private LocationSelectorAdapter mLocationSelectorAdapter;

    /**
     * Set only from the "is_edit" extra; decides whether Next calls the presenter or returns the
     * DTO fields to the caller.
     */
    private boolean mIsEdit = false;
    /**
     * Whether a location response moves the camera; edit mode clears it so the stored site stays
     * centred until the locate button sets it again.
     */
    private boolean mCentreOnMyLocation = true;
    /**
     * Single holder of everything the user picks: the focus listener, type selector, result list,
     * searchPoi and onNextClick all read or write it.
     */
    private DissociativeSiteDetailWriteDTO mDissociativeSiteDetailDTO
            = new DissociativeSiteDetailWriteDTO();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,
                R.layout.attendance_activity_dissociative_site_create
        );
        mBinding.setHost(this);
        mPresenter
                = new DissociativeSiteCreatePresenter<>(this);
        // readExtra has to run before initialize, which reads mIsEdit and the DTO to position the
        // map, fill the field and preselect a type.
        readExtra(getIntent());
        initialize();
    }

    private void readExtra(Intent intent) {
        if (null == intent) {
            return;
        }
        mIsEdit = intent.getBooleanExtra("is_edit", false);
        // Missing coordinates default to -1. recordType is taken only when the extra really is a
        // SiteType; otherwise it stays null and Next stays disabled until a type is picked.
        if (mIsEdit) {
            mDissociativeSiteDetailDTO.lng = intent.getDoubleExtra("lng", -1);
            mDissociativeSiteDetailDTO.lat = intent.getDoubleExtra("lat", -1);
            mDissociativeSiteDetailDTO.cityId = intent.getStringExtra("cityId");
            mDissociativeSiteDetailDTO.address = intent.getStringExtra("address");
            mDissociativeSiteDetailDTO.recordAddress = intent.getStringExtra("recordAddress");
            Serializable siteType = intent.getSerializableExtra("recordType");
            if (siteType instanceof SiteType) {
                mDissociativeSiteDetailDTO.recordType = (SiteType) siteType;
            }
        }
    }

    private void initialize() {
        StatusBarTools.setStatusBarBackgroundTransparent(this, 0);
        StatusBarTools.setStatusBarForegroundDark(this, true);
        mBinding.mvMap.showZoomControls(false);
        mBinding.mvMap.showScaleControl(false);
        mBinding.mvMap.setLogoPosition(LogoPosition.logoPostionRightBottom);
        mBinding.mvMap.setPadding(0, 0, 0, ScreenSizeTools.dpToPx(this, 20));
        MyLocationConfiguration configuration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true,
                BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location_mark)
        );
        mBinding.mvMap.getMap().setMyLocationConfiguration(configuration);
        mBinding.mvMap.getMap().setMyLocationEnabled(true);
        mBinding.etLocation.setCompoundDrawables(
                DrawableTools.transformDrawable(R.drawable.ic_search, R.color.tc3, 20),
                null, null, null
        );
        // Focus switches the screen between search mode (result list, length counter and close
        // button shown, type row hidden) and choosing mode (the reverse).
        mBinding.etLocation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mBinding.tvInputLength.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
                mBinding.ibCloseLocationList.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                mBinding.rvPosition.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                mBinding.llSiteType.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
                // On losing focus the keyboard is hidden and the field is reset to the last chosen
                // recordAddress, so typed text that was never picked from the list is dropped;
                // Next is then re-evaluated.
                if (!hasFocus) {
                    Object object = getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (object instanceof InputMethodManager) {
                        InputMethodManager manager = (InputMethodManager) object;
                        manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    mBinding.etLocation.setText(mDissociativeSiteDetailDTO.recordAddress);
                    mBinding.btNext.setEnabled(!TextUtils.isEmpty(mDissociativeSiteDetailDTO.recordAddress) && null != mDissociativeSiteDetailDTO.recordType);
                    mBinding.etLocation.setCompoundDrawables(
                            DrawableTools.transformDrawable(R.drawable.ic_search, R.color.tc3, 20),
                            null, null, null
                    );
                } else {
                    // Searching right away with the current text fills the list as soon as the
                    // field is entered; the search icon is removed while editing.
                    searchPoi(mBinding.etLocation.getText().toString());
                    mBinding.etLocation.setCompoundDrawables(null, null, null, null);
                }
            }
        });
        mBinding.etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against a fixed 30, e.g. "12/30".
                mBinding.tvInputLength.setText(
                        String.format(InternationalTools.getInstance().getLocal(), "%d/%d", s.length(), 30)
                );
                // Only searches while focused, because the setText calls in the focus-loss path
                // and the edit-mode prefill also reach this watcher.
                if (mBinding.etLocation.hasFocus()) {
                    searchPoi(s.toString());
                }
            }
        });
        // Four columns hold the four type options in one row.
        mBinding.rvAttendanceType.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvAttendanceType.addItemDecoration(
                new HorizontalListDecoration(0, 0, ScreenSizeTools.dpToPx(this, 8))
        );
        IconTextSelectorRecyclerAdapter<SiteType> adapter = new IconTextSelectorRecyclerAdapter<>();
        mBinding.rvAttendanceType.setAdapter(adapter);
        // Option order here is the index order that the edit-mode preselection loop searches
        // through.
        adapter.putData(
                true,
                Arrays.asList(
                        new IconTextOptionExtra<>(
                                ContextCompat.getDrawable(this, R.drawable.ic_landscape),
                                getString(R.string.landscape),
                                SiteType.LANDSCAPE
                        ),
                        new IconTextOptionExtra<>(
                                ContextCompat.getDrawable(this, R.drawable.ic_food),
                                getString(R.string.restaurant),
                                SiteType.FOOD
                        ),
                        new IconTextOptionExtra<>(
                                ContextCompat.getDrawable(this, R.drawable.ic_hotel),
                                getString(R.string.hotel),
                                SiteType.HOTEL
                        ),
                        new IconTextOptionExtra<>(
                                ContextCompat.getDrawable(this, R.drawable.ic_play),
                                getString(R.string.play),
                                SiteType.PLAY
                        )
                )
        );
        adapter.setOnSelectedChange(new SelectorRecyclerViewAdapter.OnSelectedChange<IconTextOptionExtra<SiteType>>() {
            @Override
            public void onSelectChange(IconTextOptionExtra<SiteType> selected) {
                // The stored type also narrows later searches in searchPoi to that type's keyword.
                mDissociativeSiteDetailDTO.recordType = selected.getCode();
                mBinding.btNext.setEnabled(!TextUtils.isEmpty(mDissociativeSiteDetailDTO.recordAddress) && null != mDissociativeSiteDetailDTO.recordType);
            }
        });
        mBinding.rvPosition.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        int dp_16 = ScreenSizeTools.dpToPx(this, 16);
        mBinding.rvPosition.addItemDecoration(
                new VerticalListDivDecoration(
                        ContextCompat.getColor(this, R.color.c7),
                        ScreenSizeTools.dpToPx(this, 1),
                        dp_16,
                        dp_16,
                        false,
                        true
                )
        );
        mLocationSelectorAdapter = new LocationSelectorAdapter();
        mBinding.rvPosition.setAdapter(mLocationSelectorAdapter);
        // The whole row root is monitored, so a tap anywhere on a result counts.
        mLocationSelectorAdapter.setItemChildClickListener(
                new SimpleDataRecyclerViewAdapter.MonitorViewCollector<BaseCellLocationSelectorBinding>() {

                    @Override
                    public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor itemViewMonitor, BaseCellLocationSelectorBinding viewBinding) {
                        itemViewMonitor.monitorView(viewBinding.getRoot());
                    }
                },
                new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<BaseCellLocationSelectorBinding, LocationSelectorVo>() {
                    @Override
                    public void onItemChildClick(BaseCellLocationSelectorBinding item, View view, LocationSelectorVo data) {
                        // Only the five location fields are copied; the chosen type is kept.
                        mDissociativeSiteDetailDTO.lng = data.lng;
                        mDissociativeSiteDetailDTO.lat = data.lat;
                        mDissociativeSiteDetailDTO.cityId = data.cityId;
                        mDissociativeSiteDetailDTO.address = data.address;
                        mDissociativeSiteDetailDTO.recordAddress = data.recordAddress;
                        // Clearing focus runs the focus listener, which writes the new
                        // recordAddress into the field and re-checks Next.
                        mBinding.etLocation.clearFocus();
                    }
                }
        );
        // Edit mode centres the map on the stored coordinates at zoom 16 and fills the field while
        // it has no focus, so no search starts.
        if (mIsEdit) {
            mCentreOnMyLocation = false;
            mBinding.mvMap.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(
                    new LatLng(mDissociativeSiteDetailDTO.lat, mDissociativeSiteDetailDTO.lng),
                    16
            ));
            mBinding.etLocation.setText(mDissociativeSiteDetailDTO.recordAddress);
            // Enum constants are compared by identity; a null or unlisted recordType leaves
            // selectPosition at -1 and nothing is preselected.
            int selectPosition = -1;
            for (int i = 0; i < adapter.getOptions().size(); i++) {
                if (adapter.getOptions().get(i).getCode() == mDissociativeSiteDetailDTO.recordType) {
                    selectPosition = i;
                    break;
                }
            }
            if (selectPosition >= 0 && selectPosition < adapter.getOptions().size()) {
                adapter.select(selectPosition);
            }
        }
        // Requested in both modes; outside edit mode its response re-centres the map on the device
        // location.
        mPresenter.getMyLocationData();
    }

    /**
     * With no type chosen, the search uses the keywords of all four types; once one is chosen,
     * only that type's keyword.
     */
    private void searchPoi(String keyword) {
        List<String> keywords;
        if (null == mDissociativeSiteDetailDTO.recordType) {
            keywords = Arrays.asList(
                    SiteDetailDTO.getRecordTypeKeyword(getApplication(), SiteType.LANDSCAPE),
                    SiteDetailDTO.getRecordTypeKeyword(getApplication(), SiteType.FOOD),
                    SiteDetailDTO.getRecordTypeKeyword(getApplication(), SiteType.PLAY),
                    SiteDetailDTO.getRecordTypeKeyword(getApplication(), SiteType.HOTEL)
            );
        } else {
            keywords = Collections.singletonList(
                    SiteDetailDTO.getRecordTypeKeyword(getApplication(), mDissociativeSiteDetailDTO.recordType)
            );
        }
        mPresenter.searchPoi(keywords, keyword);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mvMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mvMap.onPause();
    }

    @Override
    protected void onDestroy() {
        // The my-location layer is turned off before the map view is destroyed.
        mBinding.mvMap.getMap().setMyLocationEnabled(false);
        mBinding.mvMap.onDestroy();
        super.onDestroy();
    }

    /**
     * Sets the flag so the next location response re-centres the map, in edit mode too.
     */
    public void onLocateClick() {
        mCentreOnMyLocation = true;
        mPresenter.getMyLocationData();
    }

    public void onCloseLocationListClick() {
        mBinding.etLocation.clearFocus();
    }

    /**
     * In create mode the result arrives in onAddDissociativeSiteRespond. In edit mode the extras
     * use the same keys readExtra reads, so a caller can pass them straight back in.
     */
    public void onNextClick() {
        if (!mIsEdit) {
            mPresenter.addDissociativeSite(mDissociativeSiteDetailDTO);
        } else {
            Intent intent = new Intent();
            intent.putExtra("lng", mDissociativeSiteDetailDTO.lng);
            intent.putExtra("lat", mDissociativeSiteDetailDTO.lat);
            intent.putExtra("cityId", mDissociativeSiteDetailDTO.cityId);
            intent.putExtra("address", mDissociativeSiteDetailDTO.address);
            intent.putExtra("recordAddress", mDissociativeSiteDetailDTO.recordAddress);
            intent.putExtra("recordType", mDissociativeSiteDetailDTO.recordType);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onGetLocationDataRespond(MyLocationData myLocationData) {
        // The location marker is always updated; the camera moves only when mCentreOnMyLocation is
        // set.
        mBinding.mvMap.getMap().setMyLocationData(myLocationData);
        if (!mCentreOnMyLocation) {
            return;
        }
        mBinding.mvMap.getMap().animateMapStatus(
                MapStatusUpdateFactory.newLatLngZoom(
                        new LatLng(myLocationData.latitude, myLocationData.longitude),
                        16
                )
        );
    }

    @Override
    public void onPoiSearchRespond(List<LocationSelectorVo> vos) {
        mLocationSelectorAdapter.putData(true, vos);
    }

    @Override
    public void onAddDissociativeSiteRespond(String id) {
        // The new id is kept on the DTO, this screen finishes, and the edit route opens with that
        // id as "site_id".
        mDissociativeSiteDetailDTO.id = id;
        finish();
        ARouter.getInstance()
                .build("/attendance/dissociative_site_edit")
                .withString("site_id", id)
                .navigation(this);
    }
}
