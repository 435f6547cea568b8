/*
 * Exposes the three views of the dissociate-site-list fragment layout for the city site detail
 * screen: an empty-status view, a RecyclerView of sites and a SmartRefreshLayout. The
 * component-free inflate and bind overloads forward to the deprecated overloads with
 * DataBindingUtil's default component. Those pass the layout id, parent and attach choice to the
 * base class, which builds the concrete binding. The views are set once through the protected
 * constructor.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeFragmentDissociateSiteListOfCitySiteDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.sw.base.ui.widget.statusview.AutoEmptyStatusView aesvStatus;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDissociateSite;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresher;
    /**
     * A subclass supplies the views already cast, in this order. _localFieldCount goes unchanged
     * to the base class for its observable-field tracking.
     */
    protected HomeFragmentDissociateSiteListOfCitySiteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sw.base.ui.widget.statusview.AutoEmptyStatusView aesvStatus
        , androidx.recyclerview.widget.RecyclerView rvDissociateSite
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aesvStatus = aesvStatus;
        this.rvDissociateSite = rvDissociateSite;
        this.srlRefresher = srlRefresher;
    }
    @NonNull
    public static HomeFragmentDissociateSiteListOfCitySiteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated view joins root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static HomeFragmentDissociateSiteListOfCitySiteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object bindingComponent) {
        return (HomeFragmentDissociateSiteListOfCitySiteDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.part.home.R.layout.home_fragment_dissociate_site_list_of_city_site_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFragmentDissociateSiteListOfCitySiteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentDissociateSiteListOfCitySiteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned view is unattached and the caller must
        // place it.
        return (HomeFragmentDissociateSiteListOfCitySiteDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.part.home.R.layout.home_fragment_dissociate_site_list_of_city_site_detail, null, false, bindingComponent);
    }
    @NonNull
    public static HomeFragmentDissociateSiteListOfCitySiteDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentDissociateSiteListOfCitySiteDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding of a view that already holds this layout, using the layout id to pick
        // the concrete class.
        return (HomeFragmentDissociateSiteListOfCitySiteDetailBinding)bind(bindingComponent, view, com.sw.part.home.R.layout.home_fragment_dissociate_site_list_of_city_site_detail);
    }
}
