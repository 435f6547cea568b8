/*
 * Provides the binding type for the recommended leaderboard cell. It declares no view fields, so
 * callers reach the layout only through getRoot(). Static inflate and bind overloads all resolve
 * to the home_cell_leaderboard_recommend layout id. Overloads without a component use
 * DataBindingUtil's default component, and the deprecated ones pass the given component to
 * inflateInternal or the base bind.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.home.R;

public abstract class HomeCellLeaderboardRecommendBinding extends ViewDataBinding {
  /**
   * No views are stored, so this only forwards the component, root and observed-field count to
   * ViewDataBinding.
   */
  protected HomeCellLeaderboardRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeCellLeaderboardRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. root gives layout params, and attachToRoot decides
    // whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellLeaderboardRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always belongs to this cell layout.
    return ViewDataBinding.<HomeCellLeaderboardRecommendBinding>inflateInternal(inflater, R.layout.home_cell_leaderboard_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCellLeaderboardRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellLeaderboardRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false gives an unattached tree with no container layout params.
    return ViewDataBinding.<HomeCellLeaderboardRecommendBinding>inflateInternal(inflater, R.layout.home_cell_leaderboard_recommend, null, false, component);
  }

  public static HomeCellLeaderboardRecommendBinding bind(@NonNull View view) {
    // bind wraps a view that already exists, without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCellLeaderboardRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from home_cell_leaderboard_recommend.
    return (HomeCellLeaderboardRecommendBinding)bind(component, view, R.layout.home_cell_leaderboard_recommend);
  }
}
