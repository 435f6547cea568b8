/*
 * Typed access to the update dialog layout: its later button, its version name and version
 * description texts, and the host variable that the layout's click handlers call into. The static
 * inflate and bind overloads all pass R.layout.dialog_update to ViewDataBinding and default the
 * component to DataBindingUtil's default. The host is held in mHost. setHost is implemented by the
 * concrete binding, which also marks the binding dirty and schedules a rebind, while getHost only
 * reads the field.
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
import com.sw.base.scaffold.dialog.UpdateDialogFragment;

/**
 * Binding for R.layout.dialog_update.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
    @NonNull
    public final Button btUpdateLater;

    @NonNull
    public final TextView tvVersionDescription;

    @NonNull
    public final TextView tvVersionName;

    /**
     * Read when a button is clicked, not at bind time; null is allowed and makes the clicks do
     * nothing.
     */
    @Bindable
    protected UpdateDialogFragment mHost;

    protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btUpdateLater, TextView tvVersionDescription, TextView tvVersionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btUpdateLater = btUpdateLater;
        this.tvVersionDescription = tvVersionDescription;
        this.tvVersionName = tvVersionName;
    }

    public abstract void setHost(@Nullable UpdateDialogFragment host);

    @Nullable
    public UpdateDialogFragment getHost() {
        return mHost;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View view) {
        // view must be the root of an inflated dialog_update layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
    }
}
