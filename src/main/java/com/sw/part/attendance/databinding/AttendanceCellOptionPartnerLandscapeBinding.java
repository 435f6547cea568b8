/*
 * Declares the binding for the landscape partner option cell: a type icon and a name label. It has
 * no bindable variables, so callers set the views directly. The static inflate and bind methods
 * all use the attendance_cell_option_partner_landscape layout and the data binding default
 * component, unless a component is passed.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.R;

/**
 * Exposes the type icon and the name of attendance_cell_option_partner_landscape. It has no bindable variables.
 */
public abstract class AttendanceCellOptionPartnerLandscapeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount is the number of watched observables. Both views arrive already located in
     * the inflated tree.
     */
    protected AttendanceCellOptionPartnerLandscapeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivType, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivType = ivType;
        this.tvName = tvName;
    }
    @NonNull
    public static AttendanceCellOptionPartnerLandscapeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceCellOptionPartnerLandscapeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<AttendanceCellOptionPartnerLandscapeBinding>inflateInternal(inflater, R.layout.attendance_cell_option_partner_landscape, root, attachToRoot, component);
    }
    @NonNull
    public static AttendanceCellOptionPartnerLandscapeBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceCellOptionPartnerLandscapeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return a detached tree with no parent layout params.
        return ViewDataBinding.<AttendanceCellOptionPartnerLandscapeBinding>inflateInternal(inflater, R.layout.attendance_cell_option_partner_landscape, null, false, component);
    }
    public static AttendanceCellOptionPartnerLandscapeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttendanceCellOptionPartnerLandscapeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of this layout for the cast to hold.
        return (AttendanceCellOptionPartnerLandscapeBinding)bind(component, view, R.layout.attendance_cell_option_partner_landscape);
    }
}
