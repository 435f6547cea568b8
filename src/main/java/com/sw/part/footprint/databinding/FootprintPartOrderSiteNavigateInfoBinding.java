/*
 * Exposes five views of the site navigate layout as public final fields, including its root
 * RelativeLayout, and offers static inflate and bind entry points for
 * R.layout.footprint_part_order_site_navigate_info. Each overload without a component argument
 * adds DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The Impl subclass
 * looks up the views and passes them to the protected constructor, with the root itself supplied
 * as rlRoot.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.ui.widget.RatioImageView;
import com.sw.part.footprint.R;

/**
 * Typed view references for footprint_part_order_site_navigate_info: the ordered site with its
 * type and check-in mark; the root rlRoot starts route planning.
 */
public abstract class FootprintPartOrderSiteNavigateInfoBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView ivCover;

  /**
   * In the Impl this is the array's slot 0, which is the root view, so rlRoot and getRoot() refer
   * to the same view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAttendanced;

  @NonNull
  public final TextView tvSiteType;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in field-name order, and the Impl fills them from slots 1, 0, 4, 3 and 2.
   * The three TextViews could be passed in the wrong order with no error.
   */
  protected FootprintPartOrderSiteNavigateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RatioImageView ivCover, RelativeLayout rlRoot, TextView tvAttendanced, TextView tvSiteType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlRoot = rlRoot;
    this.tvAttendanced = tvAttendanced;
    this.tvSiteType = tvSiteType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FootprintPartOrderSiteNavigateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintPartOrderSiteNavigateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintPartOrderSiteNavigateInfoBinding>inflateInternal(inflater, R.layout.footprint_part_order_site_navigate_info, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintPartOrderSiteNavigateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintPartOrderSiteNavigateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintPartOrderSiteNavigateInfoBinding>inflateInternal(inflater, R.layout.footprint_part_order_site_navigate_info, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from this layout, since the layout id passed below
   * picks which binding is built.
   */
  public static FootprintPartOrderSiteNavigateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintPartOrderSiteNavigateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintPartOrderSiteNavigateInfoBinding)bind(component, view, R.layout.footprint_part_order_site_navigate_info);
  }
}
