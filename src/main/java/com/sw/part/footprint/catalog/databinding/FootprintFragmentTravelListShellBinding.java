/*
 * Holds the handles of footprint_fragment_travel_list_shell: a SmartRefreshLayout, a RecyclerView
 * for travels and an AutoEmptyStatusView. A subclass locates the views and passes them to the
 * constructor, which fixes them in final fields. Every inflate and bind overload resolves through
 * the data binding library with this layout id. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent().
 */
package com.sw.part.footprint.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.base.ui.widget.statusview.AutoEmptyStatusView;
import com.sw.part.footprint.catalog.R;

/**
 * Binding for footprint_fragment_travel_list_shell: the refreshable travel list and its empty status.
 */
public abstract class FootprintFragmentTravelListShellBinding extends ViewDataBinding {
  @NonNull
  public final AutoEmptyStatusView aesvStatus;

  /**
   * Fixed at construction to the view found for rv_travel.
   */
  @NonNull
  public final RecyclerView rvTravel;

  @NonNull
  public final SmartRefreshLayout srlRefresher;

  /**
   * The views arrive already cast by the subclass; _localFieldCount is forwarded as the number of
   * observable fields the subclass watches.
   */
  protected FootprintFragmentTravelListShellBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoEmptyStatusView aesvStatus, RecyclerView rvTravel, SmartRefreshLayout srlRefresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aesvStatus = aesvStatus;
    this.rvTravel = rvTravel;
    this.srlRefresher = srlRefresher;
  }

  @NonNull
  public static FootprintFragmentTravelListShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated
    // layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintFragmentTravelListShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.footprint_fragment_travel_list_shell and builds the binding for its root.
    return ViewDataBinding.<FootprintFragmentTravelListShellBinding>inflateInternal(inflater, R.layout.footprint_fragment_travel_list_shell, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintFragmentTravelListShellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintFragmentTravelListShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintFragmentTravelListShellBinding>inflateInternal(inflater, R.layout.footprint_fragment_travel_list_shell, null, false, component);
  }

  public static FootprintFragmentTravelListShellBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated footprint_fragment_travel_list_shell layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintFragmentTravelListShellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the result is cast to
    // this type.
    return (FootprintFragmentTravelListShellBinding)bind(component, view, R.layout.footprint_fragment_travel_list_shell);
  }
}
