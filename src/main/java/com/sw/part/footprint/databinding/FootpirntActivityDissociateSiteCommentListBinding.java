/*
 * Holds typed references to the views of the site comment list screen: a status view, an average
 * score row with rating bar and score text, a comment count text, a refresh layout around the
 * comment RecyclerView, and a toolbar. Callers get an instance either by inflating that layout
 * through an inflate overload or by attaching to an already inflated view with bind. Each short
 * overload adds the default binding component and delegates to a deprecated overload, which names
 * the layout resource. A concrete subclass supplies the views through the protected constructor.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.base.ui.widget.ratingbar.CustomRatingBar;
import com.sw.base.ui.widget.statusview.AutoEmptyStatusView;
import com.sw.part.footprint.R;

public abstract class FootpirntActivityDissociateSiteCommentListBinding extends ViewDataBinding {
  @NonNull
  public final AutoEmptyStatusView esvStatus;

  @NonNull
  public final LinearLayout llAveScore;

  @NonNull
  public final CustomRatingBar rbStar;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SmartRefreshLayout srlRefresher;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvAveScore;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Each view argument is stored by position in the field of the same name, so a subclass must
   * pass them in this order; the two TextViews share a type, and swapping them would compile but
   * put the score and count texts into each other's views.
   */
  protected FootpirntActivityDissociateSiteCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoEmptyStatusView esvStatus, LinearLayout llAveScore,
      CustomRatingBar rbStar, RecyclerView rvComment, SmartRefreshLayout srlRefresher,
      Toolbar topBar, TextView tvAveScore, TextView tvCommentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esvStatus = esvStatus;
    this.llAveScore = llAveScore;
    this.rbStar = rbStar;
    this.rvComment = rvComment;
    this.srlRefresher = srlRefresher;
    this.topBar = topBar;
    this.tvAveScore = tvAveScore;
    this.tvCommentCount = tvCommentCount;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when true, the inflated tree is added to root.
   */
  @NonNull
  public static FootpirntActivityDissociateSiteCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootpirntActivityDissociateSiteCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootpirntActivityDissociateSiteCommentListBinding>inflateInternal(inflater, R.layout.footpirnt_activity_dissociate_site_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FootpirntActivityDissociateSiteCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootpirntActivityDissociateSiteCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FootpirntActivityDissociateSiteCommentListBinding>inflateInternal(inflater, R.layout.footpirnt_activity_dissociate_site_comment_list, null, false, component);
  }

  public static FootpirntActivityDissociateSiteCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootpirntActivityDissociateSiteCommentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FootpirntActivityDissociateSiteCommentListBinding)bind(component, view, R.layout.footpirnt_activity_dissociate_site_comment_list);
  }
}
