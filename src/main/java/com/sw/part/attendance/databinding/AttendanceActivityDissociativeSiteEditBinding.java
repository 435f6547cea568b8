/*
 * Exposes typed fields for the views of the dissociative-site edit layout plus the activity that
 * hosts it. The views include title and content fields, an image selector, rows for address,
 * escort, date, price and service description with their status texts, and back, escort and
 * release buttons. Instances come from the inflate overloads, which create the layout, or from
 * bind, which attaches to views already inflated from it. setHost is abstract, so how the host is
 * applied to the views depends on a subclass.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.ui.widget.HorizontalImageSelectorView;
import com.sw.part.attendance.R;
import com.sw.part.attendance.activity.DissociativeSiteEditActivity;

public abstract class AttendanceActivityDissociativeSiteEditBinding extends ViewDataBinding {

  @NonNull
  public final Button btRelease;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  /**
   * Typed to a custom selector class, so the view passed in has to be that class.
   */
  @NonNull
  public final HorizontalImageSelectorView hisvAlbumSelector;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibEscort;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivAddressNavigate;

  @NonNull
  public final LinearLayout llDateSetting;

  @NonNull
  public final LinearLayout llEscortSetting;

  @NonNull
  public final LinearLayout llPriceSetting;

  @NonNull
  public final LinearLayout llServerDescriptionSetting;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvPriceStatus;

  @NonNull
  public final TextView tvReserveDateStatus;

  @NonNull
  public final TextView tvServerDescriptionStatus;

  /**
   * Typed as plain View, so any view type fits here.
   */
  @NonNull
  public final View vEscortDiv;

  /**
   * Returned by getHost; null until a host is stored.
   */
  @Bindable
  protected DissociativeSiteEditActivity mHost;

  /**
   * Assigns eighteen views in parameter order. Several share a type (two EditTexts, two
   * ImageButtons, two ImageViews, four LinearLayouts, five TextViews), so callers have to keep the
   * order or views land in the wrong fields without a compile error.
   */
  protected AttendanceActivityDissociativeSiteEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRelease, EditText etContent, EditText etTitle,
      HorizontalImageSelectorView hisvAlbumSelector, ImageButton ibBack, ImageButton ibEscort,
      ImageView ivAddressIcon, ImageView ivAddressNavigate, LinearLayout llDateSetting,
      LinearLayout llEscortSetting, LinearLayout llPriceSetting,
      LinearLayout llServerDescriptionSetting, TextView tvAddress, TextView tvContentCount,
      TextView tvPriceStatus, TextView tvReserveDateStatus, TextView tvServerDescriptionStatus,
      View vEscortDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRelease = btRelease;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.hisvAlbumSelector = hisvAlbumSelector;
    this.ibBack = ibBack;
    this.ibEscort = ibEscort;
    this.ivAddressIcon = ivAddressIcon;
    this.ivAddressNavigate = ivAddressNavigate;
    this.llDateSetting = llDateSetting;
    this.llEscortSetting = llEscortSetting;
    this.llPriceSetting = llPriceSetting;
    this.llServerDescriptionSetting = llServerDescriptionSetting;
    this.tvAddress = tvAddress;
    this.tvContentCount = tvContentCount;
    this.tvPriceStatus = tvPriceStatus;
    this.tvReserveDateStatus = tvReserveDateStatus;
    this.tvServerDescriptionStatus = tvServerDescriptionStatus;
    this.vEscortDiv = vEscortDiv;
  }

  /**
   * Abstract: a subclass decides what setting the host does, while getHost only reads mHost.
   */
  public abstract void setHost(@Nullable DissociativeSiteEditActivity host);

  @Nullable
  public DissociativeSiteEditActivity getHost() {
    return mHost;
  }

  @NonNull
  public static AttendanceActivityDissociativeSiteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceActivityDissociativeSiteEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Builds the edit layout under the given parent; attachToRoot chooses whether the result is
    // also added to that parent.
    return ViewDataBinding.<AttendanceActivityDissociativeSiteEditBinding>inflateInternal(inflater, R.layout.attendance_activity_dissociative_site_edit, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceActivityDissociativeSiteEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so placing the root view is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceActivityDissociativeSiteEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AttendanceActivityDissociativeSiteEditBinding>inflateInternal(inflater, R.layout.attendance_activity_dissociative_site_edit, null, false, component);
  }

  public static AttendanceActivityDissociativeSiteEditBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceActivityDissociativeSiteEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Takes the component as a plain Object and casts the bind result to this binding type.
    return (AttendanceActivityDissociativeSiteEditBinding)bind(component, view, R.layout.attendance_activity_dissociative_site_edit);
  }
}
