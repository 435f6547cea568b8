/*
 * Base type for the main-screen layout. It exposes the page container, the bottom bar, the four
 * tab rows, the attendance button, its placeholder space and the unread-count text as public final
 * fields, plus a MainActivity host. Subclass constructors pass the views in after mapping, and
 * setHost is left to the subclass that wires tab clicks to the host. Static inflate and bind
 * factories create the concrete binding for R.layout.app_activity_main.
 */
package com.sw.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.footprint.R;
import com.sw.footprint.activity.MainActivity;

public abstract class AppActivityMainBinding extends ViewDataBinding {
  /**
   * These fields are marked non-null and assigned once in the constructor, so callers can read
   * them right after inflate.
   */
  @NonNull
  public final FrameLayout flBottomBar;

  @NonNull
  public final FrameLayout flPageContainer;

  @NonNull
  public final ImageButton ibAttendance;

  @NonNull
  public final Space ibAttendancePlaceholder;

  @NonNull
  public final LinearLayout llFootprint;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMine;

  /**
   * Text view for the unread conversation count; this binding writes nothing to it.
   */
  @NonNull
  public final TextView tvConversationUnreadCount;

  /**
   * Host that receives tab clicks; it is null until setHost is called.
   */
  @Bindable
  protected MainActivity mHost;

  /**
   * Argument order must match the subclass call, which passes views by mapped index rather than by
   * field order.
   */
  protected AppActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottomBar, FrameLayout flPageContainer, ImageButton ibAttendance,
      Space ibAttendancePlaceholder, LinearLayout llFootprint, LinearLayout llHome,
      LinearLayout llMessage, LinearLayout llMine, TextView tvConversationUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottomBar = flBottomBar;
    this.flPageContainer = flPageContainer;
    this.ibAttendance = ibAttendance;
    this.ibAttendancePlaceholder = ibAttendancePlaceholder;
    this.llFootprint = llFootprint;
    this.llHome = llHome;
    this.llMessage = llMessage;
    this.llMine = llMine;
    this.tvConversationUnreadCount = tvConversationUnreadCount;
  }

  public abstract void setHost(@Nullable MainActivity host);

  @Nullable
  public MainActivity getHost() {
    return mHost;
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_activity_main through the library, which builds the concrete binding
    // for it.
    return ViewDataBinding.<AppActivityMainBinding>inflateInternal(inflater, R.layout.app_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root-less inflate: nothing is attached, so the caller must add the returned root view.
    return ViewDataBinding.<AppActivityMainBinding>inflateInternal(inflater, R.layout.app_activity_main, null, false, component);
  }

  public static AppActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppActivityMainBinding)bind(component, view, R.layout.app_activity_main);
  }
}
