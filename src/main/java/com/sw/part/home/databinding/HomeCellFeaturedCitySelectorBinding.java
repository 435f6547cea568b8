/*
 * Declares the typed view handles for the featured city selector cell and the static entry points
 * that create or attach a binding for the home_cell_featured_city_selector layout. Each inflate
 * overload ends in inflateInternal with that layout id, and each bind overload ends in the base
 * bind with the same id. The protected constructor sets the four final view fields once.
 * Subclasses call it with views already pulled from the inflated tree.
 */
package com.sw.part.home.databinding;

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

import com.sw.part.home.R;

public abstract class HomeCellFeaturedCitySelectorBinding extends ViewDataBinding {
  /**
   * The implementation fills ivCover from the view with id iv_cover, which must be an ImageView or
   * the cast there fails.
   */
  @NonNull
  public final ImageView ivCover;

  /**
   * root is the layout's top LinearLayout, slot 0 in the implementation, so it is the same view
   * the binding was created on.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCityName;

  /**
   * tvCityPy and tvCityName are separate TextViews, filled from binding slots 3 and 2.
   */
  @NonNull
  public final TextView tvCityPy;

  /**
   * The caller resolves the views beforehand. _localFieldCount tells the base class how many
   * observable fields to track, and the implementation passes 0.
   */
  protected HomeCellFeaturedCitySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, LinearLayout root, TextView tvCityName, TextView tvCityPy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.root = root;
    this.tvCityName = tvCityName;
    this.tvCityPy = tvCityPy;
  }

  @NonNull
  public static HomeCellFeaturedCitySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil. Under normal LayoutInflater rules, root
    // supplies layout params, and the new view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellFeaturedCitySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the binding always matches this layout. component is passed
    // on for any adapters the layout uses.
    return ViewDataBinding.<HomeCellFeaturedCitySelectorBinding>inflateInternal(inflater, R.layout.home_cell_featured_city_selector, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCellFeaturedCitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the inflated view gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellFeaturedCitySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree, as the one-argument inflate
    // expects.
    return ViewDataBinding.<HomeCellFeaturedCitySelectorBinding>inflateInternal(inflater, R.layout.home_cell_featured_city_selector, null, false, component);
  }

  public static HomeCellFeaturedCitySelectorBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCellFeaturedCitySelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from home_cell_featured_city_selector, the
    // id passed to the base bind.
    return (HomeCellFeaturedCitySelectorBinding)bind(component, view, R.layout.home_cell_featured_city_selector);
  }
}
