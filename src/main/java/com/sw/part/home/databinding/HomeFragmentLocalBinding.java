/*
 * Exposes the local-tab fragment layout's footprint RecyclerView, SmartRefreshLayout and
 * StatusView as public final fields. The inflate and bind factories that take no component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand the
 * layout id to the base class, which constructs the concrete binding. The views are passed in once
 * through the protected constructor and never change afterwards.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeFragmentLocalBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFootprint;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresher;
    @NonNull
    public final com.sw.base.ui.widget.statusview.StatusView svStatus;
    /**
     * The subclass must pass the views already cast, in the order rvFootprint, srlRefresher,
     * svStatus. _localFieldCount goes to the base class for its observable-field tracking.
     */
    protected HomeFragmentLocalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvFootprint
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresher
        , com.sw.base.ui.widget.statusview.StatusView svStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFootprint = rvFootprint;
        this.srlRefresher = srlRefresher;
        this.svStatus = svStatus;
    }
    @NonNull
    public static HomeFragmentLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot controls whether the inflated view is added to root or only gets layout
     * parameters from it.
     */
    @NonNull
    @Deprecated
    public static HomeFragmentLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object bindingComponent) {
        return (HomeFragmentLocalBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.part.home.R.layout.home_fragment_local, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and no attachment, so the caller is responsible for adding the
        // returned view to a hierarchy.
        return (HomeFragmentLocalBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.part.home.R.layout.home_fragment_local, null, false, bindingComponent);
    }
    @NonNull
    public static HomeFragmentLocalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentLocalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding of a view that already holds this layout. The layout id selects the
        // binding class.
        return (HomeFragmentLocalBinding)bind(bindingComponent, view, com.sw.part.home.R.layout.home_fragment_local);
    }
}
