/*
 * Holds the typed views of a row with a send button, a cover image, a flag image, and address and
 * title texts. Click handling and text filling are left to the code that owns the binding. The
 * static inflate and bind methods each end in inflateInternal or bind on
 * footprint_cell_my_release_dissociate_site. The concrete subclass fills the final fields through
 * the protected constructor.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.R;

/**
 * Binding for footprint_cell_my_release_dissociate_site: one of the user's released sites with its send button.
 */
public abstract class FootprintCellMyReleaseDissociateSiteBinding extends ViewDataBinding {
  /**
   * The binding attaches no listener to this button; any click handling comes from outside.
   */
  @NonNull
  public final Button btSend;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * The root LinearLayout has no field here and is reached through getRoot.
   */
  protected FootprintCellMyReleaseDissociateSiteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSend, ImageView ivCover, ImageView ivFlag, TextView tvAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.ivCover = ivCover;
    this.ivFlag = ivFlag;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FootprintCellMyReleaseDissociateSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Each non-deprecated overload feeds a deprecated one with the default component, so inflation
    // happens in one place for each parent choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellMyReleaseDissociateSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintCellMyReleaseDissociateSiteBinding>inflateInternal(inflater, R.layout.footprint_cell_my_release_dissociate_site, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintCellMyReleaseDissociateSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellMyReleaseDissociateSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root is inflated detached and without container layout params.
    return ViewDataBinding.<FootprintCellMyReleaseDissociateSiteBinding>inflateInternal(inflater, R.layout.footprint_cell_my_release_dissociate_site, null, false, component);
  }

  public static FootprintCellMyReleaseDissociateSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintCellMyReleaseDissociateSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the cast relies on that.
    return (FootprintCellMyReleaseDissociateSiteBinding)bind(component, view, R.layout.footprint_cell_my_release_dissociate_site);
  }
}
