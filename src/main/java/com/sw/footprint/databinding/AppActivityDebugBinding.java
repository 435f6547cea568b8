/*
 * Base type that binds the debug layout to a DebugActivity host. Its static inflate and bind
 * factories produce a concrete binding for R.layout.app_activity_debug, and the subclass supplies
 * setHost and wires the button clicks. The host is the only variable, and no views are exposed as
 * fields.
 */
package com.sw.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.footprint.R;
import com.sw.footprint.activity.DebugActivity;

public abstract class AppActivityDebugBinding extends ViewDataBinding {
  /**
   * Null until setHost runs; clicks are ignored while it is null.
   */
  @Bindable
  protected DebugActivity mHost;

  protected AppActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHost(@Nullable DebugActivity host);

  @Nullable
  public DebugActivity getHost() {
    return mHost;
  }

  @NonNull
  public static AppActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the overload that takes an explicit component does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityDebugBinding>inflateInternal(inflater, R.layout.app_activity_debug, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is inflated detached (attachToRoot false), so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<AppActivityDebugBinding>inflateInternal(inflater, R.layout.app_activity_debug, null, false, component);
  }

  public static AppActivityDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (AppActivityDebugBinding)bind(component, view, R.layout.app_activity_debug);
  }
}
