/*
 * Exposes the search ImageView and the two TextViews of the base_cell_location_selector layout as
 * public final fields, with static factories that inflate that layout or attach to an existing
 * view from it. The overloads without a component supply DataBindingUtil's default component and
 * delegate to their deprecated counterparts. Those pass this layout's id to ViewDataBinding, which
 * creates the concrete subclass and returns it typed as this class.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.R;

/**
 * Binding for R.layout.base_cell_location_selector.
 */
public abstract class BaseCellLocationSelectorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSearch;

    /**
     * TextView with id tv_location, taken by the subclass from array index 2.
     */
    @NonNull
    public final TextView tvLocation;

    /**
     * TextView with id tv_range, taken from array index 3.
     */
    @NonNull
    public final TextView tvRange;

    /**
     * Each view is stored once; the fields are final, so a binding stays tied to the views it was
     * created with.
     */
    protected BaseCellLocationSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSearch, TextView tvLocation, TextView tvRange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearch = ivSearch;
        this.tvLocation = tvLocation;
        this.tvRange = tvRange;
    }

    @NonNull
    public static BaseCellLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<BaseCellLocationSelectorBinding>inflateInternal(inflater, R.layout.base_cell_location_selector, root, attachToRoot, component);
    }

    @NonNull
    public static BaseCellLocationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root gets no parent layout parameters until it is added
        // to a container.
        return ViewDataBinding.<BaseCellLocationSelectorBinding>inflateInternal(inflater, R.layout.base_cell_location_selector, null, false, component);
    }

    @NonNull
    public static BaseCellLocationSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellLocationSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a base_cell_location_selector layout for the cast to this
        // type to hold.
        return (BaseCellLocationSelectorBinding)bind(component, view, R.layout.base_cell_location_selector);
    }
}
