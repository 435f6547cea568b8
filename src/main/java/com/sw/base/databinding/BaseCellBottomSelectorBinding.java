/*
 * Gives typed access to the bottom selector cell layout. Its option button is a public field.
 * Static inflate and bind helpers return the concrete binding for
 * R.layout.base_cell_bottom_selector, either by inflating the layout or by attaching to an
 * existing view, with the default or an explicit binding component.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.R;

/**
 * Binding for R.layout.base_cell_bottom_selector.
 */
public abstract class BaseCellBottomSelectorBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the mapped views and never changed.
     */
    @NonNull
    public final Button btOption;

    protected BaseCellBottomSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btOption) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned after super returns, so the field is still null while the base constructor
        // runs.
        this.btOption = btOption;
    }

    @NonNull
    public static BaseCellBottomSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellBottomSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching only if attachToRoot is true,
        // and returns its binding.
        return ViewDataBinding.<BaseCellBottomSelectorBinding>inflateInternal(inflater, R.layout.base_cell_bottom_selector, root, attachToRoot, component);
    }

    @NonNull
    public static BaseCellBottomSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent: with a null root, LayoutInflater does not apply the layout's own layout_
        // attributes against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellBottomSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BaseCellBottomSelectorBinding>inflateInternal(inflater, R.layout.base_cell_bottom_selector, null, false, component);
    }

    @NonNull
    public static BaseCellBottomSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellBottomSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the library's result is cast to this type.
        return (BaseCellBottomSelectorBinding)bind(component, view, R.layout.base_cell_bottom_selector);
    }
}
