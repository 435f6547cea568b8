/*
 * Declares the typed handle for the site menu popup: two text views for delete and edit, plus a
 * host of type DissociateSiteDetailActivity. Every static inflate and bind method resolves
 * R.layout.footprint_popup_dissociate_site_menu through ViewDataBinding.
 * FootprintPopupDissociateSiteMenuBindingImpl supplies setHost and wires the clicks to the host.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.R;
import com.sw.part.footprint.activity.DissociateSiteDetailActivity;

/**
 * Binding for footprint_popup_dissociate_site_menu, the owner's edit and delete menu of a site.
 */
public abstract class FootprintPopupDissociateSiteMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeleteSite;

  @NonNull
  public final TextView tvEditSite;

  /**
   * The host whose menu handlers receive clicks; it is null until setHost is called, and it then
   * holds whatever object was passed last.
   */
  @Bindable
  protected DissociateSiteDetailActivity mHost;

  /**
   * Receives the two text views already found in the inflated layout, so the public fields are
   * fixed for the life of the binding.
   */
  protected FootprintPopupDissociateSiteMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDeleteSite, TextView tvEditSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeleteSite = tvDeleteSite;
    this.tvEditSite = tvEditSite;
  }

  public abstract void setHost(@Nullable DissociateSiteDetailActivity host);

  @Nullable
  public DissociateSiteDetailActivity getHost() {
    return mHost;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated menu is added to
   * root.
   */
  @NonNull
  public static FootprintPopupDissociateSiteMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintPopupDissociateSiteMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintPopupDissociateSiteMenuBinding>inflateInternal(inflater, R.layout.footprint_popup_dissociate_site_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller has to place the returned root view
   * itself.
   */
  @NonNull
  public static FootprintPopupDissociateSiteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintPopupDissociateSiteMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintPopupDissociateSiteMenuBinding>inflateInternal(inflater, R.layout.footprint_popup_dissociate_site_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FootprintPopupDissociateSiteMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintPopupDissociateSiteMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintPopupDissociateSiteMenuBinding)bind(component, view, R.layout.footprint_popup_dissociate_site_menu);
  }
}
