/*
 * Defines the typed binding for the layout home_cell_featured_city_search. It holds two final view
 * references, the root LinearLayout and the city TextView, and declares no variables. Every static
 * inflate and bind overload passes this layout's id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.sw.part.home.R;

public abstract class HomeCellFeaturedCitySearchBinding extends ViewDataBinding {
  /**
   * The field named root is the layout's LinearLayout. It is a different thing from the root
   * ViewGroup parameter of the inflate methods below, which is the parent to inflate into.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCity;

  /**
   * Inside the constructor, the parameter root shadows the field, so the this. prefix is what
   * stores the view.
   */
  protected HomeCellFeaturedCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvCity = tvCity;
  }

  /**
   * Here root means the parent container, not the field of the same name.
   */
  @NonNull
  public static HomeCellFeaturedCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellFeaturedCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to the parent; with false, the parent
    // only supplies layout parameters.
    return ViewDataBinding.<HomeCellFeaturedCitySearchBinding>inflateInternal(inflater, R.layout.home_cell_featured_city_search, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCellFeaturedCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellFeaturedCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<HomeCellFeaturedCitySearchBinding>inflateInternal(inflater, R.layout.home_cell_featured_city_search, null, false, component);
  }

  public static HomeCellFeaturedCitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCellFeaturedCitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this layout's binding type.
    return (HomeCellFeaturedCitySearchBinding)bind(component, view, R.layout.home_cell_featured_city_search);
  }
}
