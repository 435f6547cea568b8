/*
 * Declares the binding for the footprint site cell. It exposes neither views nor variables, only
 * the root held by the base class. The static inflate and bind methods all use the
 * attendance_cell_footprint_site layout and the default component, unless a component is passed.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.R;

/**
 * Binding for attendance_cell_footprint_site. It has no bindable variables and no view fields.
 */
public abstract class AttendanceCellFootprintSiteBinding extends ViewDataBinding {

    /**
     * _localFieldCount counts the watched observables, and the subclass passes 0.
     */
    protected AttendanceCellFootprintSiteBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static AttendanceCellFootprintSiteBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceCellFootprintSiteBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
        // params.
        return ViewDataBinding.<AttendanceCellFootprintSiteBinding>inflateInternal(inflater, R.layout.attendance_cell_footprint_site, root, attachToRoot, component);
    }
    @NonNull
    public static AttendanceCellFootprintSiteBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceCellFootprintSiteBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return a detached tree.
        return ViewDataBinding.<AttendanceCellFootprintSiteBinding>inflateInternal(inflater, R.layout.attendance_cell_footprint_site, null, false, component);
    }
    public static AttendanceCellFootprintSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttendanceCellFootprintSiteBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of this layout for the cast to hold.
        return (AttendanceCellFootprintSiteBinding)bind(component, view, R.layout.attendance_cell_footprint_site);
    }
}
