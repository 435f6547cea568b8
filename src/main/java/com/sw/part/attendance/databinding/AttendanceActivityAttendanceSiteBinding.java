/*
 * Binding for the attendance_activity_attendance_site layout: it holds the layout's views as final
 * fields and one nullable host variable of type AttendanceSiteActivity. Every static inflate and
 * bind entry point ends in a ViewDataBinding call with this layout id, which returns the concrete
 * subclass that wires the click listeners. Callers inflate first and then call setHost, since each
 * click forwards to whatever host is set at the moment of the click.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.sw.part.attendance.R;
import com.sw.part.attendance.activity.AttendanceSiteActivity;

public abstract class AttendanceActivityAttendanceSiteBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final ImageButton ibCloseLocationList;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The binding only keeps this reference; it forwards no lifecycle calls to the map view.
   */
  @NonNull
  public final MapView mvMap;

  @NonNull
  public final NestedScrollView nsvAttendanceType;

  @NonNull
  public final RecyclerView rvAttendanceType;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final Space sDiv;

  @NonNull
  public final TextView tvFootprintTitle;

  @NonNull
  public final TextView tvInputLength;

  /**
   * Null until setHost is called; getHost returns it unchanged.
   */
  @Bindable
  protected AttendanceSiteActivity mHost;

  /**
   * Stores the views in the order the subclass passes them; the subclass passes 0 for
   * _localFieldCount, so no observable fields are tracked.
   */
  protected AttendanceActivityAttendanceSiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, EditText etLocation, ImageButton ibCloseLocationList,
      LinearLayout llBottom, MapView mvMap, NestedScrollView nsvAttendanceType,
      RecyclerView rvAttendanceType, RecyclerView rvPosition, Space sDiv, TextView tvFootprintTitle,
      TextView tvInputLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etLocation = etLocation;
    this.ibCloseLocationList = ibCloseLocationList;
    this.llBottom = llBottom;
    this.mvMap = mvMap;
    this.nsvAttendanceType = nsvAttendanceType;
    this.rvAttendanceType = rvAttendanceType;
    this.rvPosition = rvPosition;
    this.sDiv = sDiv;
    this.tvFootprintTitle = tvFootprintTitle;
    this.tvInputLength = tvInputLength;
  }

  /**
   * The implementation stores the host, marks it dirty and schedules a rebind.
   */
  public abstract void setHost(@Nullable AttendanceSiteActivity host);

  @Nullable
  public AttendanceSiteActivity getHost() {
    return mHost;
  }

  @NonNull
  public static AttendanceActivityAttendanceSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceActivityAttendanceSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendanceActivityAttendanceSiteBinding>inflateInternal(inflater, R.layout.attendance_activity_attendance_site, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceActivityAttendanceSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root view comes back detached and no parent
    // layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceActivityAttendanceSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttendanceActivityAttendanceSiteBinding>inflateInternal(inflater, R.layout.attendance_activity_attendance_site, null, false, component);
  }

  public static AttendanceActivityAttendanceSiteBinding bind(@NonNull View view) {
    // Expects the root view of an inflated attendance_activity_attendance_site layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceActivityAttendanceSiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (AttendanceActivityAttendanceSiteBinding)bind(component, view, R.layout.attendance_activity_attendance_site);
  }
}
