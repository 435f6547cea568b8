/*
 * Hands out typed references to the six views of an order preview cell and creates or attaches the
 * binding. The inflate overloads build R.layout.footprint_cell_together_order_preview, and the
 * bind overloads wrap an existing tree. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated forms, which reach
 * ViewDataBinding. No variables exist, so callers write text and images straight into these
 * fields.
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
 * Typed view references for footprint_cell_together_order_preview: one order of the together
 * order list with cover, title, time, price, status and the payment countdown.
 */
public abstract class FootprintCellTogetherOrderPreviewBinding extends ViewDataBinding {
  /**
   * The type is RatioImageView, so a layout whose iv_cover is a different view type fails the
   * subclass cast with ClassCastException.
   */
  @NonNull
  public final RatioImageView ivCover;

  @NonNull
  public final TextView tvDatetime;

  /**
   * Holds the payment countdown text. The binding only exposes this view and never writes to it.
   */
  @NonNull
  public final TextView tvPaymentRemainingTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies these views from slots 3, 1, 6, 5, 2 and 4, in parameter order.
   */
  protected FootprintCellTogetherOrderPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RatioImageView ivCover, TextView tvDatetime, TextView tvPaymentRemainingTime, TextView tvPrice, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvDatetime = tvDatetime;
    this.tvPaymentRemainingTime = tvPaymentRemainingTime;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies the layout params, and attachToRoot decides whether the cell is also added to
   * it.
   */
  @NonNull
  public static FootprintCellTogetherOrderPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellTogetherOrderPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintCellTogetherOrderPreviewBinding>inflateInternal(inflater, R.layout.footprint_cell_together_order_preview, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root element's layout_ attributes are not applied.
   */
  @NonNull
  public static FootprintCellTogetherOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellTogetherOrderPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintCellTogetherOrderPreviewBinding>inflateInternal(inflater, R.layout.footprint_cell_together_order_preview, null, false, component);
  }

  /**
   * Wraps the root of an existing order preview cell.
   */
  public static FootprintCellTogetherOrderPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be null or a DataBindingComponent; anything else makes ViewDataBinding throw
   * IllegalArgumentException.
   */
  @Deprecated
  public static FootprintCellTogetherOrderPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintCellTogetherOrderPreviewBinding)bind(component, view, R.layout.footprint_cell_together_order_preview);
  }
}
