/*
 * Declares the typed handle for the footprint menu popup: a delete text view, an edit text view
 * and a host of type FootprintDetailActivity. Every static inflate and bind method resolves
 * R.layout.footprint_popup_footprint_menu through ViewDataBinding.
 * FootprintPopupFootprintMenuBindingImpl implements setHost and sends the clicks on to the host.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.R;
import com.sw.part.footprint.activity.FootprintDetailActivity;

/**
 * Binding for footprint_popup_footprint_menu, the owner's edit and delete menu of a footprint.
 */
public abstract class FootprintPopupFootprintMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeleteFootprint;

  @NonNull
  public final TextView tvEditFootprint;

  /**
   * The activity that receives menu clicks; it is null until setHost stores one, and afterwards it
   * holds the value passed last.
   */
  @Bindable
  protected FootprintDetailActivity mHost;

  /**
   * The two menu views are fixed here at construction and never reassigned.
   */
  protected FootprintPopupFootprintMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDeleteFootprint, TextView tvEditFootprint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeleteFootprint = tvDeleteFootprint;
    this.tvEditFootprint = tvEditFootprint;
  }

  public abstract void setHost(@Nullable FootprintDetailActivity host);

  @Nullable
  public FootprintDetailActivity getHost() {
    return mHost;
  }

  /**
   * Uses the default component; with attachToRoot true the menu becomes a child of root.
   */
  @NonNull
  public static FootprintPopupFootprintMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintPopupFootprintMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintPopupFootprintMenuBinding>inflateInternal(inflater, R.layout.footprint_popup_footprint_menu, root, attachToRoot, component);
  }

  /**
   * Has no parent and does not attach, so the caller adds the returned root wherever the popup
   * needs it.
   */
  @NonNull
  public static FootprintPopupFootprintMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintPopupFootprintMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintPopupFootprintMenuBinding>inflateInternal(inflater, R.layout.footprint_popup_footprint_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating another.
   */
  public static FootprintPopupFootprintMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintPopupFootprintMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintPopupFootprintMenuBinding)bind(component, view, R.layout.footprint_popup_footprint_menu);
  }
}
