/*
 * Shows the wallet balance and a paged list of transaction records, and opens the withdraw dialog.
 * onCreate binds the layout and calls initialize, which wires the pull-to-refresh listener and
 * then loads the balance and page 1. queryAmount keeps the last balance in mWalletAmountDTO and
 * enables withdrawing only for a positive amount. queryRecord shares mCurrentPage between refresh
 * and load-more. Submitting a withdrawal reloads both the balance and the first page.
 */
package com.sw.part.mine.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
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
import com.sw.base.tools.StatusBarTools;
import com.sw.part.mine.R;
import com.sw.part.mine.adapter.TransactionRecordAdapter;
import com.sw.part.mine.api.MineApiService;
import com.sw.part.mine.databinding.MineActivityMyWalletBinding;
import com.sw.part.mine.dialog.WalletWithdrawDialog;
import com.sw.part.mine.model.dto.TransactionRecordDTO;
import com.sw.part.mine.model.dto.WalletAmountDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class MyWalletActivity extends AppCompatActivity
{

    /**
     * Records requested per page; load-more stays on while the adapter holds fewer items than the
     * server's total.
     */
    private static final int PAGE_SIZE = 20;
    private MineActivityMyWalletBinding mBinding;
    /**
     * Last balance received, handed to the withdraw dialog as is; null until the first successful
     * balance response.
     */
    private WalletAmountDTO mWalletAmountDTO;
    private TransactionRecordAdapter mRecordAdapter;
    /**
     * The 1-based page to request next. A refresh asks for page 1. It changes only after a page
     * arrives, so a failed refresh or load-more leaves it as it was.
     */
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_my_wallet);
        // Registers this activity as the layout host, so layout bindings can reach its public
        // handlers such as onWithdrawClick.
        mBinding.setHost(this);
        StatusBarTools.setStatusBarForegroundDark(this, true);
        StatusBarTools.setStatusBarBackgroundColor(this, ContextCompat.getColor(this, R.color.bc2));
        initialize();
    }

    private void initialize()
    {

        mBinding.topBar.setNavigationOnClickListener(v -> onBackPressed());
        mBinding.tvTransactionRecordTitle.setSelected(true);
        mBinding.srlRefresher.setEnableRefresh(true);
        // Load-more starts off and is switched on by queryRecord only after a page shows that more
        // records remain.
        mBinding.srlRefresher.setEnableLoadMore(false);
        mBinding.svRecord.setEmptyStatusStyle(
                ContextCompat.getDrawable(this, R.drawable.ic_status_transaction_empty), "还没有收支记录哦~");
        mBinding.rvRecord.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecordAdapter = new TransactionRecordAdapter();
        mBinding.rvRecord.setAdapter(mRecordAdapter);
        mBinding.svRecord.registerObserverToAdapter(mRecordAdapter);

        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
        {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                queryRecord(true);
                queryAmount();

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                queryRecord(false);
            }
        });

        queryAmount();
        queryRecord(true);
    }

    private void queryAmount()
    {
        ApiManager.getInstance().getApiService(MineApiService.class)
                .queryWalletAmount()
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<WalletAmountDTO>()
                {
                    @Override
                    public void accept(WalletAmountDTO amountDTO) throws Exception
                    {
                        mWalletAmountDTO = amountDTO;
                        mBinding.tvAmount.setText(mWalletAmountDTO.amount);
                        // Withdrawing is enabled only for a balance above zero; for example "0.00"
                        // parses to 0 and keeps the button disabled, while "12.50" enables it.
                        mBinding.btWithdraw.setEnabled(Float.parseFloat(mWalletAmountDTO.amount) > 0);
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        // A failed balance request disables withdrawing, so the dialog is not
                        // opened with an older or missing balance.
                        mBinding.btWithdraw.setEnabled(false);
                    }
                });
    }

    private void queryRecord(boolean refresh)
    {
        // Refresh always asks for page 1, and load-more asks for mCurrentPage. For example, after
        // a refresh succeeds mCurrentPage is 2, so the next load-more requests page 2 and, on
        // success, sets it to 3.
        final int page = refresh ? 1 : mCurrentPage;
        ApiManager.getInstance().getApiService(MineApiService.class)
                .queryTransactionRecord(page, PAGE_SIZE)
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .doFinally(new Action()
                {
                    @Override
                    public void run() throws Exception
                    {
                        if (refresh)
                        {
                            mBinding.srlRefresher.finishRefresh();
                        }
                        else
                        {
                            mBinding.srlRefresher.finishLoadMore();
                        }
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<PageData<TransactionRecordDTO>>()
                {
                    @Override
                    public void accept(PageData<TransactionRecordDTO> data) throws Exception
                    {
                        mCurrentPage = page + 1;
                        mRecordAdapter.putData(refresh, data.data);
                        // Load-more is kept on while the adapter's list, counted after this page
                        // is put in, is shorter than data.total. For example, 40 items against a
                        // total of 45 keeps it on, and 45 against 45 turns it off.
                        mBinding.srlRefresher
                                .setEnableLoadMore(mRecordAdapter.getDataList().size() < data.total);
                    }
                });
    }

    public void onWithdrawClick()
    {
        // The dialog gets the last balance received. After a submitted withdrawal the balance and
        // the first record page are both reloaded.
        WalletWithdrawDialog.create(mWalletAmountDTO, new WalletWithdrawDialog.OnWithdrawListener()
        {
            @Override
            public void onWithDrawSubmit()
            {
                queryAmount();
                queryRecord(true);
            }
        }).show(getSupportFragmentManager(), WalletWithdrawDialog.class.toString());
    }
}
