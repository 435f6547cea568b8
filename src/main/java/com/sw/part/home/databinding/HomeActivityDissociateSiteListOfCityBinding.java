/*
 * Typed binding for the home_activity_dissociate_site_list_of_city layout. It exposes a toolbar
 * and title, eight buttons, two selector containers, a mask view, and a site RecyclerView next to
 * a SmartRefreshLayout. One bindable variable holds the hosting DissociateSiteListOfCityActivity,
 * and setHost is left to the concrete subclass. The subclass also resolves the views and passes
 * them to the constructor. All inflate and bind overloads resolve to the library's inflateInternal
 * or bind with this layout resource, using DataBindingUtil's default component when none is given.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.part.home.R;
import com.sw.part.home.activity.DissociateSiteListOfCityActivity;

public abstract class HomeActivityDissociateSiteListOfCityBinding extends ViewDataBinding {
  @NonNull
  public final Button btEscortType;

  @NonNull
  public final Button btOptionAllSite;

  @NonNull
  public final Button btOptionEscortSite;

  @NonNull
  public final Button btSiteType;

  @NonNull
  public final Button btSiteTypeDiningHall;

  @NonNull
  public final Button btSiteTypeHotel;

  @NonNull
  public final Button btSiteTypeLandscape;

  @NonNull
  public final Button btSiteTypePlay;

  @NonNull
  public final LinearLayout llEscortTypeSelector;

  @NonNull
  public final LinearLayout llSiteTypeSelector;

  @NonNull
  public final RecyclerView rvSite;

  /**
   * A SmartRefreshLayout, the library view that provides pull-to-refresh and load-more gestures.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresher;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers can use just the general View methods on it, such as visibility
   * and click listeners.
   */
  @NonNull
  public final View vMask;

  /**
   * Null until the subclass's setHost stores a value; getHost returns it unchanged.
   */
  @Bindable
  protected DissociateSiteListOfCityActivity mHost;

  /**
   * Stores the subclass-supplied views in argument order. A mismatch with the subclass's slot
   * casts would assign the wrong view to a field, so the parameter list and the call must change
   * together.
   */
  protected HomeActivityDissociateSiteListOfCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btEscortType, Button btOptionAllSite, Button btOptionEscortSite,
      Button btSiteType, Button btSiteTypeDiningHall, Button btSiteTypeHotel,
      Button btSiteTypeLandscape, Button btSiteTypePlay, LinearLayout llEscortTypeSelector,
      LinearLayout llSiteTypeSelector, RecyclerView rvSite, SmartRefreshLayout srlRefresher,
      Toolbar topBar, TextView tvTitle, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEscortType = btEscortType;
    this.btOptionAllSite = btOptionAllSite;
    this.btOptionEscortSite = btOptionEscortSite;
    this.btSiteType = btSiteType;
    this.btSiteTypeDiningHall = btSiteTypeDiningHall;
    this.btSiteTypeHotel = btSiteTypeHotel;
    this.btSiteTypeLandscape = btSiteTypeLandscape;
    this.btSiteTypePlay = btSiteTypePlay;
    this.llEscortTypeSelector = llEscortTypeSelector;
    this.llSiteTypeSelector = llSiteTypeSelector;
    this.rvSite = rvSite;
    this.srlRefresher = srlRefresher;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
  }

  /**
   * Left to the subclass; this class only declares the field and its getter.
   */
  public abstract void setHost(@Nullable DissociateSiteListOfCityActivity host);

  @Nullable
  public DissociateSiteListOfCityActivity getHost() {
    return mHost;
  }

  @NonNull
  public static HomeActivityDissociateSiteListOfCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityDissociateSiteListOfCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding class for this layout; the caller receives it
    // through the abstract type.
    return ViewDataBinding.<HomeActivityDissociateSiteListOfCityBinding>inflateInternal(inflater, R.layout.home_activity_dissociate_site_list_of_city, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityDissociateSiteListOfCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityDissociateSiteListOfCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no container layout params are applied to the root.
    return ViewDataBinding.<HomeActivityDissociateSiteListOfCityBinding>inflateInternal(inflater, R.layout.home_activity_dissociate_site_list_of_city, null, false, component);
  }

  @NonNull
  public static HomeActivityDissociateSiteListOfCityBinding bind(@NonNull View view) {
    // view must be the root of this layout for the cast in the component overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityDissociateSiteListOfCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeActivityDissociateSiteListOfCityBinding)bind(component, view, R.layout.home_activity_dissociate_site_list_of_city);
  }
}
