/*
 * Provides the binding type for the leaderboard cell layout. It has no view fields, because
 * nothing in home_cell_leaderboard is exposed by id. Static inflate and bind overloads all resolve
 * to the home_cell_leaderboard layout id, and those without a component use DataBindingUtil's
 * default. The protected constructor only forwards to ViewDataBinding.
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

public abstract class HomeCellLeaderboardBinding extends ViewDataBinding {
  /**
   * With no views to store, the constructor only forwards to ViewDataBinding. The root view is
   * reached through getRoot().
   */
  protected HomeCellLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeCellLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so callers cannot inflate another layout through this type.
    return ViewDataBinding.<HomeCellLeaderboardBinding>inflateInternal(inflater, R.layout.home_cell_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCellLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCellLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means no layout params come from a container.
    return ViewDataBinding.<HomeCellLeaderboardBinding>inflateInternal(inflater, R.layout.home_cell_leaderboard, null, false, component);
  }

  public static HomeCellLeaderboardBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCellLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from home_cell_leaderboard.
    return (HomeCellLeaderboardBinding)bind(component, view, R.layout.home_cell_leaderboard);
  }
}
