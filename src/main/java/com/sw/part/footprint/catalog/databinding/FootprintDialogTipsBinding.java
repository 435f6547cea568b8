/*
 * Abstract data-binding class for the footprint_dialog_tips layout. It exposes one TextView and a
 * bindable SiteTipsDialog host variable. The host is stored in mHost and read back through
 * getHost, while setHost is left to a concrete subclass, which is where any binding expressions
 * using the host would be refreshed. The static inflate and bind factories forward to
 * ViewDataBinding with the default component when none is given.
 */
package com.sw.part.footprint.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.catalog.R;
import com.sw.part.footprint.catalog.dialog.SiteTipsDialog;

public abstract class FootprintDialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips;

  @Bindable
  protected SiteTipsDialog mHost;

  protected FootprintDialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  /**
   * Abstract, so the concrete class decides how a new host is stored and which bindings it marks
   * dirty.
   */
  public abstract void setHost(@Nullable SiteTipsDialog host);

  @Nullable
  public SiteTipsDialog getHost() {
    return mHost;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  public static FootprintDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintDialogTipsBinding>inflateInternal(inflater, R.layout.footprint_dialog_tips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent params.
   */
  public static FootprintDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FootprintDialogTipsBinding>inflateInternal(inflater, R.layout.footprint_dialog_tips, null, false, component);
  }

  /**
   * Wraps a view that must come from footprint_dialog_tips.
   */
  public static FootprintDialogTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintDialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootprintDialogTipsBinding)bind(component, view, R.layout.footprint_dialog_tips);
  }
}
