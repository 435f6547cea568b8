/*
 * Typed entry point for the home_layout_selector_place layout: the inflate overloads create the
 * views and their binding, and bind wraps a root view that already exists. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with this layout id. bind returns the library's result cast to
 * this type.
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
 * Binding for R.layout.home_layout_selector_place. It has no views with ids and no variables.
 */
public abstract class HomeLayoutSelectorPlaceBinding extends ViewDataBinding {
  /**
   * _localFieldCount is 0 in the implementation, which watches no observable fields.
   */
  protected HomeLayoutSelectorPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeLayoutSelectorPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutSelectorPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Giving root lets its layout params apply even without attaching.
    return ViewDataBinding.<HomeLayoutSelectorPlaceBinding>inflateInternal(inflater, R.layout.home_layout_selector_place, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutSelectorPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutSelectorPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attach form with a null parent and false.
    return ViewDataBinding.<HomeLayoutSelectorPlaceBinding>inflateInternal(inflater, R.layout.home_layout_selector_place, null, false, component);
  }

  /**
   * Only the root view of this layout is accepted, as the lookup uses this layout id.
   */
  public static HomeLayoutSelectorPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutSelectorPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid because the layout id chooses this binding type.
    return (HomeLayoutSelectorPlaceBinding)bind(component, view, R.layout.home_layout_selector_place);
  }
}
