package com.sw.part.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.part.message.R;

/**
 * Typed view holder for message_activity_new_fans, exposing the list, its refresh wrapper and the
 * toolbar. Fields are final and set only by the constructor.
 */
public abstract class MessageActivityNewFansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFans;

  @NonNull
  public final SmartRefreshLayout srlRefresher;

  @NonNull
  public final Toolbar topBar;

  /**
   * Parameter order follows the field names, not the slot numbers; the subclass casts slots 3, 2,
   * 1 into these positions. A mismatch fails at the cast.
   */
  protected MessageActivityNewFansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFans, SmartRefreshLayout srlRefresher, Toolbar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFans = rvFans;
    this.srlRefresher = srlRefresher;
    this.topBar = topBar;
  }

  /**
   * Inflates with the default component. parent gives the root its layout params even when
   * attachToParent is false.
   */
  @NonNull
  public static MessageActivityNewFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing apps compiled against v1.0 of the
   * Data Binding library to have compilation failures when recompiled against a later
   * version of the library which invalidates the signature of this method.
   *
   * Use (DataBindingComponent) bindingComponent.
   */
  @Deprecated
  @NonNull
  public static MessageActivityNewFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MessageActivityNewFansBinding>inflateInternal(inflater, R.layout.message_activity_new_fans, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates without a parent, so the root's layout_ width, height and margins are ignored.
   */
  @NonNull
  public static MessageActivityNewFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing apps compiled against v1.0 of the
   * Data Binding library to have compilation failures when recompiled against a later
   * version of the library which invalidates the signature of this method.
   *
   * Use (DataBindingComponent) bindingComponent.
   */
  @Deprecated
  @NonNull
  public static MessageActivityNewFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MessageActivityNewFansBinding>inflateInternal(inflater, R.layout.message_activity_new_fans, null, false, bindingComponent);
  }

  /**
   * view must be the root of a message_activity_new_fans layout. An existing binding on the view
   * is reused rather than rebuilt.
   */
  public static MessageActivityNewFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing apps compiled against v1.0 of the
   * Data Binding library to have compilation failures when recompiled against a later
   * version of the library which invalidates the signature of this method.
   *
   * Use (DataBindingComponent) bindingComponent.
   */
  @Deprecated
  public static MessageActivityNewFansBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only because the layout id is fixed to message_activity_new_fans.
    return (MessageActivityNewFansBinding)bind(bindingComponent, view, R.layout.message_activity_new_fans);
  }
}
