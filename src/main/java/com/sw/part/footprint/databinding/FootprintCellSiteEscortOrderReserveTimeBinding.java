/*
 * Exposes the reserve time slot's views, including its root, and the static ways to build or
 * attach the binding. The inflate overloads create a tree from
 * R.layout.footprint_cell_site_escort_order_reserve_time, and the bind overloads wrap an existing
 * one. The convenience overloads add DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated ones, which reach ViewDataBinding.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.R;

/**
 * Typed view references for footprint_cell_site_escort_order_reserve_time: one reservable time
 * slot with its time range and status. The root LinearLayout is llRoot.
 */
public abstract class FootprintCellSiteEscortOrderReserveTimeBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, which holds the root view passed in as _root.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * The subclass fills tvStatus from slot 2 and tvTime from slot 1.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount arrives as 0 from the subclass. The three views are set once here and never
   * reassigned.
   */
  protected FootprintCellSiteEscortOrderReserveTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRoot, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * For list rows, pass the parent with attachToRoot false: the row gets the layout params that
   * parent would give it without being added yet.
   */
  @NonNull
  public static FootprintCellSiteEscortOrderReserveTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellSiteEscortOrderReserveTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintCellSiteEscortOrderReserveTimeBinding>inflateInternal(inflater, R.layout.footprint_cell_site_escort_order_reserve_time, root, attachToRoot, component);
  }

  /**
   * There is no parent, so LayoutInflater ignores the root element's layout_ attributes.
   */
  @NonNull
  public static FootprintCellSiteEscortOrderReserveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellSiteEscortOrderReserveTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintCellSiteEscortOrderReserveTimeBinding>inflateInternal(inflater, R.layout.footprint_cell_site_escort_order_reserve_time, null, false, component);
  }

  /**
   * Expects the root of an inflated footprint_cell_site_escort_order_reserve_time tree.
   */
  public static FootprintCellSiteEscortOrderReserveTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is not checked here; ViewDataBinding throws IllegalArgumentException when it is
   * non-null and not a DataBindingComponent.
   */
  @Deprecated
  public static FootprintCellSiteEscortOrderReserveTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintCellSiteEscortOrderReserveTimeBinding)bind(component, view, R.layout.footprint_cell_site_escort_order_reserve_time);
  }
}
