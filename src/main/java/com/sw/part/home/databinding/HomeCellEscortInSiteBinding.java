/*
 * Defines the typed binding for the layout home_cell_escort_in_site. It exposes six final view
 * references (header image, root LinearLayout, rating bar and three TextViews) and declares no
 * bindable variables. The static inflate and bind overloads all pass this layout's id to
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.ui.widget.ratingbar.CustomRatingBar;
import com.sw.part.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeCellEscortInSiteBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeader;

  /**
   * llRoot is the layout's root view (slot 0 in the concrete binding), so it is also what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * CustomRatingBar comes from the shared base UI module; this binding only holds the reference
   * and never sets a rating.
   */
  @NonNull
  public final CustomRatingBar rbStar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotScore;

  @NonNull
  public final TextView tvPrice;

  /**
   * Every view argument is stored unchanged; the concrete binding supplies them from its
   * mapBindings array and passes 0 local fields.
   */
  protected HomeCellEscortInSiteBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civHeader, LinearLayout llRoot, CustomRatingBar rbStar, TextView tvNickname, TextView tvNotScore, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeader = civHeader;
    this.llRoot = llRoot;
    this.rbStar = rbStar;
    this.tvNickname = tvNickname;
    this.tvNotScore = tvNotScore;
    this.tvPrice = tvPrice;
  }

  /**
   * The usual entry point for list cells: passing the parent with attachToRoot false gives correct
   * layout parameters without adding the view to the parent.
   */
  @NonNull
  public static HomeCellEscortInSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellEscortInSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCellEscortInSiteBinding>inflateInternal(inflater, R.layout.home_cell_escort_in_site, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCellEscortInSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellEscortInSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attachment, so the root gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<HomeCellEscortInSiteBinding>inflateInternal(inflater, R.layout.home_cell_escort_in_site, null, false, component);
  }

  public static HomeCellEscortInSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCellEscortInSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this layout's binding type.
    return (HomeCellEscortInSiteBinding)bind(component, view, R.layout.home_cell_escort_in_site);
  }
}
