/*
 * Shows the detail of one escort site, whose id comes from the intent extra "site_id". onCreate
 * injects mMineFunction through ARouter, binds the layout with this activity as host, and starts
 * queryEscortDetail. That request hands its payload to loadEscortDetailToUi, which stores it in
 * mSiteDetail and fills the views. It then calls loadRoleUi, which decides whether the contact and
 * escort buttons appear, and loadAppraiseUi, which fetches the latest appraisal. The public click
 * handlers read mSiteDetail, so they depend on a detail response having arrived first; until then
 * the field is null.
 */
package com.sw.part.footprint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.NetworkLoadingTransformer;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.navigate.RoutePlanningManager;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.base.network.model.ResponseDTO;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.DateTools;
import com.sw.base.tools.InternationalTools;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.sw.part.footprint.R;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.catalog.model.dto.DissociativeSiteDetailReadDTO;
import com.sw.part.footprint.databinding.FootprintActivityDissociateSiteEscortDetailBinding;
import com.sw.part.footprint.dialog.DissociateSiteEscortOrderCreateDialog;
import com.sw.part.footprint.model.dto.DissociateSiteAppraiseDTO;
import com.sw.part.mine.catalog.IMineFunction;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DissociateSiteEscortDetailActivity extends AppCompatActivity {

    private FootprintActivityDissociateSiteEscortDetailBinding mBinding;
    /**
     * Set by ARouter.getInstance().inject(this) in onCreate; loadRoleUi and the click handlers
     * dereference it, so injection must come before any of them runs.
     */
    @Autowired
    IMineFunction mMineFunction;
    /**
     * Stays null when the activity starts without an intent or without the "site_id" extra; it is
     * passed to the detail query as is.
     */
    private String mSiteId;
    /**
     * The most recent detail response. It is null until the first one arrives, and the contact,
     * navigate, all-appraisals and escort handlers all read it.
     */
    private DissociativeSiteDetailReadDTO mSiteDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before anything else so that mMineFunction is set before the first
        // response reaches loadRoleUi.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.footprint_activity_dissociate_site_escort_detail);
        mBinding.setHost(this);
        StatusBarTools.setStatusBarBackgroundColor(this, ContextCompat.getColor(this, R.color.bc2));
        StatusBarTools.setStatusBarForegroundDark(this, true);
        // readExtra has to run before initialize, because initialize issues the first query with
        // mSiteId.
        readExtra(getIntent());
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the detail on every return to the foreground. On first launch, onCreate's
        // initialize has already queried, so two detail requests go out at start.
        queryEscortDetail(mSiteId);
    }

    private void readExtra(Intent intent) {
        if (intent == null) return;
        mSiteId = intent.getStringExtra("site_id");
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(view -> finish());
        // These views start hidden. loadRoleUi shows the contact and escort buttons only for a
        // viewer who is not the owner, and llLastAppraise appears only once an appraisal has been
        // loaded.
        mBinding.ibContractAuthor.setVisibility(View.GONE);
        mBinding.llAppraiseTag.setVisibility(View.GONE);
        mBinding.llLastAppraise.setVisibility(View.GONE);
        mBinding.btEscortNow.setVisibility(View.GONE);
        mBinding.tvEscortSiteTitle.setSelected(true);
        queryEscortDetail(mSiteId);
    }

    private void queryEscortDetail(String siteId) {
        // The response passes through the shared transformers for scheduling, failure printing and
        // a loading indicator. ResponseDTOFunction then unwraps the ResponseDTO to its payload,
        // and AutoDispose ties the subscription to this activity's lifecycle.
        ApiManager.getInstance()
                .getApiService(FootprintApiService.class)
                .queryDissociativeSiteDetail(siteId)
                .compose(new AutoIoScheduler<ResponseDTO<DissociativeSiteDetailReadDTO>>())
                .compose(new ResponseFailInfoPrinter<ResponseDTO<DissociativeSiteDetailReadDTO>>(this))
                .compose(new NetworkLoadingTransformer<>(getSupportFragmentManager()))
                .map(new ResponseDTOFunction<DissociativeSiteDetailReadDTO>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<DissociativeSiteDetailReadDTO>() {
                    @Override
                    public void accept(DissociativeSiteDetailReadDTO dto) throws Exception {
                        loadEscortDetailToUi(dto);
                    }
                });
    }

    private void loadEscortDetailToUi(DissociativeSiteDetailReadDTO dto) {
        // Stored first, so that the click handlers always act on the newest response.
        mSiteDetail = dto;
        loadRoleUi(dto);
        String albumUrl;
        // Only the first album entry is shown. A null or empty album list yields a null model for
        // Glide.
        if (dto.album != null && !dto.album.isEmpty()) {
            albumUrl = dto.album.get(0);
        } else {
            albumUrl = null;
        }
        Glide.with(this)
                .load(albumUrl)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(mBinding.ivAlbum);
        Glide.with(this)
                .load(dto.userAvatar)
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(mBinding.civOwnerHeader);
        mBinding.tvOwnerNickname.setText(dto.userNickname);
        mBinding.tvDetail.setText(dto.details);
        // Reads the ellipsis count of the last visible line of the detail text. A count above zero
        // means the text was cut short by its line limit, so the fold/expand button is needed.
        int ellipsisCount = mBinding.tvDetail.getLayout().getEllipsisCount(mBinding.tvDetail.getLineCount() - 1);
        if (ellipsisCount > 0) {
            mBinding.btDetailFoldOrExpand.setVisibility(View.VISIBLE);
            // The label is "收起" (collapse) when the button's own line count is above 3, and "展开"
            // (expand) otherwise.
            mBinding.btDetailFoldOrExpand.setText(mBinding.btDetailFoldOrExpand.getLineCount() > 3 ?
                    "收起" : "展开");
        } else {
            mBinding.btDetailFoldOrExpand.setVisibility(View.GONE);
        }
        Glide.with(this)
                .load(dto.coverPic)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(mBinding.rivCover);
        mBinding.tvRecordAddress.setText(dto.recordAddress);
        // recordType must be non-null here; its getRecordTypeText supplies the displayed text.
        mBinding.tvRecordType.setText(dto.recordType.getRecordTypeText());
        // Runs last because it starts a second network request, for the newest appraisal.
        loadAppraiseUi(dto);
    }

    private void loadRoleUi(DissociativeSiteDetailReadDTO dto) {
        // The owner's userId is checked against the current user. When they are the same, the
        // contact and escort-now buttons are hidden, so users cannot contact or book themselves.
        mMineFunction.isSelf(dto.userId, false)
                .compose(new AutoIoScheduler<Boolean>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean self) throws Exception {
                        if (self) {
                            mBinding.ibContractAuthor.setVisibility(View.GONE);
                            mBinding.btEscortNow.setVisibility(View.GONE);
                        } else {
                            mBinding.ibContractAuthor.setVisibility(View.VISIBLE);
                            mBinding.btEscortNow.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void loadAppraiseUi(DissociativeSiteDetailReadDTO dto) {
        // A negative evaluateNum hides the last-appraisal block and skips the appraisal request.
        // Zero still continues to the request.
        if (dto.evaluateNum < 0) {
            mBinding.llLastAppraise.setVisibility(View.GONE);
            return;
        }
        float appraiseScore;
        // evaluateScore is a string. A null or unparsable value falls back to -1 and hides the
        // score tag. For example, "4.5" parses to 4.5 and shows "评价4.5", while "0" or "abc" hides
        // the tag.
        try {
            appraiseScore = Float.parseFloat(dto.evaluateScore);
        } catch (Exception e) {
            appraiseScore = -1f;
        }
        if (appraiseScore > 0) {
            mBinding.tvAppraiseScore.setText(String.format("评价%s", dto.evaluateScore));
            mBinding.llAppraiseTag.setVisibility(View.VISIBLE);
        } else {
            mBinding.llAppraiseTag.setVisibility(View.GONE);
        }
        // The count label is set whether or not a score tag is shown.
        mBinding.tvAppraiseCount.setText(String.format("查看全部评价%s条", dto.evaluateNum));
        ApiManager.getInstance()
                .getApiService(FootprintApiService.class)
                .queryDissociativeSiteAppraiseList(dto.id, 1, 1)
                .compose(new AutoIoScheduler<ResponseDTO<PageData<DissociateSiteAppraiseDTO>>>())
                .map(new Function<ResponseDTO<PageData<DissociateSiteAppraiseDTO>>, DissociateSiteAppraiseDTO>() {
                    @Override
                    public DissociateSiteAppraiseDTO apply(ResponseDTO<PageData<DissociateSiteAppraiseDTO>> dto) throws Exception {
                        // Takes the first entry of the page. An empty list throws here; the error
                        // is logged by doOnError and llLastAppraise stays hidden.
                        return dto.getData().data.get(0);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("AzDebug", "accept: " + throwable);
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<DissociateSiteAppraiseDTO>() {
                    @Override
                    public void accept(DissociateSiteAppraiseDTO dto) throws Exception {
                        Glide.with(DissociateSiteEscortDetailActivity.this)
                                .load(dto.buyerUserAvatar)
                                .placeholder(R.drawable.ic_placeholder_header)
                                .error(R.drawable.ic_placeholder_header)
                                .into(mBinding.civAppraiseHeader);
                        mBinding.tvAppraiseNickname.setText(dto.buyerUserNickname);
                        // When createTime can't be turned into a timestamp, "-" is shown.
                        // Otherwise the date is formatted as "MM-dd" in the app's locale, so March
                        // 7 becomes "03-07".
                        Long timestamp = DateTools.getTimestampFromString(dto.createTime);
                        if (timestamp == null) {
                            mBinding.tvAppraiseDate.setText("-");
                        } else {
                            String appraiseDate = new SimpleDateFormat("MM-dd", InternationalTools.getInstance().getLocal()).format(new Date(timestamp));
                            mBinding.tvAppraiseDate.setText(appraiseDate);
                        }
                        mBinding.rbAppraiseRating.setRating(dto.score);
                        // The block is revealed only after all of its fields have been filled.
                        mBinding.llLastAppraise.setVisibility(View.VISIBLE);
                    }
                });
    }

    public void onContactOwnerClick() {
        // A logged-in user goes to the conversation page keyed by the owner's id and titled with
        // the owner's nickname; anyone else is sent to the login route.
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

    public void onFoldOrExpandClick() {
        // Treats more than 3 laid-out lines as the expanded state and folds back to 3 lines.
        // Otherwise it lifts the line limit entirely, and the button label is swapped to match.
        if (mBinding.tvDetail.getLineCount() > 3) {
            mBinding.tvDetail.setMaxLines(3);
            mBinding.btDetailFoldOrExpand.setText("展开");
        } else {
            mBinding.tvDetail.setMaxLines(Integer.MAX_VALUE);
            mBinding.btDetailFoldOrExpand.setText("收起");
        }
    }

    public void onNavigateClick() {
        // Plans a route to the site's coordinates; lng is passed before lat.
        new RoutePlanningManager(getSupportFragmentManager(), null, null, mSiteDetail.lng, mSiteDetail.lat)
                .planRoute(this);
    }

    public void onShowAllAppraiseClick() {
        // Opens the appraisal list for this site, passing the site id under the same "site_id"
        // key.
        ARouter.getInstance()
                .build("/footprint/dissociate_site_comment_list")
                .withString("site_id", mSiteDetail.id)
                .navigation(this);
    }

    public void onEscortNowClick() {
        // Only users who have passed real-name verification get the order-creation dialog for this
        // site; all others are prompted to verify first.
        mMineFunction.isRealName()
                .compose(new AutoIoScheduler<Boolean>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isRealName) throws Exception {
                        if (isRealName) {
                            DissociateSiteEscortOrderCreateDialog.create(mSiteDetail.id)
                                    .show(getSupportFragmentManager(), DissociateSiteEscortOrderCreateDialog.class.toString());
                        } else {
                            showRealNameCertificationDialog();
                        }
                    }
                });
    }

    private void showRealNameCertificationDialog() {
        new SimpleDialog.Builder()
                .setMessage("预约伴游需要进行实名认证")
                .addNegativeButton("取消", null)
                .addPositiveButton("立即认证", view -> {
                    // Launches the certification page for a result with request code 1001. The
                    // subscription is bound to ON_DESTROY rather than the default scope:
                    // subscribed while resumed, the default would dispose at ON_PAUSE, which
                    // starting the other activity triggers, and the result would then be lost.
                    RxStartActivityForResult.from(this)
                            .startActivityForResult(
                                    this,
                                    ARouter.getInstance().build("/mine/real_name_certificate"),
                                    1001)
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                            .subscribe(new Consumer<ActivityResult>() {
                                @Override
                                public void accept(ActivityResult result) throws Exception {
                                    result.getResultCode();
                                }
                            });
                }).create()
                .show(getSupportFragmentManager(), SimpleDialog.class.toString());
    }

}
