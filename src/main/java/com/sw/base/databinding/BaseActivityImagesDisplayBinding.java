/*
 * Declares the typed handles for the images display layout: a toolbar, an indicator text view and
 * a ViewPager2, with no bindable variable. The static inflate and bind methods all resolve
 * R.layout.base_activity_images_display through ViewDataBinding. Callers therefore get the
 * concrete subclass with its three final view fields already filled by its constructor.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sw.base.R;

public abstract class BaseActivityImagesDisplayBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final ViewPager2 vpImage;

  /**
   * The views arrive already found and cast, so the fields can be final. With no variables or
   * expressions, a subclass only has to pass the views up.
   */
  protected BaseActivityImagesDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar topBar, TextView tvIndicator, ViewPager2 vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tvIndicator = tvIndicator;
    this.vpImage = vpImage;
  }

  @NonNull
  public static BaseActivityImagesDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent, which is null
    // unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_activity_images_display, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BaseActivityImagesDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the attach-aware inflate; a non-null root with attachToRoot false still
    // lets root supply layout params.
    return ViewDataBinding.<BaseActivityImagesDisplayBinding>inflateInternal(inflater, R.layout.base_activity_images_display, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityImagesDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_activity_images_display, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BaseActivityImagesDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<BaseActivityImagesDisplayBinding>inflateInternal(inflater, R.layout.base_activity_images_display, null, false, component);
  }

  @NonNull
  public static BaseActivityImagesDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static BaseActivityImagesDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of base_activity_images_display; the result is cast to this
    // type.
    return (BaseActivityImagesDisplayBinding)bind(component, view, R.layout.base_activity_images_display);
  }
}
