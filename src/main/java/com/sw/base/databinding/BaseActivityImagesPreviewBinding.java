/*
 * Declares the typed view handles and the host variable for the images preview layout, plus the
 * static inflate and bind entry points. Every path resolves R.layout.base_activity_images_preview
 * and returns the concrete subclass, whose constructor fills the button, toolbar, text view and
 * pager fields. The host activity lives in mHost, and subclasses implement setHost so that storing
 * it also schedules a rebind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.sw.base.R;
import com.sw.base.scaffold.activity.ImagesPreviewActivity;

public abstract class BaseActivityImagesPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvCurrentAndTitle;

  @NonNull
  public final ViewPager2 vpIamges;

  /**
   * Null until setHost is called; getHost returns it unchanged.
   */
  @Bindable
  protected ImagesPreviewActivity mHost;

  /**
   * The views are found and cast by the subclass before this runs, so the four fields are final
   * from the start.
   */
  protected BaseActivityImagesPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, Toolbar topBar, TextView tvCurrentAndTitle,
      ViewPager2 vpIamges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.topBar = topBar;
    this.tvCurrentAndTitle = tvCurrentAndTitle;
    this.vpIamges = vpIamges;
  }

  /**
   * Implementations store the host and mark the binding dirty.
   */
  public abstract void setHost(@Nullable ImagesPreviewActivity host);

  @Nullable
  public ImagesPreviewActivity getHost() {
    return mHost;
  }

  @NonNull
  public static BaseActivityImagesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_activity_images_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BaseActivityImagesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach-aware overloads end here; attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<BaseActivityImagesPreviewBinding>inflateInternal(inflater, R.layout.base_activity_images_preview, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityImagesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_activity_images_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BaseActivityImagesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseActivityImagesPreviewBinding>inflateInternal(inflater, R.layout.base_activity_images_preview, null, false, component);
  }

  @NonNull
  public static BaseActivityImagesPreviewBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static BaseActivityImagesPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of base_activity_images_preview; the result is cast to this
    // type.
    return (BaseActivityImagesPreviewBinding)bind(component, view, R.layout.base_activity_images_preview);
  }
}
