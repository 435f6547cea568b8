/*
 * Base type for the transaction record row. It holds the four text views and offers static inflate
 * and bind entry points that all end in the data binding library with the row's layout id, so
 * callers get back a binding whose concrete class the library picks. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.sw.part.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.mine.R;

/**
 * Binding for one transaction record row: title, status, time and amount.
 */
public abstract class MineCellTransactionRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is how many
   * observable fields that subclass watches.
   */
  protected MineCellTransactionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount, TextView tvDatetime, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDatetime = tvDatetime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MineCellTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineCellTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the row is added to root, when false root
    // only supplies layout params.
    return ViewDataBinding.<MineCellTransactionRecordBinding>inflateInternal(inflater, R.layout.mine_cell_transaction_record, root, attachToRoot, component);
  }

  @NonNull
  public static MineCellTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineCellTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root gets no layout params from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<MineCellTransactionRecordBinding>inflateInternal(inflater, R.layout.mine_cell_transaction_record, null, false, component);
  }

  public static MineCellTransactionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineCellTransactionRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on view being the root of a
    // mine_cell_transaction_record layout.
    return (MineCellTransactionRecordBinding)bind(component, view, R.layout.mine_cell_transaction_record);
  }
}
