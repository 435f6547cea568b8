/*
 * Holds the RecyclerView rvConversation of the message_fragment_main layout and creates bindings
 * for that layout. The inflate overloads hand R.layout.message_fragment_main to
 * ViewDataBinding.inflateInternal. The bind overloads look up an existing view through
 * ViewDataBinding.bind. The entry points without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.sw.part.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.part.message.R;

/**
 * Binding for the message tab: the conversation list under the page title.
 */
public abstract class MessageFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvConversation;

  /**
   * The only located view is the conversation list. A subclass passes it after the component, root
   * and local field count.
   */
  protected MessageFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvConversation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConversation = rvConversation;
  }

  @NonNull
  public static MessageFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageFragmentMainBinding>inflateInternal(inflater, R.layout.message_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view's parent-dependent layout attributes stay unresolved until
    // it is attached.
    return ViewDataBinding.<MessageFragmentMainBinding>inflateInternal(inflater, R.layout.message_fragment_main, null, false, component);
  }

  public static MessageFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from message_fragment_main. The cast assumes the binding found for
    // it belongs to that layout.
    return (MessageFragmentMainBinding)bind(component, view, R.layout.message_fragment_main);
  }
}
