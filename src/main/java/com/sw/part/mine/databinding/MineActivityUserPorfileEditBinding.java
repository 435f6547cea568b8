/*
 * Declares typed references to the profile edit layout's views and a bindable host activity, plus
 * static factories that inflate or bind R.layout.mine_activity_user_porfile_edit. The concrete
 * subclass fills the fields from its slot array and implements setHost. Overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent().
 */
package com.sw.part.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.mine.R;
import com.sw.part.mine.activity.UserProfileEditActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the profile edit layout: background, header, nickname and intro with their counters, with the
 * host activity whose handlers the clicks call.
 */
public abstract class MineActivityUserPorfileEditBinding extends ViewDataBinding {
  /**
   * The views are public and final and are assigned once in the constructor. The nickname and
   * intro text fields and their counters have no binding expressions, so any text handling is done
   * by callers through these references.
   */
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivUserBg;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView tvIntroCounter;

  @NonNull
  public final TextView tvNicknameCounter;

  /**
   * The host is null until setHost is called. The subclass's click handling skips every click
   * while it is null.
   */
  @Bindable
  protected UserProfileEditActivity mHost;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are tracked.
   */
  protected MineActivityUserPorfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civHeader, EditText etIntro, EditText etNickname, ImageView ivUserBg, FrameLayout topBar, TextView tvIntroCounter, TextView tvNicknameCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeader = civHeader;
    this.etIntro = etIntro;
    this.etNickname = etNickname;
    this.ivUserBg = ivUserBg;
    this.topBar = topBar;
    this.tvIntroCounter = tvIntroCounter;
    this.tvNicknameCounter = tvNicknameCounter;
  }

  /**
   * The implementation stores the host, marks a pending bind and notifies BR.host observers.
   */
  public abstract void setHost(@Nullable UserProfileEditActivity host);

  @Nullable
  public UserProfileEditActivity getHost() {
    return mHost;
  }

  @NonNull
  public static MineActivityUserPorfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This inflates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityUserPorfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityUserPorfileEditBinding>inflateInternal(inflater, R.layout.mine_activity_user_porfile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityUserPorfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityUserPorfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view that takes no layout params from a parent.
    return ViewDataBinding.<MineActivityUserPorfileEditBinding>inflateInternal(inflater, R.layout.mine_activity_user_porfile_edit, null, false, component);
  }

  public static MineActivityUserPorfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityUserPorfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that is already inflated and casts the result to this type.
    return (MineActivityUserPorfileEditBinding)bind(component, view, R.layout.mine_activity_user_porfile_edit);
  }
}
