/*
 * Declares typed handles for the option dialog layout: a title text, a plain view, a message text,
 * a LinearLayout container and the OptionDialog host variable. Every inflate and bind overload
 * resolves to R.layout.base_option_dialog, and the forms without a component pass the default one.
 * The host changes only through setHost, which the subclass implements so the change is flagged
 * and a rebind is requested.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.R;
import com.sw.base.ui.interactive.dialog.OptionDialog;

/**
 * Binding for R.layout.base_option_dialog.
 */
public abstract class BaseOptionDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llButtonContainer;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vTitle;

    /**
     * This is null until setHost is called; getHost returns it unchanged.
     */
    @Bindable
    protected OptionDialog mHost;

    /**
     * Arguments arrive in the order the subclass casts its mapped slots, so any change to this
     * parameter order must be matched there.
     */
    protected BaseOptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llButtonContainer, TextView tvMessage, TextView tvTitle, View vTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llButtonContainer = llButtonContainer;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.vTitle = vTitle;
    }

    /**
     * Implementations record the host, set its dirty bit and request a rebind.
     */
    public abstract void setHost(@Nullable OptionDialog host);

    @Nullable
    public OptionDialog getHost() {
        return mHost;
    }

    @NonNull
    public static BaseOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same path as the default-component overload, but with the component passed explicitly.
        return ViewDataBinding.<BaseOptionDialogBinding>inflateInternal(inflater, R.layout.base_option_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BaseOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BaseOptionDialogBinding>inflateInternal(inflater, R.layout.base_option_dialog, null, false, component);
    }

    @NonNull
    public static BaseOptionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseOptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout.
        return (BaseOptionDialogBinding)bind(component, view, R.layout.base_option_dialog);
    }
}
