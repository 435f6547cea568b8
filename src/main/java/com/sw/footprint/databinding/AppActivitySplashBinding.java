/*
 * Base type for the splash layout, with one exposed view (the skip button) and a SplashActivity
 * host. Static inflate and bind factories build the concrete binding for
 * R.layout.app_activity_splash. The subclass supplies setHost and wires the button click to the
 * host.
 */
package com.sw.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.footprint.R;
import com.sw.footprint.activity.SplashActivity;

public abstract class AppActivitySplashBinding extends ViewDataBinding {
  /**
   * Skip button passed in by the subclass from mapped index 1; its click listener is attached on
   * the first rebind.
   */
  @NonNull
  public final Button btSkip;

  /**
   * Null until setHost runs; the skip click does nothing while it is null.
   */
  @Bindable
  protected SplashActivity mHost;

  protected AppActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSkip = btSkip;
  }

  public abstract void setHost(@Nullable SplashActivity host);

  @Nullable
  public SplashActivity getHost() {
    return mHost;
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the overload that takes a component performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivitySplashBinding>inflateInternal(inflater, R.layout.app_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<AppActivitySplashBinding>inflateInternal(inflater, R.layout.app_activity_splash, null, false, component);
  }

  public static AppActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (AppActivitySplashBinding)bind(component, view, R.layout.app_activity_splash);
  }
}
