/*
 * Abstract data-binding class for the footprint_cell_site layout, a site row with type label, day
 * end marker, cover card, cost, duration, navigation, tips, completion flag, mask, delete button
 * and fold label. It keeps eighteen final, non-null view references that the concrete Impl
 * supplies from the inflated hierarchy. The layout declares no variables. The static inflate and
 * bind factories forward to ViewDataBinding with the default component when none is given.
 */
package com.sw.part.footprint.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.ui.widget.RatioImageView;
import com.sw.part.footprint.catalog.R;

/**
 * Binding type returned for footprint_cell_site; callers reach its views only through the public
 * fields.
 */
public abstract class FootprintCellSiteBinding extends ViewDataBinding {
  @NonNull
  public final Button btDelete;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout flNavigate;

  @NonNull
  public final ImageView ivCompleteFlag;

  @NonNull
  public final ImageView ivDayEndPoint;

  @NonNull
  public final ImageView ivType;

  /**
   * The layout's root; the Impl fills it from slot 0.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTipContainer;

  /**
   * Declared as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View masked;

  /**
   * A RatioImageView, so its height follows a width-to-height ratio.
   */
  @NonNull
  public final RatioImageView rivCover;

  @NonNull
  public final TextView tvAverageConsume;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFold;

  /**
   * Typed as EditText, not TextView, matching the widget declared in the layout.
   */
  @NonNull
  public final EditText tvIconText;

  @NonNull
  public final TextView tvNavigate;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Takes views in field order, alphabetical by id. _localFieldCount is passed as 0 by the Impl,
   * since nothing is observed.
   */
  protected FootprintCellSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDelete, CardView card, FrameLayout flNavigate, ImageView ivCompleteFlag,
      ImageView ivDayEndPoint, ImageView ivType, LinearLayout llRoot, LinearLayout llTipContainer,
      View masked, RatioImageView rivCover, TextView tvAverageConsume, TextView tvDuration,
      TextView tvFold, EditText tvIconText, TextView tvNavigate, TextView tvTips, TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.card = card;
    this.flNavigate = flNavigate;
    this.ivCompleteFlag = ivCompleteFlag;
    this.ivDayEndPoint = ivDayEndPoint;
    this.ivType = ivType;
    this.llRoot = llRoot;
    this.llTipContainer = llTipContainer;
    this.masked = masked;
    this.rivCover = rivCover;
    this.tvAverageConsume = tvAverageConsume;
    this.tvDuration = tvDuration;
    this.tvFold = tvFold;
    this.tvIconText = tvIconText;
    this.tvNavigate = tvNavigate;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * With attachToRoot false, root only provides layout params and the row is not added to it,
   * which suits adapter cells.
   */
  public static FootprintCellSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintCellSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit binding component.
    return ViewDataBinding.<FootprintCellSiteBinding>inflateInternal(inflater, R.layout.footprint_cell_site, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent params.
   */
  public static FootprintCellSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintCellSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FootprintCellSiteBinding>inflateInternal(inflater, R.layout.footprint_cell_site, null, false, component);
  }

  /**
   * Wraps a view that must come from footprint_cell_site.
   */
  public static FootprintCellSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintCellSiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintCellSiteBinding)bind(component, view, R.layout.footprint_cell_site);
  }
}
