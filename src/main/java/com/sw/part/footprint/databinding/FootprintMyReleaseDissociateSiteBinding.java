/*
 * Declares the released sites page's list, refresher and tool bar, plus static ways to get a
 * binding for footprint_my_release_dissociate_site. inflate builds a new view tree, and bind wraps
 * an existing one. Overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * reach inflateInternal or ViewDataBinding.bind with that layout id.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.part.footprint.R;

/**
 * Binding for footprint_my_release_dissociate_site: the tool bar and the refreshable list of released sites.
 */
public abstract class FootprintMyReleaseDissociateSiteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDissociateSite;

  @NonNull
  public final SmartRefreshLayout srlRefresher;

  @NonNull
  public final Toolbar topBar;

  /**
   * The three fields are final and are set once from the views the subclass passes in this
   * parameter order.
   */
  protected FootprintMyReleaseDissociateSiteBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDissociateSite, SmartRefreshLayout srlRefresher, Toolbar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDissociateSite = rvDissociateSite;
    this.srlRefresher = srlRefresher;
    this.topBar = topBar;
  }

  /**
   * With attachToRoot true, the tree joins root. With false, root only gives layout parameters.
   */
  @NonNull
  public static FootprintMyReleaseDissociateSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintMyReleaseDissociateSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintMyReleaseDissociateSiteBinding>inflateInternal(inflater, R.layout.footprint_my_release_dissociate_site, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static FootprintMyReleaseDissociateSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintMyReleaseDissociateSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintMyReleaseDissociateSiteBinding>inflateInternal(inflater, R.layout.footprint_my_release_dissociate_site, null, false, component);
  }

  /**
   * view should be the root of footprint_my_release_dissociate_site, because the lookup uses that
   * layout id and casts the result.
   */
  public static FootprintMyReleaseDissociateSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintMyReleaseDissociateSiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintMyReleaseDissociateSiteBinding)bind(component, view, R.layout.footprint_my_release_dissociate_site);
  }
}
