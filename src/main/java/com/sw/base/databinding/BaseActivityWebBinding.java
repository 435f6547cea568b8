package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.R;

/**
 * Binding for R.layout.base_activity_web. It has a toolbar and a WebView and declares no
 * variables.
 */
public abstract class BaseActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final WebView webView;

  /**
   * The views are final and set once. The subclass must pass them in this order.
   */
  protected BaseActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar topBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.webView = webView;
  }

  /**
   * Delegates with the DataBindingUtil default component. root is attached to only when
   * attachToRoot is true.
   */
  @NonNull
  public static BaseActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_activity_web, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BaseActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityWebBinding>inflateInternal(inflater, R.layout.base_activity_web, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the returned root is not attached anywhere.
   */
  @NonNull
  public static BaseActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_activity_web, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BaseActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseActivityWebBinding>inflateInternal(inflater, R.layout.base_activity_web, null, false, component);
  }

  /**
   * The view must be the root of base_activity_web. A view from another layout fails the cast.
   */
  @NonNull
  public static BaseActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static BaseActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseActivityWebBinding)bind(component, view, R.layout.base_activity_web);
  }
}
