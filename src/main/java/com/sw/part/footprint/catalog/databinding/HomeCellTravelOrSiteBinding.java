/*
 * Holds typed references to the eight views of the home_cell_travel_or_site layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. Those counterparts hand the layout id to ViewDataBinding. The
 * constructor only stores views already resolved by a subclass, so the final fields stay fixed for
 * the life of the binding.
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

import com.sw.base.ui.widget.RatioImageView;
import com.sw.part.footprint.catalog.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeCellTravelOrSiteBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final RatioImageView ivCover;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a concrete subclass can call this, after it has looked up the views; _bindingComponent,
   * _root and _localFieldCount are forwarded unchanged to ViewDataBinding.
   */
  protected HomeCellTravelOrSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHeader, RatioImageView ivCover, ImageView ivFlag, LinearLayout llRoot,
      TextView tvCity, TextView tvDate, TextView tvNickname, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeader = civHeader;
    this.ivCover = ivCover;
    this.ivFlag = ivFlag;
    this.llRoot = llRoot;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static HomeCellTravelOrSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellTravelOrSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCellTravelOrSiteBinding>inflateInternal(inflater, R.layout.home_cell_travel_or_site, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCellTravelOrSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellTravelOrSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no layout parameters from a container
    // and is attached nowhere.
    return ViewDataBinding.<HomeCellTravelOrSiteBinding>inflateInternal(inflater, R.layout.home_cell_travel_or_site, null, false, component);
  }

  public static HomeCellTravelOrSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCellTravelOrSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from home_cell_travel_or_site, because the lookup is
    // keyed by that layout id.
    return (HomeCellTravelOrSiteBinding)bind(component, view, R.layout.home_cell_travel_or_site);
  }
}
