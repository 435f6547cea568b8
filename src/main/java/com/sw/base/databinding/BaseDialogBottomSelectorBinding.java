/*
 * Exposes the cancel Button, options RecyclerView and title TextView of the
 * base_dialog_bottom_selector layout, plus a bindable host of type BottomSelectorDialog. The
 * concrete subclass implements setHost, and the layout's click handling reads the host through
 * mHost. Static factories inflate the layout or attach to an existing view from it; the overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * delegate to ViewDataBinding with this layout's id.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.base.R;
import com.sw.base.ui.interactive.dialog.BottomSelectorDialog;

/**
 * Binding for R.layout.base_dialog_bottom_selector.
 */
public abstract class BaseDialogBottomSelectorBinding extends ViewDataBinding {
    /**
     * The subclass takes this Button from array index 1 and gives it the click listener that
     * forwards to the host.
     */
    @NonNull
    public final Button btCancel;

    /**
     * Found by id rv_options at array index 2; this class attaches no adapter or layout manager to
     * it.
     */
    @NonNull
    public final RecyclerView rvOptions;

    @NonNull
    public final TextView tvTitle;

    /**
     * Protected so the subclass's setHost can assign it; it may be null, and the click handler
     * checks for null before use.
     */
    @Bindable
    protected BottomSelectorDialog mHost;

    protected BaseDialogBottomSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCancel, RecyclerView rvOptions, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.rvOptions = rvOptions;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the host, mark it dirty and notify observers of the host property.
     */
    public abstract void setHost(@Nullable BottomSelectorDialog host);

    @Nullable
    public BottomSelectorDialog getHost() {
        // Returns whatever was last set, or null before any setHost call.
        return mHost;
    }

    @NonNull
    public static BaseDialogBottomSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogBottomSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<BaseDialogBottomSelectorBinding>inflateInternal(inflater, R.layout.base_dialog_bottom_selector, root, attachToRoot, component);
    }

    @NonNull
    public static BaseDialogBottomSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogBottomSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent layout parameters until it is
        // added to a container.
        return ViewDataBinding.<BaseDialogBottomSelectorBinding>inflateInternal(inflater, R.layout.base_dialog_bottom_selector, null, false, component);
    }

    @NonNull
    public static BaseDialogBottomSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogBottomSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a base_dialog_bottom_selector layout for the cast to this
        // type to succeed.
        return (BaseDialogBottomSelectorBinding)bind(component, view, R.layout.base_dialog_bottom_selector);
    }
}
