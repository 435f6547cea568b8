/*
 * Gives typed access to a layout with an AutoEmptyStatusView, a RecyclerView named rvSite and a
 * SmartRefreshLayout, and creates bindings for it. Each static factory uses
 * R.layout.home_my_favorites_site. Inflation goes through ViewDataBinding.inflateInternal and
 * binding of an existing view goes through ViewDataBinding.bind. The entry points without a
 * component forward DataBindingUtil.getDefaultComponent(). HomeMyFavoritesSiteBindingImpl supplies
 * the views via the protected constructor.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.base.ui.widget.statusview.AutoEmptyStatusView;
import com.sw.part.home.R;

public abstract class HomeMyFavoritesSiteBinding extends ViewDataBinding {
  @NonNull
  public final AutoEmptyStatusView aesvStatus;

  @NonNull
  public final RecyclerView rvSite;

  @NonNull
  public final SmartRefreshLayout srlRefresher;

  /**
   * Parameters are in field-name order, aesvStatus, rvSite, srlRefresher, not in layout slot
   * order.
   */
  protected HomeMyFavoritesSiteBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoEmptyStatusView aesvStatus, RecyclerView rvSite, SmartRefreshLayout srlRefresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aesvStatus = aesvStatus;
    this.rvSite = rvSite;
    this.srlRefresher = srlRefresher;
  }

  @NonNull
  public static HomeMyFavoritesSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params. With true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMyFavoritesSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMyFavoritesSiteBinding>inflateInternal(inflater, R.layout.home_my_favorites_site, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMyFavoritesSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMyFavoritesSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root view's parent-dependent layout attributes are not resolved at
    // inflation.
    return ViewDataBinding.<HomeMyFavoritesSiteBinding>inflateInternal(inflater, R.layout.home_my_favorites_site, null, false, component);
  }

  public static HomeMyFavoritesSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMyFavoritesSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from home_my_favorites_site. The cast assumes the binding found for it
    // belongs to that layout.
    return (HomeMyFavoritesSiteBinding)bind(component, view, R.layout.home_my_favorites_site);
  }
}
