/*
 * Holds the views and the host slot of the system-notification layout, and offers static inflate
 * and bind entry points that return a binding for R.layout.home_activity_sys_notification. The
 * public final view fields are assigned once in the constructor from views that a subclass
 * locates. mHost is read through getHost and written by the subclass's setHost. Overloads without
 * a component call the ones that take one, passing DataBindingUtil.getDefaultComponent().
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sw.part.home.R;
import com.sw.part.home.activity.SysNotificationActivity;

public abstract class HomeActivitySysNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btNotificationAudit;

  @NonNull
  public final TextView btNotificationComment;

  @NonNull
  public final TextView btNotificationOrder;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final View vAuditHasNew;

  @NonNull
  public final View vCommentHasNew;

  @NonNull
  public final View vOrderHasNew;

  @NonNull
  public final ViewPager vpPage;

  /**
   * Marked bindable so that changes announced under BR.host reach property-change listeners; it
   * stays null until setHost is called.
   */
  @Bindable
  protected SysNotificationActivity mHost;

  /**
   * _localFieldCount tells the ViewDataBinding superclass how many observable fields the layout
   * watches.
   */
  protected HomeActivitySysNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btNotificationAudit, TextView btNotificationComment,
      TextView btNotificationOrder, RelativeLayout topBar, View vAuditHasNew,
      View vCommentHasNew, View vOrderHasNew, ViewPager vpPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNotificationAudit = btNotificationAudit;
    this.btNotificationComment = btNotificationComment;
    this.btNotificationOrder = btNotificationOrder;
    this.topBar = topBar;
    this.vAuditHasNew = vAuditHasNew;
    this.vCommentHasNew = vCommentHasNew;
    this.vOrderHasNew = vOrderHasNew;
    this.vpPage = vpPage;
  }

  /**
   * Implementations store the host and schedule a rebind; getHost returns whatever was stored
   * last.
   */
  public abstract void setHost(@Nullable SysNotificationActivity Host);

  @Nullable
  public SysNotificationActivity getHost() {
    return mHost;
  }

  @NonNull
  public static HomeActivitySysNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters (standard LayoutInflater behaviour).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySysNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySysNotificationBinding>inflateInternal(inflater, R.layout.home_activity_sys_notification, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivitySysNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySysNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached until someone adds it to a container.
    return ViewDataBinding.<HomeActivitySysNotificationBinding>inflateInternal(inflater, R.layout.home_activity_sys_notification, null, false, component);
  }

  public static HomeActivitySysNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivitySysNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of home_activity_sys_notification, the layout id passed
    // along with it.
    return (HomeActivitySysNotificationBinding)bind(component, view, R.layout.home_activity_sys_notification);
  }
}
