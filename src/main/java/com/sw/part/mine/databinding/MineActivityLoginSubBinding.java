/*
 * Holds typed references to the views of the mine_activity_login_sub layout, among them a
 * CodeEditText and a resend button, together with the LoginSubActivity host. The static inflate
 * overloads create the tree from that layout. bind wraps a tree that already exists. Overloads
 * without a component use DataBindingUtil's default. setHost is left to the implementing subclass,
 * which schedules a rebind when the host changes.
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

import com.sw.base.ui.widget.CodeEditText;
import com.sw.part.mine.R;
import com.sw.part.mine.activity.LoginSubActivity;

public abstract class MineActivityLoginSubBinding extends ViewDataBinding {
    @NonNull
    public final Button btResend;
    @NonNull
    public final CodeEditText cetVerify;
    @NonNull
    public final Toolbar topBar;
    @NonNull
    public final TextView tvSmsSentTips;
    /**
     * Null until setHost runs; getHost returns it unchanged.
     */
    @Bindable
    protected LoginSubActivity mHost;

    /**
     * The field values come from the subclass after it has located the views, and they are fixed
     * from then on.
     */
    protected MineActivityLoginSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btResend, CodeEditText cetVerify, Toolbar topBar, TextView tvSmsSentTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btResend = btResend;
        this.cetVerify = cetVerify;
        this.topBar = topBar;
        this.tvSmsSentTips = tvSmsSentTips;
    }

    public abstract void setHost(@Nullable LoginSubActivity host);

    @Nullable
    public LoginSubActivity getHost() {
        return mHost;
    }

    @NonNull
    public static MineActivityLoginSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root. With false, root only lends its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
    @Deprecated
    public static MineActivityLoginSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityLoginSubBinding>inflateInternal(inflater, R.layout.mine_activity_login_sub, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityLoginSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
    @Deprecated
    public static MineActivityLoginSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent, so the tree is returned unattached.
        return ViewDataBinding.<MineActivityLoginSubBinding>inflateInternal(inflater, R.layout.mine_activity_login_sub, null, false, component);
    }

    public static MineActivityLoginSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityLoginSubBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree that was inflated from mine_activity_login_sub and narrows the result by
        // cast.
        return (MineActivityLoginSubBinding)bind(component, view, R.layout.mine_activity_login_sub);
    }
}
