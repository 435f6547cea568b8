/*
 * Gives typed access to the image display cell. The save-to-device button, the root FrameLayout
 * and the ImageView are public fields. Static inflate and bind helpers create the concrete binding
 * for R.layout.base_cell_image_display, inflating the layout or binding an existing view, with the
 * default component or a given one.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.R;

/**
 * Binding for R.layout.base_cell_image_display.
 */
public abstract class BaseCellImageDisplayBinding extends ViewDataBinding {
    /**
     * Save-to-device button.
     */
    @NonNull
    public final Button btSaveToDevice;

    /**
     * Root of the layout, filled from slot 0 by the subclass.
     */
    @NonNull
    public final FrameLayout flRoot;

    /**
     * The displayed image.
     */
    @NonNull
    public final ImageView ivImage;

    /**
     * The argument order fixes which mapped slot becomes each field.
     */
    protected BaseCellImageDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSaveToDevice, FrameLayout flRoot, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSaveToDevice = btSaveToDevice;
        this.flRoot = flRoot;
        // The fields are set after super, so they are null during the base constructor.
        this.ivImage = ivImage;
    }

    @NonNull
    public static BaseCellImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and attaches only if attachToRoot is true.
        return ViewDataBinding.<BaseCellImageDisplayBinding>inflateInternal(inflater, R.layout.base_cell_image_display, root, attachToRoot, component);
    }

    @NonNull
    public static BaseCellImageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BaseCellImageDisplayBinding>inflateInternal(inflater, R.layout.base_cell_image_display, null, false, component);
    }

    @NonNull
    public static BaseCellImageDisplayBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellImageDisplayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root; the result is cast to this type.
        return (BaseCellImageDisplayBinding)bind(component, view, R.layout.base_cell_image_display);
    }
}
