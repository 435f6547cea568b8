/*
 * Typed entry point for inflating the footprint_fragment_footprint_list layout, or attaching data
 * binding to it. The inflate overloads differ only in whether a parent and attach flag are given.
 * The short forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * ViewDataBinding.inflateInternal. bind casts the library's result for an existing root view to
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
 * Binding for R.layout.footprint_fragment_footprint_list. It has no views with ids and no variables.
 */
public abstract class FootprintFragmentFootprintListBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation passes
   * 0.
   */
  protected FootprintFragmentFootprintListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FootprintFragmentFootprintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintFragmentFootprintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies the root's layout params even when attachToRoot is false.
    return ViewDataBinding.<FootprintFragmentFootprintListBinding>inflateInternal(inflater, R.layout.footprint_fragment_footprint_list, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintFragmentFootprintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintFragmentFootprintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's layout_ attributes are not applied until the view is added
    // to a parent.
    return ViewDataBinding.<FootprintFragmentFootprintListBinding>inflateInternal(inflater, R.layout.footprint_fragment_footprint_list, null, false, component);
  }

  /**
   * The view must be the root of this layout, so the library's lookup by layout id finds a
   * matching binding.
   */
  public static FootprintFragmentFootprintListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintFragmentFootprintListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (FootprintFragmentFootprintListBinding)bind(component, view, R.layout.footprint_fragment_footprint_list);
  }
}
