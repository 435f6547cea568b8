/*
 * Declares the typed view holder for the attendance_dialog_site_reserve_time_setting layout: an
 * add button, start and end time labels, and a nullable host dialog that the implementing subclass
 * routes clicks to. Callers get an instance from an inflate overload, which inflates that layout,
 * or from bind, which wraps a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.R;
import com.sw.part.attendance.dialog.SiteReserveTimeSettingDialog;

public abstract class AttendanceDialogSiteReserveTimeSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btAdd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Null until setHost runs; the subclass reads it again on each click, so it can be replaced at
   * any time.
   */
  @Bindable
  protected SiteReserveTimeSettingDialog mHost;

  protected AttendanceDialogSiteReserveTimeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAdd, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * The subclass stores the value in mHost and then asks for a rebind.
   */
  public abstract void setHost(@Nullable SiteReserveTimeSettingDialog host);

  @Nullable
  public SiteReserveTimeSettingDialog getHost() {
    return mHost;
  }

  @NonNull
  public static AttendanceDialogSiteReserveTimeSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceDialogSiteReserveTimeSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; either way the returned binding
    // wraps this layout's root view.
    return ViewDataBinding.<AttendanceDialogSiteReserveTimeSettingBinding>inflateInternal(inflater, R.layout.attendance_dialog_site_reserve_time_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceDialogSiteReserveTimeSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceDialogSiteReserveTimeSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must place
    // it, for example as a dialog's content.
    return ViewDataBinding.<AttendanceDialogSiteReserveTimeSettingBinding>inflateInternal(inflater, R.layout.attendance_dialog_site_reserve_time_setting, null, false, component);
  }

  public static AttendanceDialogSiteReserveTimeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceDialogSiteReserveTimeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is chosen by this layout id, so the view is expected to be the root of
    // that layout.
    return (AttendanceDialogSiteReserveTimeSettingBinding)bind(component, view, R.layout.attendance_dialog_site_reserve_time_setting);
  }
}
