/*
 * Shows a user's profile page with a collapsing header, follow and contact actions, and two paged
 * lists of that user's sites and travels. onCreate binds the layout, injects the three ARouter
 * services, reads the viewed user id from the intent, then wires the UI and finally requests the
 * profile. The two list fragments own their adapters and paging state, but they call back into
 * queryDissociateSiteImpl and queryTravelImpl to fetch pages. The activity's single refresh layout
 * drives whichever page is visible. The loaded profile is cached in mOtherUserInfo, which the
 * follow toggle updates in place and finish returns to the caller.
 */
package com.sw.part.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.function.ResponseSuccessInfoPrinter;
import com.sw.base.model.dto.TravelOrSiteDTO;
import com.sw.base.model.vo.FootPrintSummaryHomeVo;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.tools.DrawableTools;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.ui.adapter.SimpleFragmentAdapter;
import com.sw.part.footprint.catalog.IFootprintFunction;
import com.sw.part.footprint.catalog.adapter.FootprintAdapter;
import com.sw.part.footprint.catalog.adapter.TravelOrSiteAdapter;
import com.sw.part.footprint.catalog.fragment.DissociateSiteListShellFragment;
import com.sw.part.footprint.catalog.fragment.IListShell;
import com.sw.part.footprint.catalog.fragment.TravelListShellFragment;
import com.sw.part.home.catalog.IHomeFunction;
import com.sw.part.mine.R;
import com.sw.part.mine.api.MineApiService;
import com.sw.part.mine.catalog.IMineFunction;
import com.sw.part.mine.databinding.MineActivityUserInfoPreviewBinding;
import com.sw.part.mine.model.OtherUserInfo;
import com.sw.part.mine.model.dto.UserInfoDTO;
import com.sw.part.mine.repo.MineRepository;
import com.sw.part.mine.repo.UserAuthRepository;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Objects;

public class UserInfoPreviewActivity extends AppCompatActivity {

    /**
     * Id of the profile being viewed, from the "key_user_id" intent extra; it is sent with every
     * profile, list and follow request.
     */
    private String mUserId;
    /**
     * True when the signed-in user's id equals the viewed profile's id; set in loadUserInfoToUi.
     */
    private boolean mSelf = false;
    private MineActivityUserInfoPreviewBinding mBinding;
    private SimpleFragmentAdapter mPageAdapter;
    /**
     * Pending follow or unfollow request, disposed before a new one starts so only the latest
     * result toggles the state.
     */
    private Disposable mAttentionDisposable;
    /**
     * Viewed profile, null until getOtherUserInfo succeeds; attention, onAttentionClick and finish
     * check it for null before using its follow state.
     */
    private OtherUserInfo mOtherUserInfo;

    /**
     * Filled by ARouter inject in onCreate; used for the travel list query.
     */
    @Autowired
    IHomeFunction mHomeFunction;

    /**
     * Filled by ARouter inject in onCreate; used for the site list query.
     */
    @Autowired
    IFootprintFunction mFootprintFunction;

