/*
 * Gives the create-order dialog typed access to its calendar, its pay way list and three time
 * texts, and carries a bindable host reference of type DissociateSiteEscortOrderCreateDialog. The
 * inflate overloads build R.layout.footprint_dialog_dissociate_site_escort_order_create, and the
 * bind overloads wrap an existing tree. Those without a component argument insert
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which call
 * ViewDataBinding. The host goes in through the abstract setHost and comes back out through
 * getHost.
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
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;

import com.sw.part.footprint.R;
import com.sw.part.footprint.dialog.DissociateSiteEscortOrderCreateDialog;

/**
 * Typed view references for footprint_dialog_dissociate_site_escort_order_create, with a
 * DissociateSiteEscortOrderCreateDialog as the bindable host.
 */
public abstract class FootprintDialogDissociateSiteEscortOrderCreateBinding extends ViewDataBinding {
  /**
   * A CalendarView from the com.haibin.calendarview library; the binding only exposes it.
   */
  @NonNull
  public final CalendarView cvCalendar;

  /**
   * The binding sets neither an adapter nor a layout manager on this list, so the caller must
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rvPayWay;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvEscortTime;

  @NonNull
  public final TextView tvFaceTime;

  @Bindable
  protected DissociateSiteEscortOrderCreateDialog mHost;

  /**
   * The constructor does not touch mHost, so a new binding starts with no host.
   */
  protected FootprintDialogDissociateSiteEscortOrderCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView cvCalendar, RecyclerView rvPayWay, TextView tvCurrentDate, TextView tvEscortTime, TextView tvFaceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCalendar = cvCalendar;
    this.rvPayWay = rvPayWay;
    this.tvCurrentDate = tvCurrentDate;
    this.tvEscortTime = tvEscortTime;
    this.tvFaceTime = tvFaceTime;
  }

  /**
   * Abstract here, so a subclass decides how the host is stored and applied; getHost only reads
   * mHost.
   */
  public abstract void setHost(@Nullable DissociateSiteEscortOrderCreateDialog host);

  /**
   * Returns the stored reference as it is, or null if no host has been stored.
   */
  @Nullable
  public DissociateSiteEscortOrderCreateDialog getHost() {
    return mHost;
  }

  /**
   * root lends the layout params; with attachToRoot true the tree is also added to root.
   */
  @NonNull
  public static FootprintDialogDissociateSiteEscortOrderCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintDialogDissociateSiteEscortOrderCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintDialogDissociateSiteEscortOrderCreateBinding>inflateInternal(inflater, R.layout.footprint_dialog_dissociate_site_escort_order_create, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so LayoutInflater ignores the root element's layout_ attributes,
   * which can change the dialog's size.
   */
  @NonNull
  public static FootprintDialogDissociateSiteEscortOrderCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintDialogDissociateSiteEscortOrderCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintDialogDissociateSiteEscortOrderCreateBinding>inflateInternal(inflater, R.layout.footprint_dialog_dissociate_site_escort_order_create, null, false, component);
  }

  /**
   * Wraps an existing root of the dialog layout. No host is supplied on this path, so getHost
   * returns null until one is stored.
   */
  public static FootprintDialogDissociateSiteEscortOrderCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding checks component: it must be null or a DataBindingComponent, otherwise it
   * throws IllegalArgumentException.
   */
  @Deprecated
  public static FootprintDialogDissociateSiteEscortOrderCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintDialogDissociateSiteEscortOrderCreateBinding)bind(component, view, R.layout.footprint_dialog_dissociate_site_escort_order_create);
  }
}
