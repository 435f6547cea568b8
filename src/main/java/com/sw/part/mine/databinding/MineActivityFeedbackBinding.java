/*
 * Gives typed access to the mine_activity_feedback layout: a toolbar, an EditText for the feedback
 * text and a counter TextView, plus a bindable host of type FeedbackActivity. Callers inflate or
 * bind it and then call setHost, because the layout's submit button forwards its clicks to that
 * host. Until a host is set, clicks on that button do nothing. The finding of views and the click
 * wiring happen in MineActivityFeedbackBindingImpl.
 */
package com.sw.part.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.mine.R;
import com.sw.part.mine.activity.FeedbackActivity;

public abstract class MineActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvFeedbackCounter;

  /**
   * Stored here so getHost works on the abstract type; only the Impl's setHost writes it.
   */
  @Bindable
  protected FeedbackActivity mHost;

  /**
   * Receives the views the Impl has already found; etFeedback, topBar and tvFeedbackCounter are
   * never null after this.
   */
  protected MineActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFeedback, Toolbar topBar, TextView tvFeedbackCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedback = etFeedback;
    this.topBar = topBar;
    this.tvFeedbackCounter = tvFeedbackCounter;
  }

  /**
   * Abstract so the concrete class can mark itself dirty and request a rebind as well as storing
   * the value.
   */
  public abstract void setHost(@Nullable FeedbackActivity host);

  @Nullable
  public FeedbackActivity getHost() {
    return mHost;
  }

  @NonNull
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityFeedbackBinding>inflateInternal(inflater, R.layout.mine_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is detached and takes no layout params
    // from a parent.
    return ViewDataBinding.<MineActivityFeedbackBinding>inflateInternal(inflater, R.layout.mine_activity_feedback, null, false, component);
  }

  public static MineActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view tree already inflated from mine_activity_feedback; the cast holds because
    // the lookup uses that layout's id.
    return (MineActivityFeedbackBinding)bind(component, view, R.layout.mine_activity_feedback);
  }
}
