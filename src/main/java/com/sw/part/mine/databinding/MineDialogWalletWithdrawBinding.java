/*
 * Wraps the wallet-withdraw dialog layout as a data-binding object. Its public fields are two text
 * inputs (real name, account) and three text views (withdraw amount, fee ratio, amount that
 * arrives), and its bindable variable is a WalletWithdrawDialog host. The protected constructor
 * receives these views from the subclass, which finds them by id. The static inflate and bind
 * factories supply the default component when none is given and hand off to ViewDataBinding. No
 * binding expression fills these views, so their text is read or set only through the public
 * fields.
 */
package com.sw.part.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.mine.R;
import com.sw.part.mine.dialog.WalletWithdrawDialog;

public abstract class MineDialogWalletWithdrawBinding extends ViewDataBinding {
  /**
   * Set through setHost in the subclass. Clicks on the two buttons reach it only while it is
   * non-null.
   */
  @Bindable
  protected WalletWithdrawDialog mHost;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final TextView tvHandlingFeeRatio;

  @NonNull
  public final TextView tvRealArrive;

  @NonNull
  public final TextView tvWithdrawAmount;

  protected MineDialogWalletWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAccount, EditText etRealName, TextView tvHandlingFeeRatio,
      TextView tvRealArrive, TextView tvWithdrawAmount) {
    // The view arguments come from the subclass's id mapping. The parameter order is account, real
    // name, fee ratio, real arrive, withdraw amount, which is not the order of their binding
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etRealName = etRealName;
    this.tvHandlingFeeRatio = tvHandlingFeeRatio;
    this.tvRealArrive = tvRealArrive;
    this.tvWithdrawAmount = tvWithdrawAmount;
  }

  public abstract void setHost(@Nullable WalletWithdrawDialog host);

  @Nullable
  public WalletWithdrawDialog getHost() {
    return mHost;
  }

  @NonNull
  public static MineDialogWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineDialogWalletWithdrawBinding>inflateInternal(inflater, R.layout.mine_dialog_wallet_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDialogWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the root view itself.
    return ViewDataBinding.<MineDialogWalletWithdrawBinding>inflateInternal(inflater, R.layout.mine_dialog_wallet_withdraw, null, false, component);
  }

  public static MineDialogWalletWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogWalletWithdrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from mine_dialog_wallet_withdraw.
    return (MineDialogWalletWithdrawBinding)bind(component, view, R.layout.mine_dialog_wallet_withdraw);
  }
}
