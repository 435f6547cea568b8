/*
 * Declares the typed view handles and the host variable for the image selector layout, plus the
 * static entry points that build them. Every inflate overload ends in inflateInternal with
 * R.layout.base_activity_image_selector, and every bind overload casts what ViewDataBinding.bind
 * returns for that same layout. Either way the caller gets a concrete subclass whose constructor
 * has already filled the four final view fields. The host activity is kept in mHost, and
 * subclasses implement setHost.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.base.R;
import com.sw.base.scaffold.activity.ImageSelectorActivity;

public abstract class BaseActivityImageSelectorBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvDescription;

  /**
   * Null until setHost is called; getHost returns it as is.
   */
  @Bindable
  protected ImageSelectorActivity mHost;

  /**
   * The views arrive already found and cast by the subclass, so these fields can be final and are
   * never looked up again.
   */
  protected BaseActivityImageSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, RecyclerView rvImages, Toolbar topBar, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.rvImages = rvImages;
    this.topBar = topBar;
    this.tvDescription = tvDescription;
  }

  /**
   * Implementations store the host and mark the binding dirty, so the next binding pass can see
   * the change.
   */
  public abstract void setHost(@Nullable ImageSelectorActivity host);

  @Nullable
  public ImageSelectorActivity getHost() {
    return mHost;
  }

  @NonNull
  public static BaseActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_activity_image_selector, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BaseActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload ends here; with attachToRoot true the inflated layout is added
    // to root.
    return ViewDataBinding.<BaseActivityImageSelectorBinding>inflateInternal(inflater, R.layout.base_activity_image_selector, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_activity_image_selector, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BaseActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseActivityImageSelectorBinding>inflateInternal(inflater, R.layout.base_activity_image_selector, null, false, component);
  }

  @NonNull
  public static BaseActivityImageSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static BaseActivityImageSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of base_activity_image_selector; the result is cast to this
    // type.
    return (BaseActivityImageSelectorBinding)bind(component, view, R.layout.base_activity_image_selector);
  }
}
