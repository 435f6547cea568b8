/*
 * Exposes typed fields for the home_cell_footprint layout: the Banner, a circular avatar, a
 * placeholder image, the title, nickname and featured-flag texts, and a nested binding for the
 * included layout_footprint_basic_info. Static inflate and bind factories create instances through
 * ViewDataBinding using this layout's id. No binding variables are declared here, so callers fill
 * the card by working on the public fields directly.
 */
package com.sw.part.footprint.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.databinding.LayoutFootprintBasicInfoBinding;
import com.sw.part.footprint.catalog.R;
import com.youth.banner.Banner;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for home_cell_footprint: a travel footprint card with its album banner, title, basic info and author.
 */
public abstract class HomeCellFootprintBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * An included layout is exposed as its own binding object, not as a View; its views are reached
   * through this field's members.
   */
  @NonNull
  public final LayoutFootprintBasicInfoBinding includeBasicInfo;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivPlaceholder;

  /**
   * In the shown subclass llRoot is slot 0, the root view, so it and getRoot() refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvFeaturedFlag;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass casts mapped views in this parameter order, so reordering fields here without
   * matching it there would cast a view to the wrong type at runtime.
   */
  protected HomeCellFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, LayoutFootprintBasicInfoBinding includeBasicInfo, CircleImageView ivHeader, ImageView ivPlaceholder, LinearLayout llRoot, TextView tvFeaturedFlag, TextView tvNickname, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.includeBasicInfo = includeBasicInfo;
    this.ivHeader = ivHeader;
    this.ivPlaceholder = ivPlaceholder;
    this.llRoot = llRoot;
    this.tvFeaturedFlag = tvFeaturedFlag;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  /**
   * Use these non-deprecated overloads; they pass the default component from DataBindingUtil.
   */
  @NonNull
  public static HomeCellFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCellFootprintBinding>inflateInternal(inflater, R.layout.home_cell_footprint, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCellFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches getRoot() itself.
    return ViewDataBinding.<HomeCellFootprintBinding>inflateInternal(inflater, R.layout.home_cell_footprint, null, false, component);
  }

  public static HomeCellFootprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCellFootprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_cell_footprint; the cast relies on that.
    return (HomeCellFootprintBinding)bind(component, view, R.layout.home_cell_footprint);
  }
}
