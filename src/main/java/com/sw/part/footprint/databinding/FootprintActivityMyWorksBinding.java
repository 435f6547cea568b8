/*
 * Gives typed access to the four views of the my-works layout, which are a toolbar, two text views
 * and a view pager, and to a bindable host activity. Every inflate and bind method resolves
 * through ViewDataBinding using footprint_activity_my_works and casts the result to this type. The
 * concrete subclass implements setHost.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sw.part.footprint.R;
import com.sw.part.footprint.activity.MyWorksActivity;

public abstract class FootprintActivityMyWorksBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTravel;

  @NonNull
  public final ViewPager vpContent;

  @Bindable
  protected MyWorksActivity mHost;

  /**
   * Stores the views as passed, with no checks. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FootprintActivityMyWorksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar topBar, TextView tvSite, TextView tvTravel,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tvSite = tvSite;
    this.tvTravel = tvTravel;
    this.vpContent = vpContent;
  }

  /**
   * The subclass decides what setting the host triggers.
   */
  public abstract void setHost(@Nullable MyWorksActivity host);

  @Nullable
  public MyWorksActivity getHost() {
    return mHost;
  }

  /**
   * Uses the default component. As with LayoutInflater, attachToRoot true adds the tree to root.
   */
  @NonNull
  public static FootprintActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintActivityMyWorksBinding>inflateInternal(inflater, R.layout.footprint_activity_my_works, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root detached for the caller to add.
   */
  @NonNull
  public static FootprintActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FootprintActivityMyWorksBinding>inflateInternal(inflater, R.layout.footprint_activity_my_works, null, false, component);
  }

  /**
   * Works only on a view that is the root of this layout.
   */
  public static FootprintActivityMyWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintActivityMyWorksBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FootprintActivityMyWorksBinding)bind(component, view, R.layout.footprint_activity_my_works);
  }
}
