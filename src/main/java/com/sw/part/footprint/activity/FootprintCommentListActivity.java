/*
 * Shows a footprint's appraisal summary and a paged list of its appraisals; the footprint id comes
 * from the intent extra "key_footprint_id". initialize sets up the list and the refresh layout,
 * then requests the summary and the first page independently. Pull-to-refresh reloads page 1,
 * while load-more requests mCurrentPage, which advances only after a successful page. Load-more
 * stays enabled while the adapter holds fewer items than the server's total.
 */
package com.sw.part.footprint.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.decoration.VerticalListSpaceDecoration;
import com.sw.part.footprint.R;
import com.sw.part.footprint.adapter.FootprintCommentAdapter;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.databinding.FootprintActivityCommentListBinding;
import com.sw.part.footprint.model.dto.FootprintAppraiseByUserDTO;
import com.sw.part.footprint.model.dto.FootprintAppraisePreviewDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public class FootprintCommentListActivity extends AppCompatActivity {

    /**
     * The number of appraisals requested per page.
     */
    private static final int PAGE_SIZE = 20;
    private FootprintActivityCommentListBinding mBinding;
    private String mFootprintId;
    /**
     * The next page that load-more will request. It is set to the loaded page plus one only on
     * success, so a failed load-more retries the same page. For example, a refresh loads page 1
     * and sets it to 2, and a later load-more fetches page 2 and sets it to 3.
     */
    private int mCurrentPage = 1;
    private FootprintCommentAdapter mCommentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.footprint_activity_comment_list);
        readExtra();
        initialize();
    }

    private void readExtra() {
        mFootprintId = getIntent().getStringExtra("key_footprint_id");
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        // The 16dp and 10dp spacings are converted to pixels for the item decoration.
        int leftMargin = ScreenSizeTools.dpToPx(this, 16);
        int intervalHeight = ScreenSizeTools.dpToPx(this, 10);
        mBinding.rvComment.addItemDecoration(new VerticalListSpaceDecoration(leftMargin, leftMargin, intervalHeight, 0, intervalHeight));
        mCommentAdapter = new FootprintCommentAdapter(this);
        mBinding.rvComment.setAdapter(mCommentAdapter);
        mBinding.srlRefresher.setEnableRefresh(true);
        // Load-more starts enabled; the success callback of each page switches it off once every
        // item has been loaded.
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
        // The two requests are independent, and their responses may arrive in either order.
        requestCommentPreview();
        requestCommentList(true);
    }

    private void requestCommentPreview() {
        ApiManager.getInstance()
                .getApiService(FootprintApiService.class)
                .queryFootprintAppraisePreview(mFootprintId)
                .map(new ResponseDTOFunction<FootprintAppraisePreviewDTO>())
                .compose(new AutoIoScheduler<FootprintAppraisePreviewDTO>())
                .compose(new ResponseFailInfoPrinter<FootprintAppraisePreviewDTO>(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<FootprintAppraisePreviewDTO>() {
                    @Override
                    public void accept(FootprintAppraisePreviewDTO dto) throws Exception {
                        inflateCommentPreviewToUi(dto);
                    }
                });
    }

    private void requestCommentList(boolean isRefresh) {
        // A refresh always starts from page 1, whatever mCurrentPage holds.
        final int page = isRefresh ? 1 : mCurrentPage;
        ApiManager.getInstance()
                .getApiService(FootprintApiService.class)
                .queryFootprintAppraiseList(mFootprintId, PAGE_SIZE, page)
                .map(new ResponseDTOFunction<PageData<FootprintAppraiseByUserDTO>>())
                .compose(new AutoIoScheduler<PageData<FootprintAppraiseByUserDTO>>())
                .compose(new ResponseFailInfoPrinter<PageData<FootprintAppraiseByUserDTO>>(this))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBinding.srlRefresher.finishRefresh();
                        mBinding.srlRefresher.finishLoadMore();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<PageData<FootprintAppraiseByUserDTO>>() {
                    @Override
                    public void accept(PageData<FootprintAppraiseByUserDTO> pageData) throws Exception {
                        mCurrentPage = page + 1;
                        inflateCommentListToUi(isRefresh, pageData.data);
                        // Compares the adapter's list size after putData with the server total.
                        // For example, with a total of 45, pages of 20 give sizes 20 and 40, which
                        // keep load-more on, and then 45, which turns it off.
                        mBinding.srlRefresher.setEnableLoadMore(mCommentAdapter.getDataList().size() < pageData.total);
                    }
                });
    }

    private void inflateCommentPreviewToUi(FootprintAppraisePreviewDTO dto) {
        // The star bar and the numeric label both show comprehensiveScore.
        mBinding.rbStar.setRating(dto.comprehensiveScore);
        mBinding.tvAveScore.setText(String.valueOf(dto.comprehensiveScore));
        // The text reads "共 N 条", meaning N appraisals in total.
        mBinding.tvCommentCount.setText(String.format("共 %s 条", dto.evaluationNum));
    }

    private void inflateCommentListToUi(boolean isRefresh, List<FootprintAppraiseByUserDTO> dtoList) {
        // isRefresh is passed through so the adapter can tell a first page from a following one.
        mCommentAdapter.putData(isRefresh, dtoList);
    }

}
