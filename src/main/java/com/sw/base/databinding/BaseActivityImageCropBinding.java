/*
 * Gives typed access to the views of the image crop layout: the crop view, a view named block, and
 * three LinearLayouts named ll16s9, ll1s1 and ll4s3. A host activity variable receives the clicks.
 * The static inflate methods inflate base_activity_image_crop, and the bind methods attach to an
 * existing root of it; the overloads without a component use DataBindingUtil's default component.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.R;
import com.sw.base.scaffold.activity.ImageCropActivity;
import com.yalantis.ucrop.view.UCropView;

public abstract class BaseActivityImageCropBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the implementation's
   * bindings array.
   */
  @NonNull
  public final View block;

  @NonNull
  public final UCropView cropView;

  @NonNull
  public final LinearLayout ll16s9;

  @NonNull
  public final LinearLayout ll1s1;

  @NonNull
  public final LinearLayout ll4s3;

  /**
   * Read at click time by the implementation's callback; it stays null until setHost is called.
   */
  @Bindable
  protected ImageCropActivity mHost;

  /**
   * _localFieldCount counts the observable fields the implementation watches; the views arrive
   * already cast.
   */
  protected BaseActivityImageCropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View block, UCropView cropView, LinearLayout ll16s9, LinearLayout ll1s1,
      LinearLayout ll4s3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.cropView = cropView;
    this.ll16s9 = ll16s9;
    this.ll1s1 = ll1s1;
    this.ll4s3 = ll4s3;
  }

  /**
   * Implementations store the activity, mark the host dirty and request a rebind.
   */
  public abstract void setHost(@Nullable ImageCropActivity host);

  @Nullable
  public ImageCropActivity getHost() {
    return mHost;
  }

  @NonNull
  public static BaseActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates base_activity_image_crop and binds it with the given component.
    return ViewDataBinding.<BaseActivityImageCropBinding>inflateInternal(inflater, R.layout.base_activity_image_crop, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to any view group.
    return ViewDataBinding.<BaseActivityImageCropBinding>inflateInternal(inflater, R.layout.base_activity_image_crop, null, false, component);
  }

  public static BaseActivityImageCropBinding bind(@NonNull View view) {
    // The view must be the root of a base_activity_image_crop layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityImageCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (BaseActivityImageCropBinding)bind(component, view, R.layout.base_activity_image_crop);
  }
}
