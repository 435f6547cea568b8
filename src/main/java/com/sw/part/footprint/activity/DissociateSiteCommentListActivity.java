/*
 * Shows the paged comment list for one dissociate site, whose id arrives as the "site_id" intent
 * extra. onCreate binds the layout and styles the status bar. It then reads the id and calls
 * initialize, which wires up the list and the refresh layout and starts two independent requests:
 * the site detail for the average-score header and the first page of comments. Refresh and
 * load-more share mCurrentPage. A refresh always asks for page 1, load-more asks for mCurrentPage,
 * and each success moves it to the page after the one just loaded. Load-more is turned off once
 * the adapter holds as many comments as the server's total.
 */
package com.sw.part.footprint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.ui.decoration.VerticalListSpaceDecoration;
import com.sw.part.footprint.R;
import com.sw.part.footprint.adapter.DissociateSiteCommentAdapter;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.catalog.model.dto.DissociativeSiteDetailReadDTO;
import com.sw.part.footprint.databinding.FootpirntActivityDissociateSiteCommentListBinding;
import com.sw.part.footprint.model.dto.DissociateSiteAppraiseDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * @description 脱团分站点评论列表页
 */
public class DissociateSiteCommentListActivity extends AppCompatActivity {

    /**
     * Number of comments asked for in each list request.
     */
    private static final int PAGE_SIZE = 20;

    private FootpirntActivityDissociateSiteCommentListBinding mBinding;
    private DissociateSiteCommentAdapter mCommentAdapter;
    private String mSiteId;
    /**
     * Next page for load-more. For example, a refresh loads page 1 and sets this to 2, and a later
     * load-more fetches page 2 and sets it to 3. A failed request leaves it unchanged, so the same
     * page is asked for again next time.
     */
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.footpirnt_activity_dissociate_site_comment_list);
        StatusBarTools.setStatusBarBackgroundColor(this, ContextCompat.getColor(this, R.color.bc2));
        StatusBarTools.setStatusBarForegroundDark(this, true);

        // Must run before initialize, because initialize starts requests that use mSiteId.
        readExtra(getIntent());

        initialize();
    }

    private void readExtra(Intent intent) {
        // With no intent, mSiteId stays null and both requests are sent with a null id.
        if (intent == null) return;
        mSiteId = intent.getStringExtra("site_id");
    }

    private void initialize() {
        // TopBar
        mBinding.topBar.setNavigationOnClickListener(v -> finish());
        // RecyclerView
        mBinding.rvComment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Spacing is set in dp and converted to pixels, so the gaps scale with screen density.
        int px16 = ScreenSizeTools.dpToPx(this, 16);
        int px10 = ScreenSizeTools.dpToPx(this, 10);
        mBinding.rvComment.addItemDecoration(new VerticalListSpaceDecoration(px16, px16, px10, 0, px10));
        mCommentAdapter = new DissociateSiteCommentAdapter();
        mBinding.rvComment.setAdapter(mCommentAdapter);
        // RefreshLayout
        mBinding.srlRefresher.setEnableRefresh(true);
        // Enabled at first; every successful page request later recomputes this flag from the
        // loaded count and the total.
        mBinding.srlRefresher.setEnableLoadMore(true);
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestCommentList(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestCommentList(false);
            }
        });
        // RecyclerView与EmptyStatusView联动
        mBinding.esvStatus.registerObserverToAdapter(mCommentAdapter);
        // request
        requestCommentPreview();
        // The first load goes through the refresh path, so it asks for page 1 and finishes with
        // finishRefresh.
        requestCommentList(true);
    }

    private void requestCommentPreview() {
        // Runs alongside the list request. AutoDispose ties the subscription to this activity's
        // lifecycle, so the callback is disposed with the activity instead of touching the binding
        // after it is gone.
        ApiManager.getInstance().getApiService(FootprintApiService.class)
                .queryDissociativeSiteDetail(mSiteId)
                .compose(new AutoIoScheduler<>())
                .map(new ResponseDTOFunction<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<DissociativeSiteDetailReadDTO>() {
                    @Override
                    public void accept(DissociativeSiteDetailReadDTO data) throws Exception {
                        // evaluateScore is a string. A null, empty or non-numeric value throws
                        // inside the try and leaves 0, which hides the header. For example, "4.5"
                        // shows 4.5 stars, while "abc" hides the block.
                        float aveScore = 0;
                        try {
                            aveScore = Float.parseFloat(data.evaluateScore);
                        } catch (Exception e) {
                        }
                        if (aveScore > 0) {
                            mBinding.rbStar.setRating(aveScore);
                            mBinding.tvAveScore.setText(data.evaluateScore);
                            // evaluateNum is formatted with %s, so a count of 12 displays as 共12条.
                            mBinding.tvCommentCount.setText(String.format("共%s条", data.evaluateNum));
                            mBinding.llAveScore.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.llAveScore.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void requestCommentList(boolean isRefresh) {
        // A refresh ignores mCurrentPage and always restarts at page 1. The value is captured as
        // final so the success callback can work out the next page from it.
        final int page = isRefresh ? 1 : mCurrentPage;
        ApiManager.getInstance().getApiService(FootprintApiService.class)
                .queryDissociativeSiteAppraiseList(mSiteId, PAGE_SIZE, page)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .map(new ResponseDTOFunction<>())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on success, on failure (which the printer ends quietly) and on
                        // disposal, so the indicator this request started always stops.
                        finishRefreshOrLoadMore(isRefresh);
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<PageData<DissociateSiteAppraiseDTO>>() {
                    @Override
                    public void accept(PageData<DissociateSiteAppraiseDTO> data) throws Exception {
                        // Advances only on success, from the page actually requested rather than
                        // from the previous counter.
                        mCurrentPage = page + 1;
                        // isRefresh is passed on so the adapter can tell a fresh first page from
                        // an appended one.
                        mCommentAdapter.putData(isRefresh, data.data);
                        // Load-more stays enabled while fewer comments are held than the total.
                        // For example, with a total of 45 and pages of 20, 40 < 45 after page 2
                        // keeps it on, and 45 after page 3 turns it off.
                        mBinding.srlRefresher.setEnableLoadMore(mCommentAdapter.getDataList().size() < data.total);
                    }
                });
    }

    /**
     * Must stop the same indicator that the request started; stopping the other one would leave
     * the active spinner running.
     */
    private void finishRefreshOrLoadMore(boolean isRefresh) {
        if (isRefresh) {
            mBinding.srlRefresher.finishRefresh();
        } else {
            mBinding.srlRefresher.finishLoadMore();
        }
    }
}
