/*
 * Feeds a ViewPager from a list of fragments held here: page n is the fragment at index n, and the
 * count is the list size. Fragments that leave the pager's range are destroyed with their state
 * saved, and only the visible one is resumed.
 */
package com.sw.base.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ViewPager 页面适配器：按给定的 Fragment 列表逐页显示
 */
public class SimpleFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();

    public SimpleFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Replaces the pages; notify tells the pager at once.
     */
    public void setData(boolean notify, List<? extends Fragment> fragments) {
        // The list is cleared before copying, so passing the list from getFragments leaves no
        // pages; null also leaves no pages.
        mFragments.clear();
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
        // With notify false the caller must call notifyDataSetChanged before the pager next asks
        // for pages.
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void setData(boolean notify, Fragment... fragments) {
        setData(notify, Arrays.asList(fragments));
    }

    public List<Fragment> getFragments() {
        // This is the live list: edits made through it also need notifyDataSetChanged.
        return mFragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
