/*
 * Lists the user's own sites in a two-column staggered grid with pull-to-refresh and paging, and
 * opens the edit, detail or delete flow for a tapped site. queryMySites is the only loading path;
 * it is used by the refresh callbacks, initialize, onResume and a successful delete. It keeps
 * mCurrentPage and the load-more switch in step with the server's total. mFootprintFunction is
 * injected by ARouter at the start of onCreateView and is used only for deletion.
 */
package com.sw.part.footprint.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.NetworkLoadingTransformer;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.function.ResponseSuccessInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.sw.part.footprint.adapter.MySiteAdapter;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.catalog.IFootprintFunction;
import com.sw.part.footprint.databinding.FootprintCellMySiteBinding;
import com.sw.part.footprint.databinding.FootprintFragmentMySiteBinding;
import com.sw.part.footprint.model.dto.DissociateSitePreviewDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class MySiteFragment extends Fragment
{
    private FootprintFragmentMySiteBinding mBinding;

    private final static int PAGE_SIZE = 20;
    /**
     * Page for the next load-more: a successful refresh sets it to 2 and each successful load-more
     * adds one.
     */
    private int mCurrentPage = 1;

    private MySiteAdapter mSiteAdapter;
    // Injected by MySiteFragment$$ARouter$$Autowired
    IFootprintFunction mFootprintFunction;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Injection runs first so that mFootprintFunction is set before any click can reach
        // deleteDissociateSite.
        ARouter.getInstance().inject(this);
        mBinding = FootprintFragmentMySiteBinding.inflate(inflater, container, false);
        initialize(inflater.getContext());
        return mBinding.getRoot();
    }

    private void initialize(Context context)
    {
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
        {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                queryMySites(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                queryMySites(false);
            }
        });
        mBinding.rvSites.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        mSiteAdapter = new MySiteAdapter();
        mBinding.aesvStatus.registerObserverToAdapter(mSiteAdapter);
        mBinding.rvSites.setAdapter(mSiteAdapter);
        mSiteAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<FootprintCellMySiteBinding>()
        {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor itemViewMonitor, FootprintCellMySiteBinding footprintCellMySiteBinding)
            {
                // Both the row root and its delete button are monitored; onItemChildClick tells
                // them apart by the clicked view's id.
                itemViewMonitor.monitorView(footprintCellMySiteBinding.llRoot);
                itemViewMonitor.monitorView(footprintCellMySiteBinding.ibDelete);
            }

        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<FootprintCellMySiteBinding, DissociateSitePreviewDTO>()
        {
            @Override
            public void onItemChildClick(FootprintCellMySiteBinding footprintCellMySiteBinding, View v, DissociateSitePreviewDTO data)
            {
                int childId = v.getId();
                // Sites with a status below 2 can be edited or deleted: the delete button asks for
                // confirmation, and any other monitored view opens the editor. Status 2 and above
                // opens the detail screen whatever auditStatus holds.
                if(data.status < 2)
                {
                    if(childId == footprintCellMySiteBinding.ibDelete.getId())
                        showDeleteConfirmDialog(data);
                    else
                        startDissociateSiteEdit(data);
                }
                else
                {
                    if(data.auditStatus == 0)
                        startDissociateSiteDetail(data);
                    else if(data.auditStatus == 2)
                        startDissociateSiteDetail(data);
                    else
                        startDissociateSiteDetail(data);

                }
            }
        });
        // initialize and onResume both request page 1, so a newly created fragment loads it twice.
        // Because page 1 replaces the list, rows are not duplicated.
        queryMySites(true);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        queryMySites(true);
    }

    private void showDeleteConfirmDialog(DissociateSitePreviewDTO data)
    {
        // Only the positive button has a handler; it deletes by the site's id, while the negative
        // button passes null.
        new SimpleDialog.Builder()
                .setMessage("确定删除该印记?")
                .addNegativeButton("取消",null)
                .addPositiveButton("删除", view -> deleteDissociateSite(data.id))
                .create()
                .show(getChildFragmentManager(), SimpleDialog.class.toString());
    }

    private void deleteDissociateSite(String id)
    {
        // Failure and success are reported through the two printers, and the request is wrapped by
        // NetworkLoadingTransformer with the child fragment manager. Only a successful result
        // reaches the subscriber, which reloads page 1 so the removed site leaves the grid.
        mFootprintFunction.deleteDissociateSite(id)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .compose(new ResponseSuccessInfoPrinter<>(this))
                .compose(new NetworkLoadingTransformer<>(getChildFragmentManager()))
                .map(new ResponseDTOFunction<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<JsonElement>()
                {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception
                    {
                        queryMySites(true);
                    }
                });
    }

    private void startDissociateSiteEdit(DissociateSitePreviewDTO data)
    {
        // The edit screen sits under the attendance route group and receives the site id under
        // "site_id".
        ARouter.getInstance().build("/attendance/dissociative_site_edit")
                .withSerializable("site_id",data.id)
                .navigation(getActivity());
    }

    private void startDissociateSiteDetail(DissociateSitePreviewDTO data)
    {
        // The detail screen receives the id under the same key, "site_id", as a String extra.
        ARouter.getInstance().build("/footprint/dissociate_site_detail")
                .withString("site_id",data.id)
                .navigation(getActivity());
    }


    /**
     * isAppend true requests page 1 and replaces the list. False requests mCurrentPage and adds
     * to the list. With a total of 30, page 1 gives 20 < 30 and leaves load-more on, and page 2
     * gives 30 and turns it off.
     */
    private void queryMySites(boolean isAppend)
    {
        FootprintApiService footprintApiService = ApiManager.getInstance().getApiService(FootprintApiService.class);
        footprintApiService.queryMySites(isAppend ? 1 : mCurrentPage, PAGE_SIZE)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .map(new ResponseDTOFunction<>())
                .doFinally(new Action()
                {
                    @Override
                    public void run() throws Exception
                    {
                        // Stops the refresh or load-more indicator for the mode this call used,
                        // whether the call succeeded, failed or was disposed.
                        if(isAppend)
                            mBinding.srlRefresher.finishRefresh();
                        else
                            mBinding.srlRefresher.finishLoadMore();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<PageData<DissociateSitePreviewDTO>>()
                {
                    @Override
                    public void accept(PageData<DissociateSitePreviewDTO> dissociateSitePreviewDTOPageData) throws Exception
                    {
                        mSiteAdapter.putData(isAppend, dissociateSitePreviewDTOPageData.data);
                        // The switch compares the adapter's whole list, not this page alone, with
                        // total, so putData must run before it.
                        mBinding.srlRefresher.setEnableLoadMore(mSiteAdapter.getDataList().size() < dissociateSitePreviewDTOPageData.total);
                        mCurrentPage = isAppend ? 2 : mCurrentPage + 1;
                    }
                });
    }
}
