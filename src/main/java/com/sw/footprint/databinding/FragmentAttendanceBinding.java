/*
 * Typed entry point for inflating the fragment_attendance layout, or binding an existing root view
 * of it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id. The
 * forms without a component use DataBindingUtil.getDefaultComponent(). bind casts the library's
 * result for a view to this type.
 */
package com.sw.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.footprint.R;

/**
 * Binding for R.layout.fragment_attendance. It has no views with ids and no variables.
 */
public abstract class FragmentAttendanceBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 for _localFieldCount, as it observes no fields.
   */
  protected FragmentAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; the returned binding is the same either
    // way.
    return ViewDataBinding.<FragmentAttendanceBinding>inflateInternal(inflater, R.layout.fragment_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes take effect only once it is
    // added to a parent.
    return ViewDataBinding.<FragmentAttendanceBinding>inflateInternal(inflater, R.layout.fragment_attendance, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the lookup is by this layout id.
   */
  public static FragmentAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that layout id matching this binding type.
    return (FragmentAttendanceBinding)bind(component, view, R.layout.fragment_attendance);
  }
}
