/*
 * Typed access to the views of the footprint basic-info layout: an ImageView flag, a LinearLayout
 * container, and the text views for average consume, duration and place count. The layout declares
 * no variables, so the binding carries views only. Every inflate and bind overload routes to
 * ViewDataBinding with R.layout.layout_footprint_basic_info and defaults the component to
 * DataBindingUtil's default.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.R;

/**
 * Binding for R.layout.layout_footprint_basic_info.
 */
public abstract class LayoutFootprintBasicInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEscortFlag;

    @NonNull
    public final LinearLayout llAverageConsume;

    @NonNull
    public final TextView tvAverageConsume;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvPlaceCount;

    /**
     * The parameter order here differs from slot order: the concrete binding passes slots 5, 3, 4,
     * 1 and 2 to these parameters, in that order.
     */
    protected LayoutFootprintBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEscortFlag, LinearLayout llAverageConsume, TextView tvAverageConsume, TextView tvDuration, TextView tvPlaceCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEscortFlag = ivEscortFlag;
        this.llAverageConsume = llAverageConsume;
        this.tvAverageConsume = tvAverageConsume;
        this.tvDuration = tvDuration;
        this.tvPlaceCount = tvPlaceCount;
    }

    @NonNull
    public static LayoutFootprintBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFootprintBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads let a caller supply its own binding component instead of the
        // default one.
        return ViewDataBinding.<LayoutFootprintBasicInfoBinding>inflateInternal(inflater, R.layout.layout_footprint_basic_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFootprintBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFootprintBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutFootprintBasicInfoBinding>inflateInternal(inflater, R.layout.layout_footprint_basic_info, null, false, component);
    }

    @NonNull
    public static LayoutFootprintBasicInfoBinding bind(@NonNull View view) {
        // view must be the root of an inflated layout_footprint_basic_info layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFootprintBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutFootprintBasicInfoBinding)bind(component, view, R.layout.layout_footprint_basic_info);
    }
}
