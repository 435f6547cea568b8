/*
 * Declares the typed view holder for the attendance_dialog_start_end_time_picker layout: four
 * WheelView pickers for start and end hour and minute, plus a nullable host dialog that the
 * subclass sends confirm and cancel clicks to. Instances come from the inflate overloads, which
 * inflate that layout, or from bind, which wraps a view already inflated from it. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.sw.part.attendance.R;
import com.sw.part.attendance.dialog.StartEndTimePickerDialog;

public abstract class AttendanceDialogStartEndTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final WheelView whEndHour;

  @NonNull
  public final WheelView whEndMinute;

  @NonNull
  public final WheelView whStartHour;

  @NonNull
  public final WheelView whStartMinute;

  /**
   * Null until setHost runs; the subclass reads it on each click rather than caching it.
   */
  @Bindable
  protected StartEndTimePickerDialog mHost;

  protected AttendanceDialogStartEndTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelView whEndHour, WheelView whEndMinute, WheelView whStartHour,
      WheelView whStartMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whEndHour = whEndHour;
    this.whEndMinute = whEndMinute;
    this.whStartHour = whStartHour;
    this.whStartMinute = whStartMinute;
  }

  /**
   * The subclass stores the host and requests a rebind.
   */
  public abstract void setHost(@Nullable StartEndTimePickerDialog host);

  @Nullable
  public StartEndTimePickerDialog getHost() {
    return mHost;
  }

  @NonNull
  public static AttendanceDialogStartEndTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceDialogStartEndTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides only whether the inflated layout is added to root; the binding wraps
    // the layout's own root either way.
    return ViewDataBinding.<AttendanceDialogStartEndTimePickerBinding>inflateInternal(inflater, R.layout.attendance_dialog_start_end_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceDialogStartEndTimePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceDialogStartEndTimePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the view detached, so the caller must add it, for example as
    // a dialog's content.
    return ViewDataBinding.<AttendanceDialogStartEndTimePickerBinding>inflateInternal(inflater, R.layout.attendance_dialog_start_end_time_picker, null, false, component);
  }

  public static AttendanceDialogStartEndTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceDialogStartEndTimePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is chosen by this layout id, so the view passed in is expected to be this
    // layout's root.
    return (AttendanceDialogStartEndTimePickerBinding)bind(component, view, R.layout.attendance_dialog_start_end_time_picker);
  }
}
