/*
 * Exposes the btMyFavorite button of the home_site_detail_favorite_menu layout together with a
 * bindable SiteDetailActivity host, and creates bindings for that layout. The static inflate and
 * bind factories resolve to that layout id through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). HomeSiteDetailFavoriteMenuBindingImpl implements setHost
 * and uses mHost when the button is clicked.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.home.R;
import com.sw.part.home.activity.SiteDetailActivity;

public abstract class HomeSiteDetailFavoriteMenuBinding extends ViewDataBinding {
  @NonNull
  public final Button btMyFavorite;

  /**
   * Held here so getHost can return it. Only the subclass's setHost assigns it.
   */
  @Bindable
  protected SiteDetailActivity mHost;

  /**
   * Takes the one located view. The host is not a constructor argument and starts as null until
   * setHost is called.
   */
  protected HomeSiteDetailFavoriteMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btMyFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMyFavorite = btMyFavorite;
  }

  /**
   * The implementation stores the host, flags it dirty and requests a rebind.
   */
  public abstract void setHost(@Nullable SiteDetailActivity host);

  @Nullable
  public SiteDetailActivity getHost() {
    // Returns whatever setHost last stored, or null before any call.
    return mHost;
  }

  @NonNull
  public static HomeSiteDetailFavoriteMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false keeps the menu out of root and only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSiteDetailFavoriteMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSiteDetailFavoriteMenuBinding>inflateInternal(inflater, R.layout.home_site_detail_favorite_menu, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSiteDetailFavoriteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSiteDetailFavoriteMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the LinearLayout root's parent-dependent layout attributes are
    // left unresolved.
    return ViewDataBinding.<HomeSiteDetailFavoriteMenuBinding>inflateInternal(inflater, R.layout.home_site_detail_favorite_menu, null, false, component);
  }

  public static HomeSiteDetailFavoriteMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSiteDetailFavoriteMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from home_site_detail_favorite_menu. The cast assumes the
    // binding found for it belongs to that layout.
    return (HomeSiteDetailFavoriteMenuBinding)bind(component, view, R.layout.home_site_detail_favorite_menu);
  }
}
