/*
 * Gives typed access to the six views of the home_cell_notification_comment layout: an avatar, a
 * rating bar and four text views. It also creates bindings for that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and bind ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). HomeCellNotificationCommentBindingImpl fills the final
 * fields through the protected constructor, so callers read the views from the returned object
 * instead of calling findViewById.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.ui.widget.ratingbar.CustomRatingBar;
import com.sw.part.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeCellNotificationCommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final CustomRatingBar rbScore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores views the subclass has already located. The view parameters are ordered by field name,
   * not by position in the layout, so each view must go into its matching slot or the assignment
   * lands on the wrong field.
   */
  protected HomeCellNotificationCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civHeader, CustomRatingBar rbScore, TextView tvContent, TextView tvNickname, TextView tvScore, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeader = civHeader;
    this.rbScore = rbScore;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params and the new view
   * is not added to it. With attachToRoot true, the view is also added to root.
   */
  @NonNull
  public static HomeCellNotificationCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellNotificationCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed through unchanged. A null component means no custom binding adapters
    // are supplied for this inflation.
    return ViewDataBinding.<HomeCellNotificationCommentBinding>inflateInternal(inflater, R.layout.home_cell_notification_comment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCellNotificationCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellNotificationCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout attributes that need a parent's LayoutParams are not
    // applied to the root view until it is added somewhere.
    return ViewDataBinding.<HomeCellNotificationCommentBinding>inflateInternal(inflater, R.layout.home_cell_notification_comment, null, false, component);
  }

  public static HomeCellNotificationCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCellNotificationCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from home_cell_notification_comment. The cast assumes
    // the binding found for the view belongs to that layout.
    return (HomeCellNotificationCommentBinding)bind(component, view, R.layout.home_cell_notification_comment);
  }
}
