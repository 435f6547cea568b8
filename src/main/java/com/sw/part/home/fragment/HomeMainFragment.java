/*
 * Drives the home screen: a banner, a horizontal strip of featured sites for the current city, and
 * a two-page pager whose tab buttons shift as the app bar collapses. onCreateView injects the
 * login service, builds the presenter, then wires every view in initialize, so the order of those
 * steps matters. City data enters through onLocateRespond, either from the presenter after the
 * location permission and service checks pass, or from the city selector screen. From there it
 * fans out to the featured-site request and to child pages implementing CityConsumer. Login state
 * decides whether the login button or the notification bell shows, and while logged in the bell's
 * unread badge is refetched whenever the fragment is shown or resumed.
 */
package com.sw.part.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.sw.base.exception.LocationDisableException;
import com.sw.base.exception.LocationPermissionDeniedException;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.location.LocationRepository;
import com.sw.base.model.bean.CityInfo;
import com.sw.base.network.ApiManager;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.DrawableTools;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.ui.adapter.SimpleFragmentAdapter;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.HorizontalListDecoration;
import com.sw.part.home.R;
import com.sw.part.home.adapter.FeaturedSiteSimpleInCityAdapter;
import com.sw.part.home.api.HomeApiService;
import com.sw.part.home.catalog.model.dto.NotificationCountDTO;
import com.sw.part.home.databinding.HomeCellFeaturedSiteSimpleInCityBinding;
import com.sw.part.home.databinding.HomeFragmentMainBinding;
import com.sw.part.home.model.dto.BannerDTO;
import com.sw.part.home.model.dto.FeaturedSiteDTO;
import com.sw.part.home.presenter.HomeMainPresenter;
import com.sw.part.mine.catalog.IMineFunction;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class HomeMainFragment extends Fragment implements HomeMainPresenter.UiContract {

    /**
     * Renders BannerDTO images; it starts with an empty list and is refilled by onBannerRespond.
     */
    private BannerImageAdapter<BannerDTO> mBannerAdapter;
    private HomeFragmentMainBinding mBinding;
    private FeaturedSiteSimpleInCityAdapter mFeaturedSiteSimpleInCityAdapter;
    /**
     * Last city applied by onLocateRespond; it is null until a city is delivered, and
     * onMoreCityClick passes it on as it stands.
     */
    private CityInfo mLocalCityInfo;

    // 由ARouter注入 "/mine/function"
    IMineFunction mMineFunction;

    /**
     * Holds the in-flight unread-count request so that a new query can cancel the previous one.
     */
    private Disposable mNotificationCountDisposable;
    /**
     * Holds the recommend page at index 0 and the local page at index 1; the offset and city
     * callbacks walk its fragments.
     */
    private SimpleFragmentAdapter mPageAdapter;
    private HomeMainPresenter<HomeMainFragment> mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = HomeFragmentMainBinding.inflate(inflater);
        mBinding.setHost(this);

        // Must run before onHiddenChanged and initialize, because both call
        // mMineFunction.isLogin().
        ARouter.getInstance().inject(this);

        // 创建presenter
        mPresenter = new HomeMainPresenter<>(this);

        // Applies the shown-state status bar and badge refresh once here, since the framework
        // calls onHiddenChanged only on later visibility changes.
        this.onHiddenChanged(false);

        // initialize calls mPresenter for the banner and location, so the presenter has to exist
        // before this call.
        initialize(inflater.getContext());

        // Runs after initialize has attached the pager adapter; any earlier and the adapter check
        // in onRecommendButtonClick would skip everything.
        onRecommendButtonClick();

        return mBinding.getRoot();
    }

    /**
     * feature:当Hide或显示的时候，显示一下状态栏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {

        // Status bar styling applies only when becoming visible: light foreground and a
        // transparent background, with rlTopBar handed to the tool.
        if (!hidden) {
            StatusBarTools.setStatusBarForegroundDark(getActivity(),
                    false);

            StatusBarTools.setStatusBarBackgroundTransparent(getActivity(),
                    0,
                    mBinding.rlTopBar);
        }

        // While logged in, the badge is refreshed on every visibility change, whether the fragment
        // is being hidden or shown.
        if (mMineFunction.isLogin()) {
            // 刷新未读数量角标
            queryNotificationCount();
        }

    }

    @Override
    public void onResume() {

        super.onResume();

        // Login can change while another screen is on top, so the login button and the bell are
        // chosen again on every resume.
        if (mMineFunction.isLogin()) {
            // 登陆按钮
            mBinding.btLogin.setVisibility(View.GONE);
            mBinding.flNotification.setVisibility(View.VISIBLE);
        }
        else {
            // 登陆按钮
            mBinding.flNotification.setVisibility(View.GONE);
            mBinding.btLogin.setVisibility(View.VISIBLE);
        }

        // queryNotificationCount cancels any earlier request, so this call right after
        // onHiddenChanged still leaves only one request running.
        if (mMineFunction.isLogin()) {
            // 刷新未读数量角标
            queryNotificationCount();
        }

    }

    /**
     * Wires every view once per onCreateView, then starts the banner request and the
     * permission-then-locate chain; context is used for size conversion and permission checks.
     */
    private void initialize(final Context context) {

        // Pixel sizes are derived once for the list decoration and for the tab margin math in the
        // offset listener.
        final int px16 = ScreenSizeTools.dpToPx(context, 16f);
        final int px8 = ScreenSizeTools.dpToPx(context, 8f);

        // 修改padding
        mBinding.topBar.setPadding(
                mBinding.topBar.getPaddingStart(),
                StatusBarTools.getStatusBarHeight(context),
                mBinding.topBar.getPaddingEnd(),
                mBinding.topBar.getPaddingBottom());

        // 不可见
        mBinding.flNotification.setVisibility(View.GONE);
        mBinding.btLogin.setVisibility(View.GONE);

        // Both views are hidden first, then exactly one of them is revealed according to login
        // state.
        if (mMineFunction.isLogin()) {
            // 登陆按钮
            mBinding.flNotification.setVisibility(View.VISIBLE);
        }
        else {
            // 登陆按钮
            mBinding.btLogin.setVisibility(View.VISIBLE);
        }

        // 更多按钮
        mBinding.tvMoreCity.setCompoundDrawables(
                null,
                null,
                DrawableTools.transformDrawable(R.drawable.ic_arrow_navigate_right_dark, R.color.c4),
                null);

        // 在城简介
        mFeaturedSiteSimpleInCityAdapter = new FeaturedSiteSimpleInCityAdapter();
        mBinding.rvFeaturedSite.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Spacing for the featured-site cards, built from the two pixel sizes computed above.
        mBinding.rvFeaturedSite.addItemDecoration(new HorizontalListDecoration(0, 0, px8, px16, px16));
        mBinding.rvFeaturedSite.setAdapter(mFeaturedSiteSimpleInCityAdapter);

        // 页适配
        mPageAdapter = new SimpleFragmentAdapter(getChildFragmentManager());

        // 滑动AppBarLayout的回调
        mBinding.abl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // scale runs from 0 when fully expanded to 1 when fully collapsed; the 1f forces
                // float division, so an offset of -240 over a range of 400 gives 0.6.
                float scale = Math.abs(verticalOffset / 1f / appBarLayout.getTotalScrollRange());

                // Each ExpandConsumer page learns whether the bar is fully expanded, which holds
                // only at scale 0.
                for (Fragment fragment : mPageAdapter.getFragments()) {
                    if (fragment instanceof ExpandConsumer) {
                        ExpandConsumer expandConsumer = (ExpandConsumer) fragment;
                        expandConsumer.onFinishExpand(scale <= 0f);
                    }
                }

                // Status icons turn dark from 60% collapse onward; a scale of exactly 0.6 already
                // switches them.
                StatusBarTools.setStatusBarForegroundDark(getActivity(),
                        scale >= 0.6);

                // Free width left beside the two tabs: with a screen of 1080, px16 of 48 and tab
                // widths of 200 and 180, maxSpace is 428 and space is 1080-428-96 = 556.
                int maxSpace = (mBinding.btRecommend.getMeasuredWidth()) + mBinding.btLocal.getMeasuredWidth() + px16;
                int space = ScreenSizeTools.getScreenWidth(context) - maxSpace - px16 * 2;

                // 修改margin
                ViewGroup.LayoutParams layoutParams = mBinding.btRecommend.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    int startMargin = marginLayoutParams.getMarginStart();
                    // Recommend's start margin slides from px16 at scale 0 to half the free width
                    // plus px16 at scale 1, which is 556/2*1+48 = 326 in that example; space/2 is
                    // integer division done before the float multiply.
                    int newStartMargin = (int) ((space / 2 * scale) + px16);

                    // Layout params are re-applied only when the margin changes, which avoids a
                    // layout request on every offset callback that yields the same value.
                    if (startMargin != newStartMargin) {
                        marginLayoutParams.setMarginStart(newStartMargin);
                        mBinding.btRecommend.setLayoutParams(layoutParams);
                    }
                }


            }
        });


        // 初始化Banner
        mBannerAdapter = new BannerImageAdapter<BannerDTO>(new ArrayList<BannerDTO>()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerDTO data, int position, int size) {

                // Glide is bound to this fragment, and the two drawables show while an image loads
                // and when it fails.
                Glide.with(HomeMainFragment.this)
                        .load(data.image)
                        .placeholder(R.drawable.ic_placeholder_photo)
                        .error(R.drawable.ic_placeholder_photo_error)
                        .into(holder.imageView);

            }
        };

        mBannerAdapter.setOnBannerListener(new OnBannerListener() {

            /**
             * feature:处理点击的事件
             */
            @Override
            public void OnBannerClick(Object data, int position) {

                if (data instanceof BannerDTO) {
                    BannerDTO bannerDTO = (BannerDTO) data;

                    // linkType 1 opens a footprint detail with linkData as its id, and 2 treats
                    // linkData as a URI; any other value does nothing.
                    if (bannerDTO.linkType == 1) {
                        // 打开足迹

                        ARouter.getInstance()
                                .build("/footprint/footprint_detail")
                                .withString("key_footprint_id", bannerDTO.linkData)
                                .navigation(getActivity());

                    }
                    else if (bannerDTO.linkType == 2) {
                        // http,直接打开浏览器

                        Uri linkUri = Uri.parse(bannerDTO.linkData == null ? "" : bannerDTO.linkData);
                        // A null linkData becomes an empty URI rather than failing in Uri.parse.
                        Intent intent = new Intent(Intent.ACTION_VIEW, linkUri);

                        // The intent is started only when some activity resolves it, which avoids
                        // ActivityNotFoundException for URIs nothing can open.
                        if (getContext().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivity(intent);
                        }

                    }
                }
            }
        });

        mBinding.banner.setAdapter(mBannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(context));

        mBinding.vpPage.setAdapter(mPageAdapter);
        // The page order set here fixes the indices used by onPageSelected and by both tab click
        // handlers.
        mPageAdapter.setData(true, new RecommendFragment(), new LocalFragment());

        mBinding.vpPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // A swipe triggers the matching tab button's click listener, so tab state follows
                // the page.
                if (position == 0) {
                    mBinding.btRecommend.callOnClick();
                }
                else if (position == 1) {
                    mBinding.btLocal.callOnClick();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 设置在城项目点击
        mFeaturedSiteSimpleInCityAdapter.setItemChildClickListener(
                new SimpleDataRecyclerViewAdapter.MonitorViewCollector<HomeCellFeaturedSiteSimpleInCityBinding>() {
                    @Override
                    public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor,
                                                     HomeCellFeaturedSiteSimpleInCityBinding binding) {
                        // Monitoring the cell root makes a tap anywhere on the item count as the
                        // child click.
                        monitor.monitorView(binding.getRoot());
                    }
                },
                new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<HomeCellFeaturedSiteSimpleInCityBinding, FeaturedSiteDTO>() {
                    @Override
                    public void onItemChildClick(HomeCellFeaturedSiteSimpleInCityBinding viewBinding, View childView, FeaturedSiteDTO itemData) {

                        // 跳转站点详情
                        ARouter.getInstance()
                                .build("/home/site_detail")
                                .withString("site_id", itemData.id)
                                .navigation(getActivity());
                    }
                });

        // 获取banner
        mPresenter.getBanner();

        // 请求权限并且设置定位
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one Permission that sums up all five requests; only the two
        // location permissions gate the steps below, so a denied storage permission alone does not
        // stop the flow.
        rxPermissions
                .requestEachCombined(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .flatMap(new Function<Permission, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Permission permission) throws Exception {

                        // 检查定位权限
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            // The exception carries whether the rationale can still be shown, and
                            // it ends the chain so locate never runs.
                            throw new LocationPermissionDeniedException(permission.shouldShowRequestPermissionRationale);
                        }

                        // 定位功能
                        return new LocationRepository().checkLocationFunction(HomeMainFragment.this.getContext());
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean isAvailable) throws Exception {

                        // A false result becomes LocationDisableException, so only the all-clear
                        // value reaches subscribe.
                        if (!isAvailable) {
                            throw new LocationDisableException();
                        }

                        return Observable.just(true);
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(HomeMainFragment.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<Boolean>() {
                    // Locating is requested only after both checks pass; the whole chain is
                    // disposed at ON_DESTROY.
                    @Override
                    public void accept(Boolean v) throws Exception {

                        // 定位
                        mPresenter.locate();
                    }
                });
    }

    /**
     * feature:加载在城项目
     */
    private void loadFeaturedSiteByCity(String city) {

        // Fetches featured sites by city code and unwraps the response with ResponseDTOFunction;
        // the default lifecycle scope disposes it at the end event matching the current state.
        ApiManager
                .getInstance()
                .getApiService(HomeApiService.class)
                .queryFeaturedSiteByCity(city)
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<List<FeaturedSiteDTO>>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(HomeMainFragment.this)))
                .subscribe(
                        new Consumer<List<FeaturedSiteDTO>>() {
                            @Override
                            public void accept(List<FeaturedSiteDTO> featuredSiteDTOS) throws Exception {

                                // A non-empty list shows the section and hands the items to the
                                // adapter, while an empty list or any error hides the section.
                                if (!featuredSiteDTOS.isEmpty()) {
                                    mBinding.llFeaturedSite.setVisibility(View.VISIBLE);
                                    mFeaturedSiteSimpleInCityAdapter.putData(true, featuredSiteDTOS);
                                }
                                else {
                                    mBinding.llFeaturedSite.setVisibility(View.GONE);
                                }

                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                mBinding.llFeaturedSite.setVisibility(View.GONE);

                            }
                        });
    }

    /**
     * feature:更多
     */
    public void onMoreCityClick() {

        // mLocalCityInfo is still null if no city has arrived yet.
        ARouter.getInstance()
                .build("/home/city_detail")
                .withParcelable("city_info", mLocalCityInfo)
                .navigation(getContext());
    }

    /**
     * feature:定位
     */
    public void onLocationClick() {

        // 打开城市选择器
        RxStartActivityForResult
                .from(getChildFragmentManager())
                .startActivityForResult(getActivity(), ARouter.getInstance().build("/base/city_selector"), 10001)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(HomeMainFragment.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<ActivityResult>() {

                    /**
                     * feature:Activity对应的返回值
                     */
                    @Override
                    public void accept(ActivityResult activityResult) throws Exception {

                        // A cancelled or any other result code leaves the current city unchanged.
                        if (activityResult.getResultCode() == Activity.RESULT_OK) {

                            Intent intentData = activityResult.getData();

                            CityInfo cityInfo = intentData.getParcelableExtra("base_key_city_info");

                            // A picked city updates the label, the featured sites and the child
                            // pages through onLocateRespond.
                            onLocateRespond(cityInfo);
                        }
                    }
                });
    }

    public void onNotificationClick() {

        ARouter.getInstance()
                .build("/home/sys_notification_list")
                .navigation(getActivity());
    }

    public void onLoginClick() {

        ARouter.getInstance()
                .build("/mine/login")
                .navigation(getActivity());
    }

    /**
     * feature:推荐
     */
    public void onRecommendButtonClick() {

        PagerAdapter pagerAdapter = mBinding.vpPage.getAdapter();

        // Guards against running before the adapter is attached or while it has no pages.
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            mBinding.vpPage.setCurrentItem(0, false);

            // The selected tab gets bold text at the textSize20 dimension, and the other tab plain
            // text at textSize16.
            mBinding.btRecommend.setSelected(true);
            mBinding.btRecommend.setTypeface(Typeface.DEFAULT_BOLD);
            mBinding.btRecommend.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimensionPixelSize(R.dimen.textSize20));

            mBinding.btLocal.setSelected(false);
            mBinding.btLocal.setTypeface(Typeface.DEFAULT);
            mBinding.btLocal.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimensionPixelSize(R.dimen.textSize16));
        }

    }

    /**
     * feature:地区
     */
    public void onLocalButtonClick() {

        PagerAdapter pagerAdapter = mBinding.vpPage.getAdapter();

        // Needs at least two pages, since the local page sits at index 1.
        if (pagerAdapter != null && pagerAdapter.getCount() > 1) {
            mBinding.vpPage.setCurrentItem(1, false);

            mBinding.btRecommend.setSelected(false);
            mBinding.btRecommend.setTypeface(Typeface.DEFAULT);
            mBinding.btRecommend.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimensionPixelSize(R.dimen.textSize16));

            mBinding.btLocal.setSelected(true);
            mBinding.btLocal.setTypeface(Typeface.DEFAULT_BOLD);
            mBinding.btLocal.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimensionPixelSize(R.dimen.textSize20));
        }

    }

    private void queryNotificationCount() {

        // The badge is hidden up front so a stale count doesn't show while the new one loads.
        mBinding.tvNotificationCount.setVisibility(View.GONE);

        if (mNotificationCountDisposable != null) {
            // 取消原有的订阅
            mNotificationCountDisposable.dispose();
        }

        // 获取通知数目
        mNotificationCountDisposable = ApiManager
                .getInstance()
                .getApiService(HomeApiService.class)
                .queryNotificationCount()
                .compose(new AutoIoScheduler<>())
                .map(new ResponseDTOFunction<NotificationCountDTO>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(HomeMainFragment.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<NotificationCountDTO>() {
                    @Override
                    public void accept(NotificationCountDTO notificationCountDTO) throws Exception {

                        // The badge shows the sum of the three counts: 5+2+1 gives "8", 3+0+120
                        // gives "..." because anything above 99 is capped, and zero or less hides
                        // it.
                        int baseCount = notificationCountDTO.order + notificationCountDTO.audit + notificationCountDTO.evaluate;

                        if (baseCount <= 0) {
                            mBinding.tvNotificationCount.setText("");
                            mBinding.tvNotificationCount.setVisibility(View.GONE);
                        }
                        else if (baseCount > 99) {
                            mBinding.tvNotificationCount.setText("...");
                            mBinding.tvNotificationCount.setVisibility(View.VISIBLE);
                        }
                        else {
                            mBinding.tvNotificationCount.setText(String.valueOf(baseCount));
                            mBinding.tvNotificationCount.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }

    /**
     * feature:Banner数据回调
     */
    @Override
    public void onBannerRespond(List<BannerDTO> banners) {

        // Replaces the banner's items with the list that was delivered.
        mBannerAdapter.setDatas(banners);

    }

    /**
     * feature:定位回调
     */
    @Override
    public void onLocateRespond(CityInfo cityInfo) {

        // Expects a non-null city; the stored value feeds onMoreCityClick.
        mLocalCityInfo = cityInfo;

        // 修改城市信息
        mBinding.btLocation.setText(cityInfo.cityName);

        // Featured sites are queried by bdCityCode, not by the display name shown on the button.
        loadFeaturedSiteByCity(cityInfo.bdCityCode);

        // Every child page implementing CityConsumer gets the new city.
        for (Object o : mPageAdapter.getFragments()) {
            if (o instanceof CityConsumer) {
                ((CityConsumer) o).onCityChanged(cityInfo);
            }
        }

    }
}
