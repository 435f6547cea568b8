/*
 * Gives typed access to the progress bar and progress text of the dialog_download_app layout.
 * Callers either inflate the layout with the static inflate methods or wrap an already inflated
 * root with bind. Every overload ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, and uses DataBindingUtil's default component when none is passed. The constructor sets the
 * view fields once, and they stay fixed for the binding's life.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.R;

/**
 * Binding for R.layout.dialog_download_app.
 */
public abstract class DialogDownloadAppBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final TextView tvProgress;

    /**
     * Receives the views that the concrete subclass has already located and passes
     * _localFieldCount through to ViewDataBinding.
     */
    protected DialogDownloadAppBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbProgress, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbProgress = pbProgress;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the dialog view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDownloadAppBinding>inflateInternal(inflater, R.layout.dialog_download_app, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the view anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogDownloadAppBinding>inflateInternal(inflater, R.layout.dialog_download_app, null, false, component);
    }

    @NonNull
    public static DialogDownloadAppBinding bind(@NonNull View view) {
        // view must be the root of an inflated dialog_download_app layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDownloadAppBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDownloadAppBinding)bind(component, view, R.layout.dialog_download_app);
    }
}
