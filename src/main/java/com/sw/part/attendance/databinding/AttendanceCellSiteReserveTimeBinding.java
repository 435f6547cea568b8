/*
 * Declares the view handles of attendance_cell_site_reserve_time: a TextView for the time and an
 * ImageButton for removing it. It also provides the static entry points that create or attach a
 * binding for that layout. Each inflate overload ends in inflateInternal with this layout id, and
 * each bind overload ends in ViewDataBinding.bind, so the data binding library picks the concrete
 * subclass. Overloads without a component argument take DataBindingUtil.getDefaultComponent().
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.R;

/**
 * Exposes the time text and the remove button of attendance_cell_site_reserve_time. It has no bindable variables.
 */
public abstract class AttendanceCellSiteReserveTimeBinding extends ViewDataBinding {

    /**
     * Fixed at construction to the view the subclass found for ib_remove.
     */
    @NonNull
    public final ImageButton ibRemove;

    @NonNull
    public final TextView tvTime;

    /**
     * Subclasses pass both views already cast; _localFieldCount is the number of observable fields
     * the subclass watches, forwarded to the base class.
     */
    protected AttendanceCellSiteReserveTimeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton ibRemove, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibRemove = ibRemove;
        this.tvTime = tvTime;
    }
    @NonNull
    public static AttendanceCellSiteReserveTimeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceCellSiteReserveTimeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates R.layout.attendance_cell_site_reserve_time and builds the binding for its root
        // view.
        return ViewDataBinding.<AttendanceCellSiteReserveTimeBinding>inflateInternal(inflater, R.layout.attendance_cell_site_reserve_time, root, attachToRoot, component);
    }
    @NonNull
    public static AttendanceCellSiteReserveTimeBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is detached and has no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceCellSiteReserveTimeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AttendanceCellSiteReserveTimeBinding>inflateInternal(inflater, R.layout.attendance_cell_site_reserve_time, null, false, component);
    }
    /**
     * Expects view to be the root of an inflated attendance_cell_site_reserve_time layout.
     */
    public static AttendanceCellSiteReserveTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttendanceCellSiteReserveTimeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the library which binding class to build for view; the result is
        // cast to this type.
        return (AttendanceCellSiteReserveTimeBinding)bind(component, view, R.layout.attendance_cell_site_reserve_time);
    }
}
