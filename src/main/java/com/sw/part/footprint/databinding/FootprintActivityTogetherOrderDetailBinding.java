/*
 * Declares the typed view holder for the together-order detail layout: three buttons, the other
 * user's header image, a rating bar, two linear containers, a toolbar and seven text views, all as
 * final fields. Its bindable host is an AbsSiteEscortOrderDelegate rather than an activity, so the
 * click handling lives on that delegate. The static inflate and bind methods resolve
 * footprint_activity_together_order_detail through the data binding library, and the overloads
 * without a component use the default one.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.ui.widget.ratingbar.CustomRatingBar;
import com.sw.part.footprint.R;
import com.sw.part.footprint.delegate.AbsSiteEscortOrderDelegate;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FootprintActivityTogetherOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btAction;

  @NonNull
  public final Button btAttendance;

  @NonNull
  public final Button btContactAuth;

  @NonNull
  public final CircleImageView civOtherHeader;

  @NonNull
  public final CustomRatingBar crbScore;

  @NonNull
  public final LinearLayout llExtraContainer;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvActionExtra;

  @NonNull
  public final TextView tvContactExtra;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDescription;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * The subclass's setHost writes this field, and getHost returns it unchanged, so it may be null.
   */
  @Bindable
  protected AbsSiteEscortOrderDelegate mHost;

  /**
   * The parameters are in alphabetical order, not layout or slot order; the subclass casts each
   * slot to match this order.
   */
  protected FootprintActivityTogetherOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAction, Button btAttendance, Button btContactAuth,
      CircleImageView civOtherHeader, CustomRatingBar crbScore, LinearLayout llExtraContainer,
      LinearLayout llScore, Toolbar topBar, TextView tvActionExtra, TextView tvContactExtra,
      TextView tvNickname, TextView tvScore, TextView tvStatus, TextView tvStatusDescription,
      TextView tvUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAction = btAction;
    this.btAttendance = btAttendance;
    this.btContactAuth = btContactAuth;
    this.civOtherHeader = civOtherHeader;
    this.crbScore = crbScore;
    this.llExtraContainer = llExtraContainer;
    this.llScore = llScore;
    this.topBar = topBar;
    this.tvActionExtra = tvActionExtra;
    this.tvContactExtra = tvContactExtra;
    this.tvNickname = tvNickname;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvStatusDescription = tvStatusDescription;
    this.tvUserTitle = tvUserTitle;
  }

  /**
   * The shown subclass stores the delegate, sets dirty bit 0x1, notifies BR.host and requests a
   * rebind.
   */
  public abstract void setHost(@Nullable AbsSiteEscortOrderDelegate host);

  @Nullable
  public AbsSiteEscortOrderDelegate getHost() {
    return mHost;
  }

  @NonNull
  public static FootprintActivityTogetherOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityTogetherOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintActivityTogetherOrderDetailBinding>inflateInternal(inflater, R.layout.footprint_activity_together_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintActivityTogetherOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityTogetherOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FootprintActivityTogetherOrderDetailBinding>inflateInternal(inflater, R.layout.footprint_activity_together_order_detail, null, false, component);
  }

  public static FootprintActivityTogetherOrderDetailBinding bind(@NonNull View view) {
    // This wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintActivityTogetherOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this detail layout, because the library
    // picks the binding class by layout id.
    return (FootprintActivityTogetherOrderDetailBinding)bind(component, view, R.layout.footprint_activity_together_order_detail);
  }
}
