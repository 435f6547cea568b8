/*
 * Declares the typed handle for the schedule day-title layout, which exposes no views or
 * variables. The static inflate and bind methods resolve R.layout.footprint_title_schedule through
 * ViewDataBinding. FootprintScheduleDecoration inflates this layout to draw each day title.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.R;

/**
 * Binding for footprint_title_schedule, the schedule's title line.
 */
public abstract class FootprintTitleScheduleBinding extends ViewDataBinding {
  /**
   * Passes the count of observed fields straight to ViewDataBinding and stores nothing else.
   */
  protected FootprintTitleScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Root supplies the layout parameters; FootprintScheduleDecoration passes its RecyclerView with
   * attachToRoot false, so the title is never added to the list.
   */
  @NonNull
  public static FootprintTitleScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintTitleScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintTitleScheduleBinding>inflateInternal(inflater, R.layout.footprint_title_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FootprintTitleScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintTitleScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintTitleScheduleBinding>inflateInternal(inflater, R.layout.footprint_title_schedule, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FootprintTitleScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintTitleScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintTitleScheduleBinding)bind(component, view, R.layout.footprint_title_schedule);
  }
}
