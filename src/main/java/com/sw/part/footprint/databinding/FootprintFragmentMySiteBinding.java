/*
 * Declares the my site page's status view, site list and refresher, plus static ways to get a
 * binding for footprint_fragment_my_site. inflate creates a new tree, and bind wraps an existing
 * one. Overloads without a component pass DataBindingUtil.getDefaultComponent() and reach
 * inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.sw.part.footprint.databinding;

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
import com.sw.part.footprint.R;

/**
 * Binding for footprint_fragment_my_site: the refreshable list of the user's sites and its empty status.
 */
public abstract class FootprintFragmentMySiteBinding extends ViewDataBinding {
  @NonNull
  public final AutoEmptyStatusView aesvStatus;

  @NonNull
  public final RecyclerView rvSites;

  @NonNull
  public final SmartRefreshLayout srlRefresher;

  /**
   * The three fields are final and are set once from the views the subclass found.
   */
  protected FootprintFragmentMySiteBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoEmptyStatusView aesvStatus, RecyclerView rvSites, SmartRefreshLayout srlRefresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aesvStatus = aesvStatus;
    this.rvSites = rvSites;
    this.srlRefresher = srlRefresher;
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, root only gives layout
   * parameters.
   */
  @NonNull
  public static FootprintFragmentMySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintFragmentMySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintFragmentMySiteBinding>inflateInternal(inflater, R.layout.footprint_fragment_my_site, root, attachToRoot, component);
  }

  /**
   * Root is null and attach is false, so the caller must place getRoot() in its own hierarchy.
   */
  @NonNull
  public static FootprintFragmentMySiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintFragmentMySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintFragmentMySiteBinding>inflateInternal(inflater, R.layout.footprint_fragment_my_site, null, false, component);
  }

  /**
   * view should be this layout's root, because the lookup uses footprint_fragment_my_site and
   * casts the result to this type.
   */
  public static FootprintFragmentMySiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintFragmentMySiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintFragmentMySiteBinding)bind(component, view, R.layout.footprint_fragment_my_site);
  }
}
