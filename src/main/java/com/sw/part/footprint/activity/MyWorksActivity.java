/*
 * Hosts two pages in a ViewPager, the user's sites and the user's footprints, with two tab labels
 * above them. Swiping or tapping a label changes the page, and the page-change listener keeps the
 * selected state of exactly one label in step with the current page.
 */
package com.sw.part.footprint.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.sw.base.tools.StatusBarTools;
import com.sw.base.ui.adapter.SimpleFragmentAdapter;
import com.sw.part.footprint.R;
import com.sw.part.footprint.databinding.FootprintActivityMyWorksBinding;
import com.sw.part.footprint.fragment.MyFootprintFragment;
import com.sw.part.footprint.fragment.MySiteFragment;

public class MyWorksActivity extends AppCompatActivity {

    private FootprintActivityMyWorksBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.footprint_activity_my_works);
        mBinding.setHost(this);

        // 状态栏设置
        StatusBarTools.setStatusBarBackgroundColor(this, ContextCompat.getColor(this, R.color.bc2));
        StatusBarTools.setStatusBarForegroundDark(this, true);

        initialize();
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(v -> {
           finish();
        });
        SimpleFragmentAdapter simpleFragmentAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        // The adapter is attached while empty and filled with its two fragments once the listener
        // below is in place.
        mBinding.vpContent.setAdapter(simpleFragmentAdapter);
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mBinding.tvSite.setSelected(true);
                    mBinding.tvTravel.setSelected(false);
                } else if (position == 1) {
                    mBinding.tvSite.setSelected(false);
                    mBinding.tvTravel.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Page 0 is MySiteFragment and page 1 is MyFootprintFragment; onPageSelected and both tag
        // click handlers rely on this order.
        simpleFragmentAdapter.setData(true, new MySiteFragment(), new MyFootprintFragment());
        // The initial label state is set by hand, because showing the first page does not pass
        // through onPageSelected.
        mBinding.tvSite.setSelected(true);
        mBinding.tvTravel.setSelected(false);
    }

    public void onSiteTagClick() {
        // Jumps without smooth scrolling; the label highlight is then updated through
        // onPageSelected.
        mBinding.vpContent.setCurrentItem(0, false);
    }

    public void onTravelTagClick() {
        mBinding.vpContent.setCurrentItem(1, false);
    }
}
