/*
 * Declares the views of the my-footprint layout (a status view, a list and a pull-to-refresh
 * container) and provides static inflate and bind factories for footprint_fragment_my_footprint.
 * Unlike the other bindings here it declares no bindable host, so callers set up the views
 * themselves through the public fields.
 */
package com.sw.part.footprint.databinding;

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
import com.sw.part.footprint.R;

public abstract class FootprintFragmentMyFootprintBinding extends ViewDataBinding {
    @NonNull
    public final AutoEmptyStatusView aesvStatus;
    @NonNull
    public final RecyclerView rvFootprint;
    @NonNull
    public final SmartRefreshLayout srlRefresher;

    /**
     * The three views must be passed in this order; they are final and fixed once the binding is
     * built.
     */
    protected FootprintFragmentMyFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoEmptyStatusView aesvStatus
        , RecyclerView rvFootprint
        , SmartRefreshLayout srlRefresher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aesvStatus = aesvStatus;
        this.rvFootprint = rvFootprint;
        this.srlRefresher = srlRefresher;
    }

    @NonNull
    public static FootprintFragmentMyFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes the default component on to the deprecated overload; with attachToParent true and
        // a non-null viewGroup, the root is added to that parent.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FootprintFragmentMyFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FootprintFragmentMyFootprintBinding>inflateInternal(inflater, R.layout.footprint_fragment_my_footprint, viewGroup, attachToParent, bindingComponent);
    }
    @NonNull
    public static FootprintFragmentMyFootprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FootprintFragmentMyFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so the returned root is unattached and layout parameters from a
        // parent are not applied.
        return ViewDataBinding.<FootprintFragmentMyFootprintBinding>inflateInternal(inflater, R.layout.footprint_fragment_my_footprint, null, false, bindingComponent);
    }
    @NonNull
    public static FootprintFragmentMyFootprintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FootprintFragmentMyFootprintBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding built for a view already inflated from this layout.
        return (FootprintFragmentMyFootprintBinding)bind(bindingComponent, view, R.layout.footprint_fragment_my_footprint);
    }
}
