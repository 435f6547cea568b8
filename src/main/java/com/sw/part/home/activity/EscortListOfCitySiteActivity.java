/*
 * Shows a paged, pull-to-refresh list of escorts for one city site, with a sort dropdown and a
 * price filter panel that share one dimming mask. onCreate reads the site id from the intent, then
 * initialize wires the list, row clicks and refresh listeners and makes the first query. Every
 * query goes through queryEscort, which sends the current mSortType and mPriceRange. Sort options
 * and the price confirm button change those fields and then reload from page 1. The price panel's
 * preset buttons and typed bounds are folded into one string in mPriceRange, which the panel
 * parses back when it is reopened.
 */
package com.sw.part.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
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
import com.sw.base.tools.StatusBarTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.VerticalListSpaceDecoration;
import com.sw.part.home.R;
import com.sw.part.home.adapter.EscortAdapter;
import com.sw.part.home.api.HomeApiService;
import com.sw.part.home.databinding.HomeActivityEscortListOfCitySiteBinding;
import com.sw.part.home.databinding.HomeCellEscortBinding;
import com.sw.part.home.model.dto.EscortOfCitySiteDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * 城市分站陪聊列表
 *
 */
public class EscortListOfCitySiteActivity extends AppCompatActivity {

    private HomeActivityEscortListOfCitySiteBinding mBinding;
    //城市分站ID
    private String mCitySiteId;
    //排序，1-好评优先；2-销量优先
    private Integer mSortType;

    /**
     * Items requested per page; paging continues only while the server's total exceeds what the
     * adapter already holds.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * The 1-based page to request next. Refresh asks for page 1, and only a successful response
     * changes it, so a failed refresh or load-more leaves it as it was.
     */
    private int mCurrentPage = 1;

