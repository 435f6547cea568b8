/*
 * Exposes the cover image and title of the featured site cell as final view fields, along with
 * static factories that inflate or bind the home_cell_featured_site_simple_in_city layout. The
 * root LinearLayout has no public field here, so callers reach it through getRoot(). Every
 * overload resolves to inflateInternal or the base bind with this single layout id. Overloads that
 * take no component add DataBindingUtil's default component.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.ui.widget.RatioImageView;
import com.sw.part.home.R;

public abstract class HomeCellFeaturedSiteSimpleInCityBinding extends ViewDataBinding {
  /**
   * rivCover is typed as RatioImageView, so the view with id riv_cover in the layout must be of
   * that class, or the implementation's cast fails.
   */
  @NonNull
  public final RatioImageView rivCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor only stores the views; the subclass resolves them first. The base constructor
   * receives the root View and the observed-field count.
   */
  protected HomeCellFeaturedSiteSimpleInCityBinding(Object _bindingComponent, View _root, int _localFieldCount, RatioImageView rivCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivCover = rivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeCellFeaturedSiteSimpleInCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload delegates with the default component. root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellFeaturedSiteSimpleInCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the binding returned always belongs to this cell layout.
    return ViewDataBinding.<HomeCellFeaturedSiteSimpleInCityBinding>inflateInternal(inflater, R.layout.home_cell_featured_site_simple_in_city, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCellFeaturedSiteSimpleInCityBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the view is inflated detached and without container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellFeaturedSiteSimpleInCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false creates a tree that is not attached to any parent.
    return ViewDataBinding.<HomeCellFeaturedSiteSimpleInCityBinding>inflateInternal(inflater, R.layout.home_cell_featured_site_simple_in_city, null, false, component);
  }

  public static HomeCellFeaturedSiteSimpleInCityBinding bind(@NonNull View view) {
    // bind wraps an existing view from this layout and does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCellFeaturedSiteSimpleInCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from home_cell_featured_site_simple_in_city, the id given
    // to the base bind.
    return (HomeCellFeaturedSiteSimpleInCityBinding)bind(component, view, R.layout.home_cell_featured_site_simple_in_city);
  }
}
