/*
 * Declares the bindings for the simple footprint cell: seven views plus the binding of an included
 * basic-info layout from the shared base module. Static inflate and bind overloads all lead to the
 * home_cell_footprint_simple layout id, and those without a component use DataBindingUtil's
 * default. The protected constructor stores the handles and registers the included binding as
 * contained. Registering it makes the included binding's rebind requests and lifecycle work
 * through this one.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.databinding.LayoutFootprintBasicInfoBinding;
import com.sw.part.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeCellFootprintSimpleBinding extends ViewDataBinding {
  /**
   * civHeader comes from the CircleImageView library, so the view with id civ_header must be that
   * class for the implementation's cast to succeed.
   */
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFlag;

  /**
   * layoutBasicInfo is not a View but the binding of the included layout. It is created by the
   * include mechanism and must be driven through this binding.
   */
  @NonNull
  public final LayoutFootprintBasicInfoBinding layoutBasicInfo;

  /**
   * rlRoot is the layout's root RelativeLayout, slot 0 in the implementation.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPlaces;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view and included-binding arguments arrive resolved. _localFieldCount counts observed
   * fields, and the implementation passes 1 for the include.
   */
  protected HomeCellFootprintSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civHeader, ImageView ivCover, ImageView ivFlag, LayoutFootprintBasicInfoBinding layoutBasicInfo, RelativeLayout rlRoot, TextView tvNickname, TextView tvPlaces, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeader = civHeader;
    this.ivCover = ivCover;
    this.ivFlag = ivFlag;
    this.layoutBasicInfo = layoutBasicInfo;
    // This links the included binding to this one, so its rebind requests go through this binding
    // rather than being scheduled on their own. It runs right after the field is assigned, so the
    // field is set before the link is made.
    setContainedBinding(this.layoutBasicInfo);
    this.rlRoot = rlRoot;
    this.tvNickname = tvNickname;
    this.tvPlaces = tvPlaces;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeCellFootprintSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil. root gives layout params, and attachToRoot
    // decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellFootprintSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the include inside it is inflated along with the cell.
    return ViewDataBinding.<HomeCellFootprintSimpleBinding>inflateInternal(inflater, R.layout.home_cell_footprint_simple, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCellFootprintSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the tree is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellFootprintSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false keeps the inflated view unattached.
    return ViewDataBinding.<HomeCellFootprintSimpleBinding>inflateInternal(inflater, R.layout.home_cell_footprint_simple, null, false, component);
  }

  public static HomeCellFootprintSimpleBinding bind(@NonNull View view) {
    // bind attaches a binding to an existing view from this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCellFootprintSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from home_cell_footprint_simple, the id given to
    // the base bind.
    return (HomeCellFootprintSimpleBinding)bind(component, view, R.layout.home_cell_footprint_simple);
  }
}
