/*
 * Exposes the views of the reserve-datetime header layout (a CalendarView, an ImageButton and two
 * TextViews) as typed fields, with a bindable SiteReserveDatetimeSettingActivity as host. Static
 * factories inflate attendance_layout_site_reserve_datetime_setting_header, or attach to an
 * existing view, through the data binding library. They yield a concrete subclass that fills the
 * fields and routes clicks to the host.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.sw.part.attendance.R;
import com.sw.part.attendance.activity.SiteReserveDatetimeSettingActivity;

public abstract class AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CalendarView cvCalendar;
  @NonNull
  public final ImageButton ibEnableSwitch;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvMonth;
  /**
   * The activity whose month and switch handlers the header's buttons call; null until setHost
   * runs.
   */
  @Bindable
  protected SiteReserveDatetimeSettingActivity mHost;

  /**
   * Stores the views the subclass found; each field is assigned once, here.
   */
  protected AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CalendarView cvCalendar, ImageButton ibEnableSwitch,
      TextView tvDate, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCalendar = cvCalendar;
    this.ibEnableSwitch = ibEnableSwitch;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
  }

  /**
   * Left abstract so the subclass can also flag the change and notify property observers.
   */
  public abstract void setHost(@Nullable SiteReserveDatetimeSettingActivity host);

  @Nullable
  public SiteReserveDatetimeSettingActivity getHost() {
    return mHost;
  }

  /**
   * Default-component form; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout's resource id with an explicit component.
   */
  @NonNull
  @Deprecated
  public static AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding>inflateInternal(inflater, R.layout.attendance_layout_site_reserve_datetime_setting_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root view itself.
   */
  @NonNull
  public static AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding>inflateInternal(inflater, R.layout.attendance_layout_site_reserve_datetime_setting_header, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding)bind(component, view, R.layout.attendance_layout_site_reserve_datetime_setting_header);
  }
}
