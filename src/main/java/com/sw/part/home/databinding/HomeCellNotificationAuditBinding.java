/*
 * Declares the binding for the audit notification cell, with three TextViews exposed as final
 * fields: content, reason and time. Static inflate and bind overloads all resolve to the
 * home_cell_notification_audit layout id, and those without a component use DataBindingUtil's
 * default. The protected constructor stores the views the subclass has resolved, and the root is
 * reached through getRoot().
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

public abstract class HomeCellNotificationAuditBinding extends ViewDataBinding {
  /**
   * The three TextViews come from ids tv_content, tv_reason and tv_time, which fill slots 1 to 3
   * in the implementation.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  /**
   * The views arrive resolved. _localFieldCount counts observed fields, and the implementation
   * passes 0.
   */
  protected HomeCellNotificationAuditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvReason, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
  }

  @NonNull
  public static HomeCellNotificationAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellNotificationAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the binding returned always matches this cell layout.
    return ViewDataBinding.<HomeCellNotificationAuditBinding>inflateInternal(inflater, R.layout.home_cell_notification_audit, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCellNotificationAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellNotificationAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the inflated tree unattached.
    return ViewDataBinding.<HomeCellNotificationAuditBinding>inflateInternal(inflater, R.layout.home_cell_notification_audit, null, false, component);
  }

  public static HomeCellNotificationAuditBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCellNotificationAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from home_cell_notification_audit, the id passed to the
    // base bind.
    return (HomeCellNotificationAuditBinding)bind(component, view, R.layout.home_cell_notification_audit);
  }
}
