/*
 * Gives typed access to the single button in the cell text selector layout, with no bound
 * variables. Every inflate and bind overload resolves to R.layout.cell_text_selector, and the
 * forms without a component use the default one.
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
 * Binding for R.layout.cell_text_selector.
 */
public abstract class CellTextSelectorBinding extends ViewDataBinding {
    @NonNull
    public final Button btText;

    /**
     * The subclass passes slot 1 of its mapped views here and 0 observable fields.
     */
    protected CellTextSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btText = btText;
    }

    @NonNull
    public static CellTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // later.
        return ViewDataBinding.<CellTextSelectorBinding>inflateInternal(inflater, R.layout.cell_text_selector, root, attachToRoot, component);
    }

    @NonNull
    public static CellTextSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the layout params on the layout's root
        // element.
        return ViewDataBinding.<CellTextSelectorBinding>inflateInternal(inflater, R.layout.cell_text_selector, null, false, component);
    }

    @NonNull
    public static CellTextSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellTextSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from this layout; other views fail the lookup.
        return (CellTextSelectorBinding)bind(component, view, R.layout.cell_text_selector);
    }
}
