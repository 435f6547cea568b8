/*
 * Gives typed access to the icon and site text of a schedule line, plus the static ways to get the
 * binding. The inflate overloads create views from R.layout.footprint_cell_schedule, and the bind
 * overloads attach to views that are already inflated. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which call
 * ViewDataBinding.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.R;

/**
 * Binding for footprint_cell_schedule: a site line of the schedule.
 */
public abstract class FootprintCellScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSite;

  /**
   * FootprintCellScheduleBindingImpl passes 0 local fields and the two views cast from its slots 1
   * and 2.
   */
  protected FootprintCellScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvSite = tvSite;
  }

  /**
   * root only lends layout params unless attachToRoot is true, in which case the new line is also
   * added to it.
   */
  @NonNull
  public static FootprintCellScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintCellScheduleBinding>inflateInternal(inflater, R.layout.footprint_cell_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which is the same as passing a null root and attachToRoot false
   * through the component overload.
   */
  @NonNull
  public static FootprintCellScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintCellScheduleBinding>inflateInternal(inflater, R.layout.footprint_cell_schedule, null, false, component);
  }

  /**
   * Wraps an existing footprint_cell_schedule root instead of inflating a new one.
   */
  public static FootprintCellScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component must be a DataBindingComponent, or ViewDataBinding throws
   * IllegalArgumentException.
   */
  @Deprecated
  public static FootprintCellScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintCellScheduleBinding)bind(component, view, R.layout.footprint_cell_schedule);
  }
}
