/*
 * Holds the typed views of a site row: a round header image, a delete button, cover and flag
 * images, and city, nickname, status and title texts, with the root LinearLayout exposed as
 * llRoot. The static inflate and bind methods each end in inflateInternal or bind on
 * footprint_cell_my_site. The concrete subclass fills the final fields through the protected
 * constructor. Values and listeners come from outside.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for footprint_cell_my_site: one of the user's sites with its status and delete button.
 */
public abstract class FootprintCellMySiteBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFlag;

  /**
   * The layout's root view, the same one getRoot returns, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must cast its
   * bindings slots in this same order.
   */
  protected FootprintCellMySiteBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civHeader, ImageButton ibDelete, ImageView ivCover, ImageView ivFlag, LinearLayout llRoot, TextView tvCity, TextView tvNickname, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeader = civHeader;
    this.ibDelete = ibDelete;
    this.ivCover = ivCover;
    this.ivFlag = ivFlag;
    this.llRoot = llRoot;
    this.tvCity = tvCity;
    this.tvNickname = tvNickname;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FootprintCellMySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Ends in the deprecated overload with the library's default component; the view is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellMySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintCellMySiteBinding>inflateInternal(inflater, R.layout.footprint_cell_my_site, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintCellMySiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellMySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return ViewDataBinding.<FootprintCellMySiteBinding>inflateInternal(inflater, R.layout.footprint_cell_my_site, null, false, component);
  }

  public static FootprintCellMySiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintCellMySiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from footprint_cell_my_site.
    return (FootprintCellMySiteBinding)bind(component, view, R.layout.footprint_cell_my_site);
  }
}
