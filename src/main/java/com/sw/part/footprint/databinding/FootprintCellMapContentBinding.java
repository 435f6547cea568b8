/*
 * Holds the typed views of a row with a navigate frame, a record-type icon, and index, title,
 * duration and average-consume texts, under a root LinearLayout exposed as the root field. The
 * static inflate and bind methods end in inflateInternal or bind on the footprint_cell_map_content
 * layout. The concrete subclass fills the final fields through the protected constructor.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.R;

/**
 * Binding for footprint_cell_map_content: a site of the footprint map with its navigate button.
 */
public abstract class FootprintCellMapContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNavigate;

  @NonNull
  public final ImageView ivRecordType;

  /**
   * The LinearLayout at the top of the layout, the same view getRoot returns. Inside the static
   * inflate methods the name root means the parent argument, not this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAverageConsume;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the alphabetical order of the field names, and the subclass must cast its
   * bindings slots in this same order.
   */
  protected FootprintCellMapContentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flNavigate, ImageView ivRecordType, LinearLayout root, TextView tvAverageConsume, TextView tvDuration, TextView tvIndex, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNavigate = flNavigate;
    this.ivRecordType = ivRecordType;
    this.root = root;
    this.tvAverageConsume = tvAverageConsume;
    this.tvDuration = tvDuration;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FootprintCellMapContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component, so this overload and the parentless one need no
    // component from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellMapContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintCellMapContentBinding>inflateInternal(inflater, R.layout.footprint_cell_map_content, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintCellMapContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellMapContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the caller attaches
    // the root.
    return ViewDataBinding.<FootprintCellMapContentBinding>inflateInternal(inflater, R.layout.footprint_cell_map_content, null, false, component);
  }

  public static FootprintCellMapContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintCellMapContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from footprint_cell_map_content; the cast assumes that
    // layout.
    return (FootprintCellMapContentBinding)bind(component, view, R.layout.footprint_cell_map_content);
  }
}
