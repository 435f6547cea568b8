/*
 * Holds typed references to the views of the base_dialog_single_time_selector layout: the cancel
 * and confirm buttons, the title text, and two WheelView pickers for hour and minute. It also
 * holds the SingleTimeSelectorDialog host. Each inflate and bind factory resolves to
 * inflateInternal or bind with that single layout id, so callers receive this layout's concrete
 * subclass. That subclass must implement setHost, which stores the host in mHost for getHost to
 * return.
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

import com.contrarywind.view.WheelView;
import com.sw.base.R;
import com.sw.base.ui.interactive.dialog.SingleTimeSelectorDialog;

public abstract class BaseDialogSingleTimeSelectorBinding extends ViewDataBinding {
    @NonNull
    public final Button btCancel;

    @NonNull
    public final Button btConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WheelView whHour;

    @NonNull
    public final WheelView whMinute;

    /**
     * Marked bindable so that setHost can publish a change under the host property id. It stays
     * null until setHost is called.
     */
    @Bindable
    protected SingleTimeSelectorDialog mHost;

    /**
     * The hour and minute wheels arrive as separate final fields, so code reading both together
     * must use this same binding instance.
     */
    protected BaseDialogSingleTimeSelectorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btCancel, Button btConfirm, TextView tvTitle,
        WheelView whHour, WheelView whMinute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btConfirm = btConfirm;
        this.tvTitle = tvTitle;
        this.whHour = whHour;
        this.whMinute = whMinute;
    }

    public abstract void setHost(@Nullable SingleTimeSelectorDialog host);

    @Nullable
    public SingleTimeSelectorDialog getHost() {
        return mHost;
    }

    /**
     * Passes the default binding component. The inflated root joins root only when attachToRoot is
     * true.
     */
    @NonNull
    public static BaseDialogSingleTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument form forwards here with the default component, and the given component
     * goes unchanged to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static BaseDialogSingleTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseDialogSingleTimeSelectorBinding>inflateInternal(inflater, R.layout.base_dialog_single_time_selector, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout params stay unset until the caller attaches
     * it.
     */
    @NonNull
    public static BaseDialogSingleTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogSingleTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BaseDialogSingleTimeSelectorBinding>inflateInternal(inflater, R.layout.base_dialog_single_time_selector, null, false, component);
    }

    /**
     * The view must be the root of a base_dialog_single_time_selector layout.
     */
    @NonNull
    public static BaseDialogSingleTimeSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogSingleTimeSelectorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast follows from binding by this layout id, which makes the library build this
        // layout's binding type.
        return (BaseDialogSingleTimeSelectorBinding)bind(component, view, R.layout.base_dialog_single_time_selector);
    }
}
