/*
 * Gives typed access to the released dissociate site card's cover, flag image, title and address,
 * and offers static ways to obtain that binding for message_msg_release_dissocate_site. The
 * non-deprecated inflate and bind overloads add DataBindingUtil's default component and pass
 * through to @Deprecated ones, which call ViewDataBinding and cast the result.
 */
package com.sw.part.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.message.R;

/**
 * Binding for the released dissociate site card drawn in a conversation: cover with its flag, title and address.
 */
public abstract class MessageMsgReleaseDissocateSiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views come in field-name order, so address precedes title; the subclass picks each from its
   * own index.
   */
  protected MessageMsgReleaseDissocateSiteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ImageView ivFlag, TextView tvAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivFlag = ivFlag;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MessageMsgReleaseDissocateSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null root makes attachToRoot have no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageMsgReleaseDissocateSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageMsgReleaseDissocateSiteBinding>inflateInternal(inflater, R.layout.message_msg_release_dissocate_site, root, attachToRoot, component);
  }

  @NonNull
  public static MessageMsgReleaseDissocateSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageMsgReleaseDissocateSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root is returned free for the caller to place.
    return ViewDataBinding.<MessageMsgReleaseDissocateSiteBinding>inflateInternal(inflater, R.layout.message_msg_release_dissocate_site, null, false, component);
  }

  public static MessageMsgReleaseDissocateSiteBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageMsgReleaseDissocateSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type makes this cast throw ClassCastException.
    return (MessageMsgReleaseDissocateSiteBinding)bind(component, view, R.layout.message_msg_release_dissocate_site);
  }
}
