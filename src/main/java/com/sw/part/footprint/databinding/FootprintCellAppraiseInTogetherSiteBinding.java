/*
 * Holds typed references to the six views of footprint_cell_appraise_in_together_site: a
 * CircleImageView, a RatingBar and four TextViews. Static factories inflate that layout or bind an
 * existing view of it. All of them route to ViewDataBinding with this layout's id. The two taking
 * a component argument are deprecated, and the others pass DataBindingUtil's default component.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view references for footprint_cell_appraise_in_together_site: the appraisal summary of a
 * together offer and its latest appraisal.
 */
public abstract class FootprintCellAppraiseInTogetherSiteBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeader;

  /**
   * rbStar is the platform RatingBar, while the comment cells in this package type theirs as
   * CustomRatingBar, so code shared across these bindings cannot treat the rating fields as one
   * type.
   */
  @NonNull
  public final RatingBar rbStar;

  @NonNull
  public final TextView tvAppraiseCount;

  @NonNull
  public final TextView tvAppraiseScore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  /**
   * Parameters follow alphabetical field order, not layout order; the subclass passes slots 3, 6,
   * 2, 1, 5, 4 to line them up.
   */
  protected FootprintCellAppraiseInTogetherSiteBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civHeader, RatingBar rbStar, TextView tvAppraiseCount, TextView tvAppraiseScore, TextView tvDate, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeader = civHeader;
    this.rbStar = rbStar;
    this.tvAppraiseCount = tvAppraiseCount;
    this.tvAppraiseScore = tvAppraiseScore;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view; with true, it is added to root immediately.
   */
  @NonNull
  public static FootprintCellAppraiseInTogetherSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellAppraiseInTogetherSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintCellAppraiseInTogetherSiteBinding>inflateInternal(inflater, R.layout.footprint_cell_appraise_in_together_site, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintCellAppraiseInTogetherSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintCellAppraiseInTogetherSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must place getRoot() into a container.
    return ViewDataBinding.<FootprintCellAppraiseInTogetherSiteBinding>inflateInternal(inflater, R.layout.footprint_cell_appraise_in_together_site, null, false, component);
  }

  public static FootprintCellAppraiseInTogetherSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintCellAppraiseInTogetherSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from footprint_cell_appraise_in_together_site; the cast to this type
    // relies on that.
    return (FootprintCellAppraiseInTogetherSiteBinding)bind(component, view, R.layout.footprint_cell_appraise_in_together_site);
  }
}
