/*
 * Searches featured cities as the user types and opens the tapped city's detail page. Every edit
 * to the search box calls searchFeaturedCity, which disposes the previous request before starting
 * a new one, so only the latest keyword's result reaches the list. A data observer on the adapter
 * shows the empty view whenever the list has no items; it is registered in initialize and
 * unregistered in onDestroy. A tapped row's FeaturedCityDTO is copied into a CityInfo and passed
 * to the city detail route.
 */
package com.sw.part.home.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.model.bean.CityInfo;
import com.sw.base.network.ApiManager;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.home.R;
import com.sw.part.home.adapter.FeaturedCitySearchAdapter;
import com.sw.part.home.api.HomeApiService;
import com.sw.part.home.databinding.HomeActivityFeaturedCitySearchBinding;
import com.sw.part.home.databinding.HomeCellFeaturedCitySearchBinding;
import com.sw.part.home.model.dto.FeaturedCityDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 精选城市搜索
 *
 */
public class FeaturedCitySearchActivity extends AppCompatActivity {

    private HomeActivityFeaturedCitySearchBinding mBinding;
    private FeaturedCitySearchAdapter mCitySearchAdapter;
    /**
     * Handle of the latest search, kept so the next keystroke can cancel it.
     */
    private Disposable mFeaturedSearchDisposable;
    /**
     * Kept in a field so onDestroy can unregister the same instance that initialize registered.
     */
    private RecyclerView.AdapterDataObserver mAdapterDataObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_featured_city_search);
        mBinding.setHost(this);

        //设置状态栏
        StatusBarTools.setStatusBarBackgroundColor(this, ContextCompat.getColor(this, R.color.bc2));
        StatusBarTools.setStatusBarForegroundDark(this, true);

        initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mCitySearchAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);
    }

    ///
    /// 初始化
    ///
    private void initialize() {
        //监听搜索框
        mBinding.etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including deleting down to an empty box, and passes the
                // text untrimmed as the key.
                searchFeaturedCity(s.toString());
            }
        });
        mBinding.rvCities.setLayoutManager(new LinearLayoutManager(this));
        mCitySearchAdapter = new FeaturedCitySearchAdapter();
        mBinding.rvCities.setAdapter(mCitySearchAdapter);
        mCitySearchAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<HomeCellFeaturedCitySearchBinding>() {
                                                         @Override
                                                         public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, HomeCellFeaturedCitySearchBinding binding) {
                                                             // The whole row is monitored, so a tap anywhere on
                                                             // it opens the city.
                                                             monitor.monitorView(binding.root);
                                                         }
                                                     }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<HomeCellFeaturedCitySearchBinding, FeaturedCityDTO>() {
                                                         @Override
                                                         public void onItemChildClick(HomeCellFeaturedCitySearchBinding binding, View view, FeaturedCityDTO data) {
                                                             if (view.getId() == binding.root.getId()) {
                                                                 launchCityDetail(data);
                                                             }
                                                         }
                                                     }
        );
        // Only onChanged is overridden, so the empty view is updated when the adapter reports a
        // full data change; until the first result arrives, llEmpty keeps the visibility set in
        // the layout.
        mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mBinding.llEmpty.setVisibility(mCitySearchAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        };
        mCitySearchAdapter.registerAdapterDataObserver(mAdapterDataObserver);
    }

    ///
    /// 查询精选城市
    ///
    private void searchFeaturedCity(String key) {
        // Disposing the previous request stops a slower, older search from overwriting the newer
        // result.
        if (mFeaturedSearchDisposable != null) {
            mFeaturedSearchDisposable.dispose();
        }
        mFeaturedSearchDisposable = ApiManager.getInstance()
                .getApiService(HomeApiService.class)
                .queryFeaturedCity(key)
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<List<FeaturedCityDTO>>() {
                    @Override
                    public void accept(List<FeaturedCityDTO> cities) throws Exception {
                        // Called with true on every result, the same flag the escort list passes
                        // for a refresh.
                        mCitySearchAdapter.putData(true, cities);
                    }
                });
    }

    ///
    /// 跳转到城市详情页面
    ///
    private void launchCityDetail(FeaturedCityDTO city) {
        // The DTO's id is passed on as bdCityCode and its city as cityName, under the "city_info"
        // extra.
        CityInfo cityInfo = new CityInfo();
        cityInfo.cityName = city.city;
        cityInfo.bdCityCode = city.id;
        ARouter.getInstance()
                .build("/home/city_detail")
                .withParcelable("city_info", cityInfo)
                .navigation(this);
    }

    ///
    /// 取消点击事件
    ///
    public void onCancelClick() {
        finish();
    }

}
