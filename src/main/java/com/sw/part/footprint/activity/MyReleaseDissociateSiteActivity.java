/*
 * Lists the user's own released sites page by page, so the user can pick one and return it to the
 * caller. A pull to refresh reloads page 1 and replaces the list, while load more requests the
 * next page and appends to it. mCurrentPage holds the next page to ask for. Load more is switched
 * on only while the server's total is above the number of rows already held. Tapping a row's send
 * button ends the activity with that site as an OK result.
 */
package com.sw.part.footprint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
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
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.VerticalListSpaceDecoration;
import com.sw.part.footprint.R;
import com.sw.part.footprint.adapter.MyReleaseDissociateSiteAdapter;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.catalog.model.dto.MyReleaseDissociateSiteDTO;
import com.sw.part.footprint.databinding.FootprintCellMyReleaseDissociateSiteBinding;
import com.sw.part.footprint.databinding.FootprintMyReleaseDissociateSiteBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 查询个人发布的可关联地点Activity
 */
public class MyReleaseDissociateSiteActivity extends AppCompatActivity {

    private FootprintMyReleaseDissociateSiteBinding mBinding;

    /**
     * Rows requested per page; it is also the step by which the list grows on each load more.
     */
    private final int PAGE_SIZE = 20;
    /**
     * Next page to request on load more; it moves forward only after a successful response.
     */
    private int mCurrentPage = 1;

    private MyReleaseDissociateSiteAdapter mDissociateSiteAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.footprint_my_release_dissociate_site);

        // 状态栏设置
        StatusBarTools.setStatusBarBackgroundColor(this, ContextCompat.getColor(this, R.color.bc2));
        StatusBarTools.setStatusBarForegroundDark(this, true);

        initialize();
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(v -> {
           finish();
        });

        mBinding.rvDissociateSite.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.rvDissociateSite.addItemDecoration(new VerticalListSpaceDecoration(
                0,
                0,
                ScreenSizeTools.dpToPx(this, 10)));
        mDissociateSiteAdapter = new MyReleaseDissociateSiteAdapter();
        mDissociateSiteAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<FootprintCellMyReleaseDissociateSiteBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor viewMonitor, FootprintCellMyReleaseDissociateSiteBinding binding) {
                viewMonitor.monitorView(binding.btSend);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<FootprintCellMyReleaseDissociateSiteBinding, MyReleaseDissociateSiteDTO>() {
            @Override
            public void onItemChildClick(FootprintCellMyReleaseDissociateSiteBinding binding, View childView, MyReleaseDissociateSiteDTO myReleaseDissociateSiteDTO) {
                if (childView.getId() == binding.btSend.getId()) {
                    respondDissociateSite(myReleaseDissociateSiteDTO);
                }
            }
        });
        mBinding.rvDissociateSite.setAdapter(mDissociateSiteAdapter);

        mBinding.srlRefresher.setEnableRefresh(true);
        // Load more stays off until the first response shows that more rows remain.
        mBinding.srlRefresher.setEnableLoadMore(false);
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryMyDissociateSiteRelease(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                queryMyDissociateSiteRelease(false);
            }
        });

        queryMyDissociateSiteRelease(true);
    }

    private void queryMyDissociateSiteRelease(boolean clear) {
        // A refresh always restarts at page 1, whatever page was reached before.
        final int page = clear ? 1 : mCurrentPage;
        FootprintApiService footprintApiService = ApiManager.getInstance().getApiService(FootprintApiService.class);
        footprintApiService.queryMyReleaseDissociateSite(PAGE_SIZE, page)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .map(new ResponseDTOFunction<>())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (clear) {
                            mBinding.srlRefresher.finishRefresh();
                        } else {
                            mBinding.srlRefresher.finishLoadMore();
                        }
                    }
                })
                .as(AutoDispose.<PageData<MyReleaseDissociateSiteDTO>>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<PageData<MyReleaseDissociateSiteDTO>>() {
                    @Override
                    public void accept(PageData<MyReleaseDissociateSiteDTO> myReleaseDissociateSiteDTOPageData) throws Exception {
                        // Based on the page just fetched, so a reload that succeeds resets paging
                        // to 2.
                        mCurrentPage = page + 1;

                        mDissociateSiteAdapter.putData(clear, myReleaseDissociateSiteDTOPageData.data);
                        // For example, with a total of 45, the pages bring 20, 40 and then 45 rows
                        // held. The first two leave load more on; the third turns it off with
                        // mCurrentPage at 4.
                        mBinding.srlRefresher.setEnableLoadMore(myReleaseDissociateSiteDTOPageData.total > mDissociateSiteAdapter.getDataList().size());
                    }
                });
    }

    private void respondDissociateSite(MyReleaseDissociateSiteDTO dissociateSiteDTO) {
        Intent resultIntent = new Intent();
        // The caller reads the chosen site back from the "dissociate_site" extra of this result.
        resultIntent.putExtra("dissociate_site", dissociateSiteDTO);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
