/*
 * Holds the two text views of a small row, a day label and a places label, and code outside the
 * binding fills them directly. Each static inflate or bind method ends in inflateInternal or bind
 * on the footprint_cell_map_title layout. The concrete subclass sets both final fields through the
 * protected constructor.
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

import com.sw.part.footprint.R;

/**
 * Binding for footprint_cell_map_title: a day tab of the footprint map.
 */
public abstract class FootprintCellMapTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPlaces;

  /**
   * The root view has no field here; it is reached through getRoot on the base class.
   */
  protected FootprintCellMapTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDay, TextView tvPlaces) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvPlaces = tvPlaces;
  }

  @NonNull
  public static FootprintCellMapTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the library's default component; attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellMapTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintCellMapTitleBinding>inflateInternal(inflater, R.layout.footprint_cell_map_title, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintCellMapTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellMapTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate: the root gets no container layout params and stays detached.
    return ViewDataBinding.<FootprintCellMapTitleBinding>inflateInternal(inflater, R.layout.footprint_cell_map_title, null, false, component);
  }

  public static FootprintCellMapTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintCellMapTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FootprintCellMapTitleBinding)bind(component, view, R.layout.footprint_cell_map_title);
  }
}
