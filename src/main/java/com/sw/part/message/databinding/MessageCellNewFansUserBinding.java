package com.sw.part.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.message.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view holder for message_cell_new_fans_user: a contact button, avatar, date and nickname.
 * Fields are final and set once by the constructor.
 */
public abstract class MessageCellNewFansUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btContact;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  /**
   * Two TextViews share a type, so passing tvDate and tvNickname in swapped order would not fail
   * at a cast. Keep this order in step with any subclass.
   */
  protected MessageCellNewFansUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btContact, CircleImageView civHeader, TextView tvDate,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContact = btContact;
    this.civHeader = civHeader;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
  }

  /**
   * For list rows, pass the parent with attachToParent false so the row gets the parent's layout
   * params without being added.
   */
  @NonNull
  public static MessageCellNewFansUserBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MessageCellNewFansUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MessageCellNewFansUserBinding>inflateInternal(inflater, R.layout.message_cell_new_fans_user, parent, attachToParent, bindingComponent);
  }

  /**
   * With no parent the root's layout_ attributes are dropped, so the row may not size as the
   * layout declares.
   */
  @NonNull
  public static MessageCellNewFansUserBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static MessageCellNewFansUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MessageCellNewFansUserBinding>inflateInternal(inflater, R.layout.message_cell_new_fans_user, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated message_cell_new_fans_user layout.
   */
  public static MessageCellNewFansUserBinding bind(@NonNull View view) {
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
  public static MessageCellNewFansUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only because the layout id is always message_cell_new_fans_user.
    return (MessageCellNewFansUserBinding)bind(bindingComponent, view, R.layout.message_cell_new_fans_user);
  }
}
