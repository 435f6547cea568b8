/*
 * Shows one footprint site, fetched by the "site_id" intent extra, and lets the user act on it.
 * onCreate injects route services, reads the id, and sets up icons, a visitor-style starting
 * layout and an album banner. requestSiteDetail then fetches the site on start and on each resume,
 * and loadSiteDetailToUi stores the response in mSiteDetail and fills the views. setOwnerUi asks
 * asynchronously whether the viewer owns the site and switches between an owner layout (menu,
 * audit status) and a visitor layout (follow, contact, favorite, bottom bar). The public click
 * handlers read mSiteDetail, so they depend on a response having arrived.
 */
package com.sw.part.footprint.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.NetworkLoadingTransformer;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.function.ResponseSuccessInfoPrinter;
import com.sw.base.model.bean.ImageInfo;
import com.sw.base.navigate.RoutePlanningManager;
import com.sw.base.network.ApiManager;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.DateTools;
import com.sw.base.tools.InternationalTools;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.base.ui.interactive.dialog.ImageHeaderDialog;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.sw.part.attendance.catalog.IAttendanceFunction;
import com.sw.part.footprint.R;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.catalog.model.dto.DissociativeSiteDetailReadDTO;
import com.sw.part.footprint.databinding.FootprintActivityDissociateSiteDetailBinding;
import com.sw.part.footprint.databinding.FootprintPopupDissociateSiteMenuBinding;
import com.sw.part.mine.catalog.IMineFunction;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;

import static com.uber.autodispose.AutoDispose.autoDisposable;
import static com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from;

public class DissociateSiteDetailActivity extends AppCompatActivity {

    /**
     * Filled by ARouter.getInstance().inject in onCreate from the "/mine/function" route. It is
     * package-private so the injector class in this package can assign it. It serves the login
     * check, the ownership check and follow requests.
     */
    IMineFunction mMineFunction;

    IAttendanceFunction mAttendanceFunction;

    private FootprintActivityDissociateSiteDetailBinding mBinding;

    private String mSiteId;

    /**
     * Last detail response, null until the first request succeeds. The follow and favorite
     * handlers change its isFollow, isCollect and collectNum in place, so the views stay
     * consistent without a refetch.
     */
    private DissociativeSiteDetailReadDTO mSiteDetail;

    private BannerImageAdapter<String> mBannerAdapter;

    /**
     * Owner menu, built on the first showOwnerMenu call and reused after that.
     */
    private PopupWindow mMenuPopup;

    /**
     * Last follow request. It is disposed before a new one starts, so only the response to the
     * latest tap flips the follow state.
     */
    private Disposable mAttendanceDisposable;

