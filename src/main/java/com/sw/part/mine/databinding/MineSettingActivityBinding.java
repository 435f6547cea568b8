/*
 * Base type for the setting screen. It keeps the check-version and logout buttons and the toolbar,
 * holds the SettingActivity host as a bindable property, and offers static inflate and bind
 * methods that pass the mine_setting_activity layout id to the data binding library. The subclass
 * supplies setHost and the click wiring; getHost returns whatever setHost stored.
 */
package com.sw.part.mine.databinding;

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

import com.sw.part.mine.R;
import com.sw.part.mine.activity.SettingActivity;

/**
 * Binding for the setting layout: the user contract row, the version check and the logout button, with the
 * host activity whose handlers the clicks call.
 */
public abstract class MineSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btCheckVersion;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final Toolbar topBar;

  @Bindable
  protected SettingActivity mHost;

  /**
   * Subclasses pass the views already found and cast, with the number of observable fields they
   * watch.
   */
  protected MineSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCheckVersion, Button btLogout, Toolbar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckVersion = btCheckVersion;
    this.btLogout = btLogout;
    this.topBar = topBar;
  }

  /**
   * The implementation in this package stores the host, raises a dirty bit and requests a rebind;
   * a null host makes clicks do nothing.
   */
  public abstract void setHost(@Nullable SettingActivity host);

  @Nullable
  public SettingActivity getHost() {
    // Returns null until a host has been set.
    return mHost;
  }

  @NonNull
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated screen is added to root; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<MineSettingActivityBinding>inflateInternal(inflater, R.layout.mine_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, leaving the caller to attach the result.
    return ViewDataBinding.<MineSettingActivityBinding>inflateInternal(inflater, R.layout.mine_setting_activity, null, false, component);
  }

  public static MineSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a mine_setting_activity layout for the cast to hold.
    return (MineSettingActivityBinding)bind(component, view, R.layout.mine_setting_activity);
  }
}
