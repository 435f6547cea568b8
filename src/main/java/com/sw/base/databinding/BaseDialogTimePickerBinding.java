/*
 * Declares typed handles for the time picker dialog layout: a title text, two wheel views for hour
 * and minute, and the host variable the layout binds to. Every inflate and bind overload resolves
 * to R.layout.base_dialog_time_picker and returns the concrete subclass that the data binding
 * library selects. The overloads without a component pass the default component. mHost changes
 * only through setHost, which the subclass implements so the change is flagged for a rebind.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.sw.base.R;
import com.sw.base.ui.interactive.dialog.TimeSelectorBottomDialog;

/**
 * Binding for R.layout.base_dialog_time_picker.
 */
public abstract class BaseDialogTimePickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WheelView whHour;

    @NonNull
    public final WheelView whMinute;

    /**
     * The click callback reads this when a click fires, so it may be null until setHost runs;
     * getHost returns it unchanged.
     */
    @Bindable
    protected TimeSelectorBottomDialog mHost;

    protected BaseDialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, WheelView whHour, WheelView whMinute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.whHour = whHour;
        this.whMinute = whMinute;
    }

    /**
     * Implementations store the host, set its dirty bit and request a rebind.
     */
    public abstract void setHost(@Nullable TimeSelectorBottomDialog host);

    @Nullable
    public TimeSelectorBottomDialog getHost() {
        return mHost;
    }

    @NonNull
    public static BaseDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params, and the inflated view is not
     * added to it.
     */
    @NonNull
    @Deprecated
    public static BaseDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseDialogTimePickerBinding>inflateInternal(inflater, R.layout.base_dialog_time_picker, root, attachToRoot, component);
    }

    @NonNull
    public static BaseDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so LayoutInflater ignores the layout params on the layout's root
        // element.
        return ViewDataBinding.<BaseDialogTimePickerBinding>inflateInternal(inflater, R.layout.base_dialog_time_picker, null, false, component);
    }

    @NonNull
    public static BaseDialogTimePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout for the lookup and the cast to this type to hold.
        return (BaseDialogTimePickerBinding)bind(component, view, R.layout.base_dialog_time_picker);
    }
}
