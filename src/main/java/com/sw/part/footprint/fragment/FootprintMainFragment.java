/*
 * Hosts a two-page ViewPager (page 0 is an AllDissociateSiteFragment, page 1 an AllTravelFragment)
 * under a top bar with two tab buttons and a button that routes to the user's works screen. Tab
 * styling follows the pager from two directions. The click handlers restyle the buttons and then
 * move the pager, and the page-change listener restyles them when the user swipes. The binding
 * must be inflated first, because status-bar setup and initialize both read views from it.
 */
package com.sw.part.footprint.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.tools.DrawableTools;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.ui.adapter.SimpleFragmentAdapter;
import com.sw.part.footprint.R;
import com.sw.part.footprint.databinding.FootprintFragmentMainBinding;

public class FootprintMainFragment extends Fragment
{
    /**
     * Set in onCreateView and read by every other method, so none of them may run before the view
     * exists.
     */
    private FootprintFragmentMainBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = FootprintFragmentMainBinding.inflate(inflater);
        mBinding.setHost(this);
        // Called by hand because the framework only calls onHiddenChanged when the hidden state
        // changes, so the first display would otherwise keep the activity's status bar. It runs
        // after inflation because it reads mBinding.topBar.
        onHiddenChanged(false);
        initialize(inflater.getContext());
        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        // Only a shown fragment applies the dark status-bar icons and the bc1 background; hiding
        // changes nothing here.
        if (!hidden)
        {
            StatusBarTools.setStatusBarForegroundDark(getActivity(),true);
            StatusBarTools.setStatusBarBackgroundColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.bc1),mBinding.topBar);
        }
    }

    private void initialize(Context context)
    {
        mBinding.btMyWorks.setCompoundDrawables(
                DrawableTools.transformDrawable(R.drawable.ic_edit_colorful,16.0F),
                null,
                null,
                null
        );
        // Indexes 0 and 1 match the order of the fragments passed to setData below, so reordering
        // one requires reordering the other.
        mBinding.vpPages.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                if(position == 0)
                    setAllDissociateSiteButtonStyleSelected();
                else if(position == 1)
                    setAllTravelSiteButtonStyleSelected();
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
        SimpleFragmentAdapter simpleFragmentAdapter = new SimpleFragmentAdapter(getChildFragmentManager());
        mBinding.vpPages.setAdapter(simpleFragmentAdapter);
        simpleFragmentAdapter.setData(true,new AllDissociateSiteFragment(),new AllTravelFragment());
        // Styles the first tab directly and sets item 0, so the starting state does not depend on
        // a page-change callback firing.
        onAllDissociateSiteClick();
    }

    private void setAllDissociateSiteButtonStyleSelected()
    {
        mBinding.btAllDissociateSite.setSelected(true);
        // getDimensionPixelSize already returns pixels, so the size is set with COMPLEX_UNIT_PX;
        // the default sp unit would scale the value a second time.
        mBinding.btAllDissociateSite.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimensionPixelSize(R.dimen.textSize20));
        mBinding.btAllDissociateSite.setTypeface(Typeface.DEFAULT_BOLD);

        mBinding.btAllTravel.setSelected(false);
        mBinding.btAllTravel.setTextSize(TypedValue.COMPLEX_UNIT_PX,getActivity().getResources().getDimensionPixelSize(R.dimen.textSize16));
        mBinding.btAllTravel.setTypeface(Typeface.DEFAULT);
    }

    private void setAllTravelSiteButtonStyleSelected()
    {
        mBinding.btAllDissociateSite.setSelected(false);
        mBinding.btAllDissociateSite.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimensionPixelSize(R.dimen.textSize16));
        mBinding.btAllDissociateSite.setTypeface(Typeface.DEFAULT);

        mBinding.btAllTravel.setSelected(true);
        mBinding.btAllTravel.setTextSize(TypedValue.COMPLEX_UNIT_PX,getActivity().getResources().getDimensionPixelSize(R.dimen.textSize20));
        mBinding.btAllTravel.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Public click handlers reached through the host set on the binding. Each styles its buttons
     * first and then changes page, matching what the listener does in onPageSelected.
     */
    public void onAllDissociateSiteClick()
    {
        setAllDissociateSiteButtonStyleSelected();
        mBinding.vpPages.setCurrentItem(0);
    }

    public void onAllTravelSiteClick()
    {
        setAllTravelSiteButtonStyleSelected();
        mBinding.vpPages.setCurrentItem(1);
    }

    public void onMyWorksClick()
    {
        ARouter.getInstance().build("/footprint/mine_works").navigation(getActivity());
    }
}
