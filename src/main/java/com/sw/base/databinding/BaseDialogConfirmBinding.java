/*
 * Holds typed references to the views of the base_dialog_confirm layout (the confirm button, the
 * close button, and the message and title text) together with the ConfirmDialog they report to.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that
 * one layout id, so the object returned is the concrete subclass for this layout. That subclass
 * must implement setHost and store the dialog in mHost, which getHost returns.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.R;
import com.sw.base.ui.interactive.dialog.ConfirmDialog;

public abstract class BaseDialogConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Button btConfirm;

    @NonNull
    public final ImageButton ibCloseButton;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Marked bindable so that setHost can raise a property change under the host id. It stays null
     * until setHost runs, and click handlers must check for that null.
     */
    @Bindable
    protected ConfirmDialog mHost;

    /**
     * The view arguments arrive already cast from the mapped view array. They are final, so each
     * binding keeps the same view objects for its whole life.
     */
    protected BaseDialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btConfirm, ImageButton ibCloseButton, TextView tvMessage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirm = btConfirm;
        this.ibCloseButton = ibCloseButton;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public abstract void setHost(@Nullable ConfirmDialog host);

    @Nullable
    public ConfirmDialog getHost() {
        return mHost;
    }

    /**
     * Passes the library's default binding component. When attachToRoot is true, the inflated tree
     * is added to root and also takes its layout params from it.
     */
    @NonNull
    public static BaseDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseDialogConfirmBinding>inflateInternal(inflater, R.layout.base_dialog_confirm, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attaches nothing, so no parent layout params are applied to the
     * root view.
     */
    @NonNull
    public static BaseDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BaseDialogConfirmBinding>inflateInternal(inflater, R.layout.base_dialog_confirm, null, false, component);
    }

    /**
     * The view must be the root of an inflated base_dialog_confirm layout, because binding is
     * looked up by that layout id.
     */
    @NonNull
    public static BaseDialogConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseDialogConfirmBinding)bind(component, view, R.layout.base_dialog_confirm);
    }
}
