/*
 * Holds typed references to the views of the mine_activity_login layout, together with the
 * LoginActivity host that click handlers call back into. The static inflate overloads build the
 * view tree from that layout and return its binding. bind attaches a binding to a tree that is
 * already inflated. The overloads without a component fill in DataBindingUtil's default. The host
 * is set through the abstract setHost, which the implementing subclass turns into a pending
 * rebind.
 */
package com.sw.part.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.mine.R;
import com.sw.part.mine.activity.LoginActivity;

public abstract class MineActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btObtainSmsVerify;
    @NonNull
    public final CheckBox cbAgreementAndPolicy;
    @NonNull
    public final EditText etMobileNumber;
    @NonNull
    public final Toolbar topBar;
    @NonNull
    public final TextView tvAgreementAndPolicy;
    /**
     * This is the layout variable named host. It stays null until setHost is called, so getHost
     * can return null.
     */
    @Bindable
    protected LoginActivity mHost;

    /**
     * The subclass finds the views in the inflated tree and passes them in here, so each public
     * view field is assigned once and then stays fixed.
     */
    protected MineActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btObtainSmsVerify, CheckBox cbAgreementAndPolicy, EditText etMobileNumber, Toolbar topBar,
        TextView tvAgreementAndPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btObtainSmsVerify = btObtainSmsVerify;
        this.cbAgreementAndPolicy = cbAgreementAndPolicy;
        this.etMobileNumber = etMobileNumber;
        this.topBar = topBar;
        this.tvAgreementAndPolicy = tvAgreementAndPolicy;
    }

    public abstract void setHost(@Nullable LoginActivity host);

    @Nullable
    public LoginActivity getHost() {
        return mHost;
    }

    @NonNull
    public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot follows LayoutInflater: with false,
        // root only supplies layout parameters; with true, the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
    @Deprecated
    public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityLoginBinding>inflateInternal(inflater, R.layout.mine_activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
    @Deprecated
    public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<MineActivityLoginBinding>inflateInternal(inflater, R.layout.mine_activity_login, null, false, component);
    }

    public static MineActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree that was inflated from mine_activity_login; the cast narrows the result to
        // this type.
        return (MineActivityLoginBinding)bind(component, view, R.layout.mine_activity_login);
    }
}
