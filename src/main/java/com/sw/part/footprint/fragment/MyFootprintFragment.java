/*
 * Shows the user's own footprints in a paged, pull-to-refresh list and opens a footprint's detail
 * screen when a row is tapped. The refresh callbacks, initialize and onResume all go through
 * queryMineFootprint. It fetches one page of PAGE_SIZE items, fills the adapter, and keeps
 * mCurrentPage and the load-more switch in step with the server's total. The subscriber writes to
 * the adapter and to mBinding, so the query may only run after onCreateView has built them.
 */
package com.sw.part.footprint.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.VerticalListSpaceDecoration;
import com.sw.part.footprint.adapter.MineFootprintAdapter;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.databinding.FootprintCellFootprintMineBinding;
import com.sw.part.footprint.databinding.FootprintFragmentMyFootprintBinding;
import com.sw.part.footprint.model.dto.MineFootprintDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class MyFootprintFragment extends Fragment
{
    private FootprintFragmentMyFootprintBinding mBinding;
    /**
     * Number of items requested per page.
     */
    private final int PAGE_SIZE = 20;
    /**
     * Page number used by the next load-more; it only becomes meaningful after a successful
     * refresh.
     */
    private int mCurrentPage = 1;
    private MineFootprintAdapter mFootprintAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = FootprintFragmentMyFootprintBinding.inflate(inflater, container, false);
        initialize(inflater.getContext());
        return mBinding.getRoot();
    }

    private void initialize(Context context)
    {
        // Pull-down passes true (page 1, replace) and pull-up passes false (next page, add).
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
        {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                queryMineFootprint(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                queryMineFootprint(false);
            }
        });
        mBinding.rvFootprint.setLayoutManager(new LinearLayoutManager(context));
        // The third spacing argument is 10dp converted to pixels for this context; the first two
        // are 0.
        mBinding.rvFootprint.addItemDecoration(new VerticalListSpaceDecoration(0, 0, ScreenSizeTools.dpToPx(context, 10.0F)));
        mFootprintAdapter = new MineFootprintAdapter();
        mBinding.aesvStatus.registerObserverToAdapter(mFootprintAdapter);
        mFootprintAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<FootprintCellFootprintMineBinding>()
        {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor itemViewMonitor, FootprintCellFootprintMineBinding footprintCellFootprintMineBinding)
            {
                itemViewMonitor.monitorView(footprintCellFootprintMineBinding.llRoot);
            }

        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<FootprintCellFootprintMineBinding, MineFootprintDTO>()
        {
            @Override
            public void onItemChildClick(FootprintCellFootprintMineBinding footprintCellFootprintMineBinding, View v, MineFootprintDTO data)
            {

                // Both branches open the same detail route with the item's id, so every status
                // leads to the detail screen.
                if(data.status == 1||data.status == 3)
                {
                    ARouter.getInstance().build("/footprint/footprint_detail").withString("key_footprint_id",data.id)
                            .navigation();
                }
                else
                {
                    ARouter.getInstance().build("/footprint/footprint_detail")
                            .withString("key_footprint_id",data.id)
                            .navigation();
                }
            }
        });
        mBinding.rvFootprint.setAdapter(mFootprintAdapter);
        // initialize and onResume both request page 1, so a newly created fragment fetches it
        // twice. Because page 1 replaces the list, rows are not duplicated.
        queryMineFootprint(true);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        queryMineFootprint(true);
    }

    /**
     * isAppend true requests page 1 and replaces the list. False requests mCurrentPage and adds
     * to the list. After the first success mCurrentPage is 2, so load-more asks for page 2.
     */
    private void queryMineFootprint(boolean isAppend)
    {
        FootprintApiService footprintApiService = ApiManager.getInstance().getApiService(FootprintApiService.class);
        // The response is unwrapped by ResponseDTOFunction into the PageData that the subscriber
        // reads.
        footprintApiService.queryMineFootprint(isAppend ? 1 : mCurrentPage, PAGE_SIZE)
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .doFinally(new Action()
                {
                    @Override
                    public void run() throws Exception
                    {
                        // doFinally runs on success, on error or when the subscription is
                        // disposed, so the indicator for this call's mode is stopped. AutoDispose
                        // disposes at the lifecycle event that matches the one in which the query
                        // started, for example onPause for a query started from onResume.
                        if(isAppend)
                            mBinding.srlRefresher.finishRefresh();
                        else
                            mBinding.srlRefresher.finishLoadMore();
                    }
                })
                .doOnError(new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        // Errors are only logged here and still pass on to ResponseFailInfoPrinter
                        // below.
                        Log.i( "AzDebug","accept: "+throwable);
                    }
                })
                .compose(new ResponseFailInfoPrinter<>(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<PageData<MineFootprintDTO>>()
                {
                    @Override
                    public void accept(PageData<MineFootprintDTO> mineFootprintDTOPageData) throws Exception
                    {
                        mFootprintAdapter.putData(isAppend, mineFootprintDTOPageData.data);
                        // A refresh makes the next page 2, and each load-more adds one, so a
                        // refresh followed by two load-mores leaves 4. Load-more then stays
                        // enabled while the adapter holds fewer items than total: with a total of
                        // 45, 20 and 40 items keep it on and 45 turns it off.
                        mCurrentPage = isAppend ? 2 : mCurrentPage + 1;
                        mBinding.srlRefresher.setEnableLoadMore(mFootprintAdapter.getDataList().size() < mineFootprintDTOPageData.total);
                    }
                });
    }
}
