/*
 * Declares the views of home_fragment_sys_notification (a RecyclerView inside a
 * SmartRefreshLayout) and the static factories for that layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.home_fragment_sys_notification, and the shorter
 * overloads fill in DataBindingUtil.getDefaultComponent(). The bind overloads cast the library's
 * bind result for an already inflated view. No variables are declared, so only the two views are
 * exposed.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.part.home.R;

public abstract class HomeFragmentSysNotificationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvNotification;
    @NonNull
    public final SmartRefreshLayout srlRefresher;

    /**
     * HomeFragmentSysNotificationBindingImpl passes the RecyclerView from slot 1 and the root
     * refresh layout from slot 0, with 0 observed fields.
     */
    protected HomeFragmentSysNotificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvNotification, SmartRefreshLayout srlRefresher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNotification = rvNotification;
        this.srlRefresher = srlRefresher;
    }

    @NonNull
    public static HomeFragmentSysNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true; otherwise root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentSysNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentSysNotificationBinding>inflateInternal(inflater, R.layout.home_fragment_sys_notification, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFragmentSysNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentSysNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root itself.
        return ViewDataBinding.<HomeFragmentSysNotificationBinding>inflateInternal(inflater, R.layout.home_fragment_sys_notification, null, false, component);
    }

    public static HomeFragmentSysNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentSysNotificationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from home_fragment_sys_notification.
        return (HomeFragmentSysNotificationBinding)bind(component, view, R.layout.home_fragment_sys_notification);
    }
}
