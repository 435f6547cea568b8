/*
 * Holds typed references to the 24 views of the footprint_fragment_all_travel layout, which
 * include the city, consumer, days and site-count filter buttons and their option buttons, and a
 * bindable AllTravelFragment host. The inflate and bind factories go through ViewDataBinding with
 * this layout id and return a concrete subclass built from the inflated tree. That subclass finds
 * the views, passes them to the protected constructor, and implements setHost.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.part.footprint.R;
import com.sw.part.footprint.fragment.AllTravelFragment;

/**
 * Clients work with this abstract type, while the subclass holds the dirty flags and the listener
 * wiring.
 */
public abstract class FootprintFragmentAllTravelBinding extends ViewDataBinding {
  @NonNull
  public final Button btCityFilter;

  @NonNull
  public final Button btCityFilterNoLimit;

  @NonNull
  public final Button btConsumerFilter;

  @NonNull
  public final Button btConsumerFilter0To100;

  @NonNull
  public final Button btConsumerFilter100To500;

  @NonNull
  public final Button btConsumerFilter500To2000;

  @NonNull
  public final Button btConsumerFilterMoreThan2000;

  @NonNull
  public final Button btDaysFilter;

  @NonNull
  public final Button btDaysFilter1;

  @NonNull
  public final Button btDaysFilter2To5;

  @NonNull
  public final Button btDaysFilterMoreThan5;

  @NonNull
  public final Button btSiteCountFilter;

  @NonNull
  public final Button btSiteCountFilter1To3;

  @NonNull
  public final Button btSiteCountFilter3To10;

  @NonNull
  public final Button btSiteCountFilterMoreThan10;

  @NonNull
  public final FrameLayout flCityFilterChange;

  @NonNull
  public final LinearLayout llCityFilter;

  @NonNull
  public final LinearLayout llConsumerFilter;

  @NonNull
  public final LinearLayout llDaysFilter;

  @NonNull
  public final LinearLayout llSiteCountFilter;

  @NonNull
  public final RecyclerView rvTravel;

  @NonNull
  public final SmartRefreshLayout srlRefresher;

  @NonNull
  public final TextView tvCityFilterChange;

  @NonNull
  public final View vMask;

  @Bindable
  protected AllTravelFragment mHost;

  /**
   * Each view arrives already cast by the subclass. The order of the parameters must match the
   * argument order the subclass uses, or views end up in the wrong fields.
   */
  protected FootprintFragmentAllTravelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCityFilter, Button btCityFilterNoLimit,
      Button btConsumerFilter, Button btConsumerFilter0To100, Button btConsumerFilter100To500,
      Button btConsumerFilter500To2000, Button btConsumerFilterMoreThan2000, Button btDaysFilter,
      Button btDaysFilter1, Button btDaysFilter2To5, Button btDaysFilterMoreThan5,
      Button btSiteCountFilter, Button btSiteCountFilter1To3, Button btSiteCountFilter3To10,
      Button btSiteCountFilterMoreThan10, FrameLayout flCityFilterChange,
      LinearLayout llCityFilter, LinearLayout llConsumerFilter, LinearLayout llDaysFilter,
      LinearLayout llSiteCountFilter, RecyclerView rvTravel, SmartRefreshLayout srlRefresher,
      TextView tvCityFilterChange, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCityFilter = btCityFilter;
    this.btCityFilterNoLimit = btCityFilterNoLimit;
    this.btConsumerFilter = btConsumerFilter;
    this.btConsumerFilter0To100 = btConsumerFilter0To100;
    this.btConsumerFilter100To500 = btConsumerFilter100To500;
    this.btConsumerFilter500To2000 = btConsumerFilter500To2000;
    this.btConsumerFilterMoreThan2000 = btConsumerFilterMoreThan2000;
    this.btDaysFilter = btDaysFilter;
    this.btDaysFilter1 = btDaysFilter1;
    this.btDaysFilter2To5 = btDaysFilter2To5;
    this.btDaysFilterMoreThan5 = btDaysFilterMoreThan5;
    this.btSiteCountFilter = btSiteCountFilter;
    this.btSiteCountFilter1To3 = btSiteCountFilter1To3;
    this.btSiteCountFilter3To10 = btSiteCountFilter3To10;
    this.btSiteCountFilterMoreThan10 = btSiteCountFilterMoreThan10;
    this.flCityFilterChange = flCityFilterChange;
    this.llCityFilter = llCityFilter;
    this.llConsumerFilter = llConsumerFilter;
    this.llDaysFilter = llDaysFilter;
    this.llSiteCountFilter = llSiteCountFilter;
    this.rvTravel = rvTravel;
    this.srlRefresher = srlRefresher;
    this.tvCityFilterChange = tvCityFilterChange;
    this.vMask = vMask;
  }

  /**
   * An implementation is expected to store the host and schedule a rebind.
   */
  public abstract void setHost(@Nullable AllTravelFragment Host);

  @Nullable
  public AllTravelFragment getHost() {
    // Reads the field without locking and returns null until a host is set.
    return mHost;
  }

  @NonNull
  public static FootprintFragmentAllTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintFragmentAllTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. The binding is still returned
    // rather than the parent.
    return ViewDataBinding.<FootprintFragmentAllTravelBinding>inflateInternal(inflater, R.layout.footprint_fragment_all_travel, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintFragmentAllTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintFragmentAllTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and the caller must add it
    // to a container.
    return ViewDataBinding.<FootprintFragmentAllTravelBinding>inflateInternal(inflater, R.layout.footprint_fragment_all_travel, null, false, component);
  }

  public static FootprintFragmentAllTravelBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintFragmentAllTravelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FootprintFragmentAllTravelBinding)bind(component, view, R.layout.footprint_fragment_all_travel);
  }
}
