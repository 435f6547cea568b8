/*
 * Exposes the single ImageView of the base_cell_image_indicator layout as a public field and
 * offers static factories that either inflate the layout or attach to a view already inflated from
 * it. The inflate and bind overloads without a component pass DataBindingUtil's default component
 * on to the deprecated overloads. Those hand the layout id to ViewDataBinding, which builds the
 * concrete subclass and returns it typed as this class.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.R;

/**
 * Binding for R.layout.base_cell_image_indicator.
 */
public abstract class BaseCellImageIndicatorBinding extends ViewDataBinding {
    /**
     * Set once in the constructor, from the view the subclass found under id iv_image.
     */
    @NonNull
    public final ImageView ivImage;

    protected BaseCellImageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    @NonNull
    public static BaseCellImageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellImageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view,
        // which is not added to it; with true, the inflated root is added to root and the binding
        // is still returned.
        return ViewDataBinding.<BaseCellImageIndicatorBinding>inflateInternal(inflater, R.layout.base_cell_image_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static BaseCellImageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellImageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters until a
        // caller adds it to a container.
        return ViewDataBinding.<BaseCellImageIndicatorBinding>inflateInternal(inflater, R.layout.base_cell_image_indicator, null, false, component);
    }

    @NonNull
    public static BaseCellImageIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellImageIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a base_cell_image_indicator layout; the cast to this type
        // assumes the binding ViewDataBinding returns for that layout id is one of its subclasses.
        return (BaseCellImageIndicatorBinding)bind(component, view, R.layout.base_cell_image_indicator);
    }
}
