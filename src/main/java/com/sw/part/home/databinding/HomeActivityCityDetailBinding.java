/*
 * Typed binding for the city detail layout. It exposes the header, toolbar, tag and weather rows,
 * the city and footprint-count texts, two buttons and a ViewPager, plus one bindable variable: the
 * hosting CityDetailActivity. Click handlers call back into that host, and setHost is left
 * abstract for the subclass, which stores it and records the change. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with home_activity_city_detail, using
 * DataBindingUtil's default component when none is passed.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sw.part.home.R;
import com.sw.part.home.activity.CityDetailActivity;

public abstract class HomeActivityCityDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btAllTravel;

  @NonNull
  public final Button btSiteAll;

  @NonNull
  public final ImageView ivCityBg;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llTagsAndIcon;

  @NonNull
  public final LinearLayout llTagsContainer;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFootprintCount;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final ViewPager vpSiteList;

  /**
   * Read at click time; while it is null, clicks on the bound views do nothing.
   */
  @Bindable
  protected CityDetailActivity mHost;

  /**
   * Views arrive already resolved from the subclass's binding slots and are only stored here, so
   * the argument order must match the subclass's call exactly.
   */
  protected HomeActivityCityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAllTravel, Button btSiteAll, ImageView ivCityBg,
      ImageView ivTag, ImageView ivWeather, LinearLayout llTagsAndIcon,
      LinearLayout llTagsContainer, LinearLayout llWeather, RelativeLayout rlHeader,
      Toolbar topBar, TextView tvCity, TextView tvFootprintCount, TextView tvTemperature,
      ViewPager vpSiteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAllTravel = btAllTravel;
    this.btSiteAll = btSiteAll;
    this.ivCityBg = ivCityBg;
    this.ivTag = ivTag;
    this.ivWeather = ivWeather;
    this.llTagsAndIcon = llTagsAndIcon;
    this.llTagsContainer = llTagsContainer;
    this.llWeather = llWeather;
    this.rlHeader = rlHeader;
    this.topBar = topBar;
    this.tvCity = tvCity;
    this.tvFootprintCount = tvFootprintCount;
    this.tvTemperature = tvTemperature;
    this.vpSiteList = vpSiteList;
  }

  /**
   * The subclass stores the host, marks it dirty, notifies observers and requests a rebind;
   * getHost only reads the field back, without locking.
   */
  public abstract void setHost(@Nullable CityDetailActivity host);

  @Nullable
  public CityDetailActivity getHost() {
    return mHost;
  }

  @NonNull
  public static HomeActivityCityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityCityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityCityDetailBinding>inflateInternal(inflater, R.layout.home_activity_city_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityCityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no container layout params are applied to the root.
    return ViewDataBinding.<HomeActivityCityDetailBinding>inflateInternal(inflater, R.layout.home_activity_city_detail, null, false, component);
  }

  @NonNull
  public static HomeActivityCityDetailBinding bind(@NonNull View view) {
    // view must be the root of this layout for the cast in the component overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeActivityCityDetailBinding)bind(component, view, R.layout.home_activity_city_detail);
  }
}
