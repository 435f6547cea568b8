/*
 * Holds typed references to the three TextViews of the footprint_site_decoration_v2 layout and
 * provides static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout's id.
 * The returned object is therefore built by the data binding library, not through this abstract
 * class's constructor.
 */
package com.sw.part.footprint.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.catalog.R;

/**
 * Binding for footprint_site_decoration_v2, the day header that FootprintSiteDecoration draws above a day's sites.
 */
public abstract class FootprintSiteDecorationV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayIcon;

  @NonNull
  public final TextView tvLine;

  /**
   * Only stores the views it is handed: the subclass supplies them after mapping the inflated
   * tree, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FootprintSiteDecorationV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDay, TextView tvDayIcon, TextView tvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvDayIcon = tvDayIcon;
    this.tvLine = tvLine;
  }

  /**
   * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent();
   * callers normally use these instead of the deprecated variants.
   */
  @NonNull
  public static FootprintSiteDecorationV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintSiteDecorationV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintSiteDecorationV2Binding>inflateInternal(inflater, R.layout.footprint_site_decoration_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintSiteDecorationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintSiteDecorationV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached (root null, attachToRoot false), so the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<FootprintSiteDecorationV2Binding>inflateInternal(inflater, R.layout.footprint_site_decoration_v2, null, false, component);
  }

  public static FootprintSiteDecorationV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintSiteDecorationV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from footprint_site_decoration_v2, because the cast to this type relies
    // on the binding found for that layout.
    return (FootprintSiteDecorationV2Binding)bind(component, view, R.layout.footprint_site_decoration_v2);
  }
}
