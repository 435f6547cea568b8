/*
 * Gives a typed handle on the pay way row and the static ways to obtain one. The inflate overloads
 * build a new view tree from R.layout.footprint_cell_pay_way, and the bind overloads wrap a tree
 * that is already inflated. Each overload without a component argument looks up
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, and only those twins
 * call into ViewDataBinding. FootprintCellPayWayBindingImpl passes the views it finds to the
 * protected constructor.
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
 * Typed view references for footprint_cell_pay_way: one pay way row with its icon, name and
 * selection mark. It declares no variables.
 */
public abstract class FootprintCellPayWayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivPayWay;

  @NonNull
  public final TextView tvPayWay;

  /**
   * The views arrive already cast by the subclass, and _localFieldCount is 0 there because the row
   * observes nothing.
   */
  protected FootprintCellPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMark, ImageView ivPayWay, TextView tvPayWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMark = ivMark;
    this.ivPayWay = ivPayWay;
    this.tvPayWay = tvPayWay;
  }

  /**
   * Use this overload for list rows. root lends its layout params to the inflated row, and with
   * attachToRoot false the row comes back unattached so the caller can add it later.
   */
  @NonNull
  public static FootprintCellPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintCellPayWayBinding>inflateInternal(inflater, R.layout.footprint_cell_pay_way, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so LayoutInflater does not apply the root element's layout_
   * attributes.
   */
  @NonNull
  public static FootprintCellPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintCellPayWayBinding>inflateInternal(inflater, R.layout.footprint_cell_pay_way, null, false, component);
  }

  /**
   * view must be the root of an inflated footprint_cell_pay_way tree; this wraps it instead of
   * inflating a new one.
   */
  public static FootprintCellPayWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component that is not a DataBindingComponent makes ViewDataBinding throw
   * IllegalArgumentException.
   */
  @Deprecated
  public static FootprintCellPayWayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintCellPayWayBinding)bind(component, view, R.layout.footprint_cell_pay_way);
  }
}
