/*
 * Declares the typed holder for the attendance_activity_travel_accompany_data_setting layout, with
 * eleven views and a bindable TravelAccompanyDatetimeSettingActivity host. The views include a
 * CalendarView, a SwitchCompat and several text views for the selected day and month. Callers get
 * instances through the static inflate and bind methods, which all pass the same layout id to
 * ViewDataBinding and cast the result. setHost is abstract, so a subclass decides how a new host
 * is stored and rebound.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.sw.part.attendance.R;
import com.sw.part.attendance.activity.TravelAccompanyDatetimeSettingActivity;

public abstract class AttendanceActivityTravelAccompanyDataSettingBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView cvCalendar;
    @NonNull
    public final LinearLayout llReserveSwitch;
    @NonNull
    public final LinearLayout llReserveTime;
    @NonNull
    public final SwitchCompat switchReserve;
    @NonNull
    public final Toolbar topBar;
    @NonNull
    public final TextView tvAppointment;
    @NonNull
    public final TextView tvCurrentDate;
    @NonNull
    public final TextView tvDefaultTime;
    @NonNull
    public final TextView tvDefaultTimeDescription;
    @NonNull
    public final TextView tvSelectedDay;
    @NonNull
    public final TextView tvSelectedMonth;

    @Bindable
    protected TravelAccompanyDatetimeSettingActivity mHost;

    /**
     * The views arrive already cast and are assigned once. _localFieldCount is passed straight to
     * ViewDataBinding to size its tracking of observable fields.
     */
    protected AttendanceActivityTravelAccompanyDataSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CalendarView cvCalendar, LinearLayout llReserveSwitch,
        LinearLayout llReserveTime, SwitchCompat switchReserve, Toolbar topBar,
        TextView tvAppointment, TextView tvCurrentDate, TextView tvDefaultTime,
        TextView tvDefaultTimeDescription, TextView tvSelectedDay, TextView tvSelectedMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCalendar = cvCalendar;
        this.llReserveSwitch = llReserveSwitch;
        this.llReserveTime = llReserveTime;
        this.switchReserve = switchReserve;
        this.topBar = topBar;
        this.tvAppointment = tvAppointment;
        this.tvCurrentDate = tvCurrentDate;
        this.tvDefaultTime = tvDefaultTime;
        this.tvDefaultTimeDescription = tvDefaultTimeDescription;
        this.tvSelectedDay = tvSelectedDay;
        this.tvSelectedMonth = tvSelectedMonth;
    }
    public abstract void setHost(@Nullable TravelAccompanyDatetimeSettingActivity Host);
    /**
     * Returns null until a subclass's setHost has stored a host.
     */
    @Nullable
    public TravelAccompanyDatetimeSettingActivity getHost() {
        return mHost;
    }
    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static AttendanceActivityTravelAccompanyDataSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AttendanceActivityTravelAccompanyDataSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AttendanceActivityTravelAccompanyDataSettingBinding>inflateInternal(inflater, R.layout.attendance_activity_travel_accompany_data_setting, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment; the caller must add the returned root view to its
     * hierarchy itself.
     */
    @NonNull
    public static AttendanceActivityTravelAccompanyDataSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed through to inflateInternal, with a null parent and attachToRoot
     * false.
     */
    @Deprecated
    @NonNull
    public static AttendanceActivityTravelAccompanyDataSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AttendanceActivityTravelAccompanyDataSettingBinding>inflateInternal(inflater, R.layout.attendance_activity_travel_accompany_data_setting, null, false, component);
    }
    /**
     * The view should be the root of this layout; the default component is used.
     */
    @NonNull
    public static AttendanceActivityTravelAccompanyDataSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts whatever ViewDataBinding.bind returns for this layout id, and passes the component
     * through unchanged.
     */
    @Deprecated
    @NonNull
    public static AttendanceActivityTravelAccompanyDataSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AttendanceActivityTravelAccompanyDataSettingBinding)bind(component, view, R.layout.attendance_activity_travel_accompany_data_setting);
    }
}
