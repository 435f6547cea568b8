/*
 * Lets the user choose a check-in site for a footprint. It reads the footprint and the site being
 * edited from the launching intent, centres a Baidu map on the current location, and offers a
 * location search box and a grid of four site types. Focusing the search box swaps the type grid
 * for a result list and runs a POI search through the presenter, which answers through the
 * UiContract callbacks. Picking a result copies its location into the shared editing site and
 * clears focus, which refills the box. Next submits the site, stores the returned id, routes to
 * the site detail editor and finishes.
 */
package com.sw.part.attendance.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.sw.part.attendance.databinding.AttendanceActivityAttendanceSiteBinding;
import com.sw.part.attendance.model.dto.FootprintCreateDataDTO;
import com.sw.part.attendance.presenter.AttendanceLocationPresenter;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.sw.part.footprint.catalog.model.enumerate.SiteType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AttendanceSiteActivity extends AppCompatActivity implements AttendanceLocationPresenter.UiContract {

    private AttendanceActivityAttendanceSiteBinding mBinding;
    private AttendanceLocationPresenter<AttendanceSiteActivity> mPresenter;
    private FootprintCreateDataDTO mFootprintInfo;
    /**
     * The site record that list picks and type selection write into; it is sent on Next and
     * forwarded to the next screen, and readExtraData guarantees it is non-null.
     */
    private SiteDetailDTO mEditingSite;
    private LocationSelectorAdapter mLocationSelectorAdapter;
    /**
     * Bottom of the window's visible frame as measured during initialize, used as the reference
     * for the bottom layout's margin.
     */
    private int mBottomLayoutBottomInitially;
    /**
     * Last visible-frame bottom seen, so layout passes that leave the frame unchanged skip the
     * margin update.
     */
    private int mBottomLayoutBottomLast;

//-------- Implementation --------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.attendance_activity_attendance_site);
        mBinding.setHost(this);
        mPresenter = new AttendanceLocationPresenter<>(this);
        initialize();
    }

    /**
     * Do initialize work for the presenting activity.
     */
    private void initialize() {
        StatusBarTools.setStatusBarBackgroundTransparent(this, Color.TRANSPARENT);
        StatusBarTools.setStatusBarForegroundDark(this, true);
        // Must run before the listeners and the title line below, since they dereference
        // mFootprintInfo and mEditingSite.
        readExtraData();

        //地图配置
        mBinding.mvMap.showZoomControls(false);
        mBinding.mvMap.showScaleControl(false);
        mBinding.mvMap.setLogoPosition(LogoPosition.logoPostionRightTop);
        mBinding.mvMap.getMap().setMyLocationConfiguration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,true, BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location_mark)));
        mBinding.mvMap.getMap().setMyLocationEnabled(true);

        //监听可见区域变化,随之上移BottomLayout
        Rect rect = new Rect();
        // Reads the visible frame once at setup and treats it as the keyboard-hidden baseline for
        // both the initial and the last value.
        mBinding.llBottom.getWindowVisibleDisplayFrame(rect);
        mBottomLayoutBottomInitially = rect.bottom;
        mBottomLayoutBottomLast = rect.bottom;
        mBinding.llBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.llBottom.getWindowVisibleDisplayFrame(rect);
                // Only reacts when the visible frame's bottom has moved, for example when the soft
                // keyboard opens or closes.
                if (mBottomLayoutBottomLast != rect.bottom) {
                    mBottomLayoutBottomLast = rect.bottom;
                    ViewGroup.LayoutParams layoutParams = mBinding.llBottom.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        // The margin is the baseline minus the current bottom: with a baseline of
                        // 2000 and a keyboard that cuts the frame to 1200, the margin becomes 800
                        // and lifts the layout above the keyboard, then returns to 0 when the
                        // keyboard hides.
                        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, mBottomLayoutBottomInitially - rect.bottom);
                        mBinding.llBottom.requestLayout();
                    }
                }
            }
        });

        //搜索框受焦点的监听
        mBinding.etLocation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus switches between search mode (counter, close button and result list shown)
                // and type mode (type grid shown).
                mBinding.tvInputLength.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
                mBinding.ibCloseLocationList.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                mBinding.rvPosition.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                mBinding.nsvAttendanceType.setVisibility(hasFocus ? View.GONE : View.VISIBLE);

                if (!hasFocus) {
                    //隐藏键盘
                    Object systemService = getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (systemService instanceof InputMethodManager) {
                        ((InputMethodManager)systemService).hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    //回填已选地点信息
                    mBinding.etLocation.setText(mEditingSite.recordAddress);
                    // The same enablement rule as in the type selection listener: an address and a
                    // type must both be set.
                    mBinding.btNext.setEnabled(!TextUtils.isEmpty(mEditingSite.recordAddress) && mEditingSite.recordType != null);
                }
                else {
                    //搜索已输入的文本
                    searchPoi(mBinding.etLocation.getText().toString());
                }
            }
        });
        //位置搜索框输入监听
        mBinding.etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the typed length against 15, for example "7/15"; this line only displays
                // the count and does not cap the input.
                mBinding.tvInputLength.setText(String.format(InternationalTools.getInstance().getLocal(),
                        "%d/%d", editable.length(), 15));
                //搜索已输入的文本
                if (mBinding.etLocation.hasFocus()) {
                    searchPoi(editable.toString());
                }
            }
        });

    //初始化打卡类型列表
        mBinding.rvAttendanceType.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvAttendanceType.addItemDecoration(new HorizontalListDecoration(0, 0,
                ScreenSizeTools.dpToPx(this, 8)));
        IconTextSelectorRecyclerAdapter<SiteType> adapter = new IconTextSelectorRecyclerAdapter<>();
        mBinding.rvAttendanceType.setAdapter(adapter);
        // The options appear in the grid in the order landscape, food, hotel, play, each carrying
        // its SiteType as its code.
        adapter.putData(true, Arrays.asList(
                new IconTextOptionExtra<>(ContextCompat.getDrawable(this, R.drawable.ic_landscape),
                        getString(R.string.landscape), SiteType.LANDSCAPE),
                new IconTextOptionExtra<>(ContextCompat.getDrawable(this, R.drawable.ic_food),
                        getString(R.string.restaurant), SiteType.FOOD),
                new IconTextOptionExtra<>(ContextCompat.getDrawable(this, R.drawable.ic_hotel),
                        getString(R.string.hotel), SiteType.HOTEL),
                new IconTextOptionExtra<>(ContextCompat.getDrawable(this, R.drawable.ic_play),
                        getString(R.string.play), SiteType.PLAY)
        ));
        adapter.setOnSelectedChange(new SelectorRecyclerViewAdapter.OnSelectedChange<IconTextOptionExtra<SiteType>>() {
            @Override
            public void onSelectChange(IconTextOptionExtra<SiteType> extra) {
                //记录选择
                mEditingSite.recordType = extra.getCode();
                //启用按钮
                mBinding.btNext.setEnabled(!TextUtils.isEmpty(mEditingSite.recordAddress) && mEditingSite.recordType != null);
            }
        });

        mBinding.tvFootprintTitle.setText(mFootprintInfo.title);

    //初始化定位信息列表
        mBinding.rvPosition.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        int paddingHorizontal = ScreenSizeTools.dpToPx(this, 16);
        mBinding.rvPosition.addItemDecoration(
                new VerticalListDivDecoration(ContextCompat.getColor(this, R.color.c7), ScreenSizeTools.dpToPx(this, 1),
                        paddingHorizontal, paddingHorizontal, false, true));
        mLocationSelectorAdapter = new LocationSelectorAdapter();
        mBinding.rvPosition.setAdapter(mLocationSelectorAdapter);
        mLocationSelectorAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<BaseCellLocationSelectorBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor itemViewMonitor, BaseCellLocationSelectorBinding binding) {
                // Registers the whole row root, so a tap anywhere on a result row reaches the
                // child click listener.
                itemViewMonitor.monitorView(binding.getRoot());
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<BaseCellLocationSelectorBinding, LocationSelectorVo>() {
            @Override
            public void onItemChildClick(BaseCellLocationSelectorBinding binding, View child, LocationSelectorVo vo) {
                //设置已选地点信息
                mEditingSite.lng = vo.lng;
                mEditingSite.lat = vo.lat;
                mEditingSite.province = vo.province;
                mEditingSite.city = vo.city;
                mEditingSite.cityId = vo.cityId;
                mEditingSite.distinct = vo.distinct;
                mEditingSite.address = vo.address;
                mEditingSite.recordAddress = vo.recordAddress;
                //清除搜索框焦点
                mBinding.etLocation.clearFocus();
            }
        });

        // First location request; the reply arrives in onGetLocationDataRespond.
        mPresenter.getMyLocationData();
    }

    /**
     * Missing or wrongly typed extras fall back to new empty DTOs, so later code can always
     * dereference both fields.
     */
    private void readExtraData() {
        //本次的脚印信息
        Serializable serializableExtra = getIntent().getSerializableExtra("key_footprint_preview");
        if (serializableExtra instanceof FootprintCreateDataDTO) {
            mFootprintInfo = (FootprintCreateDataDTO) serializableExtra;
        }
        else {
            mFootprintInfo = new FootprintCreateDataDTO();
        }
        //打卡地点信息
        serializableExtra = getIntent().getSerializableExtra("key_footprint_site_preview");
        if (serializableExtra instanceof SiteDetailDTO) {
            mEditingSite = (SiteDetailDTO) serializableExtra;
        }
        else {
            mEditingSite = new SiteDetailDTO();
        }
        // Always overwritten, even for a site passed in, so the site is tied to this footprint's
        // id.
        mEditingSite.travelId = mFootprintInfo.id;
    }

    /**
     * 根据是否设置打卡类型,搜索地址
     */
    private void searchPoi(String keyword) {
        //设置搜索的分类
        List<String> recordTypeKeywordList;
        // With no type chosen yet, the search covers the keywords of all four site types; once a
        // type is chosen, only its keyword is used.
        if (mEditingSite.recordType == null) {
            recordTypeKeywordList = Arrays.asList(
                    SiteDetailDTO.getRecordTypeKeyword(getApplication(), SiteType.LANDSCAPE),
                    SiteDetailDTO.getRecordTypeKeyword(getApplication(), SiteType.FOOD),
                    SiteDetailDTO.getRecordTypeKeyword(getApplication(), SiteType.PLAY),
                    SiteDetailDTO.getRecordTypeKeyword(getApplication(), SiteType.HOTEL)
            );
        }
        else {
            recordTypeKeywordList = Collections.singletonList(
                    SiteDetailDTO.getRecordTypeKeyword(getApplication(), mEditingSite.recordType));
        }

        // Results come back through onPoiSearchRespond.
        mPresenter.searchPoi(recordTypeKeywordList, keyword);
    }

