/*
 * Declares the binding for the travel converge place setting screen: four view references taken
 * from the layout and a nullable host activity that the click handlers call. Callers get an
 * instance from one of the static inflate or bind methods. Each of them uses the
 * attendance_activity_travel_converge_place_setting layout and the data binding default component,
 * unless a component is passed. setHost is left to the concrete subclass, so every host change
 * goes through that subclass's dirty-flag bookkeeping.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.sw.part.attendance.R;
import com.sw.part.attendance.activity.TravelConvergePlaceSettingActivity;

/**
 * Base binding for attendance_activity_travel_converge_place_setting: the map, the place field, the place list and the confirm button, plus a TravelConvergePlaceSettingActivity host.
 */
public abstract class AttendanceActivityTravelConvergePlaceSettingBinding extends ViewDataBinding {

    /**
     * The subclass's click listeners read this when a click happens. It stays null until setHost
     * runs, and while it is null every click does nothing.
     */
    @Nullable
    @Bindable
    protected TravelConvergePlaceSettingActivity mHost;

    @NonNull
    public final Button btConfirm;

    @NonNull
    public final EditText etPlace;

    @NonNull
    public final MapView mvMap;

    @NonNull
    public final RecyclerView rvPlace;

    @Nullable
    public TravelConvergePlaceSettingActivity getHost() {
        return mHost;
    }

    /**
     * The subclass stores the host, marks the host bit dirty, notifies BR.host observers and
     * requests a rebind.
     */
    public abstract void setHost(@Nullable TravelConvergePlaceSettingActivity host);

    /**
     * _localFieldCount is the number of observable fields the binding watches, and the subclass
     * passes 0. The four views arrive already located in the inflated tree.
     */
    protected AttendanceActivityTravelConvergePlaceSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btConfirm, EditText etPlace, MapView mvMap, RecyclerView rvPlace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirm = btConfirm;
        this.etPlace = etPlace;
        this.mvMap = mvMap;
        this.rvPlace = rvPlace;
    }
    @NonNull
    public static AttendanceActivityTravelConvergePlaceSettingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, so use
        // this overload unless a custom component is needed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceActivityTravelConvergePlaceSettingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates the fixed layout. When attachToRoot is true the tree is added to root;
        // otherwise root only supplies layout params.
        return ViewDataBinding.<AttendanceActivityTravelConvergePlaceSettingBinding>inflateInternal(inflater, R.layout.attendance_activity_travel_converge_place_setting, root, attachToRoot, component);
    }
    @NonNull
    public static AttendanceActivityTravelConvergePlaceSettingBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceActivityTravelConvergePlaceSettingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned tree is detached and gets no layout params
        // from a parent.
        return ViewDataBinding.<AttendanceActivityTravelConvergePlaceSettingBinding>inflateInternal(inflater, R.layout.attendance_activity_travel_converge_place_setting, null, false, component);
    }
    public static AttendanceActivityTravelConvergePlaceSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttendanceActivityTravelConvergePlaceSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of this layout for the cast to hold.
        return (AttendanceActivityTravelConvergePlaceSettingBinding)bind(component, view, R.layout.attendance_activity_travel_converge_place_setting);
    }
}