    /**
     * Last favorite request. It is disposed before a new one starts for the same reason as
     * mAttendanceDisposable, which keeps isCollect and collectNum from being toggled twice by
     * overlapping responses.
     */
    private Disposable mFavoriteDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.footprint_activity_dissociate_site_detail);
        // The layout receives this activity as its host, so it can reach the public handlers
        // below.
        mBinding.setHost(this);
        StatusBarTools.setStatusBarBackgroundColor(this, ContextCompat.getColor(this, R.color.bc2));
        StatusBarTools.setStatusBarForegroundDark(this, true);
        // Must run before anything uses mMineFunction, because this call assigns it.
        ARouter.getInstance().inject(this);
        // Reads the id before initialize, because initialize ends by sending a request that uses
        // mSiteId.
        readExtra(getIntent());
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the page comes to the front, so changes made on other pages show on
        // return. On first launch this runs right after the request sent from initialize, so two
        // requests go out. AutoDispose's from(this) ends each subscription at the event that
        // matches the state at subscribe time: ON_PAUSE for this call and ON_DESTROY for the call
        // from onCreate.
        requestSiteDetail();
    }

    private void readExtra(Intent intent) {
        // A null intent leaves mSiteId null, and the detail request is then sent with a null id.
        if (intent == null) {
            return;
        }
        mSiteId = intent.getStringExtra("site_id");
    }

    private void initialize() {
        // setCompoundDrawables draws each drawable at its own bounds, so both icons get explicit
        // 16dp square bounds below.
        int indicatorDrawableSize = ScreenSizeTools.dpToPx(this, 16f);

        Drawable locationDrawable = ContextCompat.getDrawable(this, R.drawable.ic_location_fill_dark);
        if (locationDrawable != null) {
            // mutate() gives this drawable its own state, so the tint does not change other uses
            // of the same resource.
            Drawable wrapLocationDrawable = DrawableCompat.wrap(locationDrawable.mutate());
            wrapLocationDrawable.setTint(ContextCompat.getColor(this, R.color.c4));
            wrapLocationDrawable.setBounds(0, 0, indicatorDrawableSize, indicatorDrawableSize);
            mBinding.tvRecordAddress.setCompoundDrawables(wrapLocationDrawable, null, null, null);
        }

        Drawable navigateDrawable = ContextCompat.getDrawable(this, R.drawable.ic_navigate_dark);
        if (navigateDrawable != null) {
            Drawable wrapNavigateDrawable = DrawableCompat.wrap(navigateDrawable);
            wrapNavigateDrawable.setTint(ContextCompat.getColor(this, R.color.c4));
            wrapNavigateDrawable.setBounds(0, 0, indicatorDrawableSize, indicatorDrawableSize);
            mBinding.tvNavigate.setCompoundDrawables(wrapNavigateDrawable, null, null, null);
        }

        // initialize page as others site detail
        mBinding.flAttention.setVisibility(View.GONE);
        mBinding.ibContractAuthor.setVisibility(View.GONE);
        mBinding.ibMenu.setVisibility(View.GONE);
        mBinding.llStatusDescription.setVisibility(View.GONE);
        mBinding.tvStatus.setVisibility(View.GONE);
        // These controls stay hidden until setOwnerUi learns whether the viewer owns the site.
        mBinding.clBottomBar.setVisibility(View.GONE);
        // initialize site album
        mBannerAdapter = new BannerImageAdapter<String>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(DissociateSiteDetailActivity.this)
                        .load(data)
                        .placeholder(R.drawable.ic_placeholder_photo)
                        .error(R.drawable.ic_placeholder_photo_error)
                        .into(holder.imageView);
            }
        };
        mBinding.banner.setAdapter(mBannerAdapter);
        mBinding.topBar.setNavigationOnClickListener(v -> finish());
        // The indicator is a text view from the layout and is not attached to the banner. It shows
        // a one-based position over the count, so position 0 of 5 items reads "1/5".
        mBinding.banner.setIndicator(new Indicator() {
            @Override
            public View getIndicatorView() {
                return mBinding.tvBannerNumberIndicator;
            }

            @Override
            public IndicatorConfig getIndicatorConfig() {
                return new IndicatorConfig().setAttachToBanner(false);
            }

            @Override
            public void onPageChanged(int count, int currentPosition) {
                mBinding.tvBannerNumberIndicator.setText(String.format("%s/%s", currentPosition + 1, count));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the banner's real item count as the total when a page is selected.
                mBinding.tvBannerNumberIndicator.setText(String.format("%s/%s", position + 1, mBinding.banner.getRealCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Rebuilds the full image list from the adapter on each tap and opens the image
                // display route at the tapped index.
                ArrayList<ImageInfo> infos = new ArrayList<>();
                for (int i = 0; i < mBannerAdapter.getRealCount(); i++) {
                    infos.add(new ImageInfo(mBannerAdapter.getData(i)));
                }
                ARouter.getInstance()
                        .build("/base/image_display")
                        .withParcelableArrayList("image_info_list", infos)
                        .withInt("default_index", position)
                        .navigation(DissociateSiteDetailActivity.this);
            }
        });

        requestSiteDetail();
    }

    private void requestSiteDetail() {
        // The response passes through the transformers in the order written. ResponseDTOFunction
        // then maps it to the DissociativeSiteDetailReadDTO that the consumer receives. The
        // subscription is bound to the activity lifecycle through AutoDispose.
        ApiManager.getInstance()
                .getApiService(FootprintApiService.class)
                .queryDissociativeSiteDetail(mSiteId)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .compose(new NetworkLoadingTransformer<>(getSupportFragmentManager()))
                .map(new ResponseDTOFunction<>())
                .as(autoDisposable(from(this)))
                .subscribe(new Consumer<DissociativeSiteDetailReadDTO>() {
                    @Override
                    public void accept(DissociativeSiteDetailReadDTO dissociativeSiteDetailReadDTO) throws Exception {
                        loadSiteDetailToUi(dissociativeSiteDetailReadDTO);
                    }
                });
    }

    private void loadSiteDetailToUi(DissociativeSiteDetailReadDTO dissociativeSiteDetailReadDTO) {
        // Stored before setOwnerUi runs, because that method's asynchronous callback reads
        // mSiteDetail.isFollow.
        mSiteDetail = dissociativeSiteDetailReadDTO;
        setOwnerUi(dissociativeSiteDetailReadDTO);
        Glide.with(this)
                .load(dissociativeSiteDetailReadDTO.userAvatar)
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(mBinding.civHeader);
        mBinding.tvNickname.setText(dissociativeSiteDetailReadDTO.userNickname);
        // Replaces the banner pages with the album URLs from this response.
        mBinding.banner.setDatas(dissociativeSiteDetailReadDTO.album);
        // A null or whitespace-only title hides both the title and its divider.
        if (dissociativeSiteDetailReadDTO.title == null || dissociativeSiteDetailReadDTO.title.trim().isEmpty()) {
            mBinding.tvTitle.setVisibility(View.GONE);
            mBinding.vTitleDiv.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setText(dissociativeSiteDetailReadDTO.title);
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.vTitleDiv.setVisibility(View.VISIBLE);
        }
        // recordType must be non-null here, or this line throws.
        mBinding.tvRecordType.setText(dissociativeSiteDetailReadDTO.recordType.getRecordTypeText());
        mBinding.tvRecordAddress.setText(dissociativeSiteDetailReadDTO.recordAddress);
        mBinding.tvContent.setText(dissociativeSiteDetailReadDTO.details);
        // Zero or negative counts are hidden with INVISIBLE, which keeps their space in the
        // layout. onFavoriteClick applies the same rule to the favorite count after each toggle.
        if (mSiteDetail.collectNum <= 0) {
            mBinding.tvFavoritesCount.setText("");
            mBinding.tvFavoritesCount.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvFavoritesCount.setText(String.valueOf(mSiteDetail.collectNum));
            mBinding.tvFavoritesCount.setVisibility(View.VISIBLE);
        }
        if (mSiteDetail.evaluateNum <= 0) {
            mBinding.tvCommentCount.setText("");
            mBinding.tvCommentCount.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvCommentCount.setText(String.valueOf(mSiteDetail.evaluateNum));
            mBinding.tvCommentCount.setVisibility(View.VISIBLE);
        }

        // A positive escortStatus enables the escort widgets and shows the price. Zero or below
        // disables them.
        if (dissociativeSiteDetailReadDTO.escortStatus > 0) {
            mBinding.llBuyEscort.setEnabled(true);
            mBinding.ivBuyTogetherFlag.setEnabled(true);
            mBinding.tvPrice.setEnabled(true);
            // Builds the yen sign plus the price and sizes the two parts separately. For
            // escortPrice "88" the text is "¥88": the symbol span covers [0,1) at textSize15 and
            // the number span covers [1,3) at textSize25.
            SpannableString ss = new SpannableString("\u00A5" + dissociativeSiteDetailReadDTO.escortPrice);
            try {
                int symbolPosition = ss.toString().indexOf("\u00A5");
                int numberPosition = ss.toString().indexOf(dissociativeSiteDetailReadDTO.escortPrice);
                ss.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSize15)),
                        symbolPosition,
                        symbolPosition + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSize25)),
                        numberPosition,
                        numberPosition + dissociativeSiteDetailReadDTO.escortPrice.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.tvPrice.setText(ss);

            } catch (Exception e) {
                // Any failure while spanning falls back to unstyled text at the large size. For
                // example, a null escortPrice makes the text "¥null", and indexOf(null) throws.
                mBinding.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textSize25));
                mBinding.tvPrice.setText(ss.toString());
            }

        } else {
            mBinding.llBuyEscort.setEnabled(false);
            mBinding.ivBuyTogetherFlag.setEnabled(false);
            mBinding.tvPrice.setEnabled(false);
            // Without escort service, a fixed notice at the small size replaces the price.
            mBinding.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textSize12));
            mBinding.tvPrice.setText("暂无伴游服务");
        }
    }

    /**
     * Asks mMineFunction whether the site's userId is the current user and lays out the page for
     * that answer. The callback arrives asynchronously and is disposed with the activity
     * lifecycle.
     */
    private void setOwnerUi(DissociativeSiteDetailReadDTO dissociativeSiteDetailReadDTO) {
        mMineFunction
                .isSelf(dissociativeSiteDetailReadDTO.userId, false)
                .as(autoDisposable(from(this)))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean self) throws Exception {
                        // Owner: follow and contact are hidden, the menu is shown, and the viewer
                        // cannot favorite their own site.
                        if (self) {
                            mBinding.flAttention.setVisibility(View.GONE);
                            mBinding.ibContractAuthor.setVisibility(View.GONE);
                            mBinding.ibMenu.setVisibility(View.VISIBLE);
                            mBinding.ibFavorites.setEnabled(false);
                        } else {
                            mBinding.flAttention.setVisibility(View.VISIBLE);
                            // Uses mSiteDetail, which loadSiteDetailToUi set before calling this
                            // method.
                            updateAttendanceButtonStatus(Objects.equals("1", mSiteDetail.isFollow));
                            mBinding.ibContractAuthor.setVisibility(View.VISIBLE);
                            mBinding.ibMenu.setVisibility(View.GONE);
                            // A parseable release time becomes a day-precision date with a literal
                            // suffix, because SimpleDateFormat copies non-ASCII characters
                            // unchanged. If parsing returns null, the raw string gets the same
                            // suffix.
                            Long releaseTimestamp = DateTools.getTimestampFromString(dissociativeSiteDetailReadDTO.releaseTime);
                            if (releaseTimestamp != null) {
                                mBinding.tvReleaseDate.setText(new SimpleDateFormat("yyyy-MM-dd发布", InternationalTools.getInstance().getLocal()).format(releaseTimestamp));
                            } else {
                                mBinding.tvReleaseDate.setText(String.format("%s发布", dissociativeSiteDetailReadDTO.releaseTime));
                            }
                            mBinding.tvReleaseDate.setVisibility(View.VISIBLE);
                            mBinding.llStatusDescription.setVisibility(View.GONE);
                            mBinding.ibFavorites.setEnabled(true);
                            // The favorite button starts selected when isCollect is "1".
                            mBinding.ibFavorites.setSelected(Objects.equals("1", dissociativeSiteDetailReadDTO.isCollect));
                            mBinding.tvStatus.setVisibility(View.GONE);
                            mBinding.clBottomBar.setVisibility(View.VISIBLE);
                            // Visitors never see audit status, so this return skips the status
                            // block below.
                            return;
                        }

                        // For the owner, status 2 with auditStatus "1" counts as published: the
                        // release date and bottom bar are shown. Any other combination hides the
                        // bottom bar and shows a status tag in place of the date.
                        if (dissociativeSiteDetailReadDTO.status == 2 && Objects.equals("1", dissociativeSiteDetailReadDTO.auditStatus)) {
                            mBinding.llStatusDescription.setVisibility(View.GONE);
                            String releaseTime;
                            Long releaseTimestamp = DateTools.getTimestampFromString(dissociativeSiteDetailReadDTO.releaseTime);
                            if (releaseTimestamp != null) {
                                releaseTime = new SimpleDateFormat("yyyy-MM-dd发布", InternationalTools.getInstance().getLocal()).format(releaseTimestamp);
                            } else {
                                releaseTime = String.format("%s发布", dissociativeSiteDetailReadDTO.releaseTime);
                            }
                            mBinding.tvReleaseDate.setText(releaseTime);
                            mBinding.tvReleaseDate.setVisibility(View.VISIBLE);
                            mBinding.tvStatus.setVisibility(View.GONE);
                            mBinding.clBottomBar.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.clBottomBar.setVisibility(View.GONE);
                            String status;
                            // auditStatus "2" shows the failure tag in white on tc5 and reveals
                            // the description row. Every other value gets the under-review tag in
                            // c4 on c4_a20.
                            if (Objects.equals("2", dissociativeSiteDetailReadDTO.auditStatus)) {
                                mBinding.llStatusDescription.setVisibility(View.VISIBLE);
                                mBinding.tvStatus.setTextColor(ContextCompat.getColor(DissociateSiteDetailActivity.this, R.color.white));
                                mBinding.tvStatus.setBackgroundColor(ContextCompat.getColor(DissociateSiteDetailActivity.this, R.color.tc5));
                                status = "审核失败";
                            } else {
                                mBinding.llStatusDescription.setVisibility(View.GONE);
                                mBinding.tvStatus.setTextColor(ContextCompat.getColor(DissociateSiteDetailActivity.this, R.color.c4));
                                mBinding.tvStatus.setBackgroundColor(ContextCompat.getColor(DissociateSiteDetailActivity.this, R.color.c4_a20));
                                status = "审核中";
                            }
                            mBinding.tvStatus.setText(status);
                            mBinding.tvReleaseDate.setVisibility(View.GONE);
                            mBinding.tvStatus.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * The followed state selects the button and removes its icon. The unfollowed state restores a
     * 16dp add icon, with bounds set because setCompoundDrawables draws at them.
     */
    private void updateAttendanceButtonStatus(boolean attended) {
        if (attended) {
            mBinding.flAttention.setSelected(true);
            mBinding.tvAttendance.setText("已关注");
            mBinding.tvAttendance.setCompoundDrawables(null, null, null, null);
        } else {
            mBinding.flAttention.setSelected(false);
            mBinding.tvAttendance.setText("关注");
            Drawable iconDrawable = ContextCompat.getDrawable(this, R.drawable.ic_add_dark);
            int iconSize = ScreenSizeTools.dpToPx(this, 16);
            if (iconDrawable != null) {
                iconDrawable.setBounds(0, 0, iconSize, iconSize);
                mBinding.tvAttendance.setCompoundDrawables(iconDrawable, null, null, null);
            }
        }
    }

    private void showOwnerMenu() {
        // Built once with its icons tinted white. Later calls only show the existing popup again.
        if (mMenuPopup == null) {
            int iconSize = ScreenSizeTools.dpToPx(this, 24f);
            FootprintPopupDissociateSiteMenuBinding binding = FootprintPopupDissociateSiteMenuBinding.inflate(LayoutInflater.from(this));
            binding.setHost(this);
            Drawable editDrawable = ContextCompat.getDrawable(this, R.drawable.ic_edit_colorful);
            if (editDrawable != null) {
                Drawable wrapEditDrawable = DrawableCompat.wrap(editDrawable.mutate());
                wrapEditDrawable.setTint(ContextCompat.getColor(this, R.color.white));
                wrapEditDrawable.setBounds(0, 0, iconSize, iconSize);
                binding.tvEditSite.setCompoundDrawables(wrapEditDrawable, null, null, null);
            }
            Drawable ashcanDrawable = ContextCompat.getDrawable(this, R.drawable.ic_ashcan);
            if (ashcanDrawable != null) {
                Drawable wrapAshcanDrawable = DrawableCompat.wrap(ashcanDrawable.mutate());
                wrapAshcanDrawable.setTint(ContextCompat.getColor(this, R.color.white));
                wrapAshcanDrawable.setBounds(0, 0, iconSize, iconSize);
                binding.tvDeleteSite.setCompoundDrawables(wrapAshcanDrawable, null, null, null);
            }
            // The last argument makes the popup focusable. Together with outside touch, this lets
            // a tap outside dismiss it.
            mMenuPopup = new PopupWindow(binding.getRoot(),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);
            mMenuPopup.setTouchable(true);
            mMenuPopup.setOutsideTouchable(true);
        }
        // Anchored to the menu button and shifted 148dp left and 16dp down.
        mMenuPopup.showAsDropDown(mBinding.ibMenu, ScreenSizeTools.dpToPx(this, -148), ScreenSizeTools.dpToPx(this, 16), Gravity.TOP | Gravity.END);
    }

    /**
     * Opens the author's profile with request code 1001 and keeps the follow button in step with
     * any follow change made there.
     */
    public void onUserClick() {
        RxStartActivityForResult
                .from(this)
                .startActivityForResult(this, ARouter.getInstance().build("/mine/user_info_preview").withString("key_user_id", mSiteDetail.userId), 1001)
                .as(autoDisposable(from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<ActivityResult>() {
                    @Override
                    public void accept(ActivityResult result) throws Exception {
                        if (result.getResultCode() == RESULT_OK) {
                            boolean defaultAttended = Objects.equals(mSiteDetail.isFollow, "1");
                            // If the profile page returns no "attendance" extra, the current
                            // follow state stays.
                            boolean attended = result.getData().getBooleanExtra("attendance", defaultAttended);
                            mSiteDetail.isFollow = attended ? "1" : "0";
                            updateAttendanceButtonStatus(attended);
                        }
                    }
                });
    }

    /**
     * Users who are not logged in are sent to login and no request is made.
     */
    public void onAttendanceClick() {
        if (!mMineFunction.isLogin()) {
            ARouter.getInstance().build("/mine/login").navigation(this);
            return;
        }
        if (mAttendanceDisposable != null) {
            mAttendanceDisposable.dispose();
        }
        // Requests the opposite of the current follow state. The local flag flips only after the
        // request succeeds.
        mAttendanceDisposable = mMineFunction
                .attentionUser(mSiteDetail.userId, !Objects.equals("1", mSiteDetail.isFollow))
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .map(new ResponseDTOFunction<>())
                .as(autoDisposable(from(this)))
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        mSiteDetail.isFollow = Objects.equals("1", mSiteDetail.isFollow) ? "0" : "1";
                        updateAttendanceButtonStatus(Objects.equals("1", mSiteDetail.isFollow));
                    }
                });
    }

    /**
     * Opens a conversation keyed by the author's userId and titled with their nickname. Users who
     * are not logged in go to login instead.
     */
    public void onContactAuthorClick() {
        if (mMineFunction.isLogin()) {
            ARouter.getInstance()
                    .build("/message/conversation_page")
                    .withString("conversation_name", mSiteDetail.userNickname)
                    .withString("conversation_id", mSiteDetail.userId)
                    .navigation(this);
        } else {
            ARouter.getInstance().build("/mine/login").navigation(this);
        }
    }

    public void onMenuClick() {
        showOwnerMenu();
    }

    /**
     * Requires mMenuPopup to have been built by showOwnerMenu. Status 2 with auditStatus "0"
     * blocks editing with a notice. Otherwise the edit route opens for this site id.
     */
    public void onMenuEditClick() {
        mMenuPopup.dismiss();
        if (mSiteDetail.status == 2 && Objects.equals("0", mSiteDetail.auditStatus)) {
            BriefInfo.show(this, BriefInfo.Type.NEGATIVE, "审核中的印记不能编辑");
            return;
        }
        ARouter.getInstance()
                .build("/attendance/dissociative_site_edit")
                .withString("site_id", mSiteDetail.id)
                .navigation(this);
    }

    /**
     * Same precondition and status 2 with auditStatus "0" block as editing. Otherwise a
     * confirmation dialog opens, and its negative button does nothing.
     */
    public void onMenuDeleteClick() {
        mMenuPopup.dismiss();
        if (mSiteDetail.status == 2 && Objects.equals("0", mSiteDetail.auditStatus)) {
            BriefInfo.show(this, BriefInfo.Type.NEGATIVE, "审核中的印记不能删除");
            return;
        }
        new SimpleDialog.Builder()
                .setMessage("确定删除该印记")
                .addNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .addPositiveButton("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs only from the positive button. Success and failure messages are
                        // both shown, and a successful delete closes this page.
                        ApiManager.getInstance()
                                .getApiService(FootprintApiService.class)
                                .deleteDissociativeSite(mSiteDetail.id)
                                .compose(new AutoIoScheduler<>())
                                .compose(new ResponseSuccessInfoPrinter<>(DissociateSiteDetailActivity.this))
                                .compose(new ResponseFailInfoPrinter<>(DissociateSiteDetailActivity.this))
                                .map(new ResponseDTOFunction<>())
                                .as(autoDisposable(from(DissociateSiteDetailActivity.this)))
                                .subscribe(new Consumer<JsonElement>() {
                                    @Override
                                    public void accept(JsonElement jsonElement) throws Exception {
                                        finish();
                                    }
                                });
                    }
                })
                .create()
                .show(getSupportFragmentManager(), SimpleDialog.class.toString());
    }

    public void onNavigateClick() {
        // Plans a route to the site's lng and lat from the last response. The two leading
        // arguments are null.
        new RoutePlanningManager(getSupportFragmentManager(), null, null, mSiteDetail.lng, mSiteDetail.lat).planRoute(this);
    }

    public void onAuditDetailClick() {
        // Shows the auditRemark from the last response in a dialog whose single button only
        // dismisses it.
        new ImageHeaderDialog.Builder()
                .setHeadImage(BitmapFactory.decodeResource(getResources(), R.drawable.bg_warn_dialog_header))
                .showCloseButton(false)
                .setTitle("审核不通过的原因")
                .setContent(mSiteDetail.auditRemark)
                .setButtonText("确定")
                .setButtonAction(new ImageHeaderDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(ImageHeaderDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .builder()
                .show(getSupportFragmentManager(), ImageHeaderDialog.class.toString());
    }

    public void onFavoriteClick() {
        if (mFavoriteDisposable != null) {
            mFavoriteDisposable.dispose();
        }
        mFavoriteDisposable = ApiManager.getInstance()
                .getApiService(FootprintApiService.class)
                .favoriteDissociativeSite(mSiteDetail.id, Objects.equals("1", mSiteDetail.isCollect) ? 0 : 1)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .map(new ResponseDTOFunction<>())
                .as(autoDisposable(from(this)))
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        // Flips the state locally only after success, then adjusts the count. For
                        // example, collectNum 3 with a successful add gives 4, and removing at 1
                        // gives 0, which hides the count.
                        mSiteDetail.isCollect = Objects.equals("1", mSiteDetail.isCollect) ? "0" : "1";
                        mBinding.ibFavorites.setSelected(Objects.equals("1", mSiteDetail.isCollect));
                        mSiteDetail.collectNum += Objects.equals("1", mSiteDetail.isCollect) ? 1 : -1;
                        if (mSiteDetail.collectNum <= 0) {
                            mBinding.tvFavoritesCount.setText("");
                            mBinding.tvFavoritesCount.setVisibility(View.INVISIBLE);
                        } else {
                            mBinding.tvFavoritesCount.setText(String.valueOf(mSiteDetail.collectNum));
                            mBinding.tvFavoritesCount.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    public void onCommentClick() {
        // Opens the comment list route for this site id.
        ARouter.getInstance()
                .build("/footprint/dissociate_site_comment_list")
                .withString("site_id", mSiteDetail.id)
                .navigation(this);
    }

    public void onBuyEscortClick() {
        // Waits for the ownership check, then opens the escort detail route for this site id.
        mMineFunction
                .isSelf(mSiteDetail.userId, false)
                .as(autoDisposable(from(this)))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean self) throws Exception {
                        if (self) {
                            ARouter.getInstance()
                                    .build("/footprint/dissociate_site_escort_detail")
                                    .withString("site_id", mSiteDetail.id)
                                    .navigation(DissociateSiteDetailActivity.this);
                        } else {
                            ARouter.getInstance()
                                    .build("/footprint/dissociate_site_escort_detail")
                                    .withString("site_id", mSiteDetail.id)
                                    .navigation(DissociateSiteDetailActivity.this);
                        }
                    }
                });
    }
}
