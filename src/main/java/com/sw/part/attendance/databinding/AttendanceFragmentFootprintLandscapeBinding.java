/*
 * Exposes the views of the footprint-landscape layout (a button, an EditText, a RecyclerView, a
 * SmartRefreshLayout and an AutoEmptyStatusView) as typed fields, along with a bindable
 * FootprintLandscapeFragment host. Its static factories inflate
 * attendance_fragment_footprint_landscape, or attach to an existing view, through the data binding
 * library. They return a concrete subclass whose constructor fills these fields.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.base.ui.widget.statusview.AutoEmptyStatusView;
import com.sw.part.attendance.R;
import com.sw.part.attendance.fragment.FootprintLandscapeFragment;

public abstract class AttendanceFragmentFootprintLandscapeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btAttendanceNewSite;
  @NonNull
  public final EditText etTitle;
  @NonNull
  public final RecyclerView rvSite;
  @NonNull
  public final SmartRefreshLayout srlRefresher;
  @NonNull
  public final AutoEmptyStatusView svStatus;
  /**
   * Read by the subclass when btAttendanceNewSite is clicked; null until setHost runs.
   */
  @Bindable
  protected FootprintLandscapeFragment mHost;

  /**
   * Stores the views the subclass found; each field is assigned once, here.
   */
  protected AttendanceFragmentFootprintLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAttendanceNewSite, EditText etTitle, RecyclerView rvSite,
      SmartRefreshLayout srlRefresher, AutoEmptyStatusView svStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAttendanceNewSite = btAttendanceNewSite;
    this.etTitle = etTitle;
    this.rvSite = rvSite;
    this.srlRefresher = srlRefresher;
    this.svStatus = svStatus;
  }

  /**
   * Left abstract so the subclass can also flag the change and notify property observers.
   */
  public abstract void setHost(@Nullable FootprintLandscapeFragment host);

  @Nullable
  public FootprintLandscapeFragment getHost() {
    return mHost;
  }

  /**
   * Default-component form of the four-argument overload; with attachToRoot true the inflated tree
   * is added to root.
   */
  @NonNull
  public static AttendanceFragmentFootprintLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout's resource id with an explicit component.
   */
  @NonNull
  @Deprecated
  public static AttendanceFragmentFootprintLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AttendanceFragmentFootprintLandscapeBinding>inflateInternal(inflater, R.layout.attendance_fragment_footprint_landscape, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root view itself.
   */
  @NonNull
  public static AttendanceFragmentFootprintLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceFragmentFootprintLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AttendanceFragmentFootprintLandscapeBinding>inflateInternal(inflater, R.layout.attendance_fragment_footprint_landscape, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static AttendanceFragmentFootprintLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceFragmentFootprintLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AttendanceFragmentFootprintLandscapeBinding)bind(component, view, R.layout.attendance_fragment_footprint_landscape);
  }
}
