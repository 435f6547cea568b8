/*
 * Lists the user's new followers page by page, with pull-to-refresh and load-more. initialize sets
 * up the list, its divider, the per-row click routing and the refresher callbacks, then loads the
 * first page. Every load goes through queryNewFans. Its refresh flag picks the page (1 or
 * mCurrentPage), tells the adapter whether the data is a first page, and chooses which refresher
 * indicator to stop. Tapping a row's avatar or nickname opens the profile route. The contact
 * button opens the conversation route with the fan's id and nickname as "conversation_id" and
 * "conversation_name".
 */
package com.sw.part.message.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.sw.base.ui.decoration.VerticalListDivDecoration;
import com.sw.part.message.R;
import com.sw.part.message.adapter.NewFansAdapter;
import com.sw.part.message.api.MessageApiService;
import com.sw.part.message.databinding.MessageActivityNewFansBinding;
import com.sw.part.message.databinding.MessageCellNewFansUserBinding;
import com.sw.part.message.model.dto.NewFansDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class NewFansActivity extends AppCompatActivity {

    /**
     * Sent with every request. It is not used locally; whether more pages exist is decided from
     * the server's total instead.
     */
    private static final int PAGE_SIZE = 20;

    private MessageActivityNewFansBinding mBinding;
    private NewFansAdapter mFansAdapter;
    /**
     * The next page to request. Pages start at 1. A refresh asks for page 1, and it changes only
     * after a successful response, so a failed refresh or load more leaves it as it was.
     */
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.message_activity_new_fans);
        initialize();
    }

    private void initialize(){

        mBinding.topBar.setNavigationOnClickListener(view -> finish());

        mBinding.rvFans.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The dp sizes are converted to pixels for the current screen density before the
        // decoration is built.
        mBinding.rvFans.addItemDecoration(new VerticalListDivDecoration(
                ContextCompat.getColor(this, R.color.c7),
                ScreenSizeTools.dpToPx(this, 0.5f), ScreenSizeTools.dpToPx(this, 66f),
                ScreenSizeTools.dpToPx(this, 16f), false, false
        ));

        mFansAdapter = new NewFansAdapter();
        mBinding.rvFans.setAdapter(mFansAdapter);
        // The first callback chooses which child views of a row report clicks. The second receives
        // the clicked view and routes on its id.
        mFansAdapter.setItemChildClickListener(
                new SimpleDataRecyclerViewAdapter.MonitorViewCollector<MessageCellNewFansUserBinding>() {
                    @Override
                    public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, MessageCellNewFansUserBinding itemBinding) {
                        monitor.monitorView(itemBinding.civHeader);
                        monitor.monitorView(itemBinding.tvNickname);
                        monitor.monitorView(itemBinding.btContact);
                    }
                },
                new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<MessageCellNewFansUserBinding, NewFansDTO>() {
                    @Override
                    public void onItemChildClick(MessageCellNewFansUserBinding itemBinding, View view, NewFansDTO data) {
                        int viewId = view.getId();
                        // Avatar and nickname share one destination, the profile preview for the
                        // fan's id.
                        if(viewId==itemBinding.civHeader.getId()
                                ||viewId == itemBinding.tvNickname.getId()){
                            ARouter.getInstance()
                                    .build("/mine/user_info_preview")
                                    .withString("key_user_id", data.id)
                                    .navigation(NewFansActivity.this);
                        }else if(viewId == itemBinding.btContact.getId()){
                            // The fan's id doubles as the conversation id, and the nickname
                            // becomes the title.
                            ARouter.getInstance()
                                    .build("/message/conversation_page")
                                    .withString("conversation_id", data.id)
                                    .withString("conversation_name", data.nickname)
                                    .navigation(NewFansActivity.this);
                        }
                    }

                }
        );
        // Pull-down calls queryNewFans with true, pull-up with false; the same flag later decides
        // which indicator doFinally stops.
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                queryNewFans(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                queryNewFans(false);
            }
        });

        // The initial load is treated as a refresh, so it always requests page 1.
        queryNewFans(true);

    }

    private void queryNewFans(boolean refresh){
        // Example: with pages 1 and 2 loaded, mCurrentPage is 3. Load-more asks for page 3. A
        // refresh asks for page 1 and, on success, resets mCurrentPage to 2.
        final int page = refresh ? 1 : mCurrentPage;
        ApiManager.getInstance().getApiService(MessageApiService.class)
                .queryNewFans(PAGE_SIZE, page)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .map(new ResponseDTOFunction<>())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if(refresh){
                            mBinding.srlRefresher.finishRefresh();
                        }else{
                            mBinding.srlRefresher.finishLoadMore();
                        }
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<PageData<NewFansDTO>>() {
                    @Override
                    public void accept(PageData<NewFansDTO> list) throws Exception {
                        // The refresh flag goes to the adapter along with the page's items, so it
                        // can tell a first page from a following one.
                        mFansAdapter.putData(refresh, list.data);
                        // Advances from the page this request used, not from the field, so a
                        // refresh always leaves the next page at 2.
                        mCurrentPage = page + 1;
                        // Load-more stays enabled only while the server total exceeds what the
                        // adapter holds. For example, with a total of 45, holding 40 keeps it on
                        // and holding 45 turns it off.
                        mBinding.srlRefresher.setEnableLoadMore(list.total>mFansAdapter.getDataList().size());
                    }
                });
    }
}
