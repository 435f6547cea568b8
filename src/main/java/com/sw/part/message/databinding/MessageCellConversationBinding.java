package com.sw.part.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.message.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view holder for message_cell_conversation, used per row. rlRoot is the root view itself;
 * the other six fields are its children.
 */
public abstract class MessageCellConversationBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final View vDiv;

  @NonNull
  public final View vUnreadFlag;

  /**
   * The order of these parameters is not the slot order; the subclass passes slots 2, 0, 6, 4, 5,
   * 1, 3. vDiv and vUnreadFlag are plain Views, so swapping those two would pass the cast
   * silently.
   */
  protected MessageCellConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civHeader, RelativeLayout rlRoot,
      TextView tvLastMessage, TextView tvLastTime, TextView tvNickname, View vDiv,
      View vUnreadFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeader = civHeader;
    this.rlRoot = rlRoot;
    this.tvLastMessage = tvLastMessage;
    this.tvLastTime = tvLastTime;
    this.tvNickname = tvNickname;
    this.vDiv = vDiv;
    this.vUnreadFlag = vUnreadFlag;
  }

  /**
   * For list rows, pass the parent with attachToParent false so the row gets the parent's layout
   * params without being added to it.
   */
  @NonNull
  public static MessageCellConversationBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MessageCellConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MessageCellConversationBinding>inflateInternal(inflater, R.layout.message_cell_conversation, parent, attachToParent, bindingComponent);
  }

  /**
   * No parent, so the root's layout_ attributes are lost.
   */
  @NonNull
  public static MessageCellConversationBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static MessageCellConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MessageCellConversationBinding>inflateInternal(inflater, R.layout.message_cell_conversation, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated message_cell_conversation, such as an item view being
   * rebound.
   */
  public static MessageCellConversationBinding bind(@NonNull View view) {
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
  public static MessageCellConversationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id always being message_cell_conversation.
    return (MessageCellConversationBinding)bind(bindingComponent, view, R.layout.message_cell_conversation);
  }
}
