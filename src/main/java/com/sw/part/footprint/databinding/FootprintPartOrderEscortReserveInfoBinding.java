/*
 * Exposes the reserve info layout's two TextViews as public final fields and gives static inflate
 * and bind entry points for R.layout.footprint_part_order_escort_reserve_info. The non-deprecated
 * overloads add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The Impl
 * subclass locates the views in the tree and passes them to the protected constructor.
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

import com.sw.part.footprint.R;

/**
 * Typed view references for footprint_part_order_escort_reserve_info: the reserved date and time
 * of an escort order and its face-to-face time.
 */
public abstract class FootprintPartOrderEscortReserveInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFaceTime;

  @NonNull
  public final TextView tvReserveDatetime;

  /**
   * Both views come from the subclass's mapped array and are stored as given; nothing here checks
   * them for null.
   */
  protected FootprintPartOrderEscortReserveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFaceTime, TextView tvReserveDatetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFaceTime = tvFaceTime;
    this.tvReserveDatetime = tvReserveDatetime;
  }

  @NonNull
  public static FootprintPartOrderEscortReserveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintPartOrderEscortReserveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintPartOrderEscortReserveInfoBinding>inflateInternal(inflater, R.layout.footprint_part_order_escort_reserve_info, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintPartOrderEscortReserveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintPartOrderEscortReserveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintPartOrderEscortReserveInfoBinding>inflateInternal(inflater, R.layout.footprint_part_order_escort_reserve_info, null, false, component);
  }

  /**
   * The layout id passed below picks the binding class, so view should be the root inflated from
   * this layout.
   */
  public static FootprintPartOrderEscortReserveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintPartOrderEscortReserveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintPartOrderEscortReserveInfoBinding)bind(component, view, R.layout.footprint_part_order_escort_reserve_info);
  }
}
