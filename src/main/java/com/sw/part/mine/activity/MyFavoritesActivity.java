/*
 * Shows three favourites lists in a ViewPager, paired with three tab buttons whose selected and
 * bold state follows the current page. Fields injected by ARouter supply the pages: the first list
 * is filled by queryDissociateSiteImpl through the footprint function, and the other two pages
 * come ready-made from the home function. An optional default_selected intent extra picks the
 * starting page. No instance state is saved, so each creation builds the pages anew.
 */
package com.sw.part.mine.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.model.dto.TravelOrSiteDTO;
import com.sw.base.network.model.PageData;
import com.sw.base.ui.adapter.SimpleFragmentAdapter;
import com.sw.part.footprint.catalog.IFootprintFunction;
import com.sw.part.footprint.catalog.adapter.TravelOrSiteAdapter;
import com.sw.part.footprint.catalog.fragment.DissociateSiteListShellFragment;
import com.sw.part.home.catalog.IHomeFunction;
import com.sw.part.mine.R;
import com.sw.part.mine.databinding.MineActivityMyFavoritesBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;

public class MyFavoritesActivity extends AppCompatActivity {
    private MineActivityMyFavoritesBinding mBinding;
    private SimpleFragmentAdapter mFragmentAdapter;

    /**
     * Set by ARouter.inject in onCreate, which must run before initialize dereferences them.
     */
    @Autowired IHomeFunction mHomeFunction;
    @Autowired IFootprintFunction mFootprintFunction;

    /**
     * Index of the starting page; only 0 to 2 are applied, and anything else keeps page 0.
     */
    private int mDefaultSelected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_my_favorites);
        mBinding.setHost(this);

        ARouter.getInstance().inject(this);

        readExtra(getIntent());

        initialize();
    }

    /**
     * With an empty bundle the fragment manager restores no old pages, so the fragments always
     * come from initialize, and the intent extra still decides the starting page.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 传入空 Bundle，不保存页面及 Fragment 的状态
        super.onSaveInstanceState(new Bundle());
    }

    private void readExtra(Intent intent) {
        if (intent == null) {
            return;
        }

        mDefaultSelected = intent.getIntExtra("default_selected", 0);
    }

    /**
     * 组件初始化
     *
     */
    private void initialize() {
        // 顶部标题
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 添加碎片
        mFragmentAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        mBinding.vpPage.setAdapter(mFragmentAdapter);
        mBinding.vpPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every tab is cleared before one is marked, so exactly one button is selected and
                // bold after any page change; positions follow the fragment order set below.
                mBinding.btFavoritesDissociateSite.setSelected(false);
                mBinding.btFavoriteTravel.setSelected(false);
                mBinding.btFavoritesSite.setSelected(false);

                mBinding.btFavoritesDissociateSite.setTypeface(Typeface.DEFAULT);
                mBinding.btFavoriteTravel.setTypeface(Typeface.DEFAULT);
                mBinding.btFavoritesSite.setTypeface(Typeface.DEFAULT);

                if (position == 0) {
                    mBinding.btFavoritesDissociateSite.setSelected(true);
                    mBinding.btFavoritesDissociateSite.setTypeface(Typeface.DEFAULT_BOLD);
                } else if (position == 1) {
                    mBinding.btFavoriteTravel.setSelected(true);
                    mBinding.btFavoriteTravel.setTypeface(Typeface.DEFAULT_BOLD);
                } else if (position == 2) {
                    mBinding.btFavoritesSite.setSelected(true);
                    mBinding.btFavoritesSite.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // The array order fixes the positions: 0 is the list loaded here, 1 the favourite
        // footprint page, 2 the favourite site page, matching the tab handlers at the end. The
        // kernel only forwards paging requests to queryDissociateSiteImpl.
        mFragmentAdapter.setData(true, new ArrayList<>(Arrays.asList(new Fragment[]{DissociateSiteListShellFragment.create(true, true, false, new DissociateSiteListShellFragment.Kernel() {
            @Override
            public void queryDissociateSite(boolean refresh, DissociateSiteListShellFragment.Extra extra, TravelOrSiteAdapter adapter, RefreshLayout refresher) {
                queryDissociateSiteImpl(refresh, extra, adapter, refresher);
            }
        }), mHomeFunction.getFavoriteFootprintPage(), mHomeFunction.getFavoriteSitePage()})));

        // The listener is not called for the page already shown at start, so the first tab is
        // styled by hand; a later setCurrentItem to another page restyles it through the listener.
        mBinding.btFavoritesDissociateSite.setSelected(true); // 默认选中第一页
        mBinding.btFavoritesDissociateSite.setTypeface(Typeface.DEFAULT_BOLD);

        // Out-of-range extras are ignored rather than passed to the ViewPager.
        if (mDefaultSelected >= 0 && mDefaultSelected < 3) {
            mBinding.vpPage.setCurrentItem(mDefaultSelected);
        }
    }

    /**
     * 网络请求获取收藏列表，结果返回至页面
     *
     * @param refresh 刷新或加载
     * @param extra 缓存变量
     * @param adapter 适配器
     * @param refresher 下拉刷新控件
     */
    private void queryDissociateSiteImpl(boolean refresh, DissociateSiteListShellFragment.Extra extra, TravelOrSiteAdapter adapter, RefreshLayout refresher) {
        // 如果是刷新操作，请求第 1 页
        // extra holds the paging state across calls for this list.
        final int page = refresh ? 1 : extra.currentPage;

        // 网络请求收藏列表
        mFootprintFunction.queryFavoritesDissociateSite(extra.PAGE_SIZE, page)
                .compose(new AutoIoScheduler<>())
                .doFinally(new Action() {
                    // doFinally runs after success or error, so the refresh or load-more spinner
                    // always stops. The subscription is also bound to this activity's lifecycle
                    // through AutoDispose.
                    @Override
                    public void run() throws Exception {
                        // 操作完毕，关闭转圈圈
                        if (refresh) {
                            refresher.finishRefresh();
                        } else {
                            refresher.finishLoadMore();
                        }
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<PageData<TravelOrSiteDTO>>() {
                    // Paging example: a refresh asks for page 1 and on success sets currentPage to
                    // 2, so the next load-more asks for page 2. A failed load-more leaves
                    // currentPage unchanged and the same page is asked for again. A null data list
                    // is added as an empty one.
                    @Override
                    public void accept(PageData<TravelOrSiteDTO> data) throws Exception {
                        // 查询成功页码增加
                        extra.currentPage = page + 1;

                        // 设置适配器数据
                        adapter.putData(refresh, data.data == null ? new ArrayList<>() : new ArrayList<>(data.data));

                        // 根据数据总量，来设置是否支持加载更多
                        extra.dataComplete = data.total <= adapter.getDataList().size();
                        // Load-more is switched off once the adapter holds at least data.total
                        // items; e.g. with total 25 and pages of 10, it stays on after 10 and 20
                        // items and turns off at 25.
                        refresher.setEnableLoadMore(!extra.dataComplete);
                    }
                });
    }

    /**
     * Changing the item fires onPageSelected, which restyles the tabs; the two handlers below work
     * the same way for pages 1 and 2.
     */
    public void onFavoriteDissociateSiteClick() {
        mBinding.vpPage.setCurrentItem(0);
    }

    public void onFavoriteFootprintClick() {
        mBinding.vpPage.setCurrentItem(1);
    }

    public void onFavoriteSiteClick() {
        mBinding.vpPage.setCurrentItem(2);
    }
}
