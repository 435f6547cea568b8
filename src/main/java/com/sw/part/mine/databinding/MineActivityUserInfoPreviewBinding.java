/*
 * Declares typed references to the user info preview layout's views and a bindable host activity,
 * plus static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.mine_activity_user_info_preview. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields
 * by passing views from its slot array to the constructor and implements setHost. Callers need to
 * set the host after inflating, because click handling does nothing while the host is null.
 */
package com.sw.part.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.part.mine.R;
import com.sw.part.mine.activity.UserInfoPreviewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the user info preview layout: the collapsing header with the user's data, the top bar in its
 * expanded and folded forms, the two work tabs and their pager, with the host activity whose handlers the clicks call.
 */
public abstract class MineActivityUserInfoPreviewBinding extends ViewDataBinding {
  /**
   * The view fields are public and final and are assigned once in the constructor, so callers
   * reach the views without lookups. Which view lands in which field depends only on the
   * constructor's parameter order.
   */
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final Button btDissociateSite;

  @NonNull
  public final Button btTravel;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final CircleImageView civHeaderInTop;

  /**
   * flAttention and flAttentionInTop both lead to the host's onAttentionClick through the
   * subclass's listeners.
   */
  @NonNull
  public final FrameLayout flAttention;

  @NonNull
  public final FrameLayout flAttentionInTop;

  @NonNull
  public final FrameLayout flContactAuth;

  /**
   * A click on this button calls finish on the host, as does a click on the unnamed image button
   * in the subclass.
   */
  @NonNull
  public final ImageButton ibTopBarExpand;

  @NonNull
  public final ImageView ivUserBackground;

  @NonNull
  public final RelativeLayout rlTopBarFold;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvAttentionInTop;

  @NonNull
  public final TextView tvAttentionTitle;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameInTop;

  @NonNull
  public final ViewPager vpWorks;

  @Bindable
  protected UserInfoPreviewActivity mHost;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected MineActivityUserInfoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout abl, Button btDissociateSite, Button btTravel, CircleImageView civHeader, CircleImageView civHeaderInTop, FrameLayout flAttention, FrameLayout flAttentionInTop, FrameLayout flContactAuth, ImageButton ibTopBarExpand, ImageView ivUserBackground, RelativeLayout rlTopBarFold, SmartRefreshLayout srlRefresh, FrameLayout topBar, TextView tvAttention, TextView tvAttentionCount, TextView tvAttentionInTop, TextView tvAttentionTitle, TextView tvFans, TextView tvFansTitle, TextView tvIntro, TextView tvNickname, TextView tvNicknameInTop, ViewPager vpWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.btDissociateSite = btDissociateSite;
    this.btTravel = btTravel;
    this.civHeader = civHeader;
    this.civHeaderInTop = civHeaderInTop;
    this.flAttention = flAttention;
    this.flAttentionInTop = flAttentionInTop;
    this.flContactAuth = flContactAuth;
    this.ibTopBarExpand = ibTopBarExpand;
    this.ivUserBackground = ivUserBackground;
    this.rlTopBarFold = rlTopBarFold;
    this.srlRefresh = srlRefresh;
    this.topBar = topBar;
    this.tvAttention = tvAttention;
    this.tvAttentionCount = tvAttentionCount;
    this.tvAttentionInTop = tvAttentionInTop;
    this.tvAttentionTitle = tvAttentionTitle;
    this.tvFans = tvFans;
    this.tvFansTitle = tvFansTitle;
    this.tvIntro = tvIntro;
    this.tvNickname = tvNickname;
    this.tvNicknameInTop = tvNicknameInTop;
    this.vpWorks = vpWorks;
  }

  /**
   * The method is abstract so the implementation can also mark a pending rebind and notify
   * observers when the host changes.
   */
  public abstract void setHost(@Nullable UserInfoPreviewActivity host);

  @Nullable
  public UserInfoPreviewActivity getHost() {
    // This returns the stored host as is, which is null before setHost or after setHost(null).
    return mHost;
  }

  @NonNull
  public static MineActivityUserInfoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, so any binding adapters registered globally apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityUserInfoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout params, and the view
    // is added to it only when attachToRoot is true.
    return ViewDataBinding.<MineActivityUserInfoPreviewBinding>inflateInternal(inflater, R.layout.mine_activity_user_info_preview, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityUserInfoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityUserInfoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives a detached view whose layout params are not taken from
    // any parent.
    return ViewDataBinding.<MineActivityUserInfoPreviewBinding>inflateInternal(inflater, R.layout.mine_activity_user_info_preview, null, false, component);
  }

  public static MineActivityUserInfoPreviewBinding bind(@NonNull View view) {
    // This binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityUserInfoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is associated with this layout id and the result is cast to this type.
    return (MineActivityUserInfoPreviewBinding)bind(component, view, R.layout.mine_activity_user_info_preview);
  }
}
