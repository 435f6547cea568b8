/*
 * Base type for one option row of the mine tab. It keeps the icon, title and content views and
 * exposes static inflate and bind methods that hand the row's layout id to the data binding
 * library, which returns the concrete binding. Plain overloads pass the default component from
 * DataBindingUtil.
 */
package com.sw.part.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.mine.R;

/**
 * Binding for one option row of the mine tab: icon, title and a content text at the end.
 */
public abstract class MineLayoutOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views already found and cast, along with how many observable fields they
   * watch.
   */
  protected MineLayoutOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MineLayoutOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the row
    // itself.
    return ViewDataBinding.<MineLayoutOptionBinding>inflateInternal(inflater, R.layout.mine_layout_option, root, attachToRoot, component);
  }

  @NonNull
  public static MineLayoutOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<MineLayoutOptionBinding>inflateInternal(inflater, R.layout.mine_layout_option, null, false, component);
  }

  public static MineLayoutOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineLayoutOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a mine_layout_option row for the cast to hold.
    return (MineLayoutOptionBinding)bind(component, view, R.layout.mine_layout_option);
  }
}
