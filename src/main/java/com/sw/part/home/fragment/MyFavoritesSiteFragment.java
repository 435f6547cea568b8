/*
 * Shows the signed-in user's favourite sites as a paged list with pull-to-refresh and load-more,
 * fetched from HomeApiService in pages of PAGE_SIZE. onCreateView inflates the binding and then
 * calls initialize, which wires the refresh layout, list and row clicks before starting the first
 * refresh. querySite serves both gestures and shares mCurrentPage between them: each page that
 * arrives is put into the adapter, moves the page counter on and decides whether load-more stays
 * on. Tapping a row opens that site's detail screen, and when it returns OK with a "favorites"
 * extra of false, the matching row is removed locally without a new request.
 */
package com.sw.part.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.VerticalListSpaceDecoration;
import com.sw.part.home.adapter.SiteMoreInCityAdapter;
import com.sw.part.home.api.HomeApiService;
import com.sw.part.home.databinding.HomeCellSiteMoreInCityBinding;
import com.sw.part.home.databinding.HomeMyFavoritesSiteBinding;
import com.sw.part.home.model.dto.MoreSiteDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 我收藏的站点
 */
public class MyFavoritesSiteFragment extends Fragment {
    /**
     * Number of sites asked for per request; it is also the step by which the loaded row count
     * grows while the server has more.
     */
    private static final int PAGE_SIZE = 20;
    private HomeMyFavoritesSiteBinding mBinding;
    private SiteMoreInCityAdapter mSiteAdapter;
    /**
     * Page number of the next request, starting at 1. A refresh asks for page 1, and it changes
     * only after a page arrives, so a failed refresh or load-more leaves it as it was.
     */
    private int mCurrentPage = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the returned root is attached by the fragment
        // manager, not here.
        mBinding = HomeMyFavoritesSiteBinding.inflate(inflater, container, false);

        // Must run after mBinding is set, since initialize reaches every view through it.
        initialize(inflater.getContext());

        return mBinding.getRoot();
    }

    private void initialize(Context context) {
        // One listener serves both gestures: refresh always reloads page 1, load-more asks for
        // whatever mCurrentPage holds.
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                querySite(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                querySite(false);
            }
        });
        mBinding.rvSite.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvSite.addItemDecoration(new VerticalListSpaceDecoration(0, 0, ScreenSizeTools.dpToPx(context, 10)));
        mSiteAdapter = new SiteMoreInCityAdapter();
        mBinding.aesvStatus.registerObserverToAdapter(mSiteAdapter);
        mBinding.rvSite.setAdapter(mSiteAdapter);
        // Only the row root is monitored, so a tap anywhere on a row reaches the click listener
        // below.
        mSiteAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<HomeCellSiteMoreInCityBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, @NonNull HomeCellSiteMoreInCityBinding viewBinding) {
                monitor.monitorView(viewBinding.getRoot());
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<HomeCellSiteMoreInCityBinding, MoreSiteDTO>() {
            @Override
            public void onItemChildClick(HomeCellSiteMoreInCityBinding viewBinding, View view, MoreSiteDTO item) {
                // Opens the site detail with request code 1001 and the row's id; the result stream
                // is disposed at ON_DESTROY, so a result arriving after that is dropped.
                RxStartActivityForResult.from(MyFavoritesSiteFragment.this).startActivityForResult(context, ARouter.getInstance().build("/home/site_detail")
                        .withString("site_id", item.id), 1001).as(AutoDispose.<ActivityResult>autoDisposable(AndroidLifecycleScopeProvider.from(MyFavoritesSiteFragment.this, Lifecycle.Event.ON_DESTROY)))
                        .subscribe(new Consumer<ActivityResult>() {
                            @Override
                            public void accept(ActivityResult activityResult) throws Exception {
                                // A row is removed only for an OK result with data whose
                                // "favorites" extra is explicitly false; a missing extra defaults
                                // to true and keeps the row.
                                if (activityResult.getResultCode() != Activity.RESULT_OK) {
                                    return;
                                }

                                if (activityResult.getData() == null) {
                                    return;
                                }

                                if (activityResult.getData().getBooleanExtra("favorites", true)) {
                                    return;
                                }

                                // The returned id, not the tapped item, picks the row, so it still
                                // works if the list was refreshed while the detail screen was
                                // open.
                                String intentId = activityResult.getData().getStringExtra("site_id");

                                int index = -1;

                                // Linear search for the first row whose id equals the returned
                                // one; null rows are skipped. Example: ids [a, b, c] and returned
                                // b give index 1.
                                for (int i = 0; i < mSiteAdapter.getDataList().size(); i++) {
                                    MoreSiteDTO dto = mSiteAdapter.getDataList().get(i);
                                    if (null == dto) {
                                        continue;
                                    }

                                    if (Objects.equals(intentId, dto.id)) {
                                        index = i;
                                        break;
                                    }
                                }

                                // Index stays -1 when no row matches, for example after a refresh
                                // already dropped it, and then nothing changes.
                                if (index != -1) {
                                    mSiteAdapter.getDataList().remove(index);
                                    // Notifies just that position so only the removed row
                                    // animates; mCurrentPage and the server total are left as they
                                    // were.
                                    mSiteAdapter.notifyItemRemoved(index);
                                }
                            }
                        });
            }
        });

        querySite(true);
    }

    private void querySite(final boolean refresh) {
        // Example: after pages 1 and 2 have loaded mCurrentPage is 3, so load-more asks for page 3
        // while a refresh asks for page 1.
        final int page = refresh ? 1 : mCurrentPage;

        ApiManager.getInstance().getApiService(HomeApiService.class)
                .queryFavoritesSite(PAGE_SIZE, page)
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(MyFavoritesSiteFragment.this))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after success, error or disposal, so the indicator for
                        // the gesture that started this request is stopped in each case.
                        if (refresh) {
                            mBinding.srlRefresher.finishRefresh();
                        } else {
                            mBinding.srlRefresher.finishLoadMore();
                        }
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MyFavoritesSiteFragment.this)))
                .subscribe(new Consumer<PageData<MoreSiteDTO>>() {
                    @Override
                    public void accept(PageData<MoreSiteDTO> data) throws Exception {
                        // The page's list is copied before it is handed over, and the refresh flag
                        // tells putData whether this is page 1 or a following page.
                        mSiteAdapter.putData(refresh, new ArrayList<>(data.data));
                        // Derived from the page asked for, not incremented, so a refresh always
                        // sets it to 2.
                        mCurrentPage = page + 1;
                        // Example: total 45 with 40 rows loaded keeps load-more on; after page 3
                        // brings 45 rows it turns off. Rows removed by unfavouriting lower the
                        // count too.
                        mBinding.srlRefresher.setEnableLoadMore(mSiteAdapter.getDataList().size() < data.total);
                    }
                });
    }
}
