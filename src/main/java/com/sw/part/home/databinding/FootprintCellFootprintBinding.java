/*
 * Typed data-binding handle for the footprint cell layout, exposing one child binding for the
 * included basic-info layout. Every static inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with the footprint_cell_footprint resource. When no
 * binding component is passed, DataBindingUtil's default component is filled in. The concrete
 * subclass is picked by the data binding library from the layout, not by these methods.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.databinding.LayoutFootprintBasicInfoBinding;
import com.sw.part.home.R;

public abstract class FootprintCellFootprintBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFootprintBasicInfoBinding layoutFootprintInfo;

  protected FootprintCellFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFootprintBasicInfoBinding layoutFootprintInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFootprintInfo = layoutFootprintInfo;
    // Registering the included binding as contained makes a rebind requested by the child run
    // through this parent, so both refresh in the same pass.
    setContainedBinding(this.layoutFootprintInfo);
  }

  @NonNull
  public static FootprintCellFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FootprintCellFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintCellFootprintBinding>inflateInternal(inflater, R.layout.footprint_cell_footprint, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintCellFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FootprintCellFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<FootprintCellFootprintBinding>inflateInternal(inflater, R.layout.footprint_cell_footprint, null, false, component);
  }

  @NonNull
  public static FootprintCellFootprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintCellFootprintBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a footprint_cell_footprint layout for this cast to hold.
    return (FootprintCellFootprintBinding)bind(component, view, R.layout.footprint_cell_footprint);
  }
}
