/*
 * Gives typed access to the views of the footprint detail layout and to one bindable variable, the
 * host activity. Every static inflate or bind method ends in ViewDataBinding.inflateInternal or
 * bind with the same layout resource, footprint_activity_footprint_detail. The object returned is
 * the concrete binding for that layout, cast to this type. The constructor only stores views that
 * a subclass has already located. mHost is written by the subclass through setHost and read back
 * through getHost.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.sw.part.footprint.R;
import com.sw.part.footprint.activity.FootprintDetailActivity;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public view field is final and is assigned exactly once in the constructor, so it never
 * changes for the life of the binding.
 */
public abstract class FootprintActivityFootprintDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btAttention;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final FrameLayout flAttention;

  @NonNull
  public final FrameLayout flFootprintSchedule;

  @NonNull
  public final ImageButton ibMenu;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvSite;

  @NonNull
  public final TextView tvAverageConsume;

  @NonNull
  public final TextView tvBannerIndicator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExpandOrFold;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final View vMask;

  @Bindable
  protected FootprintDetailActivity mHost;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. Each view argument is stored as given,
   * with no null or type check, so the caller must pass the views it found in the layout.
   */
  protected FootprintActivityFootprintDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout abl, Banner banner, TextView btAttention,
      CircleImageView civHeader, FrameLayout flAttention, FrameLayout flFootprintSchedule,
      ImageButton ibMenu, LinearLayout llBottomBar, LinearLayout llContent, RecyclerView rvSite,
      TextView tvAverageConsume, TextView tvBannerIndicator, TextView tvDate,
      TextView tvDescription, TextView tvDuration, TextView tvExpandOrFold, TextView tvFavorites,
      TextView tvPerson, TextView tvTitle, TextView tvUserNickname, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.banner = banner;
    this.btAttention = btAttention;
    this.civHeader = civHeader;
    this.flAttention = flAttention;
    this.flFootprintSchedule = flFootprintSchedule;
    this.ibMenu = ibMenu;
    this.llBottomBar = llBottomBar;
    this.llContent = llContent;
    this.rvSite = rvSite;
    this.tvAverageConsume = tvAverageConsume;
    this.tvBannerIndicator = tvBannerIndicator;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvExpandOrFold = tvExpandOrFold;
    this.tvFavorites = tvFavorites;
    this.tvPerson = tvPerson;
    this.tvTitle = tvTitle;
    this.tvUserNickname = tvUserNickname;
    this.vMask = vMask;
  }

  /**
   * The implementation stores the host and schedules a rebind rather than touching any view
   * directly.
   */
  public abstract void setHost(@Nullable FootprintDetailActivity host);

  /**
   * Returns whatever setHost last stored, or null if setHost was never called or was called with
   * null.
   */
  @Nullable
  public FootprintDetailActivity getHost() {
    return mHost;
  }

  /**
   * Uses the default DataBindingComponent. As with LayoutInflater, attachToRoot true adds the
   * inflated tree to root.
   */
  @NonNull
  public static FootprintActivityFootprintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityFootprintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintActivityFootprintDetailBinding>inflateInternal(inflater, R.layout.footprint_activity_footprint_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and the caller must add it
   * somewhere.
   */
  @NonNull
  public static FootprintActivityFootprintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityFootprintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FootprintActivityFootprintDetailBinding>inflateInternal(inflater, R.layout.footprint_activity_footprint_detail, null, false, component);
  }

  /**
   * Binds to an already inflated view, which must be the root of this layout, using the default
   * component.
   */
  public static FootprintActivityFootprintDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintActivityFootprintDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this view and layout id is of this type.
    return (FootprintActivityFootprintDetailBinding)bind(component, view, R.layout.footprint_activity_footprint_detail);
  }
}
