/*
 * Declares the binding for the site reserve date and time setting screen: a toolbar, a content
 * list and a nullable host activity whose methods the subclass calls on clicks. Instances come
 * from the static inflate or bind methods. Each of them uses the
 * attendance_actvity_site_reserve_datetime_setting layout and, unless a component is passed, the
 * data binding default component. setHost is left to the concrete subclass, so every host change
 * goes through its dirty-flag bookkeeping.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.part.attendance.R;
import com.sw.part.attendance.activity.SiteReserveDatetimeSettingActivity;

/**
 * Base binding for attendance_actvity_site_reserve_datetime_setting: a toolbar and the content list, plus a SiteReserveDatetimeSettingActivity host.
 */
public abstract class AttendanceActvitySiteReserveDatetimeSettingBinding extends ViewDataBinding {

    /**
     * The subclass's click listeners read this at click time. It is null until setHost runs, and
     * clicks are ignored while it is null.
     */
    @Nullable
    @Bindable
    protected SiteReserveDatetimeSettingActivity mHost;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final Toolbar topBar;

    @Nullable
    public SiteReserveDatetimeSettingActivity getHost() {
        return mHost;
    }

    /**
     * The subclass stores the host, sets the host bit, notifies BR.host observers and requests a
     * rebind.
     */
    public abstract void setHost(@Nullable SiteReserveDatetimeSettingActivity host);

    /**
     * _localFieldCount counts the watched observables, and the subclass passes 0.
     */
    protected AttendanceActvitySiteReserveDatetimeSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvContent, Toolbar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.topBar = topBar;
    }
    @NonNull
    public static AttendanceActvitySiteReserveDatetimeSettingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceActvitySiteReserveDatetimeSettingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<AttendanceActvitySiteReserveDatetimeSettingBinding>inflateInternal(inflater, R.layout.attendance_actvity_site_reserve_datetime_setting, root, attachToRoot, component);
    }
    @NonNull
    public static AttendanceActvitySiteReserveDatetimeSettingBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceActvitySiteReserveDatetimeSettingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return a detached tree with no parent layout params.
        return ViewDataBinding.<AttendanceActvitySiteReserveDatetimeSettingBinding>inflateInternal(inflater, R.layout.attendance_actvity_site_reserve_datetime_setting, null, false, component);
    }
    public static AttendanceActvitySiteReserveDatetimeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttendanceActvitySiteReserveDatetimeSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of this layout for the cast to hold.
        return (AttendanceActvitySiteReserveDatetimeSettingBinding)bind(component, view, R.layout.attendance_actvity_site_reserve_datetime_setting);
    }
}
