/*
 * Provides typed references to the eight views of a together site cell and the static ways to make
 * the binding. The inflate overloads build R.layout.footprint_cell_together_site, and the bind
 * overloads wrap an existing tree. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins, which call
 * ViewDataBinding. No variables are declared, so callers set text and images on these fields
 * directly.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.ui.widget.RatioImageView;
import com.sw.part.footprint.R;

/**
 * Typed view references for footprint_cell_together_site: one site of a together offer with its
 * type tag, cover, consume and duration, and the foldable detail text.
 */
public abstract class FootprintCellTogetherSiteBinding extends ViewDataBinding {
  /**
   * The type is RatioImageView, so the subclass cast fails with ClassCastException if iv_cover is
   * a different view type.
   */
  @NonNull
  public final RatioImageView ivCover;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvConsume;

  /**
   * The subclass casts slot 8 to EditText, so tv_detail in the layout must be an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText tvDetail;

  @NonNull
  public final TextView tvDuration;

  /**
   * tvExpandDetail and tvDetail are separate views, and nothing in the binding links them.
   */
  @NonNull
  public final TextView tvExpandDetail;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 0 local fields and the views from slots 4, 1, 5, 8, 6, 7, 2 and 3, in
   * parameter order.
   */
  protected FootprintCellTogetherSiteBinding(Object _bindingComponent, View _root, int _localFieldCount, RatioImageView ivCover, ImageView ivTag, TextView tvConsume, EditText tvDetail, TextView tvDuration, TextView tvExpandDetail, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.tvConsume = tvConsume;
    this.tvDetail = tvDetail;
    this.tvDuration = tvDuration;
    this.tvExpandDetail = tvExpandDetail;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * root lends the layout params; with attachToRoot true the cell is also added to root.
   */
  @NonNull
  public static FootprintCellTogetherSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellTogetherSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintCellTogetherSiteBinding>inflateInternal(inflater, R.layout.footprint_cell_together_site, root, attachToRoot, component);
  }

  /**
   * With a null parent, LayoutInflater drops the root element's layout_ attributes.
   */
  @NonNull
  public static FootprintCellTogetherSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellTogetherSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintCellTogetherSiteBinding>inflateInternal(inflater, R.layout.footprint_cell_together_site, null, false, component);
  }

  /**
   * Wraps the root of an existing footprint_cell_together_site tree.
   */
  public static FootprintCellTogetherSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component that is not a DataBindingComponent is rejected by ViewDataBinding with
   * IllegalArgumentException.
   */
  @Deprecated
  public static FootprintCellTogetherSiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintCellTogetherSiteBinding)bind(component, view, R.layout.footprint_cell_together_site);
  }
}
