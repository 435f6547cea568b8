/*
 * Gives typed access to the icon-and-text selector cell. Its ImageView and TextView are public
 * fields. Static inflate and bind helpers return the concrete binding for
 * R.layout.base_cell_icon_text_selector, either inflating the layout or binding a view that
 * already exists, with the default or a supplied component.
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
 * Binding for R.layout.base_cell_icon_text_selector.
 */
public abstract class BaseCellIconTextSelectorBinding extends ViewDataBinding {
    /**
     * Icon of the cell.
     */
    @NonNull
    public final ImageView ivImage;

    /**
     * Text shown next to the icon.
     */
    @NonNull
    public final TextView tvText;

    /**
     * The subclass passes slots 1 and 2 here, in this order.
     */
    protected BaseCellIconTextSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        // Assigned after super, so both are null inside the base constructor.
        this.tvText = tvText;
    }

    @NonNull
    public static BaseCellIconTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellIconTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root; attaches only if attachToRoot is true.
        return ViewDataBinding.<BaseCellIconTextSelectorBinding>inflateInternal(inflater, R.layout.base_cell_icon_text_selector, root, attachToRoot, component);
    }

    @NonNull
    public static BaseCellIconTextSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: calls the component overload with null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellIconTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BaseCellIconTextSelectorBinding>inflateInternal(inflater, R.layout.base_cell_icon_text_selector, null, false, component);
    }

    @NonNull
    public static BaseCellIconTextSelectorBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellIconTextSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be this layout's root; the result is cast to this type.
        return (BaseCellIconTextSelectorBinding)bind(component, view, R.layout.base_cell_icon_text_selector);
    }
}
