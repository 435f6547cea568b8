/*
 * Gives typed handles to the status layout's action button, icon and description text, with no
 * bound variables. Every inflate and bind overload resolves to R.layout.base_layout_status, and
 * the forms without a component pass the default one. inflateInternal returns the concrete
 * subclass that the data binding library selects for this layout.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.R;

/**
 * Binding for R.layout.base_layout_status.
 */
public abstract class BaseLayoutStatusBinding extends ViewDataBinding {
    @NonNull
    public final Button btAction;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDescription;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected BaseLayoutStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btAction, ImageView ivIcon, TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAction = btAction;
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static BaseLayoutStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLayoutStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<BaseLayoutStatusBinding>inflateInternal(inflater, R.layout.base_layout_status, root, attachToRoot, component);
    }

    @NonNull
    public static BaseLayoutStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLayoutStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view itself.
        return ViewDataBinding.<BaseLayoutStatusBinding>inflateInternal(inflater, R.layout.base_layout_status, null, false, component);
    }

    @NonNull
    public static BaseLayoutStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLayoutStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflation of this layout for the cast to hold.
        return (BaseLayoutStatusBinding)bind(component, view, R.layout.base_layout_status);
    }
}
