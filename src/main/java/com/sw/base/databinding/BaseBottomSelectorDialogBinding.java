/*
 * Declares the typed handles for the bottom selector dialog layout: a MaxHeightRecyclerView of
 * options, a title text view and a bindable host dialog. The static inflate and bind methods all
 * resolve R.layout.base_bottom_selector_dialog through ViewDataBinding and return the concrete
 * subclass. That subclass's constructor fills both final view fields, and its setHost stores the
 * dialog in mHost.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.R;
import com.sw.base.ui.interactive.dialog.BottomStyleableSelectorDialog;
import com.sw.base.ui.widget.MaxHeightRecyclerView;

public abstract class BaseBottomSelectorDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView rvOptions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setHost is called; getHost returns it as is.
   */
  @Bindable
  protected BottomStyleableSelectorDialog mHost;

  /**
   * Receives both views already found and cast, so neither field is ever reassigned.
   */
  protected BaseBottomSelectorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxHeightRecyclerView rvOptions, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOptions = rvOptions;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses store the dialog here for use by the layout's bindings.
   */
  public abstract void setHost(@Nullable BottomStyleableSelectorDialog host);

  @Nullable
  public BottomStyleableSelectorDialog getHost() {
    return mHost;
  }

  @NonNull
  public static BaseBottomSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_bottom_selector_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BaseBottomSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach-aware overloads end here; attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<BaseBottomSelectorDialogBinding>inflateInternal(inflater, R.layout.base_bottom_selector_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BaseBottomSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_bottom_selector_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BaseBottomSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false to inflateInternal.
    return ViewDataBinding.<BaseBottomSelectorDialogBinding>inflateInternal(inflater, R.layout.base_bottom_selector_dialog, null, false, component);
  }

  @NonNull
  public static BaseBottomSelectorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static BaseBottomSelectorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of base_bottom_selector_dialog; the result is cast to this type.
    return (BaseBottomSelectorDialogBinding)bind(component, view, R.layout.base_bottom_selector_dialog);
  }
}
