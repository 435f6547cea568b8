/*
 * Gives typed access to a layout made of an AutoEmptyStatusView, a RecyclerView named rvFootprint
 * and a SmartRefreshLayout, and creates bindings for it. The static factories all resolve to
 * R.layout.home_my_favorites_foopprint. Inflation goes through ViewDataBinding.inflateInternal and
 * wrapping goes through ViewDataBinding.bind. The entry points without a component use
 * DataBindingUtil.getDefaultComponent(). HomeMyFavoritesFoopprintBindingImpl supplies the three
 * views through the protected constructor.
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

public abstract class HomeMyFavoritesFoopprintBinding extends ViewDataBinding {
  @NonNull
  public final AutoEmptyStatusView aesvStatus;

  @NonNull
  public final RecyclerView rvFootprint;

  @NonNull
  public final SmartRefreshLayout srlRefresher;

  /**
   * The parameters run in field-name order, aesvStatus, rvFootprint, srlRefresher, which differs
   * from their slot order in the Impl.
   */
  protected HomeMyFavoritesFoopprintBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoEmptyStatusView aesvStatus, RecyclerView rvFootprint, SmartRefreshLayout srlRefresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aesvStatus = aesvStatus;
    this.rvFootprint = rvFootprint;
    this.srlRefresher = srlRefresher;
  }

  @NonNull
  public static HomeMyFavoritesFoopprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params. With true, the new view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMyFavoritesFoopprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMyFavoritesFoopprintBinding>inflateInternal(inflater, R.layout.home_my_favorites_foopprint, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMyFavoritesFoopprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMyFavoritesFoopprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so parent-dependent layout attributes of the root view wait until the
    // view is attached.
    return ViewDataBinding.<HomeMyFavoritesFoopprintBinding>inflateInternal(inflater, R.layout.home_my_favorites_foopprint, null, false, component);
  }

  public static HomeMyFavoritesFoopprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMyFavoritesFoopprintBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from home_my_favorites_foopprint. The cast assumes the binding found
    // for it belongs to that layout.
    return (HomeMyFavoritesFoopprintBinding)bind(component, view, R.layout.home_my_favorites_foopprint);
  }
}
