/*
 * Gives typed access to the chat origin layout's one TextView, with static ways to get that
 * binding. The short inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to their @Deprecated twins, which pass the layout id to ViewDataBinding and cast the
 * result to this type.
 */
package com.sw.part.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.message.R;

/**
 * Binding for the chat origin item drawn in a conversation: one line of text.
 */
public abstract class MessageMsgChatOriginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrigin;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass shown passes
   * 0.
   */
  protected MessageMsgChatOriginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrigin = tvOrigin;
  }

  @NonNull
  public static MessageMsgChatOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageMsgChatOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageMsgChatOriginBinding>inflateInternal(inflater, R.layout.message_msg_chat_origin, root, attachToRoot, component);
  }

  @NonNull
  public static MessageMsgChatOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageMsgChatOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the new root view is returned detached, without layout
    // params from a parent.
    return ViewDataBinding.<MessageMsgChatOriginBinding>inflateInternal(inflater, R.layout.message_msg_chat_origin, null, false, component);
  }

  public static MessageMsgChatOriginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageMsgChatOriginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (MessageMsgChatOriginBinding)bind(component, view, R.layout.message_msg_chat_origin);
  }
}
