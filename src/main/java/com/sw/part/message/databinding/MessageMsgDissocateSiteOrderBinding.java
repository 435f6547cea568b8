/*
 * Gives typed access to the six views of the dissociate site order card and offers static ways to
 * obtain that binding, either by inflating message_msg_dissocate_site_order or by binding a view
 * already inflated from it. Each non-deprecated overload supplies DataBindingUtil's default
 * component and delegates to a @Deprecated overload that calls ViewDataBinding. The fields are
 * final and set once in the constructor, so callers write into these views but can't swap them.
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

import com.sw.base.ui.widget.RatioImageView;
import com.sw.part.message.R;

/**
 * Binding for the dissociate site order card drawn in a conversation: status, cover, title, amount and times.
 */
public abstract class MessageMsgDissocateSiteOrderBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView rivCover;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEscortDatetime;

  @NonNull
  public final TextView tvPayDatetime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in field-name order, not layout order; the subclass maps each one from its
   * index in the bindings array.
   */
  protected MessageMsgDissocateSiteOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RatioImageView rivCover, TextView tvAmount, TextView tvEscortDatetime, TextView tvPayDatetime, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivCover = rivCover;
    this.tvAmount = tvAmount;
    this.tvEscortDatetime = tvEscortDatetime;
    this.tvPayDatetime = tvPayDatetime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MessageMsgDissocateSiteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root and root's layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageMsgDissocateSiteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageMsgDissocateSiteOrderBinding>inflateInternal(inflater, R.layout.message_msg_dissocate_site_order, root, attachToRoot, component);
  }

  @NonNull
  public static MessageMsgDissocateSiteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageMsgDissocateSiteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the view where it needs it.
    return ViewDataBinding.<MessageMsgDissocateSiteOrderBinding>inflateInternal(inflater, R.layout.message_msg_dissocate_site_order, null, false, component);
  }

  public static MessageMsgDissocateSiteOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageMsgDissocateSiteOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (MessageMsgDissocateSiteOrderBinding)bind(component, view, R.layout.message_msg_dissocate_site_order);
  }
}
