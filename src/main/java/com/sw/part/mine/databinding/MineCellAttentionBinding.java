/*
 * Declares typed references to one attention row's button, header, root layout and nickname, plus
 * static factories that inflate or bind R.layout.mine_cell_attention. Unlike the activity
 * bindings, it has no bindable variable, so whoever inflates a row sets its content and click
 * listeners directly on these fields.
 */
package com.sw.part.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for one row of the attention or fans list: header, nickname and the attention button.
 */
public abstract class MineCellAttentionBinding extends ViewDataBinding {
  /**
   * btAttention has no listener attached here, so the adapter or caller must set one on each row.
   */
  @NonNull
  public final Button btAttention;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNickname;

  /**
   * The fields are set once from the constructor's arguments in parameter order. _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  protected MineCellAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btAttention, CircleImageView civHeader, LinearLayout llRoot, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAttention = btAttention;
    this.civHeader = civHeader;
    this.llRoot = llRoot;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static MineCellAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This inflates with the default component. For list rows, the parent and attachToRoot are
    // usually the adapter's parent and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineCellAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineCellAttentionBinding>inflateInternal(inflater, R.layout.mine_cell_attention, root, attachToRoot, component);
  }

  @NonNull
  public static MineCellAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineCellAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a row with no layout params from a parent.
    return ViewDataBinding.<MineCellAttentionBinding>inflateInternal(inflater, R.layout.mine_cell_attention, null, false, component);
  }

  public static MineCellAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineCellAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view that is already inflated and casts the result, so it can bind a recycled
    // row view without inflating again.
    return (MineCellAttentionBinding)bind(component, view, R.layout.mine_cell_attention);
  }
}
