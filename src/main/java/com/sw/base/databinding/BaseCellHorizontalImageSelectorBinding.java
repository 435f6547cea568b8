/*
 * Gives typed access to the horizontal image selector cell. Four views are public fields: the
 * delete button, the root EnhancedFrameLayout, the RatioImageView and the cover-mark TextView. The
 * static inflate and bind helpers create the concrete binding for
 * R.layout.base_cell_horizontal_image_selector, inflating fresh views or binding existing ones,
 * with the default or a given component.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.R;
import com.sw.base.ui.widget.EnhancedFrameLayout;
import com.sw.base.ui.widget.RatioImageView;

/**
 * Binding for R.layout.base_cell_horizontal_image_selector.
 */
public abstract class BaseCellHorizontalImageSelectorBinding extends ViewDataBinding {
    /**
     * Delete button of the cell.
     */
    @NonNull
    public final Button btDelete;

    /**
     * Root view of the layout; the subclass fills it from slot 0 and clears its tag.
     */
    @NonNull
    public final EnhancedFrameLayout eflRoot;

    /**
     * Image view of the cell.
     */
    @NonNull
    public final RatioImageView ivImage;

    /**
     * Cover-mark text view.
     */
    @NonNull
    public final TextView tvCoverMark;

    /**
     * The constructor's parameter order, not the layout order, decides which mapped slot lands in
     * which field.
     */
    protected BaseCellHorizontalImageSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btDelete, EnhancedFrameLayout eflRoot, RatioImageView ivImage, TextView tvCoverMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDelete = btDelete;
        this.eflRoot = eflRoot;
        this.ivImage = ivImage;
        // All four fields are set after super, so they are null while the base constructor runs.
        this.tvCoverMark = tvCoverMark;
    }

    @NonNull
    public static BaseCellHorizontalImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellHorizontalImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<BaseCellHorizontalImageSelectorBinding>inflateInternal(inflater, R.layout.base_cell_horizontal_image_selector, root, attachToRoot, component);
    }

    @NonNull
    public static BaseCellHorizontalImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellHorizontalImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BaseCellHorizontalImageSelectorBinding>inflateInternal(inflater, R.layout.base_cell_horizontal_image_selector, null, false, component);
    }

    @NonNull
    public static BaseCellHorizontalImageSelectorBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellHorizontalImageSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the result is cast to this type.
        return (BaseCellHorizontalImageSelectorBinding)bind(component, view, R.layout.base_cell_horizontal_image_selector);
    }
}
