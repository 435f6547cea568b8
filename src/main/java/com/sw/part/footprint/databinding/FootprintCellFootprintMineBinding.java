/*
 * Declares typed references for a footprint row: a cover image, title, places, status and audit
 * remark views, plus the nested binding of an included basic-info layout. The static inflate and
 * bind methods are the entry points, and each ends in inflateInternal or bind on the
 * footprint_cell_footprint_mine layout. The concrete subclass fills the final fields through the
 * protected constructor. Overloads without a component pass the library's default component.
 */
package com.sw.part.footprint.databinding;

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
import com.sw.part.footprint.R;

/**
 * Binding for footprint_cell_footprint_mine: one of the user's own footprints with its audit status.
 */
public abstract class FootprintCellFootprintMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * A nested binding rather than a view; the included layout's own views are reached through it,
   * and the subclass keeps it in step with this binding.
   */
  @NonNull
  public final LayoutFootprintBasicInfoBinding layoutBasicInfo;

  @NonNull
  public final LinearLayout llAuditRemark;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAuditRemark;

  @NonNull
  public final TextView tvPlaces;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sets how many observed slots the base class keeps; the subclass passes 1, and
   * slot 0 is the one its onFieldChange routes to layoutBasicInfo.
   */
  protected FootprintCellFootprintMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, LayoutFootprintBasicInfoBinding layoutBasicInfo, LinearLayout llAuditRemark, LinearLayout llRoot, TextView tvAuditRemark, TextView tvPlaces, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.layoutBasicInfo = layoutBasicInfo;
    this.llAuditRemark = llAuditRemark;
    this.llRoot = llRoot;
    this.tvAuditRemark = tvAuditRemark;
    this.tvPlaces = tvPlaces;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FootprintCellFootprintMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellFootprintMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the inflated
    // view itself; with true, the view is added to root.
    return ViewDataBinding.<FootprintCellFootprintMineBinding>inflateInternal(inflater, R.layout.footprint_cell_footprint_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintCellFootprintMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellFootprintMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return ViewDataBinding.<FootprintCellFootprintMineBinding>inflateInternal(inflater, R.layout.footprint_cell_footprint_mine, null, false, component);
  }

  public static FootprintCellFootprintMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintCellFootprintMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from
    // footprint_cell_footprint_mine.
    return (FootprintCellFootprintMineBinding)bind(component, view, R.layout.footprint_cell_footprint_mine);
  }
}
