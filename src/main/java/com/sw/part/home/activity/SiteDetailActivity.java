/*
 * Shows one site's detail screen, driven by the "site_id" extra. onCreate reads that id, builds
 * the collapsing header, photo banner, escort strip and two site-list pages, then fetches the site
 * detail; a successful load fills the views and starts a second request for the site's escorts.
 * The hot and lately pages share one pull-to-refresh layout: the activity forwards refresh to the
 * fragment on the current page, and it honours IRefresher callbacks only from that fragment.
 * Favorite toggling flips the cached collect flag and briefly shows a popup. finish() always hands
 * back the site id and the final favorite state as the result.
 */
package com.sw.part.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.function.ResponseSuccessInfoPrinter;
import com.sw.base.model.bean.ImageInfo;
import com.sw.base.navigate.RoutePlanningManager;
import com.sw.base.network.ApiManager;
import com.sw.base.tools.DrawableTools;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.tools.StringUtils;
import com.sw.base.ui.adapter.SimpleFragmentAdapter;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.HorizontalListDecoration;
import com.sw.part.home.R;
import com.sw.part.home.adapter.EscortOfCitySiteAdapter;
import com.sw.part.home.api.HomeApiService;
import com.sw.part.home.contract.IRefreshTarget;
import com.sw.part.home.contract.IRefresher;
import com.sw.part.home.databinding.HomeActivitySiteDetailBinding;
import com.sw.part.home.databinding.HomeCellEscortInSiteBinding;
import com.sw.part.home.databinding.HomeSiteDetailFavoriteMenuBinding;
import com.sw.part.home.fragment.DissociateSiteListOfCitySiteDetailFragment;
import com.sw.part.home.model.dto.EscortOfCitySiteDTO;
import com.sw.part.home.model.dto.SiteInfoDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the site detail state and implements IRefresher so the embedded list fragments can report
 * refresh progress back to the shared refresh layout.
 */
public class SiteDetailActivity extends AppCompatActivity implements IRefresher {

