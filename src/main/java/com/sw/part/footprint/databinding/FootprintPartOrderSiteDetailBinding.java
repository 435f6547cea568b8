/*
 * Exposes the site detail layout's Button and ImageButton as public final fields and provides
 * static inflate and bind entry points for R.layout.footprint_part_order_site_detail. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The Impl
 * subclass supplies both views to the protected constructor.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.R;

/**
 * Typed view references for footprint_part_order_site_detail: the link to the ordered site's
 * detail page, as a text button and an icon button.
 */
public abstract class FootprintPartOrderSiteDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btSiteDetail;

  @NonNull
  public final ImageButton ibSiteDetail;

  /**
   * The Impl passes 0 for _localFieldCount because no observable fields are watched.
   */
  protected FootprintPartOrderSiteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSiteDetail, ImageButton ibSiteDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSiteDetail = btSiteDetail;
    this.ibSiteDetail = ibSiteDetail;
  }

  @NonNull
  public static FootprintPartOrderSiteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintPartOrderSiteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintPartOrderSiteDetailBinding>inflateInternal(inflater, R.layout.footprint_part_order_site_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintPartOrderSiteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintPartOrderSiteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintPartOrderSiteDetailBinding>inflateInternal(inflater, R.layout.footprint_part_order_site_detail, null, false, component);
  }

  /**
   * view should be a root inflated from this layout, since the layout id passed below chooses the
   * binding class.
   */
  public static FootprintPartOrderSiteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintPartOrderSiteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintPartOrderSiteDetailBinding)bind(component, view, R.layout.footprint_part_order_site_detail);
  }
}
