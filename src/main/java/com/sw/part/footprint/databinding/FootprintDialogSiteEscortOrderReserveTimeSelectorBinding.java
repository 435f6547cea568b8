/*
 * Declares the reserve time selector dialog's list field and its host variable, plus static ways
 * to get a binding. inflate builds a new tree from
 * footprint_dialog_site_escort_order_reserve_time_selector, and bind wraps an existing one.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). Subclasses implement
 * setHost to fill mHost, and getHost reads that same field.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.ui.widget.MaxHeightRecyclerView;
import com.sw.part.footprint.R;
import com.sw.part.footprint.dialog.SiteEscortOrderReserveTimeSelectorDialog;

/**
 * Typed view references for footprint_dialog_site_escort_order_reserve_time_selector, with a
 * SiteEscortOrderReserveTimeSelectorDialog as the bindable host.
 */
public abstract class FootprintDialogSiteEscortOrderReserveTimeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView rvTimes;

  @Bindable
  protected SiteEscortOrderReserveTimeSelectorDialog mHost;

  /**
   * rvTimes is typed as MaxHeightRecyclerView, so the subclass's view for it must be of that
   * class.
   */
  protected FootprintDialogSiteEscortOrderReserveTimeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, MaxHeightRecyclerView rvTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTimes = rvTimes;
  }

  /**
   * Implementations must store the host in mHost, because getHost returns that field directly.
   */
  public abstract void setHost(@Nullable SiteEscortOrderReserveTimeSelectorDialog host);

  @Nullable
  public SiteEscortOrderReserveTimeSelectorDialog getHost() {
    return mHost;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller attaches
   * getRoot() later.
   */
  @NonNull
  public static FootprintDialogSiteEscortOrderReserveTimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintDialogSiteEscortOrderReserveTimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintDialogSiteEscortOrderReserveTimeSelectorBinding>inflateInternal(inflater, R.layout.footprint_dialog_site_escort_order_reserve_time_selector, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so getRoot() must be added to a hierarchy by the caller.
   */
  @NonNull
  public static FootprintDialogSiteEscortOrderReserveTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintDialogSiteEscortOrderReserveTimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintDialogSiteEscortOrderReserveTimeSelectorBinding>inflateInternal(inflater, R.layout.footprint_dialog_site_escort_order_reserve_time_selector, null, false, component);
  }

  /**
   * view should be the root of this layout, because the lookup uses its layout id and casts the
   * result to this type.
   */
  public static FootprintDialogSiteEscortOrderReserveTimeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintDialogSiteEscortOrderReserveTimeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintDialogSiteEscortOrderReserveTimeSelectorBinding)bind(component, view, R.layout.footprint_dialog_site_escort_order_reserve_time_selector);
  }
}
