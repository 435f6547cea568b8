package com.sw.part.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.message.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

/**
 * Typed view holder for message_activity_conversation. Each public field is a view from that
 * layout, set once in the constructor and never reassigned.
 */
public abstract class MessageActivityConversationBinding extends ViewDataBinding {
  @NonNull
  public final ChatLayout clChart;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the casts in the subclass constructor; the types differ, so a swap
   * fails with a ClassCastException. _localFieldCount is 0 because nothing is observed.
   */
  protected MessageActivityConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatLayout clChart, Toolbar topBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChart = clChart;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. With attachToParent true the root is added to parent; otherwise
   * parent only supplies layout params for the root.
   */
  @NonNull
  public static MessageActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MessageActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MessageActivityConversationBinding>inflateInternal(inflater, R.layout.message_activity_conversation, parent, attachToParent, bindingComponent);
  }

  /**
   * No parent is given, so the root's layout_ attributes are dropped; use the parent form when the
   * result goes into a container.
   */
  @NonNull
  public static MessageActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static MessageActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MessageActivityConversationBinding>inflateInternal(inflater, R.layout.message_activity_conversation, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated message_activity_conversation layout; the fields then
   * point at its existing children.
   */
  public static MessageActivityConversationBinding bind(@NonNull View view) {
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
  public static MessageActivityConversationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only because the layout id passed is always message_activity_conversation.
    return (MessageActivityConversationBinding)bind(bindingComponent, view, R.layout.message_activity_conversation);
  }
}