    /**
     * Filled by ARouter inject in onCreate; used for the login checks in the click handlers.
     */
    @Autowired
    IMineFunction mMineFunction;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_user_info_preview);
        mBinding.setHost(this);
        // Starts with a transparent status bar over the top bar and dark icons; the offset
        // listener switches this as the header folds and unfolds.
        StatusBarTools.setStatusBarBackgroundTransparent(this, Color.TRANSPARENT, mBinding.topBar);
        StatusBarTools.setStatusBarForegroundDark(this, true);
        // Inject has to run before anything reads the service fields, and readExtra has to run
        // before initialize because initialize ends by requesting the profile for mUserId.
        ARouter.getInstance().inject(this);
        readExtra();
        initialize();
    }

    /**
     * The real outState is left without fragment manager state, so a recreated activity does not
     * restore the old list fragments, and initialize builds fresh ones.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Pass an empty bundle so no view or fragment state is saved.
        super.onSaveInstanceState(new Bundle());
    }

    /**
     * There is no default, so a missing extra leaves mUserId null and it is passed as-is to every
     * request.
     */
    private void readExtra() {
        mUserId = getIntent().getStringExtra("key_user_id");
    }

    /**
     * Wires the header fold listener, the two-page pager and the shared refresh layout, sets the
     * initial tab look, then starts loading the profile.
     */
    private void initialize() {
        mBinding.abl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // Starts as folded, so the first callback with an expanded header (offset 0) differs
            // from it and applies the expanded look.
            boolean lastFold = true;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The header counts as folded once more than half the scroll range is used. With a
                // range of 400, an offset of -250 gives 0.625 and folds, while -150 gives 0.375
                // and stays expanded. A range of 0 with offset 0 gives NaN, which compares false.
                boolean nowFold = (Math.abs(verticalOffset) / 1.0f / appBarLayout.getTotalScrollRange()) > 0.5;
                // Only a change of state touches the views and the status bar, not every scrolled
                // pixel.
                if (lastFold != nowFold) {
                    if (nowFold) {
                        mBinding.ibTopBarExpand.setVisibility(View.GONE);
                        mBinding.rlTopBarFold.setVisibility(View.VISIBLE);
                        // Folded: the compact top bar shows, and the status bar takes the bc2
                        // colour with dark icons.
                        StatusBarTools.setStatusBarBackgroundColor(UserInfoPreviewActivity.this, ContextCompat.getColor(UserInfoPreviewActivity.this, R.color.bc2), mBinding.topBar);
                        StatusBarTools.setStatusBarForegroundDark(UserInfoPreviewActivity.this, true);
                    } else {
                        mBinding.ibTopBarExpand.setVisibility(View.VISIBLE);
                        mBinding.rlTopBarFold.setVisibility(View.GONE);
                        // Expanded: the large header button returns, and the status bar goes
                        // transparent with light icons.
                        StatusBarTools.setStatusBarBackgroundTransparent(UserInfoPreviewActivity.this, Color.TRANSPARENT, mBinding.topBar);
                        StatusBarTools.setStatusBarForegroundDark(UserInfoPreviewActivity.this, false);
                    }
                }
                lastFold = nowFold;
            }
        });

        mPageAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        mBinding.vpWorks.setAdapter(mPageAdapter);
        mBinding.vpWorks.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both tabs are cleared first, so for positions 0 and 1 exactly one tab ends up
                // selected and bold.
                mBinding.btDissociateSite.setSelected(false);
                mBinding.btTravel.setSelected(false);

                mBinding.btDissociateSite.setTypeface(Typeface.DEFAULT);
                mBinding.btTravel.setTypeface(Typeface.DEFAULT);

                if (position == 0) {
                    mBinding.btDissociateSite.setSelected(true);
                    mBinding.btDissociateSite.setTypeface(Typeface.DEFAULT_BOLD);
                } else if (position == 1) {
                    mBinding.btTravel.setSelected(true);
                    mBinding.btTravel.setTypeface(Typeface.DEFAULT_BOLD);
                }

                // A refresh or load-more still running for the previous page is stopped, because
                // the layout is shared between pages.
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
                // Load-more is enabled only when the new page's list is not yet complete.
                if (mPageAdapter.getItem(position) instanceof IListShell) {
                    mBinding.srlRefresh.setEnableLoadMore(!((IListShell) mPageAdapter.getItem(position)).dataComplete());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Page order fixes the tab mapping: position 0 is the site list and position 1 the travel
        // list, matching onDissociateSiteClick and onTravelClick.
        mPageAdapter.setData(
                true,
                DissociateSiteListShellFragment.create(
                        true,
                        false,
                        false,
                        new DissociateSiteListShellFragment.Kernel() {
                            // The fragment supplies its paging Extra, adapter and refresh layout,
                            // and the activity performs the request.
                            @Override
                            public void queryDissociateSite(boolean refresh, DissociateSiteListShellFragment.Extra extra, TravelOrSiteAdapter adapter, RefreshLayout refreshLayout) {
                                queryDissociateSiteImpl(refresh, extra, adapter, refreshLayout);
                            }
                        }
                ),
                TravelListShellFragment.create(
                        false,
                        false,
                        false,
                        new TravelListShellFragment.Kernel() {
                            @Override
                            public void queryTravel(boolean refresh, TravelListShellFragment.Extra extra, FootprintAdapter adapter, RefreshLayout refreshLayout) {
                                queryTravelImpl(refresh, extra, adapter, refreshLayout);
                            }
                        }
                )
        );

        // Pull gestures go to the fragment of the current page; a page that is not an IListShell
        // ignores them.
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Fragment fragment = mPageAdapter.getItem(mBinding.vpWorks.getCurrentItem());
                if (fragment instanceof IListShell) {
                    ((IListShell) fragment).refreshList();
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Fragment fragment = mPageAdapter.getItem(mBinding.vpWorks.getCurrentItem());
                if (fragment instanceof IListShell) {
                    ((IListShell) fragment).loadMoreList();
                }
            }
        });

        // Hidden until the profile loads; loadUserInfoToUi shows it only for other users.
        mBinding.flContactAuth.setVisibility(View.GONE);

        // ViewPager does not fire onPageSelected for the initial page, so page 0's tab look is set
        // here.
        mBinding.btDissociateSite.setSelected(true);
        mBinding.btDissociateSite.setTypeface(Typeface.DEFAULT_BOLD);

        getOtherUserInfo();
    }

    /**
     * Fills both the expanded header and the folded top bar from the profile; userInfo is the
     * signed-in user, or null when signed out.
     */
    @SuppressLint("CheckResult")
    private void loadUserInfoToUi(@Nullable UserInfoDTO userInfo, @NonNull OtherUserInfo otherUserInfo) {
        // The fallback user built in getOtherUserInfo has a null id, so it never matches a profile
        // that has a non-null id.
        mSelf = userInfo != null && Objects.equals(userInfo.id, otherUserInfo.id);

        // Viewing your own profile hides both follow buttons and the contact area.
        if (mSelf) {
            mBinding.tvAttentionTitle.setText("我的关注");
            mBinding.tvFansTitle.setText("我的粉丝");
            mBinding.flAttention.setVisibility(View.GONE);
            mBinding.flAttentionInTop.setVisibility(View.GONE);
            mBinding.flContactAuth.setVisibility(View.GONE);
        } else {
            mBinding.tvAttentionTitle.setText("他的关注");
            mBinding.tvFansTitle.setText("他的粉丝");
            mBinding.flContactAuth.setVisibility(View.VISIBLE);
        }

        // The avatar goes into both the top bar and the header; all three images show placeholders
        // while loading and on error.
        Glide.with(this).load(otherUserInfo.avatar).placeholder(R.drawable.ic_placeholder_header).error(R.drawable.ic_placeholder_header).into(mBinding.civHeaderInTop);
        Glide.with(this).load(otherUserInfo.avatar).placeholder(R.drawable.ic_placeholder_header).error(R.drawable.ic_placeholder_header).into(mBinding.civHeader);
        Glide.with(this).load(otherUserInfo.bgImage).placeholder(R.drawable.ic_placeholder_photo).error(R.drawable.ic_placeholder_photo_error).into(mBinding.ivUserBackground);

        mBinding.tvNickname.setText(otherUserInfo.nickname);
        mBinding.tvNicknameInTop.setText(otherUserInfo.nickname);
        mBinding.tvIntro.setText(otherUserInfo.intro);
        mBinding.tvAttentionCount.setText(String.valueOf(otherUserInfo.followNum));
        mBinding.tvFans.setText(String.valueOf(otherUserInfo.fansNum));
        // The follow buttons start from the server's followStatus at load time.
        updateAttendanceButton(otherUserInfo.followStatus);
    }

    /**
     * Fetches one page of the viewed user's sites for the site fragment. A refresh restarts at
     * page 1; otherwise extra.currentPage is the next page to fetch.
     */
    private void queryDissociateSiteImpl(boolean refresh, @NonNull DissociateSiteListShellFragment.Extra extra, @NonNull TravelOrSiteAdapter adapter, @NonNull RefreshLayout refreshLayout) {
        final int page = refresh ? 1 : extra.currentPage;
        mFootprintFunction.queryUserDissociateSite(extra.PAGE_SIZE, page, mUserId)
                .compose(new AutoIoScheduler<>())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBinding.srlRefresh.finishRefresh();
                        mBinding.srlRefresh.finishLoadMore();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<PageData<TravelOrSiteDTO>>() {
                    @Override
                    public void accept(PageData<TravelOrSiteDTO> pageData) throws Exception {
                        // The page advances only on success, so a failed load-more retries the
                        // same page next time.
                        extra.currentPage = page + 1;
                        // A null page body is treated as an empty page, and the list is copied
                        // before it is handed to the adapter with the refresh flag.
                        adapter.putData(refresh, pageData.data == null ? new ArrayList<>() : new ArrayList<>(pageData.data));
                        // The list is complete once the adapter holds at least the server total.
                        // With a total of 25 and 20 items shown, load-more stays on; once the next
                        // page brings the count to 25, it turns off.
                        extra.dataComplete = pageData.total <= adapter.getDataList().size();
                        mBinding.srlRefresh.setEnableLoadMore(!extra.dataComplete);
                    }
                });
    }

    /**
     * Same paging contract as queryDissociateSiteImpl, but for the travel fragment and through the
     * home service. Its argument order is user id, page size, page, and failures also pass through
     * ResponseFailInfoPrinter.
     */
    public void queryTravelImpl(boolean refresh, @NonNull TravelListShellFragment.Extra extra, @NonNull FootprintAdapter adapter, @NonNull RefreshLayout refreshLayout) {
        final int page = refresh ? 1 : extra.currentPage;
        mHomeFunction.getFootprintByUserId(mUserId, extra.PAGE_SIZE, page)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBinding.srlRefresh.finishRefresh();
                        mBinding.srlRefresh.finishLoadMore();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<PageData<? extends FootPrintSummaryHomeVo>>() {
                    @Override
                    public void accept(PageData<? extends FootPrintSummaryHomeVo> pageData) throws Exception {
                        // Advanced only on success, as in the site query.
                        extra.currentPage = page + 1;
                        adapter.putData(refresh, new ArrayList<>(pageData.data));
                        extra.dataComplete = pageData.total <= adapter.getDataList().size();
                        mBinding.srlRefresh.setEnableLoadMore(!extra.dataComplete);
                    }
                });
    }

    /**
     * Loads the viewed profile and, when signed in, the signed-in user too, then hands both to
     * loadUserInfoToUi.
     */
    @SuppressLint("CheckResult")
    private void getOtherUserInfo() {
        if (new UserAuthRepository().isLogin()) {
            new MineRepository()
                    .getUserInfo(false)
                    .compose(new AutoIoScheduler<>())
                    .onErrorReturn(new Function<Throwable, UserInfoDTO>() {
                        @Override
                        public UserInfoDTO apply(Throwable throwable) throws Exception {
                            UserInfoDTO userInfo = new UserInfoDTO();
                            userInfo.id = null;
                            return userInfo;
                        }
                    })
                    .zipWith(ApiManager.getInstance().getApiService(MineApiService.class)
                                    .getOtherUserInfo(mUserId)
                                    .map(new ResponseDTOFunction<OtherUserInfo>())
                                    .compose(new AutoIoScheduler<>())
                                    .compose(new ResponseFailInfoPrinter<>(this)),
                            new BiFunction<UserInfoDTO, OtherUserInfo, Pair<UserInfoDTO, OtherUserInfo>>() {
                                @Override
                                public Pair<UserInfoDTO, OtherUserInfo> apply(UserInfoDTO userInfo, OtherUserInfo otherUserInfo) throws Exception {
                                    return new Pair<>(userInfo, otherUserInfo);
                                }
                            })
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new Consumer<Pair<UserInfoDTO, OtherUserInfo>>() {
                        @Override
                        public void accept(Pair<UserInfoDTO, OtherUserInfo> pair) throws Exception {
                            // The profile is cached before the UI update, so the follow, contact
                            // and finish paths see it.
                            mOtherUserInfo = pair.second;
                            loadUserInfoToUi(pair.first, pair.second);
                        }
                    });
        } else {
            // Signed out: only the viewed profile is fetched, and passing null user info makes
            // mSelf false.
            ApiManager.getInstance().getApiService(MineApiService.class)
                    .getOtherUserInfo(mUserId)
                    .compose(new AutoIoScheduler<>())
                    .map(new ResponseDTOFunction<OtherUserInfo>())
                    .compose(new ResponseFailInfoPrinter<>(this))
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new Consumer<OtherUserInfo>() {
                        @Override
                        public void accept(OtherUserInfo otherUserInfo) throws Exception {
                            mOtherUserInfo = otherUserInfo;
                            loadUserInfoToUi(null, mOtherUserInfo);
                        }
                    });
        }
    }

    /**
     * Sends a follow (true) or unfollow (false) request for mUserId. On success it updates the
     * cached profile, the shown fan count and both follow buttons.
     */
    @SuppressLint("CheckResult")
    private void attention(boolean attention) {
        if (mOtherUserInfo == null) {
            return;
        }
        // Disposing the pending request stops a quick double tap from applying two toggles.
        if (mAttentionDisposable != null) {
            mAttentionDisposable.dispose();
        }

        mAttentionDisposable = ApiManager.getInstance().getApiService(MineApiService.class)
                .attentionUser(mUserId, attention)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .compose(new ResponseSuccessInfoPrinter<>(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<ResponseDTO<JsonElement>>() {
                    @Override
                    public void accept(ResponseDTO<JsonElement> jsonElementResponseDTO) throws Exception {
                        // Flips the cached state instead of using the requested value; the two
                        // agree because onAttentionClick requests the opposite of the current
                        // state.
                        mOtherUserInfo.followStatus = !mOtherUserInfo.followStatus;

                        if (mOtherUserInfo.followStatus) {
                            mOtherUserInfo.fansNum++;
                        } else {
                            // The fan count stays at zero or above: unfollowing with 0 fans leaves
                            // 0.
                            if (mOtherUserInfo.fansNum > 0) {
                                mOtherUserInfo.fansNum--;
                            }
                        }

                        mBinding.tvFans.setText(String.valueOf(mOtherUserInfo.fansNum));
                        updateAttendanceButton(mOtherUserInfo.followStatus);
                    }
                });
    }

    /**
     * Keeps the top-bar and header follow buttons in the same state. Followed shows them selected
     * with no icon; not followed shows an add icon scaled through DrawableTools with 16f.
     */
    private void updateAttendanceButton(boolean attendance) {
        if (attendance) {
            mBinding.flAttentionInTop.setSelected(true);
            mBinding.tvAttentionInTop.setText("已关注");
            mBinding.tvAttentionInTop.setCompoundDrawables(null, null, null, null);
            mBinding.flAttention.setSelected(true);
            mBinding.tvAttention.setText("已关注");
            mBinding.tvAttention.setCompoundDrawables(null, null, null, null);
        } else {
            mBinding.flAttentionInTop.setSelected(false);
            mBinding.tvAttentionInTop.setText("关注");
            mBinding.tvAttentionInTop.setCompoundDrawables(DrawableTools.transformDrawable(R.drawable.ic_add_dark, 16f), null, null, null);
            mBinding.flAttention.setSelected(false);
            mBinding.tvAttention.setText("关注");
            mBinding.tvAttention.setCompoundDrawables(DrawableTools.transformDrawable(R.drawable.ic_add_dark, 16f), null, null, null);
        }
    }

    /**
     * Sends signed-out users to the login route. Otherwise, once the profile is loaded, it
     * requests the opposite of the current follow state.
     */
    public void onAttentionClick() {
        if (!mMineFunction.isLogin()) {
            ARouter.getInstance().build("/mine/login").navigation(this);
            return;
        }
        if (mOtherUserInfo == null) {
            return;
        }
        attention(!mOtherUserInfo.followStatus);
    }

    public void onDissociateSiteClick() {
        mBinding.vpWorks.setCurrentItem(0);
    }

    public void onTravelClick() {
        mBinding.vpWorks.setCurrentItem(1);
    }

    /**
     * After the same login check as onAttentionClick, opens a conversation keyed by the viewed
     * user's id and titled with their nickname.
     */
    public void onContactClick() {
        if (!mMineFunction.isLogin()) {
            ARouter.getInstance().build("/mine/login").navigation(this);
            return;
        }
        ARouter.getInstance().build("/message/conversation_page")
                .withString("conversation_name", mOtherUserInfo.nickname)
                .withString("conversation_id", mOtherUserInfo.id)
                .navigation();
    }

    /**
     * Reports the latest follow state to the caller under "attendance". The extra is absent if the
     * profile never loaded, and the result code is RESULT_OK either way.
     */
    @Override
    public void finish() {

        Intent data = new Intent();
        if (mOtherUserInfo != null) {
            data.putExtra("attendance", mOtherUserInfo.followStatus);
        }

        setResult(Activity.RESULT_OK, data);
        super.finish();
    }
}
