/*
 * Declares typed handles for the simple dialog layout: negative and positive buttons, title and
 * message texts, three plain views, and the SimpleDialog host. Every inflate and bind overload
 * resolves to R.layout.base_simple_dialog, and the forms without a component pass the default one.
 * The subclass implements setHost so a new host is flagged for a rebind, and it routes the two
 * buttons' clicks to that host.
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

import com.sw.base.R;
import com.sw.base.ui.interactive.dialog.SimpleDialog;

/**
 * Binding for R.layout.base_simple_dialog.
 */
public abstract class BaseSimpleDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btNegative;

    @NonNull
    public final Button btPositive;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vButton;

    @NonNull
    public final View vMessage;

    @NonNull
    public final View vTitle;

    /**
     * Read when a button is clicked, so clicks before setHost do nothing.
     */
    @Bindable
    protected SimpleDialog mHost;

    /**
     * The subclass passes its mapped slots in this parameter order; the two buttons come from
     * slots 1 and 2.
     */
    protected BaseSimpleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btNegative, Button btPositive, TextView tvMessage, TextView tvTitle, View vButton, View vMessage, View vTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNegative = btNegative;
        this.btPositive = btPositive;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.vButton = vButton;
        this.vMessage = vMessage;
        this.vTitle = vTitle;
    }

    /**
     * Implementations store the host, mark it dirty and request a rebind.
     */
    public abstract void setHost(@Nullable SimpleDialog host);

    @Nullable
    public SimpleDialog getHost() {
        return mHost;
    }

    @NonNull
    public static BaseSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root.
        return ViewDataBinding.<BaseSimpleDialogBinding>inflateInternal(inflater, R.layout.base_simple_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BaseSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BaseSimpleDialogBinding>inflateInternal(inflater, R.layout.base_simple_dialog, null, false, component);
    }

    @NonNull
    public static BaseSimpleDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseSimpleDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflation of base_simple_dialog for the cast to succeed.
        return (BaseSimpleDialogBinding)bind(component, view, R.layout.base_simple_dialog);
    }
}
