/*
 * Wraps the mine_dialog_face_certificate_fail layout as a data-binding object whose one bindable
 * variable is a FaceCertificateFailDialog host. The static inflate and bind factories pass the
 * default component when none is given, then hand off to ViewDataBinding.inflateInternal or bind
 * with this layout's id. The concrete subclass implements setHost, and getHost reads the shared
 * mHost field. Callers create the binding through a factory, then call setHost so button clicks
 * can reach the dialog.
 */
package com.sw.part.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.mine.R;
import com.sw.part.mine.dialog.FaceCertificateFailDialog;

public abstract class MineDialogFaceCertificateFailBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setHost and read back by getHost; stays null until a host is set.
   */
  @Bindable
  protected FaceCertificateFailDialog mHost;

  protected MineDialogFaceCertificateFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHost(@Nullable FaceCertificateFailDialog host);

  @Nullable
  public FaceCertificateFailDialog getHost() {
    return mHost;
  }

  @NonNull
  public static MineDialogFaceCertificateFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the four-argument overload does the work; attachToRoot
    // decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogFaceCertificateFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineDialogFaceCertificateFailBinding>inflateInternal(inflater, R.layout.mine_dialog_face_certificate_fail, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogFaceCertificateFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogFaceCertificateFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<MineDialogFaceCertificateFailBinding>inflateInternal(inflater, R.layout.mine_dialog_face_certificate_fail, null, false, component);
  }

  public static MineDialogFaceCertificateFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogFaceCertificateFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from mine_dialog_face_certificate_fail,
    // since the binding is chosen by that layout id.
    return (MineDialogFaceCertificateFailBinding)bind(component, view, R.layout.mine_dialog_face_certificate_fail);
  }
}
