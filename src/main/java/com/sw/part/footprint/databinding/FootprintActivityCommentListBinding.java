/*
 * Holds typed references to the views of the comment list screen: a toolbar, a rating bar with
 * average score and comment count texts, and a refresh layout around the comment RecyclerView.
 * Instances come from the inflate overloads for a fresh view tree or from bind for an existing
 * one. Each short overload fills in the default binding component and delegates to its deprecated
 * counterpart, which names the layout resource.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.base.ui.widget.ratingbar.CustomRatingBar;
import com.sw.part.footprint.R;

public abstract class FootprintActivityCommentListBinding extends ViewDataBinding {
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
   * Fields are set from the arguments by position; both TextViews share a type, so a subclass that
   * swapped tvAveScore and tvCommentCount would still compile but fill the wrong labels.
   */
  protected FootprintActivityCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRatingBar rbStar, RecyclerView rvComment,
      SmartRefreshLayout srlRefresher, Toolbar topBar, TextView tvAveScore,
      TextView tvCommentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbStar = rbStar;
    this.rvComment = rvComment;
    this.srlRefresher = srlRefresher;
    this.topBar = topBar;
    this.tvAveScore = tvAveScore;
    this.tvCommentCount = tvCommentCount;
  }

  @NonNull
  public static FootprintActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintActivityCommentListBinding>inflateInternal(inflater, R.layout.footprint_activity_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<FootprintActivityCommentListBinding>inflateInternal(inflater, R.layout.footprint_activity_comment_list, null, false, component);
  }

  public static FootprintActivityCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintActivityCommentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FootprintActivityCommentListBinding)bind(component, view, R.layout.footprint_activity_comment_list);
  }
}
