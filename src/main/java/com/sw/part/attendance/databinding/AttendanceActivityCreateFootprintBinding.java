/*
 * Holds typed references to the views of the create-footprint screen and to the activity that
 * handles its clicks. It also offers static ways to build that holder, either by inflating the
 * layout or by binding a view that is already inflated. Callers get an instance from inflate or
 * bind, then pass the activity to setHost so clicks can reach it; what setHost does is left to a
 * subclass.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.R;
import com.sw.part.attendance.activity.CreateFootprintActivity;

public abstract class AttendanceActivityCreateFootprintBinding extends ViewDataBinding {

  @NonNull
  public final Button btCreateFootprint;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final Toolbar topBar;

  /**
   * Returned by getHost and null until setHost is called, so any click handling that reads it has
   * to cope with null.
   */
  @Bindable
  protected CreateFootprintActivity mHost;

  /**
   * Stores the views found in the inflated layout; all three are marked non-null, so every view
   * has to be supplied.
   */
  protected AttendanceActivityCreateFootprintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCreateFootprint, EditText etTitle, Toolbar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCreateFootprint = btCreateFootprint;
    this.etTitle = etTitle;
    this.topBar = topBar;
  }

  public abstract void setHost(@Nullable CreateFootprintActivity host);

  @Nullable
  public CreateFootprintActivity getHost() {
    return mHost;
  }

  @NonNull
  public static AttendanceActivityCreateFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceActivityCreateFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendanceActivityCreateFootprintBinding>inflateInternal(inflater, R.layout.attendance_activity_create_footprint, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceActivityCreateFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching (root null, attachToRoot false), so the caller
    // places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceActivityCreateFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttendanceActivityCreateFootprintBinding>inflateInternal(inflater, R.layout.attendance_activity_create_footprint, null, false, component);
  }

  public static AttendanceActivityCreateFootprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceActivityCreateFootprintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views already inflated from this layout instead of inflating them again; the result is
    // cast to this type.
    return (AttendanceActivityCreateFootprintBinding)bind(component, view, R.layout.attendance_activity_create_footprint);
  }
}
