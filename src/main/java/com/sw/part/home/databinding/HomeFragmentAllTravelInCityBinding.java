/*
 * Exposes the three views of the all-travel-in-city fragment layout: an empty-status view, a
 * RecyclerView and a SmartRefreshLayout. The inflate and bind factories without a component
 * argument forward to the deprecated overloads with DataBindingUtil's default component. Those
 * give the layout id to the base class, which creates the concrete binding. The fields are set
 * once in the protected constructor and are never null per their annotations.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeFragmentAllTravelInCityBinding extends ViewDataBinding {
    @NonNull
    public final com.sw.base.ui.widget.statusview.AutoEmptyStatusView aesvStatus;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTravel;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresher;
    /**
     * The subclass passes the views already cast, in this parameter order. _localFieldCount is
     * forwarded to the base class, which uses it to size its observable-field tracking.
     */
    protected HomeFragmentAllTravelInCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sw.base.ui.widget.statusview.AutoEmptyStatusView aesvStatus
        , androidx.recyclerview.widget.RecyclerView rvTravel
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aesvStatus = aesvStatus;
        this.rvTravel = rvTravel;
        this.srlRefresher = srlRefresher;
    }
    @NonNull
    public static HomeFragmentAllTravelInCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the inflated view is added to root or only takes layout
     * parameters from it.
     */
    @NonNull
    @Deprecated
    public static HomeFragmentAllTravelInCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object bindingComponent) {
        return (HomeFragmentAllTravelInCityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.part.home.R.layout.home_fragment_all_travel_in_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFragmentAllTravelInCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentAllTravelInCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment. The caller must add the returned view to a
        // hierarchy.
        return (HomeFragmentAllTravelInCityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.part.home.R.layout.home_fragment_all_travel_in_city, null, false, bindingComponent);
    }
    @NonNull
    public static HomeFragmentAllTravelInCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentAllTravelInCityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view that already holds this layout. The layout id chooses
        // the binding class.
        return (HomeFragmentAllTravelInCityBinding)bind(bindingComponent, view, com.sw.part.home.R.layout.home_fragment_all_travel_in_city);
    }
}
