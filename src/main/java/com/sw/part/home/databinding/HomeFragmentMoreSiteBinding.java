/*
 * Declares the three views of home_fragment_more_site (a status view, a RecyclerView and a
 * SmartRefreshLayout) and the static factories for that layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.home_fragment_more_site, and the shorter overloads
 * fill in DataBindingUtil.getDefaultComponent(). bind does the same for a view that already
 * exists. No variables are declared, so the binding only exposes views.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.base.ui.widget.statusview.AutoEmptyStatusView;
import com.sw.part.home.R;

public abstract class HomeFragmentMoreSiteBinding extends ViewDataBinding {
    @NonNull
    public final AutoEmptyStatusView aesvStatus;
    @NonNull
    public final RecyclerView rvSite;
    @NonNull
    public final SmartRefreshLayout srlRefresher;

    /**
     * HomeFragmentMoreSiteBindingImpl passes the views in this order after locating them, and
     * passes 0 for _localFieldCount because nothing is observed.
     */
    protected HomeFragmentMoreSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutoEmptyStatusView aesvStatus, RecyclerView rvSite, SmartRefreshLayout srlRefresher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aesvStatus = aesvStatus;
        this.rvSite = rvSite;
        this.srlRefresher = srlRefresher;
    }

    @NonNull
    public static HomeFragmentMoreSiteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true; otherwise root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentMoreSiteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentMoreSiteBinding>inflateInternal(inflater, R.layout.home_fragment_more_site, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFragmentMoreSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentMoreSiteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root itself.
        return ViewDataBinding.<HomeFragmentMoreSiteBinding>inflateInternal(inflater, R.layout.home_fragment_more_site, null, false, component);
    }

    public static HomeFragmentMoreSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentMoreSiteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from home_fragment_more_site.
        return (HomeFragmentMoreSiteBinding)bind(component, view, R.layout.home_fragment_more_site);
    }
}