    private EscortAdapter mEscortAdapter;
    /**
     * Price filter sent with every query: null means no filter; otherwise a preset ("0-50",
     * "51-100", "101-150", "150+") or a typed range in the form "min-max", "0-max" or "min+", e.g.
     * min 30 with no max gives "30+".
     */
    private String mPriceRange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_escort_list_of_city_site);
        mBinding.setHost(this);

        //设置状态栏
        StatusBarTools.setStatusBarBackgroundColor(this, ContextCompat.getColor(this, R.color.bc1));
        StatusBarTools.setStatusBarForegroundDark(this, true);

        //读取extra
        readExtra(getIntent());

        // Runs after readExtra because its first query sends mCitySiteId; with a null intent that
        // id stays null and is sent as null.
        initialize();
    }

    ///
    /// 读取extra
    ///
    private void readExtra(Intent intent) {
        if (intent == null) {
            return;
        }
        mCitySiteId = intent.getStringExtra("city_site_id");
    }

    ///
    /// 初始化
    ///
    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(v -> finish());

        // Both panels start closed, which also hides the mask and leaves both header buttons
        // unselected.
        updateSortSelectorVisibility(false);
        updatePriceFilterVisibility(false);

        //监听输入框变化
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Typing in either price box clears every preset highlight, so a typed bound and a
            // preset are never shown selected together; onConfirmPriceFilter reads the presets
            // only when both boxes are empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.btPrice0To50.setSelected(false);
                mBinding.btPrice51To100.setSelected(false);
                mBinding.btPrice101To150.setSelected(false);
                mBinding.btPriceMoreThan150.setSelected(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mBinding.etMinPrice.addTextChangedListener(tw);
        mBinding.etMaxPrice.addTextChangedListener(tw);

        mBinding.rvEscort.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvEscort.addItemDecoration(new VerticalListSpaceDecoration(0, 0, ScreenSizeTools.dpToPx(this, 10.0F)));
        mEscortAdapter = new EscortAdapter();
        mBinding.rvEscort.setAdapter(mEscortAdapter);
        // Only the row's llRoot is monitored, and a tap on it opens the detail route with the
        // item's id as "site_id".
        mEscortAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<HomeCellEscortBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, HomeCellEscortBinding binding) {
                monitor.monitorView(binding.llRoot);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<HomeCellEscortBinding, EscortOfCitySiteDTO>() {
            @Override
            public void onItemChildClick(HomeCellEscortBinding binding, View view, EscortOfCitySiteDTO data) {
                if (view.getId() == binding.llRoot.getId()) {
                    ARouter.getInstance().build("/footprint/dissociate_site_escort_detail")
                            .withString("site_id", data.id)
                            .navigation(EscortListOfCitySiteActivity.this);
                }
            }
        });

        mBinding.srlRefresher.setEnableRefresh(true);
        // Load-more stays off until a response shows that the server holds more items than the
        // list does.
        mBinding.srlRefresher.setEnableLoadMore(false);
        mBinding.srlRefresher.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryEscort(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                queryEscort(false);
            }
        });

        //查询陪聊
        queryEscort(true);
    }

    ///
    /// 查询陪聊
    ///
    private void queryEscort(boolean refresh) {
        // A refresh always asks for page 1, whatever mCurrentPage holds; a load-more asks for
        // mCurrentPage. For example, after page 1 succeeds mCurrentPage is 2, so the next
        // load-more requests page 2.
        final int page = refresh ? 1 : mCurrentPage;
        ApiManager.getInstance()
                .getApiService(HomeApiService.class)
                .queryEscortOfCitySiteFilterPage(PAGE_SIZE, page, mCitySiteId, mSortType, mPriceRange)
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (refresh) {
                            mBinding.srlRefresher.finishRefresh();
                        } else {
                            mBinding.srlRefresher.finishLoadMore();
                        }
                    }
                })
                .map(new ResponseDTOFunction<>())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<PageData<EscortOfCitySiteDTO>>() {
                    @Override
                    public void accept(PageData<EscortOfCitySiteDTO> pageData) throws Exception {
                        // Derived from the page actually requested, so a refresh resets the
                        // counter to 2 even if earlier load-mores had advanced it.
                        mCurrentPage = page + 1;
                        mEscortAdapter.putData(refresh, pageData.data);
                        // Example with total 45: after pages 1 and 2 the list holds 40, so
                        // load-more stays on; after page 3 it holds 45 and load-more turns off.
                        mBinding.srlRefresher.setEnableLoadMore(pageData.total > mEscortAdapter.getDataList().size());
                    }
                });
    }

    ///
    /// 更新排序选项栏可见性
    ///
    private void updateSortSelectorVisibility(boolean visibility) {
        // Opening rebuilds the option highlights from mSortType (null is all, 1 praise, 2 sales)
        // and closes the price panel, so only one panel is open under the mask.
        if (visibility) {
            mBinding.btOptionAllEscort.setSelected(false);
            mBinding.btOptionSortPraise.setSelected(false);
            mBinding.btOptionSortSales.setSelected(false);
            if (mSortType == null) {
                mBinding.btOptionAllEscort.setSelected(true);
            } else if (mSortType == 1) {
                mBinding.btOptionSortPraise.setSelected(true);
            } else if (mSortType == 2) {
                mBinding.btOptionSortSales.setSelected(true);
            }
            mBinding.btEscortSort.setSelected(true);
            mBinding.llEscortSortSelector.setVisibility(View.VISIBLE);
            mBinding.btPriceFilter.setSelected(false);
            mBinding.llPriceFilter.setVisibility(View.GONE);
            mBinding.vMask.setVisibility(View.VISIBLE);
        } else {
            // Closing leaves the price panel as it is.
            mBinding.btEscortSort.setSelected(false);
            mBinding.llEscortSortSelector.setVisibility(View.GONE);
            mBinding.vMask.setVisibility(View.GONE);
        }
    }

    ///
    /// 更新价格筛选可见性
    ///
    private void updatePriceFilterVisibility(boolean visibility) {
        // Opening first clears both boxes and all presets, then restores the state from
        // mPriceRange, so edits that were never confirmed are dropped.
        if (visibility) {
            //初始化
            mBinding.etMinPrice.setText("");
            mBinding.etMaxPrice.setText("");
            mBinding.btPrice0To50.setSelected(false);
            mBinding.btPrice51To100.setSelected(false);
            mBinding.btPrice101To150.setSelected(false);
            mBinding.btPriceMoreThan150.setSelected(false);
            if (Objects.equals("0-50", mPriceRange)) {
                mBinding.btPrice0To50.setSelected(true);
            } else if (Objects.equals("51-100", mPriceRange)) {
                mBinding.btPrice51To100.setSelected(true);
            } else if (Objects.equals("101-150", mPriceRange)) {
                mBinding.btPrice101To150.setSelected(true);
            } else if (Objects.equals("150+", mPriceRange)) {
                mBinding.btPriceMoreThan150.setSelected(true);
            } else {
                // A typed range is parsed back: "30+" splits into one part, and the min box gets
                // "30"; "0-80" fills only the max box, because a stored min of "0" means the min
                // was left empty; "30-80" fills both boxes.
                if (!TextUtils.isEmpty(mPriceRange)) {
                    String[] vs = mPriceRange.split("-");
                    if (vs.length == 1 && vs[0].endsWith("+")) {
                        mBinding.etMinPrice.setText(vs[0].substring(0, vs[0].length() - 1));
                    } else if (vs.length == 2) {
                        if (!Objects.equals("0", vs[0])) {
                            mBinding.etMinPrice.setText(vs[0]);
                        }
                        mBinding.etMaxPrice.setText(vs[1]);
                    }
                }
            }

            // Opening the price panel closes the sort panel; the mask stays visible for either
            // panel.
            mBinding.btPriceFilter.setSelected(true);
            mBinding.llPriceFilter.setVisibility(View.VISIBLE);
            mBinding.btEscortSort.setSelected(false);
            mBinding.llEscortSortSelector.setVisibility(View.GONE);
            mBinding.vMask.setVisibility(View.VISIBLE);
        } else {
            mBinding.btPriceFilter.setSelected(false);
            mBinding.llPriceFilter.setVisibility(View.GONE);
            mBinding.vMask.setVisibility(View.GONE);
        }
    }

    ///
    /// 遮罩点击事件
    ///
    public void onMaskClick() {
        // The mask covers both panels, so a tap on it closes whichever one is open.
        updateSortSelectorVisibility(false);
        updatePriceFilterVisibility(false);
    }

    ///
    /// 陪聊排序点击事件
    ///
    public void onEscortSortClick() {
        // The header button's selected state mirrors the panel's visibility, because both
        // visibility methods set them together, so toggling it opens or closes the panel.
        updateSortSelectorVisibility(!mBinding.btEscortSort.isSelected());
    }

    ///
    /// 价格筛选点击事件
    ///
    public void onPriceFilterClick() {
        updatePriceFilterVisibility(!mBinding.btPriceFilter.isSelected());
    }

    ///
    /// 全部陪聊点击事件
    ///
    public void onSortAllEscortClick() {
        // Each sort option highlights itself, relabels the header, stores its sort type, reloads
        // from page 1 and closes the panel; null sends no sort to the server.
        mBinding.btOptionAllEscort.setSelected(true);
        mBinding.btOptionSortPraise.setSelected(false);
        mBinding.btOptionSortSales.setSelected(false);
        mBinding.btEscortSort.setText("全部伴游");
        mSortType = null;
        //查询陪聊
        queryEscort(true);
        updateSortSelectorVisibility(false);
    }

    ///
    /// 好评优先点击事件
    ///
    public void onSortPraiseClick() {
        mBinding.btOptionAllEscort.setSelected(false);
        mBinding.btOptionSortPraise.setSelected(true);
        mBinding.btOptionSortSales.setSelected(false);
        mBinding.btEscortSort.setText("好评优先");
        mSortType = 1;
        //查询陪聊
        queryEscort(true);
        updateSortSelectorVisibility(false);
    }

    ///
    /// 销量优先点击事件
    ///
    public void onSortSalesClick() {
        mBinding.btOptionAllEscort.setSelected(false);
        mBinding.btOptionSortPraise.setSelected(false);
        mBinding.btOptionSortSales.setSelected(true);
        mBinding.btEscortSort.setText("销量优先");
        mSortType = 2;
        //查询陪聊
        queryEscort(true);
        updateSortSelectorVisibility(false);
    }

    ///
    /// 0-50点击事件
    ///
    public void on0To50Click() {
        //清空输入框
        mBinding.etMinPrice.setText("");
        // The boxes are cleared before the preset is highlighted, because clearing fires the
        // TextWatcher, which clears every preset highlight.
        mBinding.etMaxPrice.setText("");

        // Focus is dropped so the keyboard doesn't reopen on the boxes. Like the other presets,
        // this only changes the highlight; nothing is queried until confirm.
        mBinding.etMinPrice.clearFocus();
        mBinding.etMaxPrice.clearFocus();
        //隐藏键盘
        hindSoftKeyboard();

        mBinding.btPrice0To50.setSelected(true);
        mBinding.btPrice51To100.setSelected(false);
        mBinding.btPrice101To150.setSelected(false);
        mBinding.btPriceMoreThan150.setSelected(false);
    }

    ///
    /// 51-100点击事件
    ///
    public void on51To100Click() {
        //清空输入框
        mBinding.etMinPrice.setText("");
        mBinding.etMaxPrice.setText("");
        //隐藏键盘
        hindSoftKeyboard();
        mBinding.etMinPrice.clearFocus();
        mBinding.etMaxPrice.clearFocus();

        mBinding.btPrice0To50.setSelected(false);
        mBinding.btPrice51To100.setSelected(true);
        mBinding.btPrice101To150.setSelected(false);
        mBinding.btPriceMoreThan150.setSelected(false);
    }

    ///
    /// 101-150点击事件
    ///
    public void on101To150Click() {
        //清空输入框
        mBinding.etMinPrice.setText("");
        mBinding.etMaxPrice.setText("");
        //隐藏键盘
        hindSoftKeyboard();
        mBinding.etMinPrice.clearFocus();
        mBinding.etMaxPrice.clearFocus();

        mBinding.btPrice0To50.setSelected(false);
        mBinding.btPrice51To100.setSelected(false);
        mBinding.btPrice101To150.setSelected(true);
        mBinding.btPriceMoreThan150.setSelected(false);
    }

    ///
    /// >=150点击事件
    ///
    public void onMoreThan150Click() {
        //清空输入框
        mBinding.etMinPrice.setText("");
        mBinding.etMaxPrice.setText("");
        //隐藏键盘
        hindSoftKeyboard();
        mBinding.etMinPrice.clearFocus();
        mBinding.etMaxPrice.clearFocus();

        mBinding.btPrice0To50.setSelected(false);
        mBinding.btPrice51To100.setSelected(false);
        mBinding.btPrice101To150.setSelected(false);
        mBinding.btPriceMoreThan150.setSelected(true);
    }

    ///
    /// 重置点击事件
    ///
    public void onResetPriceFilterClick() {
        //清空输入框
        mBinding.etMinPrice.setText("");
        mBinding.etMaxPrice.setText("");
        //隐藏键盘
        hindSoftKeyboard();
        mBinding.etMinPrice.clearFocus();
        mBinding.etMaxPrice.clearFocus();

        // With both boxes cleared and no preset selected, the confirm below sets mPriceRange to
        // null, relabels the button "筛选" and reloads the list unfiltered.
        mBinding.btPrice0To50.setSelected(false);
        mBinding.btPrice51To100.setSelected(false);
        mBinding.btPrice101To150.setSelected(false);
        mBinding.btPriceMoreThan150.setSelected(false);

        onConfirmPriceFilter();
    }

    ///
    /// 确定点击事件
    ///
    public void onConfirmPriceFilter() {
        //隐藏键盘
        hindSoftKeyboard();

        // Trimmed, so boxes holding only spaces count as empty.
        String minPrice = mBinding.etMinPrice.getText().toString().trim();
        String maxPrice = mBinding.etMaxPrice.getText().toString().trim();
        // Typed bounds take priority: presets are consulted only when both boxes are empty.
        if (TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
            if (mBinding.btPrice0To50.isSelected()) {
                mPriceRange = "0-50";
                mBinding.btPriceFilter.setText(mPriceRange);
            } else if (mBinding.btPrice51To100.isSelected()) {
                mPriceRange = "51-100";
                mBinding.btPriceFilter.setText(mPriceRange);
            } else if (mBinding.btPrice101To150.isSelected()) {
                mPriceRange = "101-150";
                mBinding.btPriceFilter.setText(mPriceRange);
            } else if (mBinding.btPriceMoreThan150.isSelected()) {
                mPriceRange = "150+";
                // The value sent to the server is "150+", while the label shows "150以上".
                mBinding.btPriceFilter.setText("150以上");
            } else {
                mPriceRange = null;
                mBinding.btPriceFilter.setText("筛选");
            }
        } else {
            // Example: an empty min with max 80 gives "0-80"; min 30 with an empty max gives
            // "30+"; both filled give "30-80".
            if (TextUtils.isEmpty(minPrice)) {
                mPriceRange = String.format("0-%s", maxPrice);
            } else if (TextUtils.isEmpty(maxPrice)) {
                mPriceRange = String.format("%s+", minPrice);
            } else {
                mPriceRange = String.format("%s-%s", minPrice, maxPrice);
            }

            mBinding.btPriceFilter.setText(mPriceRange);
        }

        //关闭筛选
        updatePriceFilterVisibility(false);

        //查询陪聊
        queryEscort(true);
    }

    ///
    /// 隐藏键盘
    ///
    private void hindSoftKeyboard() {
        // Hides the keyboard for the whole window through the decor view's token; if the service
        // is not an InputMethodManager, nothing happens.
        Object service = getSystemService(Context.INPUT_METHOD_SERVICE);
        if (service instanceof InputMethodManager) {
            InputMethodManager imm = (InputMethodManager) service;
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