    private HomeActivitySiteDetailBinding mBinding;
    /**
     * Taken from the launching intent. It stays null if the extra is absent, and it is still
     * passed to the fragments, the detail request and the result.
     */
    private String mSiteId = null;
    /**
     * Stays null until querySiteDetail succeeds. The favorite, navigate and phone handlers and the
     * result builder all check for null first.
     */
    private SiteInfoDTO mSiteInfo;
    private EscortOfCitySiteAdapter mEscortAdapter;
    private SimpleFragmentAdapter mDissociateSitePageAdapter;
    private BannerImageAdapter<String> mBannerAdapter;
    /**
     * Built on the first successful favorite and then reused, so the menu layout is inflated once.
     */
    private PopupWindow mFavoritePopup;
    /**
     * Auto-dismiss countdown for the favorite popup. Kept so a repeated show and onDestroy can
     * cancel it.
     */
    private CountDownTimer mFavoritePopupShowTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_site_detail);
        mBinding.setHost(this);
        StatusBarTools.setStatusBarBackgroundTransparent(this, Color.TRANSPARENT, mBinding.topBar);
        StatusBarTools.setStatusBarForegroundDark(this, false);
        // The id must be read before initialize(), because the fragments and querySiteDetail both
        // use mSiteId.
        readExtra(getIntent());
        initialize();
    }

    private void readExtra(Intent extra) {
        mSiteId = extra.getStringExtra("site_id");
    }

    /**
     * Wires every view in a fixed order: the header collapse behaviour, the banner, the escort
     * strip, the paged lists and the refresher. The network load comes last, so the adapters exist
     * before any response arrives.
     */
    private void initialize() {
        // 设置展开到折叠的联动效果
        setMutual();

        // 初始化照片墙banner和辅助indicator文字
        mBannerAdapter = new BannerImageAdapter<String>(new ArrayList<>()) {

            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Each banner page is a URL string loaded with Glide. The placeholder shows while
                // loading and a separate drawable shows on failure.
                Glide.with(SiteDetailActivity.this)
                        .load(data)
                        .placeholder(R.drawable.ic_placeholder_photo)
                        .error(R.drawable.ic_placeholder_photo_error)
                        .into(holder.imageView);
            }
        };
        mBinding.banner.setAdapter(mBannerAdapter);
        // Uses an existing TextView as a text indicator instead of a drawn one.
        // setAttachToBanner(false) leaves that view where the layout put it.
        mBinding.banner.setIndicator(new Indicator() {

            @Override
            public View getIndicatorView() {
                return mBinding.tvBannerIndicator;
            }

            @Override
            public IndicatorConfig getIndicatorConfig() {
                return new IndicatorConfig().setAttachToBanner(false);
            }

            @Override
            public void onPageChanged(int count, int position) {
                // Positions are zero-based, so page 0 of 5 reads "1/5".
                mBinding.tvBannerIndicator.setText(String.format(
                        "%s/%s", position + 1, count));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses getRealCount so any extra pages the banner adds for looping are not counted
                // in the total.
                mBinding.tvBannerIndicator.setText(String.format(
                        "%s/%s", position + 1, mBinding.banner.getRealCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        }, false);
        mBinding.banner.setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(Object data, int position) {
                // Sends the whole album to the image viewer, not just the tapped photo, and
                // default_index opens it on the tapped position.
                ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
                for (int dataIndex = 0; dataIndex < mBannerAdapter.getRealCount(); dataIndex++) {
                    if (data instanceof String) {
                        imageInfoList.add(new ImageInfo(mBannerAdapter.getData(dataIndex)));
                    }
                }
                ARouter.getInstance().build("/base/image_display")
                        .withParcelableArrayList("image_info_list", imageInfoList)
                        .withInt("default_index", position)
                        .navigation(SiteDetailActivity.this);
            }
        });

        // 附近可约接照片墙
        mBinding.rvEscort.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Adds a 10dp gap between escort cards. The first two arguments are 0.
        mBinding.rvEscort.addItemDecoration(new HorizontalListDecoration(0, 0, ScreenSizeTools.dpToPx(this, 10)));
        mEscortAdapter = new EscortOfCitySiteAdapter();
        mBinding.rvEscort.setAdapter(mEscortAdapter);
        // Only the cell's root layout is registered for clicks. A click opens the escort detail
        // route, passing the item's id as "site_id".
        mEscortAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<HomeCellEscortInSiteBinding>() {

            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitorView, HomeCellEscortInSiteBinding binding) {
                monitorView.monitorView(binding.llRoot);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<HomeCellEscortInSiteBinding, EscortOfCitySiteDTO>() {

            @Override
            public void onItemChildClick(HomeCellEscortInSiteBinding binding, View childView, EscortOfCitySiteDTO itemData) {
                ARouter.getInstance().build("/footprint/dissociate_site_escort_detail")
                        .withString("site_id", itemData.id)
                        .navigation(SiteDetailActivity.this);
            }
        });
        // Hidden until queryEscortOfCitySite returns a non-empty list, so an empty section never
        // shows.
        mBinding.llEscort.setVisibility(View.GONE);

        // 脱离地址展示列表
        mDissociateSitePageAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        mBinding.vpSitePage.setAdapter(mDissociateSitePageAdapter);
        mBinding.vpSitePage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab buttons in step when the user swipes pages. It sets the same
                // states as onHotSiteClick and onLatelyClick, so swiping and tapping give the same
                // result.
                if (position == 0) {
                    mBinding.btHotSite.setSelected(true);
                    mBinding.btLatelySite.setSelected(false);
                    mBinding.btHotSite.setTypeface(Typeface.DEFAULT_BOLD);
                    mBinding.btLatelySite.setTypeface(Typeface.DEFAULT);
                } else if (position == 1) {
                    mBinding.btHotSite.setSelected(false);
                    mBinding.btLatelySite.setSelected(true);
                    mBinding.btHotSite.setTypeface(Typeface.DEFAULT);
                    mBinding.btLatelySite.setTypeface(Typeface.DEFAULT_BOLD);
                }

                // Stops any spinner started for the page just left. The new page's fragment then
                // decides whether pull-to-refresh is allowed.
                mBinding.srlRefresher.finishRefresh();
                Fragment currentFragment = mDissociateSitePageAdapter.getItem(position);
                if (currentFragment instanceof IRefreshTarget) {
                    mBinding.srlRefresher.setEnableRefresh(((IRefreshTarget) currentFragment).getRefreshEnable());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Page order matters: index 0 is the hot list and index 1 the lately list, matching the
        // position checks in onPageSelected and the tab click handlers.
        mDissociateSitePageAdapter.setData(
                true,
                DissociateSiteListOfCitySiteDetailFragment.create(mSiteId, DissociateSiteListOfCitySiteDetailFragment.TYPE_HOT),
                DissociateSiteListOfCitySiteDetailFragment.create(mSiteId, DissociateSiteListOfCitySiteDetailFragment.TYPE_LATELY)
        );
        mBinding.btHotSite.setSelected(true);
        mBinding.btLatelySite.setSelected(false);

        // 脱离地址列表刷新器初始化
        mBinding.srlRefresher.setEnableRefresh(true);
        // Load-more stays off. That is why onLoadMore, finishLoadMore and setLoadMoreEnable do
        // nothing.
        mBinding.srlRefresher.setEnableLoadMore(false);
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull refreshes only the visible page. Its fragment reports completion through
                // finishRefresh(Object).
                Fragment currentFragment = mDissociateSitePageAdapter.getItem(mBinding.vpSitePage.getCurrentItem());
                if (currentFragment instanceof IRefreshTarget) {
                    ((IRefreshTarget) currentFragment).refresh();
                }
            }
        });

        // Hot starts bold to match the initial selection. The tab handlers and page changes swap
        // the typeface afterwards.
        mBinding.btHotSite.setTypeface(Typeface.DEFAULT_BOLD);
        // Started last, so the banner, tags and escort adapter are ready when the response is
        // delivered.
        querySiteDetail();
    }

    /**
     * 设置展开到折叠的联动效果
     */
    private void setMutual() {
        // The header starts expanded. The folded bar is shown only once the listener below sees
        // more than half the scroll range used.
        mBinding.llTopBarContentExpend.setVisibility(View.VISIBLE);
        mBinding.llTopBarContentFold.setVisibility(View.GONE);

        mBinding.abl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // Remembers the last state so the views and status bar are switched only when the
            // state crosses the threshold, not on every offset callback.
            boolean lastFold = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: a total scroll range of 400px and a verticalOffset of -250 give a ratio
                // of 0.625, so the header counts as folded.
                float offsetRatio = Math.abs(verticalOffset) / 1f / appBarLayout.getTotalScrollRange();
                boolean fold = offsetRatio > 0.5f;
                if (lastFold != fold) {
                    if (fold) {
                        mBinding.llTopBarContentExpend.setVisibility(View.GONE);
                        mBinding.llTopBarContentFold.setVisibility(View.VISIBLE);
                        // When folded, the top bar gets the solid bc1 colour with dark status-bar
                        // icons. When expanded, it goes back to transparent with light icons, as
                        // onCreate first set it.
                        StatusBarTools.setStatusBarBackgroundColor(SiteDetailActivity.this, ContextCompat.getColor(SiteDetailActivity.this, R.color.bc1), mBinding.topBar);
                        StatusBarTools.setStatusBarForegroundDark(SiteDetailActivity.this, true);
                    } else {
                        mBinding.llTopBarContentExpend.setVisibility(View.VISIBLE);
                        mBinding.llTopBarContentFold.setVisibility(View.GONE);
                        StatusBarTools.setStatusBarBackgroundTransparent(SiteDetailActivity.this, Color.TRANSPARENT, mBinding.topBar);
                        StatusBarTools.setStatusBarForegroundDark(SiteDetailActivity.this, false);
                    }
                }
                lastFold = fold;
            }
        });

        Drawable rawDrawableLocation = ContextCompat.getDrawable(this, R.drawable.ic_location_fill_dark);
        if (rawDrawableLocation != null) {
            // mutate() gives this view its own drawable state, so tinting does not change other
            // users of the same resource.
            Drawable wrappedDrawableLocation = DrawableCompat.wrap(rawDrawableLocation.mutate());
            int sizeDrawableDp = ScreenSizeTools.dpToPx(SiteDetailActivity.this, 16);
            // setCompoundDrawables draws using the bounds set here, so without setBounds the icon
            // would have no size.
            wrappedDrawableLocation.setBounds(0, 0, sizeDrawableDp, sizeDrawableDp);
            wrappedDrawableLocation.setTint(ContextCompat.getColor(SiteDetailActivity.this, R.color.tc5));
            mBinding.tvAddress.setCompoundDrawables(wrappedDrawableLocation, null, null, null);
        }

        Drawable rawDrawableConsume = ContextCompat.getDrawable(this, R.drawable.ic_smile_portrait_dark);
        if (rawDrawableConsume != null) {
            Drawable wrappedDrawableConsume = DrawableCompat.wrap(rawDrawableConsume.mutate());
            int sizeDrawableDp = ScreenSizeTools.dpToPx(SiteDetailActivity.this, 16);
            wrappedDrawableConsume.setBounds(0, 0, sizeDrawableDp, sizeDrawableDp);
            wrappedDrawableConsume.setTint(ContextCompat.getColor(SiteDetailActivity.this, R.color.tc5));
            mBinding.tvAverageConsume.setCompoundDrawables(wrappedDrawableConsume, null, null, null);
        }
    }

    /**
     * The parameter is filled with the loaded site's id. A non-empty result fills the strip and
     * shows it, and an empty one keeps it hidden.
     */
    private void queryEscortOfCitySite(String cityEscortId) {
        ApiManager.getInstance()
                .getApiService(HomeApiService.class)
                .queryEscortOfCitySite(cityEscortId)
                .compose(new AutoIoScheduler<>())
                .map(new ResponseDTOFunction<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<List<EscortOfCitySiteDTO>>() {

                    @Override
                    public void accept(List<EscortOfCitySiteDTO> escortOfCitySiteDTOList) throws Exception {
                        if (!escortOfCitySiteDTOList.isEmpty()) {
                            mEscortAdapter.putData(true, escortOfCitySiteDTOList);
                            mBinding.llEscort.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.llEscort.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Fills every detail view from one DTO. It reads mSiteInfo at the end, so the caller must
     * assign mSiteInfo before calling it, as querySiteDetail does.
     */
    private void loadSiteDetailToUi(SiteInfoDTO siteInfo) {
        if (siteInfo == null) {
            return;
        }

        mBinding.banner.setDatas(siteInfo.album);
        // Any positive collect value counts as favorited. favoriteSite and respondSiteChange use
        // the same rule.
        if (siteInfo.collect > 0) {
            mBinding.ibFavorites.setImageResource(R.drawable.ic_favorites_selected);
        } else {
            mBinding.ibFavorites.setImageResource(R.drawable.ic_favorites_unselected);
        }

        mBinding.tvTitle.setText(siteInfo.name);
        mBinding.tvTitleInTopBar.setText(siteInfo.name);
        mBinding.tvFeaturedFlag.setVisibility(siteInfo.hot > 0 ? View.VISIBLE : View.GONE);
        // Cleared first so a second load does not duplicate tags.
        mBinding.llTagsContainer.removeAllViews();
        List<String> tagList = StringUtils.splitString(siteInfo.tag, ",");
        for (String tag : tagList) {
            // Inserts a divider before every tag except the first. For example, "a,b,c" gives a |
            // b | c, which is five child views.
            if (mBinding.llTagsContainer.getChildCount() != 0) {
                mBinding.llTagsContainer.addView(createTagDivView());
            }
            mBinding.llTagsContainer.addView(createTagView(tag));
        }

        mBinding.tvDescription.setText(siteInfo.slogan);
        // The price is inserted into the Chinese "per person … yuan" label as it stands.
        mBinding.tvAverageConsume.setText(String.format("人均%s元", siteInfo.price));
        mBinding.tvAddress.setText(siteInfo.site);
        // The call button is offered only when the site has a phone number.
        mBinding.btPhone.setVisibility(TextUtils.isEmpty(siteInfo.tel) ? View.GONE : View.VISIBLE);

        queryEscortOfCitySite(mSiteInfo.id);
    }

    private View createTagView(String tag) {
        TextView tagView = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        tagView.setLayoutParams(layoutParams);
        tagView.setTextColor(ContextCompat.getColor(this, R.color.tc3));
        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid scaling it twice.
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSize12));
        tagView.setText(tag);
        return tagView;
    }

    private View createTagDivView() {
        // Builds a 0.5dp vertical rule that spans the tag row, minus 4dp at the top and bottom,
        // with 10dp on each side.
        View tagDivView = new View(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ScreenSizeTools.dpToPx(this, 0.5f),
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        layoutParams.topMargin = ScreenSizeTools.dpToPx(this, 4);
        layoutParams.bottomMargin = layoutParams.topMargin;
        layoutParams.leftMargin = ScreenSizeTools.dpToPx(this, 10);
        layoutParams.rightMargin = layoutParams.leftMargin;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        tagDivView.setLayoutParams(layoutParams);
        tagDivView.setBackgroundColor(ContextCompat.getColor(this, R.color.c7));
        return tagDivView;
    }

    private void querySiteDetail() {
        ApiManager.getInstance()
                .getApiService(HomeApiService.class)
                .querySiteDetail(mSiteId)
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<SiteInfoDTO>() {

                    @Override
                    public void accept(SiteInfoDTO siteInfoDTO) throws Exception {
                        // Must happen before loadSiteDetailToUi, which reads mSiteInfo.id for the
                        // escort request.
                        mSiteInfo = siteInfoDTO;
                        loadSiteDetailToUi(siteInfoDTO);
                    }
                });
    }

    /**
     * Toggles the favorite flag for the loaded site. Taps made before the detail arrives are
     * ignored.
     */
    private void favoriteSite() {
        // 详情尚未加载完成时无法收藏
        if (mSiteInfo == null) {
            return;
        }
        ApiManager.getInstance()
                .getApiService(HomeApiService.class)
                .favoriteSite(mSiteInfo.id, mSiteInfo.collect <= 0)
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .compose(new ResponseSuccessInfoPrinter<>(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<JsonElement>() {

                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        // Flips the cached flag between 0 and 1 only after the request succeeds. A
                        // collect of 3, for example, becomes 0. The popup appears only when the
                        // site has just been favorited.
                        mSiteInfo.collect = mSiteInfo.collect > 0 ? 0 : 1;
                        if (mSiteInfo.collect > 0) {
                            mBinding.ibFavorites.setImageResource(R.drawable.ic_favorites_selected);
                            showFavoritePopup();
                        } else {
                            mBinding.ibFavorites.setImageResource(R.drawable.ic_favorites_unselected);
                        }
                    }
                });
    }

    private void showFavoritePopup() {
        // The popup is created lazily and kept for reuse. Its binding host is this activity, so
        // its button can call startMyFavorite.
        if (mFavoritePopup == null) {
            HomeSiteDetailFavoriteMenuBinding favoriteMenu = HomeSiteDetailFavoriteMenuBinding.inflate(LayoutInflater.from(this));
            favoriteMenu.setHost(this);
            favoriteMenu.btMyFavorite.setCompoundDrawables(null, null, DrawableTools.transformDrawable(R.drawable.ic_arrow_navigate_right_dark, R.color.white, 16), null);
            mFavoritePopup = new PopupWindow(
                    favoriteMenu.getRoot(),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        // If the popup is already up, the old countdown is cancelled so the newly started one
        // gives a fresh full three seconds.
        if (mFavoritePopup.isShowing() && mFavoritePopupShowTimer != null) {
            mFavoritePopupShowTimer.cancel();
        }
        // Drops the popup below the favorites button, 168dp to the left and 8dp down, aligned to
        // the top end.
        mFavoritePopup.showAsDropDown(mBinding.ibFavorites, ScreenSizeTools.dpToPx(this, -168f), ScreenSizeTools.dpToPx(this, 8f), Gravity.TOP | Gravity.END);
        // Runs for three seconds and only onFinish matters. The one-second ticks are ignored.
        mFavoritePopupShowTimer = new CountDownTimer(3000L, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Checked because the popup may already be gone when the countdown ends.
                if (mFavoritePopup != null && mFavoritePopup.isShowing()) {
                    mFavoritePopup.dismiss();
                }
            }
        }.start();
    }

    public void onBackArrowClick() {
        finish();
    }

    public void onFavoritesClick() {
        favoriteSite();
    }

    public void startMyFavorite() {
        // Opens the favorites screen with default_selected set to 2.
        ARouter.getInstance().build("/mine/my_favorites").withInt("default_selected", 2).navigation(this);
    }

    public void onNavigateClick() {
        if (mSiteInfo == null) {
            return;
        }
        // Runs the site's lat/lng through Baidu's CoordinateConverter with BD09LL as the source
        // type. The converted point is passed to RoutePlanningManager as longitude first, then
        // latitude.
        CoordinateConverter coordinateConverter = new CoordinateConverter();
        coordinateConverter.from(CoordinateConverter.CoordType.BD09LL);
        coordinateConverter.coord(new LatLng(mSiteInfo.lat, mSiteInfo.lng));
        LatLng baiduLatLng = coordinateConverter.convert();
        new RoutePlanningManager(getSupportFragmentManager(), null, null, baiduLatLng.longitude, baiduLatLng.latitude).planRoute(this);
    }

    public void onPhoneClick() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call. If
        // the detail is not loaded, the intent carries no number.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        if (mSiteInfo != null) {
            callIntent.setData(Uri.parse(String.format("tel:%s", mSiteInfo.tel)));
        }
        // The dialer is launched only if some activity can handle the intent, so devices without a
        // dialer do nothing.
        if (getPackageManager().resolveActivity(callIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(callIntent);
        }
    }

    public void onMoreEscortClick() {
        // Passes the raw extra id, so this works even before the detail has loaded.
        ARouter.getInstance().build("/home/escort_list_of_city_site").withString("city_site_id", mSiteId).navigation(this);
    }

    public void onHotSiteClick() {
        mBinding.btHotSite.setSelected(true);
        mBinding.btLatelySite.setSelected(false);
        mBinding.btHotSite.setTypeface(Typeface.DEFAULT_BOLD);
        mBinding.btLatelySite.setTypeface(Typeface.DEFAULT);
        // The animated page change also fires onPageSelected, which sets the same button states
        // again and syncs the refresher with the new page.
        mBinding.vpSitePage.setCurrentItem(0, true);
    }

    public void onLatelyClick() {
        mBinding.btHotSite.setSelected(false);
        mBinding.btLatelySite.setSelected(true);
        mBinding.btHotSite.setTypeface(Typeface.DEFAULT);
        mBinding.btLatelySite.setTypeface(Typeface.DEFAULT_BOLD);
        mBinding.vpSitePage.setCurrentItem(1, true);
    }

    /**
     * The result is set here, before super.finish(), so the caller always receives it, whether the
     * user used the back arrow or any other path that calls finish.
     */
    @Override
    public void finish() {
        respondSiteChange();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown and dismisses the popup so neither one outlives the activity's
        // window.
        if (mFavoritePopupShowTimer != null) {
            mFavoritePopupShowTimer.cancel();
        }
        if (mFavoritePopup != null && mFavoritePopup.isShowing()) {
            mFavoritePopup.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Returns RESULT_OK with the site id and the current favorite state. That state is false if
     * the detail never loaded.
     */
    private void respondSiteChange() {
        Intent responseData = new Intent();
        responseData.putExtra("site_id", mSiteId);
        responseData.putExtra("favorites", mSiteInfo != null && mSiteInfo.collect > 0);
        setResult(Activity.RESULT_OK, responseData);
    }

    /**
     * Compares by identity with the fragment on the visible page, so a refresh finishing on a
     * hidden page cannot stop the visible page's spinner.
     */
    @Override
    public void finishRefresh(Object refreshEventSender) {
        if (mDissociateSitePageAdapter.getItem(mBinding.vpSitePage.getCurrentItem()) == refreshEventSender) {
            mBinding.srlRefresher.finishRefresh();
        }
    }

    /**
     * Uses the same current-page check, so only the visible fragment can turn pull-to-refresh on
     * or off.
     */
    @Override
    public void setRefreshEnable(Object refreshEventSender, boolean enable) {
        if (mDissociateSitePageAdapter.getItem(mBinding.vpSitePage.getCurrentItem()) == refreshEventSender) {
            mBinding.srlRefresher.setEnableRefresh(enable);
        }
    }

    @Override
    public void finishLoadMore(Object refreshEventSender) {

    }

    @Override
    public void setLoadMoreEnable(Object refreshEventSender, boolean enable) {

    }
}
