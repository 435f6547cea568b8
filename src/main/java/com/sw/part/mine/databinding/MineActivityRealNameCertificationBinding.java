/*
 * Gives typed access to the certification layout's face check button, ID card image, toolbar and
 * two identity texts, plus a host slot for a RealNameCertificateActivity. The host is held in
 * mHost, which the subclass's setHost fills and getHost reads back. The static inflate and bind
 * overloads resolve mine_activity_real_name_certification through ViewDataBinding, and the short
 * ones supply DataBindingUtil's default component.
 */
package com.sw.part.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.ui.widget.RatioImageView;
import com.sw.part.mine.R;
import com.sw.part.mine.activity.RealNameCertificateActivity;

/**
 * Binding for the real name certification layout: the ID card photo, the identity read from it and the
 * face check button, with the host activity whose handlers the clicks call.
 */
public abstract class MineActivityRealNameCertificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btFaceCertificate;

  @NonNull
  public final RatioImageView rivIdCard;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvRealName;

  @Bindable
  protected RealNameCertificateActivity mHost;

  /**
   * Views arrive in field-name order; the subclass picks each one from its index in the layout.
   */
  protected MineActivityRealNameCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btFaceCertificate, RatioImageView rivIdCard, Toolbar topBar, TextView tvIdNo, TextView tvRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFaceCertificate = btFaceCertificate;
    this.rivIdCard = rivIdCard;
    this.topBar = topBar;
    this.tvIdNo = tvIdNo;
    this.tvRealName = tvRealName;
  }

  /**
   * The subclass supplies the storing; getHost returns whatever it last put in mHost.
   */
  public abstract void setHost(@Nullable RealNameCertificateActivity host);

  @Nullable
  public RealNameCertificateActivity getHost() {
    // Null until a host is set, or after setHost(null).
    return mHost;
  }

  @NonNull
  public static MineActivityRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root makes attachToRoot moot, so the view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityRealNameCertificationBinding>inflateInternal(inflater, R.layout.mine_activity_real_name_certification, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller places the root view.
    return ViewDataBinding.<MineActivityRealNameCertificationBinding>inflateInternal(inflater, R.layout.mine_activity_real_name_certification, null, false, component);
  }

  public static MineActivityRealNameCertificationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityRealNameCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type makes this cast throw ClassCastException.
    return (MineActivityRealNameCertificationBinding)bind(component, view, R.layout.mine_activity_real_name_certification);
  }
}
