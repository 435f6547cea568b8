/*
 * Shows a city's detail screen: the name, a cover picture, the temperature range, a footprint
 * count and tags from a server query, above a two-page pager of the city's sites and travels.
 * onCreate reads the city from the intent, and initialize sets up the toolbar, pager and tabs
 * before starting the query. requestCityInfo delivers the result to loadCityInfoToUi. A city
 * picked through onMoreCityClick, or one delivered by onNewIntent, goes through changeCity, which
 * swaps mCityInfo, queries again and notifies the child pages. mCityInfo is the current city that
 * all of these steps read.
 */
package com.sw.part.home.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.model.bean.CityInfo;
import com.sw.base.network.ApiManager;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.tools.StringUtils;
import com.sw.base.ui.adapter.SimpleFragmentAdapter;
import com.sw.part.home.R;
import com.sw.part.home.api.HomeApiService;
import com.sw.part.home.databinding.HomeActivityCityDetailBinding;
import com.sw.part.home.fragment.AllTravelInCityFragment;
import com.sw.part.home.fragment.CityInfoChangedConsumer;
import com.sw.part.home.fragment.MoreSiteFragment;
import com.sw.part.home.model.dto.CityInfoDTO;
import com.sw.part.home.model.dto.FeaturedCityDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

public class CityDetailActivity extends AppCompatActivity {

    private HomeActivityCityDetailBinding mBinding;

    /**
     * The current city, set from the "city_info" extra or from a picked city; the query, the pages
     * and onMoreFootprintClick all read it.
     */
    private CityInfo mCityInfo;

