/*
 * Lets the user pick a city and returns it to the caller as an activity result. The presenter
 * takes this activity as its UI contract. initialize() wires the back button, the list and the
 * index bar, then asks the presenter to locate the user and load cities. The answers come back
 * through onLocateRespond and onLoadCitesRespond. Tapping a list row or the located-city button
 * both finish with RESULT_OK, putting the CityInfo under BaseField.Key.CITY_INFO.
 */
package com.sw.base.scaffold.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.base.R;
import com.sw.base.databinding.BaseActivityCitySelectorBinding;
import com.sw.base.databinding.BaseCellCitySelectorCityItemBinding;
import com.sw.base.model.bean.CityInfo;
import com.sw.base.scaffold.BaseField;
import com.sw.base.scaffold.adapter.CitySelectorAdapter;
import com.sw.base.scaffold.decoration.CityListDecoration;
import com.sw.base.scaffold.presenter.CitySelectPresenter;
import com.sw.base.tools.DrawableTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.widget.AzIndexBar;

import java.util.List;

public class CitySelectorActivity extends AppCompatActivity implements CitySelectPresenter.UiContract {

    private CitySelectPresenter<CitySelectorActivity> mPresenter;
    private BaseActivityCitySelectorBinding mBinding;
    private CitySelectorAdapter mAdapter;
    /**
     * Last located city, or null when locating gave nothing; onLocalClick returns it as it stands.
     */
    private CityInfo mCityInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.base_activity_city_selector);
        mBinding.setHost(this);
        // initialize() uses both the binding and the presenter, so it runs only after both exist.
        mPresenter = new CitySelectPresenter<>(this);
        initialize();
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Drawable dLocal = DrawableTools.transformDrawable(R.drawable.ic_location_fill_dark, R.color.c2, 14);
        mBinding.btLocal.setCompoundDrawables(dLocal, null, null, null);

        mAdapter = new CitySelectorAdapter();
        mBinding.rvCities.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvCities.addItemDecoration(new CityListDecoration());
        mBinding.rvCities.setAdapter(mAdapter);

        // Only the tvCity view of each row is registered for clicks; the listener receives the row
        // binding, the tapped view and the row's Pair, whose second element is the CityInfo
        // returned.
        mAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<BaseCellCitySelectorCityItemBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor itemViewMonitor, BaseCellCitySelectorCityItemBinding itemBinding) {
                itemViewMonitor.monitorView(itemBinding.tvCity);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<BaseCellCitySelectorCityItemBinding, Pair<String, CityInfo>>() {
            @Override
            public void onItemChildClick(BaseCellCitySelectorCityItemBinding binding, View view, Pair<String, CityInfo> baseCityEntity) {
                int id = view.getId();
                // Only tvCity is registered above, so a click on any other view would be ignored
                // here.
                if (binding.tvCity.getId() == id) {
                    Intent data = new Intent();
                    data.putExtra(BaseField.Key.CITY_INFO, baseCityEntity.second);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
        // Tapping a letter on the index bar scrolls the list so that letter's section starts at
        // the top.
        mBinding.aivCitiesIndex.setOnIndexChangeListener(new AzIndexBar.OnIndexChangeListener() {
            @Override
            public void onIndexChange(String indexKey) {
                RecyclerView.LayoutManager layoutManager = mBinding.rvCities.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager llManager = (LinearLayoutManager) layoutManager;
                    // "#" scrolls to the very first row instead of looking up a section position.
                    if ("#".equals(indexKey)) {
                        llManager.scrollToPositionWithOffset(0, 0);
                    } else {
                        RecyclerView.Adapter adapter = mBinding.rvCities.getAdapter();
                        if (adapter instanceof CitySelectorAdapter) {
                            // The position comes from the adapter's key lookup; offset 0 places
                            // that row flush with the top edge.
                            int position = ((CitySelectorAdapter) adapter).getIndexByKey(indexKey);
                            llManager.scrollToPositionWithOffset(position, 0);
                        }
                    }
                }
            }
        });
        //定位
        mPresenter.locate();
        //加载城市列表
        mPresenter.loadCities();
    }

    /**
     * Sends back the located city; onLocateRespond hides this row whenever that city is null.
     */
    public void onLocalClick() {
        Intent data = new Intent();
        data.putExtra(BaseField.Key.CITY_INFO, mCityInfo);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onLocateRespond(CityInfo cityInfo) {
        mCityInfo = cityInfo;
        if (mCityInfo != null) {
            mBinding.btLocal.setText(mCityInfo.cityName);
            mBinding.llLocal.setVisibility(View.VISIBLE);
        } else {
            mBinding.btLocal.setText("当前城市");
            mBinding.llLocal.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadCitesRespond(List<Pair<String, CityInfo>> data) {
        // The whole list goes to the adapter, which the index bar later queries through
        // getIndexByKey.
        mAdapter.putData(true, data);
    }
}
