/*
 * Declares the base binding for the footprint cover setting layout. It exposes a Banner, a confirm
 * Button, a RecyclerView of images, the toolbar and a banner indicator TextView, plus the host
 * activity. Static inflate and bind methods load or attach
 * R.layout.attendance_activity_footprint_conver_setting and return this type, and a subclass
 * supplies setHost.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.part.attendance.R;
import com.sw.part.attendance.activity.FootprintCoverSettingActivity;
import com.youth.banner.Banner;

public abstract class AttendanceActivityFootprintConverSettingBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected FootprintCoverSettingActivity mHost;

    @NonNull
    public final Banner banner;

    @NonNull
    public final Button btConfirm;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final Toolbar topBar;

    @NonNull
    public final TextView tvBannerIndicator;

    @Nullable
    public FootprintCoverSettingActivity getHost() {
        return mHost;
    }

    public abstract void setHost(@Nullable FootprintCoverSettingActivity host);

    /**
     * Stores the views in the order given. The subclass must pass them matching these parameter
     * types or its casts fail.
     */
    protected AttendanceActivityFootprintConverSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Banner banner, Button btConfirm, RecyclerView rvImages,
        Toolbar topBar, TextView tvBannerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btConfirm = btConfirm;
        this.rvImages = rvImages;
        this.topBar = topBar;
        this.tvBannerIndicator = tvBannerIndicator;
    }
    /**
     * Both inflate overloads without a component use DataBindingUtil.getDefaultComponent.
     */
    @NonNull
    public static AttendanceActivityFootprintConverSettingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceActivityFootprintConverSettingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<AttendanceActivityFootprintConverSettingBinding>inflateInternal(inflater, R.layout.attendance_activity_footprint_conver_setting, root, attachToRoot, component);
    }
    @NonNull
    public static AttendanceActivityFootprintConverSettingBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceActivityFootprintConverSettingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return ViewDataBinding.<AttendanceActivityFootprintConverSettingBinding>inflateInternal(inflater, R.layout.attendance_activity_footprint_conver_setting, null, false, component);
    }
    public static AttendanceActivityFootprintConverSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttendanceActivityFootprintConverSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for view under this layout id and casts it to this type.
        return (AttendanceActivityFootprintConverSettingBinding)bind(component, view, R.layout.attendance_activity_footprint_conver_setting);
    }
}
