/*
 * Exposes the three views of the base_cell_image_selector layout, a RatioImageView, a TextView and
 * a plain View, as public final fields. Static factories either inflate that layout or attach to
 * an existing view from it. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, and those delegate to ViewDataBinding with this
 * layout's id, returning the concrete subclass typed as this class.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.R;
import com.sw.base.ui.widget.RatioImageView;

/**
 * Binding for R.layout.base_cell_image_selector.
 */
public abstract class BaseCellImageSelectorBinding extends ViewDataBinding {
    @NonNull
    public final RatioImageView rivImage;

    @NonNull
    public final TextView tvSelect;

    /**
     * A plain View with id v_mask; the subclass takes it from array index 2, although it is the
     * last constructor parameter.
     */
    @NonNull
    public final View vMask;

    /**
     * Parameters come in field-name order (rivImage, tvSelect, vMask), not in the layout's index
     * order, which is 1, 3, 2 in the subclass.
     */
    protected BaseCellImageSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, RatioImageView rivImage, TextView tvSelect, View vMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivImage = rivImage;
        this.tvSelect = tvSelect;
        this.vMask = vMask;
    }

    @NonNull
    public static BaseCellImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to root and the binding is still
        // returned.
        return ViewDataBinding.<BaseCellImageSelectorBinding>inflateInternal(inflater, R.layout.base_cell_image_selector, root, attachToRoot, component);
    }

    @NonNull
    public static BaseCellImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view carries no parent layout parameters until a caller adds it
        // to a container.
        return ViewDataBinding.<BaseCellImageSelectorBinding>inflateInternal(inflater, R.layout.base_cell_image_selector, null, false, component);
    }

    @NonNull
    public static BaseCellImageSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellImageSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a base_cell_image_selector layout for the cast to succeed.
        return (BaseCellImageSelectorBinding)bind(component, view, R.layout.base_cell_image_selector);
    }
}
