/*
 * Holds the handles of footprint_fragment_dissociate_site_list_shell: a SmartRefreshLayout, a
 * RecyclerView and an AutoEmptyStatusView. Subclasses find these views and pass them to the
 * constructor, where the final fields fix them for the binding's life. Every inflate and bind
 * overload goes through the data binding library with this layout id. When no component is given,
 * the overloads take the default from DataBindingUtil.getDefaultComponent().
 */
package com.sw.part.footprint.catalog.databinding;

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
import com.sw.part.footprint.catalog.R;

/**
 * Binding for footprint_fragment_dissociate_site_list_shell: the refreshable two-column site list and its empty status.
 */
public abstract class FootprintFragmentDissociateSiteListShellBinding extends ViewDataBinding {
  /**
   * Fixed at construction to the view found for aesv_status.
   */
  @NonNull
  public final AutoEmptyStatusView aesvStatus;

  @NonNull
  public final RecyclerView rvDissociateSite;

  @NonNull
  public final SmartRefreshLayout srlRefresher;

  /**
   * The three views arrive already cast by the subclass; _localFieldCount is forwarded as the
   * number of observable fields the subclass watches.
   */
  protected FootprintFragmentDissociateSiteListShellBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoEmptyStatusView aesvStatus, RecyclerView rvDissociateSite, SmartRefreshLayout srlRefresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aesvStatus = aesvStatus;
    this.rvDissociateSite = rvDissociateSite;
    this.srlRefresher = srlRefresher;
  }

  @NonNull
  public static FootprintFragmentDissociateSiteListShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated
    // layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintFragmentDissociateSiteListShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.footprint_fragment_dissociate_site_list_shell and builds the binding for
    // its root.
    return ViewDataBinding.<FootprintFragmentDissociateSiteListShellBinding>inflateInternal(inflater, R.layout.footprint_fragment_dissociate_site_list_shell, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintFragmentDissociateSiteListShellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned view is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintFragmentDissociateSiteListShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintFragmentDissociateSiteListShellBinding>inflateInternal(inflater, R.layout.footprint_fragment_dissociate_site_list_shell, null, false, component);
  }

  public static FootprintFragmentDissociateSiteListShellBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated footprint_fragment_dissociate_site_list_shell
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintFragmentDissociateSiteListShellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the result is cast to
    // this type.
    return (FootprintFragmentDissociateSiteListShellBinding)bind(component, view, R.layout.footprint_fragment_dissociate_site_list_shell);
  }
}
