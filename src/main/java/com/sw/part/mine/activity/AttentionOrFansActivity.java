/*
 * Shows a paged, pull-to-refresh list of users, either the people the user follows or the user's
 * fans, chosen by the int extra "data_type" (following by default). The intent is read before
 * setup so the title, the query and the flag mapping all use the same type. Setup then wires row
 * clicks and refresh/load-more, and requests page 1. getAttentionList fetches PAGE_SIZE rows and
 * derives both follow flags from mutual. It then hands the rows to the adapter and advances mPage.
 * The follow button calls attention, which sends the flipped flag and updates the matching rows
 * once the server answers. Both requests are tied to the activity lifecycle through AutoDispose.
 */
package com.sw.part.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.function.ResponseSuccessInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.part.mine.R;
import com.sw.part.mine.adapter.AttentionAdapter;
import com.sw.part.mine.api.MineApiService;
import com.sw.part.mine.databinding.MineActivityAttentionOrFansBinding;
import com.sw.part.mine.model.dto.AttentionDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * <p><i>我的关注/我的粉丝</i></p>
 */
public class AttentionOrFansActivity extends AppCompatActivity {
    /**
     * Rows per request; load-more stays enabled while the loaded row count is below the server's
     * total.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * These values are sent as the query type and matched against the extra; any other value
     * leaves the title unset and skips the flag mapping.
     */
    public static final int TYPE_ATTENTION = 1;
    public static final int TYPE_FANS = 2;

    private MineActivityAttentionOrFansBinding mBinding;
    private AttentionAdapter mAdapter;

    /**
     * Set once in readExtra and read by the title, the query and the flag mapping.
     */
    private int mType;
    /**
     * The next page to request. It starts at 1, a refresh asks for page 1, and it only changes
     * after a page loads.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_attention_or_fans);
        // Must precede initialize, which fires the first request using mType.
        readExtra();
        initialize();
    }

    private void readExtra() {
        mType = getIntent().getIntExtra("data_type", TYPE_ATTENTION);
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (mType == TYPE_ATTENTION) {
            mBinding.tvTitle.setText("我的关注");
        } else if (mType == TYPE_FANS) {
            mBinding.tvTitle.setText("我的粉丝");
        }
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AttentionAdapter();
        // The first lambda registers the row root and the follow button for clicks; the second
        // dispatches by view id, opening the user preview for a row tap or toggling following for
        // a button tap.
        mAdapter.setItemChildClickListener((monitor, binding) -> {
            monitor.monitorView(binding.llRoot);
            monitor.monitorView(binding.btAttention);
        }, (binding, view, dto) -> {
            int id = view.getId();
            if (id == binding.llRoot.getId()) {
                ARouter.getInstance()
                        .build("/mine/user_info_preview")
                        .withString("key_user_id", dto.id)
                        .navigation(AttentionOrFansActivity.this);
            } else if (id == binding.btAttention.getId()) {
                // Sends the opposite of the current state, so a followed user is unfollowed and
                // vice versa; the row changes only after the request succeeds.
                attention(dto.id, !dto.attentionOther);
            }
        });
        mBinding.rvContent.setAdapter(mAdapter);

        mBinding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAttentionList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getAttentionList(false);
            }
        });

        // Starts as a refresh, so page 1 is requested and the adapter's list is replaced rather
        // than appended.
        getAttentionList(true);
    }


    private void attention(String userId, boolean attention) {
        ApiManager.getInstance()
                .getApiService(MineApiService.class)
                .attentionUser(userId, attention)
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .compose(new ResponseSuccessInfoPrinter<>(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(jsonElementResponseDTO -> {
                    // The list may have been refreshed while the request was in flight, so the
                    // row is looked up by user id.
                    for (int i = 0; i < mAdapter.getDataList().size(); i++) {
                        AttentionDTO item = mAdapter.getDataList().get(i);
                        if (!TextUtils.equals(userId, item.id)) {
                            continue;
                        }
                        // Every row with this id is updated, not just the first. The "status"
                        // payload lets the adapter rebind only part of the row.
                        item.attentionOther = attention;
                        mAdapter.notifyItemChanged(i, "status");
                    }
                });
    }

    private void getAttentionList(boolean isRefresh) {
        // Example: after two pages mPage is 3, so load-more asks for page 3 while refresh asks for
        // 1. The captured local keeps the requested page even if mPage changes before the reply.
        final int page = isRefresh ? 1 : mPage;
        ApiManager.getInstance()
                .getApiService(MineApiService.class)
                .queryAttentionOrFans(page, PAGE_SIZE, mType)
                .map(new ResponseDTOFunction<>())
                .map(attentionDTOPageData -> {
                    for (AttentionDTO attentionDTO : attentionDTOPageData.data) {
                        // In the following list the user follows every row, and mutual > 0 means
                        // the row follows back. In the fans list every row follows the user, and
                        // mutual > 0 means the user follows back; e.g. a fan with mutual 1 shows
                        // as followed.
                        if (mType == TYPE_ATTENTION) {
                            attentionDTO.attentionOther = true;
                            attentionDTO.otherAttention = attentionDTO.mutual > 0;
                        } else if (mType == TYPE_FANS) {
                            attentionDTO.attentionOther = attentionDTO.mutual > 0;
                            attentionDTO.otherAttention = true;
                        }
                    }
                    return attentionDTOPageData;
                })
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .doFinally(() -> {
                    if (isRefresh) {
                        mBinding.srlRefresh.finishRefresh();
                    } else {
                        mBinding.srlRefresh.finishLoadMore();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(pageData -> {
                    mAdapter.putData(isRefresh, pageData.data);
                    // Example: total 45, pages of 20; after two pages the list holds 40 < 45, so
                    // load-more stays on; after the third it holds 45 and is switched off.
                    mBinding.srlRefresh.setEnableLoadMore(mAdapter.getDataList().size() < pageData.total);
                    // Advanced only on success, so a failed load-more asks for the same page next
                    // time.
                    mPage = page + 1;
                });
    }
}
