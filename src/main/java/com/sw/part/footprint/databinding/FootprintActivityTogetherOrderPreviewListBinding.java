/*
 * Declares the typed view holder for the together-order preview list layout: a buy-order button, a
 * sell-order button, a toolbar and a pager, with a bindable TogetherOrderListActivity host. The
 * inflate and bind methods resolve footprint_activity_together_order_preview_list through the data
 * binding library, and overloads without a component use the default one.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sw.part.footprint.R;
import com.sw.part.footprint.activity.TogetherOrderListActivity;

public abstract class FootprintActivityTogetherOrderPreviewListBinding extends ViewDataBinding {
  @NonNull
  public final Button btBuyOrder;

  @NonNull
  public final Button btSellOrder;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The host may be null; only a subclass's setHost assigns it.
   */
  @Bindable
  protected TogetherOrderListActivity mHost;

  /**
   * The views arrive already cast from the subclass's binding slots, in alphabetical parameter
   * order.
   */
  protected FootprintActivityTogetherOrderPreviewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btBuyOrder, Button btSellOrder, Toolbar topBar,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuyOrder = btBuyOrder;
    this.btSellOrder = btSellOrder;
    this.topBar = topBar;
    this.vpContent = vpContent;
  }

  /**
   * The concrete subclass decides what assigning the host triggers.
   */
  public abstract void setHost(@Nullable TogetherOrderListActivity host);

  @Nullable
  public TogetherOrderListActivity getHost() {
    return mHost;
  }

  @NonNull
  public static FootprintActivityTogetherOrderPreviewListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the overload that takes a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityTogetherOrderPreviewListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id here decides which concrete binding the library creates.
    return ViewDataBinding.<FootprintActivityTogetherOrderPreviewListBinding>inflateInternal(inflater, R.layout.footprint_activity_together_order_preview_list, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintActivityTogetherOrderPreviewListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityTogetherOrderPreviewListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintActivityTogetherOrderPreviewListBinding>inflateInternal(inflater, R.layout.footprint_activity_together_order_preview_list, null, false, component);
  }

  public static FootprintActivityTogetherOrderPreviewListBinding bind(@NonNull View view) {
    // This wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintActivityTogetherOrderPreviewListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the preview list layout.
    return (FootprintActivityTogetherOrderPreviewListBinding)bind(component, view, R.layout.footprint_activity_together_order_preview_list);
  }
}