    private SimpleFragmentAdapter mChildPageAdapter;
    /**
     * Handle to the city query in flight, kept so that a later request can dispose it.
     */
    private Disposable mCityInfoRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_city_detail);
        // Hands this activity to the layout binding as its host variable.
        mBinding.setHost(this);

        StatusBarTools.setStatusBarBackgroundTransparent(this, 0, mBinding.topBar);
        //白色状态栏
        StatusBarTools.setStatusBarForegroundDark(this, false);

        // Must run before initialize, which reads cityName and bdCityCode from mCityInfo; the
        // intent must carry a "city_info" extra.
        readExtra(getIntent());

        initialize();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent that reaches the running activity replaces the city and refreshes the screen
        // in place rather than rebuilding it.
        readExtra(intent);
        changeCity(mCityInfo);
    }

    private void readExtra(Intent intent) {
        mCityInfo = intent.getParcelableExtra("city_info");
    }

    private void initialize() {
        // mutate() gives this drawable its own state, so the white tint does not carry over to
        // other users of the same resource.
        Drawable rawNavigationIcon = ContextCompat.getDrawable(CityDetailActivity.this, R.drawable.ic_arrow_navigate_left_dark);
        if (rawNavigationIcon != null) {
            Drawable navigationIcon = DrawableCompat.wrap(rawNavigationIcon.mutate());
            int size = ScreenSizeTools.dpToPx(this, 24);
            navigationIcon.setBounds(0, 0, size, size);
            navigationIcon.setTint(ContextCompat.getColor(CityDetailActivity.this, R.color.white));
            mBinding.topBar.setNavigationIcon(navigationIcon);
        }

        Drawable rawArrowRightIcon = ContextCompat.getDrawable(CityDetailActivity.this, R.drawable.ic_arrow_navigate_right_dark);
        if (rawArrowRightIcon != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so the 16dp square is set
            // before the icon is attached at the end of the footprint count text.
            Drawable arrowRightIcon = DrawableCompat.wrap(rawArrowRightIcon.mutate());
            int size = ScreenSizeTools.dpToPx(this, 16);
            arrowRightIcon.setBounds(0, 0, size, size);
            arrowRightIcon.setTint(ContextCompat.getColor(CityDetailActivity.this, R.color.white));
            mBinding.tvFootprintCount.setCompoundDrawables(null, null, arrowRightIcon, null);
        }

        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.tvCity.setText(mCityInfo.cityName);
        mBinding.ivWeather.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(CityDetailActivity.this, R.color.white)));
        mBinding.ivTag.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(CityDetailActivity.this, R.color.white)));

        mChildPageAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        mBinding.vpSiteList.setAdapter(mChildPageAdapter);

        // This order fixes the page indices used throughout the class: 0 is the site list and 1 is
        // the travel list.
        List<Fragment> pages = Arrays.asList(
                MoreSiteFragment.create(mCityInfo, null),
                AllTravelInCityFragment.create(mCityInfo)
        );

        mChildPageAdapter.setData(true, pages);

        // Keeps the tab buttons in step with swipes; only positions 0 and 1 map to a button.
        mBinding.vpSiteList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    selectedTableUi(mBinding.btSiteAll);
                } else if (position == 1) {
                    selectedTableUi(mBinding.btAllTravel);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens on the site page with its tab highlighted.
        onAllSiteClick();

        requestCityInfo();
    }

    private void requestCityInfo() {
        // The subscription is tied to this activity's lifecycle through AutoDispose. Each city
        // change issues a new request and drops the previous city's request if still running.
        if (mCityInfoRequest != null) {
            mCityInfoRequest.dispose();
        }
        mCityInfoRequest = ApiManager.getInstance().getApiService(HomeApiService.class)
                .queryCityInfoByServer(mCityInfo.bdCityCode)
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<CityInfoDTO>() {
                    @Override
                    public void accept(CityInfoDTO cityInfoDTO) throws Exception {
                        loadCityInfoToUi(cityInfoDTO);
                    }
                });
    }

    private void loadCityInfoToUi(CityInfoDTO info) {
        Glide.with(this)
                .load(info.coverPic)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(mBinding.ivCityBg);

        // Example: a low of 12 and a high of 20 give "12℃~20℃". The count is shown followed by the
        // footprint suffix.
        mBinding.tvTemperature.setText(String.format("%s℃~%s℃", info.low, info.high));
        mBinding.tvFootprintCount.setText(String.format("%s 条印记", info.imprintCount));

        drawTags(StringUtils.splitString(info.tag, ","));
    }

    /**
     * Old tags are removed first, so loading a new city replaces the tags instead of appending to
     * them. Example: a tag value of "a,b" gives two tag views.
     */
    private void drawTags(List<String> tags) {
        mBinding.llTagsContainer.removeAllViews();
        for (String tag : tags) {
            mBinding.llTagsContainer.addView(crateTagView(tag));
        }
    }

    /**
     * Builds one single-line tag: text size from textSize10, end ellipsis, 8dp horizontal and 1dp
     * vertical padding, and a 4dp start margin.
     */
    private View crateTagView(String tag) {
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMarginStart(ScreenSizeTools.dpToPx(this, 4));
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textSize10));
        textView.setTextColor(ContextCompat.getColor(this, R.color.tc2));
        textView.setBackgroundResource(R.drawable.bg_radius3_fill_white_a70);
        int v_padding = ScreenSizeTools.dpToPx(this, 1);
        int h_padding = ScreenSizeTools.dpToPx(this, 8);
        textView.setPadding(h_padding, v_padding, h_padding, v_padding);
        textView.setText(tag);
        return textView;
    }

    /**
     * Resets both tabs to textSize14, unselected and normal weight, then marks the given button
     * selected, bold and at textSize16, so only that tab stands out.
     */
    private void selectedTableUi(Button activeButton) {
        mBinding.btSiteAll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textSize14));
        mBinding.btAllTravel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textSize14));

        mBinding.btSiteAll.setSelected(false);
        mBinding.btAllTravel.setSelected(false);

        mBinding.btSiteAll.setTypeface(Typeface.DEFAULT);
        mBinding.btAllTravel.setTypeface(Typeface.DEFAULT);

        activeButton.setSelected(true);
        activeButton.setTypeface(Typeface.DEFAULT_BOLD);
        activeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textSize16));
    }

    /**
     * The field is replaced before requestCityInfo runs, because the request reads bdCityCode from
     * mCityInfo. The existing pages are told through CityInfoChangedConsumer rather than being
     * recreated.
     */
    private void changeCity(CityInfo info) {
        mCityInfo = info;
        mBinding.tvCity.setText(mCityInfo.cityName);
        requestCityInfo();
        notifyChildPageByCityChanged(mCityInfo);
    }

    /**
     * Returns without action when the adapter or its fragment list is missing; fragments that do
     * not implement CityInfoChangedConsumer are left as they are.
     */
    private void notifyChildPageByCityChanged(CityInfo info) {
        if (mChildPageAdapter == null || mChildPageAdapter.getFragments() == null) {
            return;
        }

        for (Object fragment : mChildPageAdapter.getFragments()) {
            if (fragment instanceof CityInfoChangedConsumer) {
                ((CityInfoChangedConsumer) fragment).onCityInfoChanged(info);
            }
        }
    }

    /**
     * Opens the featured city selector with request code 1001 and waits for its result; the
     * subscription ends at ON_DESTROY.
     */
    public void onMoreCityClick() {
        RxStartActivityForResult.from(this)
                .startActivityForResult(this, ARouter.getInstance()
                                .build("/home/featured_city_selector"),
                        1001
                )
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<ActivityResult>() {
                    @Override
                    public void accept(ActivityResult result) throws Exception {
                        if (result.getResultCode() == RESULT_OK) {
                            // A missing result intent or a missing "selected_city" extra leaves
                            // the current city unchanged. The picked city's id becomes the
                            // bdCityCode that the query uses.
                            FeaturedCityDTO selectedInfo = result.getData() == null ? null : result.getData().getParcelableExtra("selected_city");
                            CityInfo bdCity = new CityInfo();
                            if (selectedInfo != null) {
                                bdCity.cityName = selectedInfo.city;
                                bdCity.bdCityCode = selectedInfo.id;
                                changeCity(bdCity);
                            }
                        }
                    }
                });
    }

    /**
     * 更多印记
     */
    public void onMoreFootprintClick() {
        // Passes the current city under the same "city_info" key that this activity reads.
        ARouter.getInstance()
                .build("/home/city_footprint_list_simple")
                .withParcelable("city_info", mCityInfo)
                .navigation(this);
    }

    /**
     * 全部景点
     */
    public void onAllSiteClick() {
        // Switches pages without animation. Calling selectedTableUi directly also updates the tab
        // when the pager is already on page 0 and reports no page change.
        mBinding.vpSiteList.setCurrentItem(0, false);
        selectedTableUi(mBinding.btSiteAll);
    }

    /**
     * 全部行程
     */
    public void onAllTravelClick() {
        // Same as onAllSiteClick, but for page 1 and its tab.
        mBinding.vpSiteList.setCurrentItem(1, false);
        selectedTableUi(mBinding.btAllTravel);
    }
}
