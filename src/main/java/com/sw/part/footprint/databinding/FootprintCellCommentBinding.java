/*
 * Provides typed access to the four views of footprint_cell_comment: a circular avatar, a
 * CustomRatingBar, and date and nickname texts. Static inflate and bind factories are keyed by
 * that layout's id and end in ViewDataBinding.inflateInternal or bind. The deprecated overloads
 * take an explicit component, and the others supply the default one.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.ui.widget.ratingbar.CustomRatingBar;
import com.sw.part.footprint.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for footprint_cell_comment: one appraisal of a footprint with its author, date and rating.
 */
public abstract class FootprintCellCommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeader;

  /**
   * rbStar is typed as CustomRatingBar, and the subclass casts slot 2 to it, so the layout must
   * use that widget at rb_star.
   */
  @NonNull
  public final CustomRatingBar rbStar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  /**
   * The subclass passes slots 1 to 4 in this same order, which here matches its id table one to
   * one.
   */
  protected FootprintCellCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civHeader, CustomRatingBar rbStar, TextView tvDate, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeader = civHeader;
    this.rbStar = rbStar;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static FootprintCellCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the view to root at once; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<FootprintCellCommentBinding>inflateInternal(inflater, R.layout.footprint_cell_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintCellCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller attaches getRoot() to a parent.
    return ViewDataBinding.<FootprintCellCommentBinding>inflateInternal(inflater, R.layout.footprint_cell_comment, null, false, component);
  }

  public static FootprintCellCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintCellCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from footprint_cell_comment, because the result is cast to
    // this type.
    return (FootprintCellCommentBinding)bind(component, view, R.layout.footprint_cell_comment);
  }
}
