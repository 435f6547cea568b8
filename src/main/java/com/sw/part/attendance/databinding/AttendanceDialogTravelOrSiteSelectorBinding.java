/*
 * Declares the typed view holder for the attendance_dialog_travel_or_site_selector layout: a close
 * button, a site option and a travel option, plus a nullable host dialog that the subclass routes
 * their clicks to. Instances come from the inflate overloads, which inflate that layout, or from
 * bind, which wraps a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.R;
import com.sw.part.attendance.dialog.TravelOrSiteSelectedDialog;

public abstract class AttendanceDialogTravelOrSiteSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final LinearLayout llTravel;

  /**
   * Null until setHost runs; clicks read it at the moment they happen.
   */
  @Bindable
  protected TravelOrSiteSelectedDialog mHost;

  protected AttendanceDialogTravelOrSiteSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibClose, LinearLayout llSite, LinearLayout llTravel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.llSite = llSite;
    this.llTravel = llTravel;
  }

  /**
   * The subclass stores the host and requests a rebind.
   */
  public abstract void setHost(@Nullable TravelOrSiteSelectedDialog host);

  @Nullable
  public TravelOrSiteSelectedDialog getHost() {
    return mHost;
  }

  @NonNull
  public static AttendanceDialogTravelOrSiteSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceDialogTravelOrSiteSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot only controls whether the inflated layout joins root; the binding wraps the
    // layout's root either way.
    return ViewDataBinding.<AttendanceDialogTravelOrSiteSelectorBinding>inflateInternal(inflater, R.layout.attendance_dialog_travel_or_site_selector, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceDialogTravelOrSiteSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceDialogTravelOrSiteSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false leave the view detached for the caller to place, for example as a
    // dialog's content.
    return ViewDataBinding.<AttendanceDialogTravelOrSiteSelectorBinding>inflateInternal(inflater, R.layout.attendance_dialog_travel_or_site_selector, null, false, component);
  }

  public static AttendanceDialogTravelOrSiteSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceDialogTravelOrSiteSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is chosen by this layout id, so the view is expected to be this layout's
    // root.
    return (AttendanceDialogTravelOrSiteSelectorBinding)bind(component, view, R.layout.attendance_dialog_travel_or_site_selector);
  }
}
