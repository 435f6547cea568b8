/*
 * Gives typed access to the views of the image page selector layout: a confirm button, a
 * RecyclerView and a ViewPager2 of selected images, a toolbar, and an index TextView. A host
 * activity variable receives the clicks. The static inflate methods create the binding for
 * base_activity_image_page_selector, and the bind methods attach it to an existing root of that
 * layout. The overloads without a component use DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.sw.base.R;
import com.sw.base.scaffold.activity.ImagePageSelectorActivity;

public abstract class BaseActivityImagePageSelectorBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the bindings the
   * implementation collects.
   */
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final RecyclerView rvSelectedImage;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager2 vpSelectedImage;

  /**
   * Holds the activity that the click callbacks call into; it is null until setHost is called.
   */
  @Bindable
  protected ImagePageSelectorActivity mHost;

  /**
   * _localFieldCount tells the base class how many observable fields the implementation tracks;
   * the views arrive already cast.
   */
  protected BaseActivityImagePageSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, RecyclerView rvSelectedImage, Toolbar topBar,
      TextView tvIndex, ViewPager2 vpSelectedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.rvSelectedImage = rvSelectedImage;
    this.topBar = topBar;
    this.tvIndex = tvIndex;
    this.vpSelectedImage = vpSelectedImage;
  }

  /**
   * The implementation stores the value in mHost, sets its host dirty bit and requests a rebind.
   */
  public abstract void setHost(@Nullable ImagePageSelectorActivity host);

  @Nullable
  public ImagePageSelectorActivity getHost() {
    return mHost;
  }

  @NonNull
  public static BaseActivityImagePageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root with attachToRoot false only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityImagePageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates base_activity_image_page_selector and binds it with the given component.
    return ViewDataBinding.<BaseActivityImagePageSelectorBinding>inflateInternal(inflater, R.layout.base_activity_image_page_selector, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityImagePageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a component, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityImagePageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left unattached.
    return ViewDataBinding.<BaseActivityImagePageSelectorBinding>inflateInternal(inflater, R.layout.base_activity_image_page_selector, null, false, component);
  }

  public static BaseActivityImagePageSelectorBinding bind(@NonNull View view) {
    // The view must be the root of a base_activity_image_page_selector layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityImagePageSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (BaseActivityImagePageSelectorBinding)bind(component, view, R.layout.base_activity_image_page_selector);
  }
}
