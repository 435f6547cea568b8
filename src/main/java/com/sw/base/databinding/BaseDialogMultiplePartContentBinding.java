/*
 * Holds typed references to the views of the base_dialog_multiple_part_content layout: the action
 * button, the top image and the LinearLayout of content parts. It also holds the
 * MultiplePartContentDialog host. All inflate and bind factories go through inflateInternal or
 * bind with that layout id and return this layout's concrete subclass. The subclass implements
 * setHost to fill mHost, which getHost returns.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.R;
import com.sw.base.ui.interactive.dialog.MultiplePartContentDialog;

public abstract class BaseDialogMultiplePartContentBinding extends ViewDataBinding {
    @NonNull
    public final Button btAction;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llContents;

    /**
     * Bindable, so setHost can notify under the host property id. It is null until setHost is
     * called, and the button handler checks for that.
     */
    @Bindable
    protected MultiplePartContentDialog mHost;

    /**
     * The views are cast from the mapped array before they arrive here, and they stay fixed for
     * the life of the binding.
     */
    protected BaseDialogMultiplePartContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btAction, ImageView ivTop, LinearLayout llContents) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAction = btAction;
        this.ivTop = ivTop;
        this.llContents = llContents;
    }

    public abstract void setHost(@Nullable MultiplePartContentDialog host);

    @Nullable
    public MultiplePartContentDialog getHost() {
        return mHost;
    }

    /**
     * Passes the default component. The inflated root is added to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static BaseDialogMultiplePartContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument form calls this with the default component, which is passed unchanged to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static BaseDialogMultiplePartContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseDialogMultiplePartContentBinding>inflateInternal(inflater, R.layout.base_dialog_multiple_part_content, root, attachToRoot, component);
    }

    @NonNull
    public static BaseDialogMultiplePartContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is used, so the root gets no layout params from a container until the caller
     * attaches it.
     */
    @NonNull
    @Deprecated
    public static BaseDialogMultiplePartContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BaseDialogMultiplePartContentBinding>inflateInternal(inflater, R.layout.base_dialog_multiple_part_content, null, false, component);
    }

    /**
     * The view must be the root of a base_dialog_multiple_part_content layout, since the binding
     * is found by that layout id.
     */
    @NonNull
    public static BaseDialogMultiplePartContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogMultiplePartContentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BaseDialogMultiplePartContentBinding)bind(component, view, R.layout.base_dialog_multiple_part_content);
    }
}
