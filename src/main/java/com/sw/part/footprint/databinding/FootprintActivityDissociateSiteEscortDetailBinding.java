/*
 * Declares the views and the host variable that the escort-detail layout binding exposes, along
 * with static factories that inflate or bind that layout. The constructor only stores the twenty
 * view references a subclass passes in, and setHost is left for that subclass to implement. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the escort-detail layout id, and
 * bind ends in ViewDataBinding.bind. When no component is given, each uses DataBindingUtil's
 * default component.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.ui.widget.RatioImageView;
import com.sw.base.ui.widget.ratingbar.CustomRatingBar;
import com.sw.part.footprint.R;
import com.sw.part.footprint.activity.DissociateSiteEscortDetailActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come from a subclass that maps layout slots to these fields and
 * implements setHost.
 */
public abstract class FootprintActivityDissociateSiteEscortDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btDetailFoldOrExpand;

  @NonNull
  public final Button btEscortNow;

  @NonNull
  public final CircleImageView civAppraiseHeader;

  @NonNull
  public final CircleImageView civOwnerHeader;

  @NonNull
  public final ImageButton ibContractAuthor;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final LinearLayout llAppraiseTag;

  @NonNull
  public final LinearLayout llLastAppraise;

  @NonNull
  public final CustomRatingBar rbAppraiseRating;

  @NonNull
  public final RatioImageView rivCover;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvAppraiseCount;

  @NonNull
  public final TextView tvAppraiseDate;

  @NonNull
  public final TextView tvAppraiseNickname;

  @NonNull
  public final TextView tvAppraiseScore;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEscortSiteTitle;

  @NonNull
  public final TextView tvOwnerNickname;

  @NonNull
  public final TextView tvRecordAddress;

  @NonNull
  public final TextView tvRecordType;

  @Bindable
  protected DissociateSiteEscortDetailActivity mHost;

  /**
   * Parameters are matched by position, so a subclass must pass its views in this exact order.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected FootprintActivityDissociateSiteEscortDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btDetailFoldOrExpand, Button btEscortNow,
      CircleImageView civAppraiseHeader, CircleImageView civOwnerHeader,
      ImageButton ibContractAuthor, ImageView ivAlbum, LinearLayout llAppraiseTag,
      LinearLayout llLastAppraise, CustomRatingBar rbAppraiseRating, RatioImageView rivCover,
      Toolbar topBar, TextView tvAppraiseCount, TextView tvAppraiseDate,
      TextView tvAppraiseNickname, TextView tvAppraiseScore, TextView tvDetail,
      TextView tvEscortSiteTitle, TextView tvOwnerNickname, TextView tvRecordAddress,
      TextView tvRecordType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDetailFoldOrExpand = btDetailFoldOrExpand;
    this.btEscortNow = btEscortNow;
    this.civAppraiseHeader = civAppraiseHeader;
    this.civOwnerHeader = civOwnerHeader;
    this.ibContractAuthor = ibContractAuthor;
    this.ivAlbum = ivAlbum;
    this.llAppraiseTag = llAppraiseTag;
    this.llLastAppraise = llLastAppraise;
    this.rbAppraiseRating = rbAppraiseRating;
    this.rivCover = rivCover;
    this.topBar = topBar;
    this.tvAppraiseCount = tvAppraiseCount;
    this.tvAppraiseDate = tvAppraiseDate;
    this.tvAppraiseNickname = tvAppraiseNickname;
    this.tvAppraiseScore = tvAppraiseScore;
    this.tvDetail = tvDetail;
    this.tvEscortSiteTitle = tvEscortSiteTitle;
    this.tvOwnerNickname = tvOwnerNickname;
    this.tvRecordAddress = tvRecordAddress;
    this.tvRecordType = tvRecordType;
  }

  /**
   * Implementations store the host and schedule a rebind. Null is allowed and clears the host.
   */
  public abstract void setHost(@Nullable DissociateSiteEscortDetailActivity host);

  /**
   * Returns null until setHost has been called with a value.
   */
  @Nullable
  public DissociateSiteEscortDetailActivity getHost() {
    return mHost;
  }

  /**
   * attachToRoot works as in LayoutInflater: when true, the inflated layout is added to root.
   */
  @NonNull
  public static FootprintActivityDissociateSiteEscortDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.footprint_activity_dissociate_site_escort_detail with an explicit component
   * in place of the default one.
   */
  @NonNull
  @Deprecated
  public static FootprintActivityDissociateSiteEscortDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FootprintActivityDissociateSiteEscortDetailBinding>inflateInternal(inflater, R.layout.footprint_activity_dissociate_site_escort_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, and returns the binding for a free-standing
   * view tree.
   */
  @NonNull
  public static FootprintActivityDissociateSiteEscortDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityDissociateSiteEscortDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FootprintActivityDissociateSiteEscortDetailBinding>inflateInternal(inflater, R.layout.footprint_activity_dissociate_site_escort_detail, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, using the default component.
   */
  public static FootprintActivityDissociateSiteEscortDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintActivityDissociateSiteEscortDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this binding.
    return (FootprintActivityDissociateSiteEscortDetailBinding)bind(component, view, R.layout.footprint_activity_dissociate_site_escort_detail);
  }
}
