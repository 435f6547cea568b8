/*
 * Gives typed access to the avatar and three text views of the home_cell_notification_order
 * layout, and creates bindings for it. The inflate overloads pass
 * R.layout.home_cell_notification_order to ViewDataBinding.inflateInternal. The bind overloads
 * resolve an existing view through ViewDataBinding.bind. The two-argument and one-argument entry
 * points add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that
 * take an explicit component.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeCellNotificationOrderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * The view parameters follow field-name order: civHeader, tvContent, tvNickname, tvTime. A
   * subclass must pass its located views in that order.
   */
  protected HomeCellNotificationOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civHeader, TextView tvContent, TextView tvNickname, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeader = civHeader;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @NonNull
  public static HomeCellNotificationOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params. With attachToRoot true,
    // the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellNotificationOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCellNotificationOrderBinding>inflateInternal(inflater, R.layout.home_cell_notification_order, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCellNotificationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellNotificationOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means parent-dependent layout attributes on the row's root are not resolved at
    // inflation.
    return ViewDataBinding.<HomeCellNotificationOrderBinding>inflateInternal(inflater, R.layout.home_cell_notification_order, null, false, component);
  }

  public static HomeCellNotificationOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCellNotificationOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from home_cell_notification_order. The cast assumes the
    // binding found for it belongs to that layout.
    return (HomeCellNotificationOrderBinding)bind(component, view, R.layout.home_cell_notification_order);
  }
}
