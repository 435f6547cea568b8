/*
 * Declares typed fields for the schedule dialog's list and title, plus static ways to get a
 * binding. inflate builds a new tree from footprint_dialog_footprint_schedule, and bind wraps a
 * view that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so every path reaches inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.part.footprint.R;

/**
 * Binding for footprint_dialog_footprint_schedule: the schedule title and its list of sites.
 */
public abstract class FootprintDialogFootprintScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes in the views it found. The fields are final, so a binding keeps the same
   * list and title for its whole life.
   */
  protected FootprintDialogFootprintScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSchedule, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSchedule = rvSchedule;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters, as in LayoutInflater.
   */
  @NonNull
  public static FootprintDialogFootprintScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintDialogFootprintScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintDialogFootprintScheduleBinding>inflateInternal(inflater, R.layout.footprint_dialog_footprint_schedule, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FootprintDialogFootprintScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintDialogFootprintScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintDialogFootprintScheduleBinding>inflateInternal(inflater, R.layout.footprint_dialog_footprint_schedule, null, false, component);
  }

  /**
   * view should be the root of footprint_dialog_footprint_schedule, because the lookup below uses
   * that layout id and casts the result.
   */
  public static FootprintDialogFootprintScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintDialogFootprintScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintDialogFootprintScheduleBinding)bind(component, view, R.layout.footprint_dialog_footprint_schedule);
  }
}
