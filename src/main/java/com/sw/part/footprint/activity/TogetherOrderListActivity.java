/*
 * Shows buy and sell order lists as two pages of a ViewPager, each page a
 * TogetherOrderListFragment of one OrderType. Two buttons switch pages, and the page-change
 * listener keeps their selected state in step with the visible page.
 */
package com.sw.part.footprint.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sw.base.ui.adapter.SimpleFragmentAdapter;
import com.sw.part.footprint.R;
import com.sw.part.footprint.databinding.FootprintActivityTogetherOrderPreviewListBinding;

import java.util.Arrays;

public class TogetherOrderListActivity extends AppCompatActivity {

    private FootprintActivityTogetherOrderPreviewListBinding mBinding;
    private SimpleFragmentAdapter mFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.footprint_activity_together_order_preview_list);
        mBinding.setHost(this);
        initialize();
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mFragmentAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(mFragmentAdapter);
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the buy page; any other position selects the sell button.
                if (position == 0) {
                    mBinding.btBuyOrder.setSelected(true);
                    mBinding.btSellOrder.setSelected(false);
                } else {
                    mBinding.btBuyOrder.setSelected(false);
                    mBinding.btSellOrder.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The order of this list fixes the page indexes: 0 is buy and 1 is sell. onPageSelected
        // and both click methods rely on these indexes.
        mFragmentAdapter.setData(true, Arrays.<Fragment>asList(TogetherOrderListFragment.create(TogetherOrderListFragment.OrderType.BUY), TogetherOrderListFragment.create(TogetherOrderListFragment.OrderType.SELL)));
        onBuyOrderClick();
        // Set directly, because the pager already sits on page 0, and setCurrentItem(0) may then
        // not fire onPageSelected.
        mBinding.btBuyOrder.setSelected(true);
    }

    public void onBuyOrderClick() {
        // Smooth-scrolls to the buy page; the button states update through onPageSelected.
        mBinding.vpContent.setCurrentItem(0,true);
    }

    public void onSellOrderClick() {
        // Smooth-scrolls to the sell page at index 1; onPageSelected then marks the sell button
        // selected.
        mBinding.vpContent.setCurrentItem(1,true);
    }
}
