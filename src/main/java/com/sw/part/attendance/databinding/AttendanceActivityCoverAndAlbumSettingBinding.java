/*
 * Binding for the attendance_activity_cover_and_album_setting layout: final fields hold the
 * toolbar, the title, cover and tag text views and the image ViewPager2, and one nullable host
 * variable holds a FootprintCoverAndAlbumSettingActivity. All static inflate and bind entry points
 * route to ViewDataBinding with this layout id and get back the concrete subclass. That subclass
 * makes tvCover and tvShowTag clickable and forwards their clicks to the host. Set the host after
 * inflating; clicks made while it is null do nothing.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sw.part.attendance.R;
import com.sw.part.attendance.activity.FootprintCoverAndAlbumSettingActivity;

public abstract class AttendanceActivityCoverAndAlbumSettingBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvShowTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding sets no adapter on the pager; it only exposes it.
   */
  @NonNull
  public final ViewPager2 vpImage;

  /**
   * Null until setHost runs; getHost returns the current value.
   */
  @Bindable
  protected FootprintCoverAndAlbumSettingActivity mHost;

  /**
   * _localFieldCount comes from the subclass, which passes 0.
   */
  protected AttendanceActivityCoverAndAlbumSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar topBar, TextView tvCover, TextView tvShowTag, TextView tvTitle,
      ViewPager2 vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tvCover = tvCover;
    this.tvShowTag = tvShowTag;
    this.tvTitle = tvTitle;
    this.vpImage = vpImage;
  }

  public abstract void setHost(@Nullable FootprintCoverAndAlbumSettingActivity host);

  @Nullable
  public FootprintCoverAndAlbumSettingActivity getHost() {
    return mHost;
  }

  @NonNull
  public static AttendanceActivityCoverAndAlbumSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceActivityCoverAndAlbumSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendanceActivityCoverAndAlbumSettingBinding>inflateInternal(inflater, R.layout.attendance_activity_cover_and_album_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceActivityCoverAndAlbumSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceActivityCoverAndAlbumSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttendanceActivityCoverAndAlbumSettingBinding>inflateInternal(inflater, R.layout.attendance_activity_cover_and_album_setting, null, false, component);
  }

  public static AttendanceActivityCoverAndAlbumSettingBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent and expects the root view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceActivityCoverAndAlbumSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (AttendanceActivityCoverAndAlbumSettingBinding)bind(component, view, R.layout.attendance_activity_cover_and_album_setting);
  }
}
