/*
 * Exposes an ImageView and the title and content TextViews of the base_dialog_auto_dissmiss layout
 * as public final fields, with static factories that inflate that layout or attach to an existing
 * view from it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which delegate to ViewDataBinding with this layout's id and return the
 * concrete subclass typed as this class.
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
 * Binding for R.layout.base_dialog_auto_dissmiss.
 */
public abstract class BaseDialogAutoDissmissBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    /**
     * TextView with id tv_content; the subclass supplies it from array index 3, after the title at
     * index 2.
     */
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are in field-name order, so tvContent comes before tvTitle even though the title
     * sits first in the layout's index order.
     */
    protected BaseDialogAutoDissmissBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BaseDialogAutoDissmissBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogAutoDissmissBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to root.
        return ViewDataBinding.<BaseDialogAutoDissmissBinding>inflateInternal(inflater, R.layout.base_dialog_auto_dissmiss, root, attachToRoot, component);
    }

    @NonNull
    public static BaseDialogAutoDissmissBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogAutoDissmissBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used, so the root view has no parent layout parameters until a caller adds
        // it somewhere.
        return ViewDataBinding.<BaseDialogAutoDissmissBinding>inflateInternal(inflater, R.layout.base_dialog_auto_dissmiss, null, false, component);
    }

    @NonNull
    public static BaseDialogAutoDissmissBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogAutoDissmissBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a base_dialog_auto_dissmiss layout for the cast to succeed.
        return (BaseDialogAutoDissmissBinding)bind(component, view, R.layout.base_dialog_auto_dissmiss);
    }
}
