/*
 * Base type for the footprint cell layout. Its only exposed member is an included basic-info
 * layout binding from the com.sw.base package. The constructor stores that inner binding and links
 * it to this one, and static inflate and bind factories produce the concrete binding for
 * R.layout.footprint_cell_footprint. The cell declares no bindable variable of its own.
 */
package com.sw.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.databinding.LayoutFootprintBasicInfoBinding;
import com.sw.footprint.R;

public abstract class FootprintCellFootprintBinding extends ViewDataBinding {
  /**
   * Inner binding for the included layout; data for its views is set through this object.
   */
  @NonNull
  public final LayoutFootprintBasicInfoBinding layoutFootprintInfo;

  protected FootprintCellFootprintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFootprintBasicInfoBinding layoutFootprintInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFootprintInfo = layoutFootprintInfo;
    // Links the included binding to this one, so its rebind requests run through the outer binding
    // instead of separately.
    setContainedBinding(this.layoutFootprintInfo);
  }

  @NonNull
  public static FootprintCellFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets layout parameters be resolved from that parent
    // without adding the view to it.
    return ViewDataBinding.<FootprintCellFootprintBinding>inflateInternal(inflater, R.layout.footprint_cell_footprint, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintCellFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FootprintCellFootprintBinding>inflateInternal(inflater, R.layout.footprint_cell_footprint, null, false, component);
  }

  public static FootprintCellFootprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintCellFootprintBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintCellFootprintBinding)bind(component, view, R.layout.footprint_cell_footprint);
  }
}
