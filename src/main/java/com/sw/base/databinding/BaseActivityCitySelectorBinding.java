/*
 * Gives typed access to the views of the city selector layout, plus a host activity variable that
 * click handlers call back into. The static inflate methods inflate base_activity_city_selector,
 * and the bind methods attach to an already inflated view of it; the data binding library returns
 * its concrete implementation for that layout. The overloads without a component pass
 * DataBindingUtil's default component. setHost is left to the implementation, which stores the
 * activity in mHost.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.base.R;
import com.sw.base.scaffold.activity.CitySelectorActivity;
import com.sw.base.ui.widget.AzIndexBar;

public abstract class BaseActivityCitySelectorBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the views the layout provides.
   */
  @NonNull
  public final AzIndexBar aivCitiesIndex;

  @NonNull
  public final Button btLocal;

  @NonNull
  public final LinearLayout llLocal;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final Toolbar topBar;

  @Bindable
  protected CitySelectorActivity mHost;

  /**
   * _localFieldCount is the number of observable fields the implementation tracks; the view
   * arguments arrive already cast from its bindings array.
   */
  protected BaseActivityCitySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AzIndexBar aivCitiesIndex, Button btLocal, LinearLayout llLocal, RecyclerView rvCities,
      Toolbar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivCitiesIndex = aivCitiesIndex;
    this.btLocal = btLocal;
    this.llLocal = llLocal;
    this.rvCities = rvCities;
    this.topBar = topBar;
  }

  /**
   * Implementations store the activity in mHost, mark the binding dirty and request a rebind.
   */
  public abstract void setHost(@Nullable CitySelectorActivity host);

  @Nullable
  public CitySelectorActivity getHost() {
    return mHost;
  }

  @NonNull
  public static BaseActivityCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false uses the root only for the layout parameters of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates base_activity_city_selector and binds it in one step with the given component.
    return ViewDataBinding.<BaseActivityCitySelectorBinding>inflateInternal(inflater, R.layout.base_activity_city_selector, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityCitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a component, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached, and its own layout parameters are not
    // applied until it is added to a parent.
    return ViewDataBinding.<BaseActivityCitySelectorBinding>inflateInternal(inflater, R.layout.base_activity_city_selector, null, false, component);
  }

  public static BaseActivityCitySelectorBinding bind(@NonNull View view) {
    // The view must be the root of a base_activity_city_selector layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityCitySelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (BaseActivityCitySelectorBinding)bind(component, view, R.layout.base_activity_city_selector);
  }
}
