/*
 * Exposes the views of the footprint-extra layout as typed fields, along with one bindable
 * FootprintExtraFragment host, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each factory ends in the data binding library's
 * inflateInternal or bind, called with R.layout.attendance_fragment_footprint_extra, and returns a
 * concrete subclass whose constructor fills these fields. setHost is left abstract so the subclass
 * decides how the host reaches the click handlers.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.R;
import com.sw.part.attendance.fragment.FootprintExtraFragment;
import com.youth.banner.Banner;

public abstract class AttendanceFragmentFootprintExtraBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Banner bannerCover;
  @NonNull
  public final View blockView;
  @NonNull
  public final Button btAction;
  @NonNull
  public final Button btAddCover;
  @NonNull
  public final EditText etConsume;
  @NonNull
  public final FrameLayout flCoverIndicator;
  @NonNull
  public final TextView tvConsumeUnit;
  @NonNull
  public final TextView tvCoverIndicator;
  @NonNull
  public final TextView tvCoverMark;
  @NonNull
  public final TextView tvPerson;
  @NonNull
  public final TextView tvSummary;
  /**
   * The fragment whose click handlers the bound views call; it stays null until setHost runs, and
   * getHost returns it unchanged.
   */
  @Bindable
  protected FootprintExtraFragment mHost;

  /**
   * Stores each view the subclass has already located, once; the field count passed up is the
   * number of observable fields the binding tracks.
   */
  protected AttendanceFragmentFootprintExtraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerCover, View blockView, Button btAction, Button btAddCover,
      EditText etConsume, FrameLayout flCoverIndicator, TextView tvConsumeUnit,
      TextView tvCoverIndicator, TextView tvCoverMark, TextView tvPerson, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCover = bannerCover;
    this.blockView = blockView;
    this.btAction = btAction;
    this.btAddCover = btAddCover;
    this.etConsume = etConsume;
    this.flCoverIndicator = flCoverIndicator;
    this.tvConsumeUnit = tvConsumeUnit;
    this.tvCoverIndicator = tvCoverIndicator;
    this.tvCoverMark = tvCoverMark;
    this.tvPerson = tvPerson;
    this.tvSummary = tvSummary;
  }

  /**
   * Abstract so the subclass can also raise its dirty flags and notify observers when the host
   * changes.
   */
  public abstract void setHost(@Nullable FootprintExtraFragment host);

  @Nullable
  public FootprintExtraFragment getHost() {
    return mHost;
  }

  /**
   * Uses the default binding component; attachToRoot keeps its LayoutInflater meaning, so with
   * true the inflated tree is added to root.
   */
  @NonNull
  public static AttendanceFragmentFootprintExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout's resource id with an explicit component; the three-argument overload
   * above ends here.
   */
  @NonNull
  @Deprecated
  public static AttendanceFragmentFootprintExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendanceFragmentFootprintExtraBinding>inflateInternal(inflater, R.layout.attendance_fragment_footprint_extra, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root view itself.
   */
  @NonNull
  public static AttendanceFragmentFootprintExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceFragmentFootprintExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttendanceFragmentFootprintExtraBinding>inflateInternal(inflater, R.layout.attendance_fragment_footprint_extra, null, false, component);
  }

  /**
   * Wraps a view already inflated from attendance_fragment_footprint_extra instead of inflating a
   * new one.
   */
  @NonNull
  public static AttendanceFragmentFootprintExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceFragmentFootprintExtraBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AttendanceFragmentFootprintExtraBinding)bind(component, view, R.layout.attendance_fragment_footprint_extra);
  }
}
