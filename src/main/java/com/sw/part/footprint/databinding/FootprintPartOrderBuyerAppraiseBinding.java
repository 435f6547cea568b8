/*
 * Exposes the five views of the buyer appraisal layout as public final fields and offers static
 * ways to get a binding. The inflate overloads inflate
 * R.layout.footprint_part_order_buyer_appraise through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view already inflated from that layout. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload,
 * so every path reaches one of two library calls with this layout id. The concrete subclass finds
 * the views and passes them to the protected constructor.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view references for footprint_part_order_buyer_appraise: the buyer's appraisal shown to
 * the seller on a completed order.
 */
public abstract class FootprintPartOrderBuyerAppraiseBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final RatingBar rbStar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScore;

  /**
   * Takes views the subclass has already looked up. _localFieldCount is the number of observable
   * fields the binding watches, and the Impl passes 0.
   */
  protected FootprintPartOrderBuyerAppraiseBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civHeader, RatingBar rbStar, TextView tvDate, TextView tvNickname, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeader = civHeader;
    this.rbStar = rbStar;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvScore = tvScore;
  }

  @NonNull
  public static FootprintPartOrderBuyerAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintPartOrderBuyerAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintPartOrderBuyerAppraiseBinding>inflateInternal(inflater, R.layout.footprint_part_order_buyer_appraise, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintPartOrderBuyerAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintPartOrderBuyerAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintPartOrderBuyerAppraiseBinding>inflateInternal(inflater, R.layout.footprint_part_order_buyer_appraise, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from this layout, since the layout id passed below
   * chooses which binding is built for it.
   */
  public static FootprintPartOrderBuyerAppraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintPartOrderBuyerAppraiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintPartOrderBuyerAppraiseBinding)bind(component, view, R.layout.footprint_part_order_buyer_appraise);
  }
}
