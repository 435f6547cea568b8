/*
 * Declares the typed binding for the together-reserve dialog layout: six final view references, a
 * bindable host dialog field and static factories. The inflate and bind overloads that take no
 * component fall back to DataBindingUtil's default component. All of them then funnel into
 * inflateInternal or the base bind with the same layout id. setHost is left abstract for a
 * subclass to store the host and request a rebind.
 */
package com.sw.part.footprint.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.sw.part.footprint.R;
import com.sw.part.footprint.dialog.OfflineTogetherReserveDialog;

public abstract class FootprintDialogTogetherReserveDialogBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView cvCalendar;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvPayWay;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvReserveTime;

  @Bindable
  protected OfflineTogetherReserveDialog mHost;

  /**
   * Views arrive by position. Three TextView parameters sit in a row, so swapping them in a
   * subclass's super call would compile yet put the wrong view in each field.
   */
  protected FootprintDialogTogetherReserveDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView cvCalendar, ImageButton ibClose, RecyclerView rvPayWay,
      TextView tvAgree, TextView tvCurrentDate, TextView tvReserveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCalendar = cvCalendar;
    this.ibClose = ibClose;
    this.rvPayWay = rvPayWay;
    this.tvAgree = tvAgree;
    this.tvCurrentDate = tvCurrentDate;
    this.tvReserveTime = tvReserveTime;
  }

  public abstract void setHost(@Nullable OfflineTogetherReserveDialog host);

  @Nullable
  public OfflineTogetherReserveDialog getHost() {
    return mHost;
  }

  @NonNull
  public static FootprintDialogTogetherReserveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the single inflation path of the four-argument overload, passing the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintDialogTogetherReserveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintDialogTogetherReserveDialogBinding>inflateInternal(inflater, R.layout.footprint_dialog_together_reserve_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintDialogTogetherReserveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintDialogTogetherReserveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<FootprintDialogTogetherReserveDialogBinding>inflateInternal(inflater, R.layout.footprint_dialog_together_reserve_dialog, null, false, component);
  }

  public static FootprintDialogTogetherReserveDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintDialogTogetherReserveDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of footprint_dialog_together_reserve_dialog.
    return (FootprintDialogTogetherReserveDialogBinding)bind(component, view, R.layout.footprint_dialog_together_reserve_dialog);
  }
}
