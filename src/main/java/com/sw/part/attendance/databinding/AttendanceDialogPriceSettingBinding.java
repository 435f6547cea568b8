/*
 * Declares handles for the price EditText and the limit TextView of
 * attendance_dialog_price_setting. It also holds one bindable variable, a PriceSettingDialog host,
 * that the layout's click handlers call into. getHost reads the protected mHost field, and setHost
 * is left to the subclass so it can mark itself dirty and notify observers. The static inflate and
 * bind overloads all resolve to this layout id, using the default binding component when none is
 * given.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.R;
import com.sw.part.attendance.dialog.PriceSettingDialog;

/**
 * Base binding for attendance_dialog_price_setting: the price field and the limit text, plus a PriceSettingDialog host.
 */
public abstract class AttendanceDialogPriceSettingBinding extends ViewDataBinding {

    /**
     * Holds the dialog whose handlers the layout's buttons call; it may be null, in which case the
     * subclass drops the clicks.
     */
    @Nullable
    @Bindable
    protected PriceSettingDialog mHost;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final TextView tvLimit;

    @Nullable
    public PriceSettingDialog getHost() {
        // Returns whatever setHost last stored, or null before any call.
        return mHost;
    }

    /**
     * Implementations store the host in mHost and schedule a rebind; the click handlers read mHost
     * at click time.
     */
    public abstract void setHost(@Nullable PriceSettingDialog host);

    /**
     * Subclasses pass the two views already cast; _localFieldCount is forwarded to the base class
     * as the number of observable fields.
     */
    protected AttendanceDialogPriceSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etPrice, TextView tvLimit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPrice = etPrice;
        this.tvLimit = tvLimit;
    }
    @NonNull
    public static AttendanceDialogPriceSettingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // layout is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceDialogPriceSettingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates R.layout.attendance_dialog_price_setting and builds the binding for its root.
        return ViewDataBinding.<AttendanceDialogPriceSettingBinding>inflateInternal(inflater, R.layout.attendance_dialog_price_setting, root, attachToRoot, component);
    }
    @NonNull
    public static AttendanceDialogPriceSettingBinding inflate(
        @NonNull LayoutInflater inflater) {
        // No parent is used, so the inflated view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceDialogPriceSettingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AttendanceDialogPriceSettingBinding>inflateInternal(inflater, R.layout.attendance_dialog_price_setting, null, false, component);
    }
    public static AttendanceDialogPriceSettingBinding bind(@NonNull View view) {
        // Expects view to be the root of an inflated attendance_dialog_price_setting layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttendanceDialogPriceSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AttendanceDialogPriceSettingBinding)bind(component, view, R.layout.attendance_dialog_price_setting);
    }
}
