/*
 * Declares the typed binding for the all-dissociate-site fragment layout: eighteen final view
 * references, a bindable host fragment field and static factories for
 * footprint_fragment_all_dissociate_site. A subclass supplies every view, already cast, through
 * the protected constructor and implements setHost. The overloads that take no component delegate
 * to the deprecated ones with DataBindingUtil's default component. Every path therefore ends in
 * inflateInternal or the base bind with the same layout id.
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
import com.sw.part.footprint.fragment.AllDissociateSiteFragment;

public abstract class FootprintFragmentAllDissociateSiteBinding extends ViewDataBinding {
  @NonNull
  public final Button btCityFilter;

  @NonNull
  public final Button btCityFilterNoLimit;

  @NonNull
  public final Button btEscortFilter;

  @NonNull
  public final Button btEscortOptionAll;

  @NonNull
  public final Button btEscortOptionHas;

  @NonNull
  public final Button btTypeFilter;

  @NonNull
  public final Button btTypeFilterFood;

  @NonNull
  public final Button btTypeFilterHotel;

  @NonNull
  public final Button btTypeFilterLandscape;

  @NonNull
  public final Button btTypeFilterPlay;

  @NonNull
  public final FrameLayout flCityFilterChange;

  @NonNull
  public final LinearLayout llCityFilter;

  @NonNull
  public final LinearLayout llEscortFilter;

  @NonNull
  public final LinearLayout llTypeFilter;

  @NonNull
  public final RecyclerView rvDissociateSite;

  @NonNull
  public final SmartRefreshLayout srlRefresher;

  @NonNull
  public final TextView tvCityFilterChange;

  /**
   * Typed as plain View, so callers need a cast for any widget-specific method.
   */
  @NonNull
  public final View vMask;

  @Bindable
  protected AllDissociateSiteFragment mHost;

  /**
   * Eighteen views arrive by position, ten of them Buttons in a row. A subclass super call with
   * Buttons out of order would compile and silently store one button's reference in another's
   * field.
   */
  protected FootprintFragmentAllDissociateSiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCityFilter, Button btCityFilterNoLimit, Button btEscortFilter,
      Button btEscortOptionAll, Button btEscortOptionHas, Button btTypeFilter,
      Button btTypeFilterFood, Button btTypeFilterHotel, Button btTypeFilterLandscape,
      Button btTypeFilterPlay, FrameLayout flCityFilterChange, LinearLayout llCityFilter,
      LinearLayout llEscortFilter, LinearLayout llTypeFilter, RecyclerView rvDissociateSite,
      SmartRefreshLayout srlRefresher, TextView tvCityFilterChange, View vMask) {
    // _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of
    // observable fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCityFilter = btCityFilter;
    this.btCityFilterNoLimit = btCityFilterNoLimit;
    this.btEscortFilter = btEscortFilter;
    this.btEscortOptionAll = btEscortOptionAll;
    this.btEscortOptionHas = btEscortOptionHas;
    this.btTypeFilter = btTypeFilter;
    this.btTypeFilterFood = btTypeFilterFood;
    this.btTypeFilterHotel = btTypeFilterHotel;
    this.btTypeFilterLandscape = btTypeFilterLandscape;
    this.btTypeFilterPlay = btTypeFilterPlay;
    this.flCityFilterChange = flCityFilterChange;
    this.llCityFilter = llCityFilter;
    this.llEscortFilter = llEscortFilter;
    this.llTypeFilter = llTypeFilter;
    this.rvDissociateSite = rvDissociateSite;
    this.srlRefresher = srlRefresher;
    this.tvCityFilterChange = tvCityFilterChange;
    this.vMask = vMask;
  }

  public abstract void setHost(@Nullable AllDissociateSiteFragment host);

  @Nullable
  public AllDissociateSiteFragment getHost() {
    return mHost;
  }

  @NonNull
  public static FootprintFragmentAllDissociateSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both three-argument and four-argument callers share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintFragmentAllDissociateSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root.
    // Otherwise root only supplies layout parameters, or nothing when it is null.
    return ViewDataBinding.<FootprintFragmentAllDissociateSiteBinding>inflateInternal(inflater, R.layout.footprint_fragment_all_dissociate_site, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintFragmentAllDissociateSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintFragmentAllDissociateSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<FootprintFragmentAllDissociateSiteBinding>inflateInternal(inflater, R.layout.footprint_fragment_all_dissociate_site, null, false, component);
  }

  public static FootprintFragmentAllDissociateSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintFragmentAllDissociateSiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes view is the root of footprint_fragment_all_dissociate_site, the layout id
    // passed to the base bind.
    return (FootprintFragmentAllDissociateSiteBinding)bind(component, view, R.layout.footprint_fragment_all_dissociate_site);
  }
}
