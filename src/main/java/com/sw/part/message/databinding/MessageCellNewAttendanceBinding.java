package com.sw.part.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.message.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view holder for message_cell_new_attendance. llRoot is the root view itself; civHeader and
 * tvNewAttendanceCount are its children.
 */
public abstract class MessageCellNewAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNewAttendanceCount;

  /**
   * The subclass fills these from slots 1, 0 and 2. Each has a distinct type, so a wrong order
   * fails at the cast rather than silently.
   */
  protected MessageCellNewAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civHeader, LinearLayout llRoot,
      TextView tvNewAttendanceCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeader = civHeader;
    this.llRoot = llRoot;
    this.tvNewAttendanceCount = tvNewAttendanceCount;
  }

  /**
   * parent supplies the root's layout params; with attachToParent false the row is returned
   * unattached.
   */
  @NonNull
  public static MessageCellNewAttendanceBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MessageCellNewAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MessageCellNewAttendanceBinding>inflateInternal(inflater, R.layout.message_cell_new_attendance, parent, attachToParent, bindingComponent);
  }

  /**
   * No parent, so the root's layout_ attributes are ignored.
   */
  @NonNull
  public static MessageCellNewAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static MessageCellNewAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MessageCellNewAttendanceBinding>inflateInternal(inflater, R.layout.message_cell_new_attendance, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated message_cell_new_attendance.
   */
  public static MessageCellNewAttendanceBinding bind(@NonNull View view) {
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
  public static MessageCellNewAttendanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for the message_cell_new_attendance layout id.
    return (MessageCellNewAttendanceBinding)bind(bindingComponent, view, R.layout.message_cell_new_attendance);
  }
}
