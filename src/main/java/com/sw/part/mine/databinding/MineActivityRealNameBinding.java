/*
 * Gives typed access to the real name layout's toolbar, name text and ID number text, plus static
 * inflate and bind entry points for mine_activity_real_name. Each short overload supplies
 * DataBindingUtil's default component and forwards to a @Deprecated overload that calls
 * ViewDataBinding and casts the result to this type.
 */
package com.sw.part.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.mine.R;

/**
 * Binding for the real name layout: the toolbar, the certified name and the ID number.
 */
public abstract class MineActivityRealNameBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvRealName;

  /**
   * Views arrive in field-name order: toolbar, ID number, then name.
   */
  protected MineActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar topBar, TextView tvIdNo, TextView tvRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tvIdNo = tvIdNo;
    this.tvRealName = tvRealName;
  }

  @NonNull
  public static MineActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the view is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityRealNameBinding>inflateInternal(inflater, R.layout.mine_activity_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root itself.
    return ViewDataBinding.<MineActivityRealNameBinding>inflateInternal(inflater, R.layout.mine_activity_real_name, null, false, component);
  }

  public static MineActivityRealNameBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the binding found is of another type.
    return (MineActivityRealNameBinding)bind(component, view, R.layout.mine_activity_real_name);
  }
}
