/*
 * Gives typed access to the nine views of the dissociative-site creation layout (map, location
 * input, two lists, bottom panels and buttons) plus the activity that receives its clicks. An
 * instance comes from one of the inflate overloads or from bind on an existing view. setHost is
 * left to a subclass, which decides how the host reaches the views, while getHost just returns the
 * stored mHost.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.sw.part.attendance.R;
import com.sw.part.attendance.activity.DissociativeSiteCreateActivity;

public abstract class AttendanceActivityDissociativeSiteCreateBinding extends ViewDataBinding {

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final ImageButton ibCloseLocationList;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSiteType;

  @NonNull
  public final MapView mvMap;

  @NonNull
  public final RecyclerView rvAttendanceType;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final TextView tvInputLength;

  /**
   * Null until setHost runs; click handling in a subclass reads it.
   */
  @Bindable
  protected DissociativeSiteCreateActivity mHost;

  /**
   * Every view argument is marked non-null. The order has to match the subclass call that pulls
   * views from its bindings array: the two LinearLayouts and the two RecyclerViews share types, so
   * a swap would still compile but put views in the wrong fields.
   */
  protected AttendanceActivityDissociativeSiteCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, EditText etLocation, ImageButton ibCloseLocationList,
      LinearLayout llBottom, LinearLayout llSiteType, MapView mvMap,
      RecyclerView rvAttendanceType, RecyclerView rvPosition, TextView tvInputLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etLocation = etLocation;
    this.ibCloseLocationList = ibCloseLocationList;
    this.llBottom = llBottom;
    this.llSiteType = llSiteType;
    this.mvMap = mvMap;
    this.rvAttendanceType = rvAttendanceType;
    this.rvPosition = rvPosition;
    this.tvInputLength = tvInputLength;
  }

  public abstract void setHost(@Nullable DissociativeSiteCreateActivity host);

  @Nullable
  public DissociativeSiteCreateActivity getHost() {
    return mHost;
  }

  @NonNull
  public static AttendanceActivityDissociativeSiteCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceActivityDissociativeSiteCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot keep their usual LayoutInflater meaning: with attachToRoot true, the
    // inflated view is also added to root.
    return ViewDataBinding.<AttendanceActivityDissociativeSiteCreateBinding>inflateInternal(inflater, R.layout.attendance_activity_dissociative_site_create, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceActivityDissociativeSiteCreateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root view itself, for example
    // through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceActivityDissociativeSiteCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AttendanceActivityDissociativeSiteCreateBinding>inflateInternal(inflater, R.layout.attendance_activity_dissociative_site_create, null, false, component);
  }

  public static AttendanceActivityDissociativeSiteCreateBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, binds it using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceActivityDissociativeSiteCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the generic bind result to this binding type.
    return (AttendanceActivityDissociativeSiteCreateBinding)bind(component, view, R.layout.attendance_activity_dissociative_site_create);
  }
}