//-------- Activity Lifecycle --------

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the activity's resume, pause and destroy events forwarded to it.
        mBinding.mvMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mvMap.onPause();
    }

    @Override
    protected void onDestroy() {
        // Turns off the my-location layer before the map view is destroyed, and both steps run
        // before super.onDestroy.
        mBinding.mvMap.getMap().setMyLocationEnabled(false);
        mBinding.mvMap.onDestroy();
        super.onDestroy();
    }

//-------- Activity Handler --------

    /**
     * 定位到当前地点上,并加以标记
     */
    public void onLocateClick() {
        //开始定位并标记位置
        mPresenter.getMyLocationData();
    }

    /**
     * 隐藏搜索列表
     */
    public void onCloseLocationListClick() {
        mBinding.etLocation.clearFocus();
    }

    /**
     * 点击"下一步"
     */
    public void onNextClick() {
        // Sends the site as it stands; the button is only enabled when address and type are set,
        // and the reply comes back through onAttendanceSiteRespond.
        mPresenter.attendanceSite(mEditingSite);
    }

//-------- UI Contract --------

    @Override
    public void onGetLocationDataRespond(MyLocationData locationData) {
        //定位
        mBinding.mvMap.getMap().setMyLocationData(locationData);
        // Centres the map on the reported coordinates at zoom level 16.
        mBinding.mvMap.getMap().animateMapStatus(MapStatusUpdateFactory
                .newLatLngZoom(new LatLng(locationData.latitude, locationData.longitude), 16.0F));
    }

    @Override
    public void onPoiSearchRespond(List<LocationSelectorVo> vos) {
        // Hands the search results to the list adapter shown under the search box.
        mLocationSelectorAdapter.putData(true, vos);
    }

    /**
     * Stores the server's site id in the editing site, then forwards the footprint and site under
     * the same two extra keys this screen reads.
     */
    @Override
    public void onAttendanceSiteRespond(String siteId) {
        //默认已选地点id

        mEditingSite.id = siteId;
        //转向编辑已选打卡地点
        ARouter.getInstance().build("/attendance/edit_site_detail")
                .withSerializable("key_footprint_preview", mFootprintInfo)
                .withSerializable("key_footprint_site_preview", mEditingSite)
                .navigation(this);
        // Finishing removes this screen, so going back from the detail editor skips it.
        finish();
    }

}
