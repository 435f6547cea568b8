/*
 * Holds typed references to the views of the site detail screen. These include an image banner
 * with its number indicator, an author avatar and nickname, texts for title, content, price,
 * address, type, release date and status, and a bottom bar with comment, favorites and contact
 * buttons. It also carries one bindable variable, the hosting detail activity, which setHost
 * stores and getHost returns. Instances come from the inflate overloads for a new view tree or
 * from bind for one already inflated. The short overloads add the default component and delegate
 * to deprecated ones that name the layout.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.R;
import com.sw.part.footprint.activity.DissociateSiteDetailActivity;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FootprintActivityDissociateSiteDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final FrameLayout flAttention;

  @NonNull
  public final ImageButton ibComment;

  @NonNull
  public final ImageButton ibContractAuthor;

  @NonNull
  public final ImageButton ibFavorites;

  @NonNull
  public final ImageButton ibMenu;

  @NonNull
  public final ImageView ivBuyTogetherFlag;

  @NonNull
  public final LinearLayout llBuyEscort;

  @NonNull
  public final LinearLayout llNavigate;

  @NonNull
  public final LinearLayout llStatusDescription;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvBannerNumberIndicator;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFavoritesCount;

  @NonNull
  public final TextView tvNavigate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecordAddress;

  @NonNull
  public final TextView tvRecordType;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleDiv;

  /**
   * Stays null until a host is set, so getHost can return null before then.
   */
  @Bindable
  protected DissociateSiteDetailActivity mHost;

  /**
   * Views are assigned by argument position, and the parameters follow the fields' alphabetical
   * order. Many arguments share a type, such as the TextViews and ImageButtons, so a subclass that
   * passed two of them out of order would still compile but would bind, for example, the price
   * text to a neighbouring field.
   */
  protected FootprintActivityDissociateSiteDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, CircleImageView civHeader, ConstraintLayout clBottomBar,
      FrameLayout flAttention, ImageButton ibComment, ImageButton ibContractAuthor,
      ImageButton ibFavorites, ImageButton ibMenu, ImageView ivBuyTogetherFlag,
      LinearLayout llBuyEscort, LinearLayout llNavigate, LinearLayout llStatusDescription,
      Toolbar topBar, TextView tvAttendance, TextView tvBannerNumberIndicator,
      TextView tvCommentCount, TextView tvContent, TextView tvFavoritesCount, TextView tvNavigate,
      TextView tvNickname, TextView tvPrice, TextView tvRecordAddress, TextView tvRecordType,
      TextView tvReleaseDate, TextView tvStatus, TextView tvTitle, View vTitleDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.civHeader = civHeader;
    this.clBottomBar = clBottomBar;
    this.flAttention = flAttention;
    this.ibComment = ibComment;
    this.ibContractAuthor = ibContractAuthor;
    this.ibFavorites = ibFavorites;
    this.ibMenu = ibMenu;
    this.ivBuyTogetherFlag = ivBuyTogetherFlag;
    this.llBuyEscort = llBuyEscort;
    this.llNavigate = llNavigate;
    this.llStatusDescription = llStatusDescription;
    this.topBar = topBar;
    this.tvAttendance = tvAttendance;
    this.tvBannerNumberIndicator = tvBannerNumberIndicator;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvFavoritesCount = tvFavoritesCount;
    this.tvNavigate = tvNavigate;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvRecordAddress = tvRecordAddress;
    this.tvRecordType = tvRecordType;
    this.tvReleaseDate = tvReleaseDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.vTitleDiv = vTitleDiv;
  }

  public abstract void setHost(@Nullable DissociateSiteDetailActivity host);

  /**
   * Returns whatever mHost last held, or null if nothing was set.
   */
  @Nullable
  public DissociateSiteDetailActivity getHost() {
    return mHost;
  }

  @NonNull
  public static FootprintActivityDissociateSiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityDissociateSiteDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FootprintActivityDissociateSiteDetailBinding>inflateInternal(inflater, R.layout.footprint_activity_dissociate_site_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintActivityDissociateSiteDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityDissociateSiteDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FootprintActivityDissociateSiteDetailBinding>inflateInternal(inflater, R.layout.footprint_activity_dissociate_site_detail, null, false, component);
  }

  public static FootprintActivityDissociateSiteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintActivityDissociateSiteDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view; the view must come from this layout.
    return (FootprintActivityDissociateSiteDetailBinding)bind(component, view, R.layout.footprint_activity_dissociate_site_detail);
  }
}
