/*
 * Gives typed access to the views of the mine_activity_attention_or_fans layout: a toolbar, a
 * title TextView, a SmartRefreshLayout and a RecyclerView. The static inflate methods build the
 * view tree and its binding in one step, while bind wraps a tree that is already inflated. The
 * finding of views happens in MineActivityAttentionOrFansBindingImpl, which passes them to the
 * protected constructor.
 */
package com.sw.part.mine.databinding;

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
import com.sw.part.mine.R;

public abstract class MineActivityAttentionOrFansBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once by the constructor, so it can be read right after
   * inflate or bind without a null check.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
   */
  protected MineActivityAttentionOrFansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, SmartRefreshLayout srlRefresh, Toolbar topBar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MineActivityAttentionOrFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated entry point delegates to a deprecated overload, passing the default
    // component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAttentionOrFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAttentionOrFansBinding>inflateInternal(inflater, R.layout.mine_activity_attention_or_fans, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAttentionOrFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root is attached nowhere
    // and takes no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAttentionOrFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityAttentionOrFansBinding>inflateInternal(inflater, R.layout.mine_activity_attention_or_fans, null, false, component);
  }

  public static MineActivityAttentionOrFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAttentionOrFansBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (MineActivityAttentionOrFansBinding)bind(component, view, R.layout.mine_activity_attention_or_fans);
  }
}
