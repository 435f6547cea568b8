/*
 * Holds the views of one escort cell layout, R.layout.home_cell_escort, as public final fields and
 * offers static inflate and bind entry points for it. The fields are assigned once in the
 * constructor from views that a subclass locates. The layout declares no variable, so values reach
 * the avatar, rating bar and text views only through code that sets them on these fields.
 * Overloads without a component call the ones that take one, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.ui.widget.ratingbar.CustomRatingBar;
import com.sw.part.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeCellEscortBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomRatingBar rbStar;

  @NonNull
  public final TextView tvAppraiseCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrice;

  /**
   * _localFieldCount is handed to the ViewDataBinding superclass as the number of observable
   * fields the layout watches.
   */
  protected HomeCellEscortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHeader, LinearLayout llRoot, CustomRatingBar rbStar,
      TextView tvAppraiseCount, TextView tvDescription, TextView tvNickname, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeader = civHeader;
    this.llRoot = llRoot;
    this.rbStar = rbStar;
    this.tvAppraiseCount = tvAppraiseCount;
    this.tvDescription = tvDescription;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static HomeCellEscortBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the cell stays detached, while root still supplies layout parameters
    // (standard LayoutInflater behaviour).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellEscortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCellEscortBinding>inflateInternal(inflater, R.layout.home_cell_escort, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCellEscortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellEscortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied to the cell's root.
    return ViewDataBinding.<HomeCellEscortBinding>inflateInternal(inflater, R.layout.home_cell_escort, null, false, component);
  }

  public static HomeCellEscortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCellEscortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of home_cell_escort.
    return (HomeCellEscortBinding)bind(component, view, R.layout.home_cell_escort);
  }
}
