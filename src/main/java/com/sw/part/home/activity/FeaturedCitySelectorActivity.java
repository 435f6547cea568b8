/*
 * Shows featured cities in a three-column grid, fetched from the home API. Tapping a city returns
 * it to the caller as the "selected_city" extra with RESULT_OK and closes the screen. onCreate
 * binds the layout and then calls initialize, which wires the back button, pull-to-refresh and the
 * adapter before starting the first query. The first load and every refresh run the same
 * queryFeaturedCity pipeline. That pipeline fills each city's py field, ends the refresher in
 * doFinally and passes the list to the adapter on success.
 */
package com.sw.part.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.promeg.pinyinhelper.Pinyin;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.SpaceDecoration;
import com.sw.part.home.R;
import com.sw.part.home.adapter.FeaturedCitySelectorAdapter;
import com.sw.part.home.api.HomeApiService;
import com.sw.part.home.databinding.HomeActivityFeaturedCitySelectorBinding;
import com.sw.part.home.databinding.HomeCellFeaturedCitySelectorBinding;
import com.sw.part.home.model.dto.FeaturedCityDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class FeaturedCitySelectorActivity extends AppCompatActivity {
    private HomeActivityFeaturedCitySelectorBinding mBinding;
    private FeaturedCitySelectorAdapter mCityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_featured_city_selector);
        mBinding.setHost(this);

        initialize();
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeaturedCitySelectorActivity.this.finish();
            }
        });

        mBinding.srlRefresher.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryFeaturedCity();
            }
        });


        // Three columns with an 8 dp gap between cells, converted to pixels for the current screen
        // density.
        mBinding.rvCities.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvCities.addItemDecoration(new SpaceDecoration(ScreenSizeTools.dpToPx(this, 8.0F)));

        mCityAdapter = new FeaturedCitySelectorAdapter();
        mBinding.rvCities.setAdapter(mCityAdapter);
        // Only the cell root is registered for clicks, so the id check below matches a tap
        // anywhere on the cell.
        mCityAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<HomeCellFeaturedCitySelectorBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, HomeCellFeaturedCitySelectorBinding binding) {
                monitor.monitorView(binding.root);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<HomeCellFeaturedCitySelectorBinding, FeaturedCityDTO>() {
            @Override
            public void onItemChildClick(HomeCellFeaturedCitySelectorBinding itemViewBinding, View childView, FeaturedCityDTO itemData) {
                if (childView.getId() == itemViewBinding.root.getId()) {
                    Intent intent = new Intent();
                    // putExtra only accepts this object if FeaturedCityDTO is Parcelable or
                    // Serializable, and the caller reads it back under the same key.
                    intent.putExtra("selected_city", itemData);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        // Runs after the listeners and adapter are set, so the first result has an adapter to go
        // to and a refresher to finish.
        queryFeaturedCity();
    }

    public void onSearchClick() {
        ARouter.getInstance()
                .build("/home/featured_city_search")
                .navigation(this);
    }

    /**
     * The request is sent with a null argument. ResponseDTOFunction maps the response to the city
     * list, then the next step derives py before any subscriber sees the data.
     */
    private void queryFeaturedCity() {
        ApiManager
                .getInstance()
                .getApiService(HomeApiService.class)
                .queryFeaturedCity(null)
                .map(new ResponseDTOFunction<List<FeaturedCityDTO>>())
                .map(new Function<List<FeaturedCityDTO>, List<FeaturedCityDTO>>() {
                    @Override
                    public List<FeaturedCityDTO> apply(List<FeaturedCityDTO> featuredCities) throws Exception {
                        // Store each city's pinyin with only the first letter upper-cased
                        for (FeaturedCityDTO item : featuredCities) {
                            if (item != null) {
                                String pinyin = Pinyin.toPinyin(item.city, "");
                                // An empty result is stored unchanged because substring(0, 1) on
                                // an empty string would throw.
                                if (TextUtils.isEmpty(pinyin)) {
                                    item.py = pinyin;
                                } else {
                                    String first = pinyin.substring(0, 1);
                                    String other = pinyin.substring(1);
                                    item.py = first.toUpperCase() + other.toLowerCase();
                                }
                            }
                        }

                        return featuredCities;
                    }
                })
                .compose(new AutoIoScheduler<List<FeaturedCityDTO>>())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBinding.srlRefresher.finishRefresh();
                    }
                })
                .compose(new ResponseFailInfoPrinter<List<FeaturedCityDTO>>(this))
                .as(AutoDispose.<List<FeaturedCityDTO>>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<List<FeaturedCityDTO>>() {
                    @Override
                    public void accept(List<FeaturedCityDTO> featuredCities) throws Exception {
                        mCityAdapter.putData(true, featuredCities);
                    }
                });
    }
}
