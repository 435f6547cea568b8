/*
 * Gives typed access to the mine_activity_live_check layout: a SurfaceView preview, a
 * FaceFinderMask, a CircleImageView, a toolbar and a tips TextView. There are no bindable
 * variables. inflate builds the view tree and the binding together, while bind wraps a tree that
 * is already inflated. MineActivityLiveCheckBindingImpl finds the views and hands them to the
 * protected constructor.
 */
package com.sw.part.mine.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.mine.R;
import com.sw.part.mine.widget.FaceFinderMask;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineActivityLiveCheckBinding extends ViewDataBinding {
  /**
   * Final fields filled once in the constructor, so they are ready right after inflate or bind.
   */
  @NonNull
  public final CircleImageView civTarget;

  @NonNull
  public final FaceFinderMask ffmMask;

  @NonNull
  public final SurfaceView svPreview;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvTips;

  protected MineActivityLiveCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civTarget, FaceFinderMask ffmMask,
      SurfaceView svPreview, Toolbar topBar, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civTarget = civTarget;
    this.ffmMask = ffmMask;
    this.svPreview = svPreview;
    this.topBar = topBar;
    this.tvTips = tvTips;
  }

  @NonNull
  public static MineActivityLiveCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component from DataBindingUtil, as
    // every non-deprecated entry point here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityLiveCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityLiveCheckBinding>inflateInternal(inflater, R.layout.mine_activity_live_check, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityLiveCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityLiveCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is detached and takes no layout params
    // from a parent.
    return ViewDataBinding.<MineActivityLiveCheckBinding>inflateInternal(inflater, R.layout.mine_activity_live_check, null, false, component);
  }

  public static MineActivityLiveCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityLiveCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (MineActivityLiveCheckBinding)bind(component, view, R.layout.mine_activity_live_check);
  }
}
