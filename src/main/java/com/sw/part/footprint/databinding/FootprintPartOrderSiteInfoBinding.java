/*
 * Exposes the site info layout's cover RatioImageView and two TextViews as public final fields and
 * offers static inflate and bind entry points for R.layout.footprint_part_order_site_info. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. The Impl subclass passes the views it looked up to the protected constructor.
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

import com.sw.base.ui.widget.RatioImageView;
import com.sw.part.footprint.R;

/**
 * Typed view references for footprint_part_order_site_info: the ordered site's cover, title and
 * place.
 */
public abstract class FootprintPartOrderSiteInfoBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView ivCover;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTitle;

  /**
   * The Impl must pass ivCover, tvPlace and tvTitle in exactly this order. The two TextViews can
   * be swapped there with no error, because their types match.
   */
  protected FootprintPartOrderSiteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RatioImageView ivCover, TextView tvPlace, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvPlace = tvPlace;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FootprintPartOrderSiteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintPartOrderSiteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintPartOrderSiteInfoBinding>inflateInternal(inflater, R.layout.footprint_part_order_site_info, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintPartOrderSiteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintPartOrderSiteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintPartOrderSiteInfoBinding>inflateInternal(inflater, R.layout.footprint_part_order_site_info, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from this layout, because the layout id passed
   * below picks the binding class.
   */
  public static FootprintPartOrderSiteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintPartOrderSiteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintPartOrderSiteInfoBinding)bind(component, view, R.layout.footprint_part_order_site_info);
  }
}
