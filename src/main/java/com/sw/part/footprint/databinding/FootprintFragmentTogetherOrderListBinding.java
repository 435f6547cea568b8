/*
 * Declares the order list page's status view, list and refresher, plus static ways to get a
 * binding for footprint_fragment_together_order_list. inflate creates a new tree, and bind wraps
 * an existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent(), so
 * all of them end with the same layout id.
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
 * Typed view references for footprint_fragment_together_order_list: the refreshable order list
 * and the status view shown while it is empty.
 */
public abstract class FootprintFragmentTogetherOrderListBinding extends ViewDataBinding {
  @NonNull
  public final AutoEmptyStatusView aesStater;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SmartRefreshLayout srlRefresher;

  /**
   * The parameter order is status view, list, refresher. Subclasses must pass their slots in this
   * order, whatever the slot numbers are.
   */
  protected FootprintFragmentTogetherOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoEmptyStatusView aesStater, RecyclerView rvOrder, SmartRefreshLayout srlRefresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aesStater = aesStater;
    this.rvOrder = rvOrder;
    this.srlRefresher = srlRefresher;
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FootprintFragmentTogetherOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintFragmentTogetherOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintFragmentTogetherOrderListBinding>inflateInternal(inflater, R.layout.footprint_fragment_together_order_list, root, attachToRoot, component);
  }

  /**
   * Has no parent and does not attach. The caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static FootprintFragmentTogetherOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintFragmentTogetherOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintFragmentTogetherOrderListBinding>inflateInternal(inflater, R.layout.footprint_fragment_together_order_list, null, false, component);
  }

  /**
   * view should be this layout's root, because the lookup uses its layout id and casts the result.
   */
  public static FootprintFragmentTogetherOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintFragmentTogetherOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintFragmentTogetherOrderListBinding)bind(component, view, R.layout.footprint_fragment_together_order_list);
  }
}
