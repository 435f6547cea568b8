/*
 * Declares the base binding for the footprint edit layout. It exposes the next button, two tab
 * buttons, the image buttons ibDelete, ibPerview and ibSave, a status description row, the toolbar
 * and a ViewPager for content, plus the host activity. Static inflate overloads load
 * R.layout.attendance_activity_footprint_edit and bind attaches an existing view, each returning
 * this type. A subclass supplies setHost.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sw.part.attendance.R;
import com.sw.part.attendance.activity.FootprintEditActivity;

public abstract class AttendanceActivityFootprintEditBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected FootprintEditActivity mHost;

    @NonNull
    public final Button btNext;

    @NonNull
    public final Button btTabFootprintExtra;

    @NonNull
    public final Button btTabFootprintLandscape;

    @NonNull
    public final ImageButton ibDelete;

    @NonNull
    public final ImageButton ibPerview;

    @NonNull
    public final ImageButton ibSave;

    @NonNull
    public final LinearLayout llStatusDescription;

    @NonNull
    public final Toolbar topBar;

    @NonNull
    public final ViewPager vpContent;

    /**
     * Returns whatever setHost last stored, or null before any host is set.
     */
    @Nullable
    public FootprintEditActivity getHost() {
        return mHost;
    }

    public abstract void setHost(@Nullable FootprintEditActivity host);

    /**
     * Nine views are passed in the order of the parameters and stored as final fields. A subclass
     * must supply them with matching types.
     */
    protected AttendanceActivityFootprintEditBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btNext, Button btTabFootprintExtra,
        Button btTabFootprintLandscape, ImageButton ibDelete, ImageButton ibPerview,
        ImageButton ibSave, LinearLayout llStatusDescription, Toolbar topBar, ViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.btTabFootprintExtra = btTabFootprintExtra;
        this.btTabFootprintLandscape = btTabFootprintLandscape;
        this.ibDelete = ibDelete;
        this.ibPerview = ibPerview;
        this.ibSave = ibSave;
        this.llStatusDescription = llStatusDescription;
        this.topBar = topBar;
        this.vpContent = vpContent;
    }
    /**
     * Overloads without a component delegate using DataBindingUtil.getDefaultComponent.
     */
    @NonNull
    public static AttendanceActivityFootprintEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceActivityFootprintEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<AttendanceActivityFootprintEditBinding>inflateInternal(inflater, R.layout.attendance_activity_footprint_edit, root, attachToRoot, component);
    }
    @NonNull
    public static AttendanceActivityFootprintEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceActivityFootprintEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent layout parameters.
        return ViewDataBinding.<AttendanceActivityFootprintEditBinding>inflateInternal(inflater, R.layout.attendance_activity_footprint_edit, null, false, component);
    }
    /**
     * Binds an already inflated view with the default component.
     */
    public static AttendanceActivityFootprintEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttendanceActivityFootprintEditBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for view under this layout id and casts it to this type.
        return (AttendanceActivityFootprintEditBinding)bind(component, view, R.layout.attendance_activity_footprint_edit);
    }
}
