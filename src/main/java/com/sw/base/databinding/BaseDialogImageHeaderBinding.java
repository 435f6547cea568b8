/*
 * Holds typed references to the views of the base_dialog_image_header layout: the action and close
 * buttons, the header image, and the content and title text. It also holds the ImageHeaderDialog
 * host those views report to. Every inflate and bind factory resolves to inflateInternal or bind
 * with that single layout id, so the result is always this layout's concrete subclass. That
 * subclass implements setHost to store the dialog in mHost, which getHost returns.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.R;
import com.sw.base.ui.interactive.dialog.ImageHeaderDialog;

public abstract class BaseDialogImageHeaderBinding extends ViewDataBinding {
    @NonNull
    public final Button btAction;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Bindable, so a setHost call can notify listeners under the host property id. It is null
     * until setHost is called.
     */
    @Bindable
    protected ImageHeaderDialog mHost;

    /**
     * The five views come in already cast from the mapped view array. They are final, so a binding
     * never switches to another view.
     */
    protected BaseDialogImageHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btAction, ImageButton ibClose, ImageView ivHead,
        TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAction = btAction;
        this.ibClose = ibClose;
        this.ivHead = ivHead;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public abstract void setHost(@Nullable ImageHeaderDialog host);

    @Nullable
    public ImageHeaderDialog getHost() {
        return mHost;
    }

    /**
     * Passes the default binding component. When attachToRoot is true, the root of the inflated
     * card is added to root.
     */
    @NonNull
    public static BaseDialogImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument form forwards here with the default component. Any component given is
     * handed straight to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static BaseDialogImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseDialogImageHeaderBinding>inflateInternal(inflater, R.layout.base_dialog_image_header, root, attachToRoot, component);
    }

    /**
     * Uses no parent and no attaching, so the root gets no layout params from a container.
     */
    @NonNull
    public static BaseDialogImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BaseDialogImageHeaderBinding>inflateInternal(inflater, R.layout.base_dialog_image_header, null, false, component);
    }

    /**
     * The view passed in must be the root of a base_dialog_image_header layout, since the binding
     * is resolved through that layout id.
     */
    @NonNull
    public static BaseDialogImageHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogImageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseDialogImageHeaderBinding)bind(component, view, R.layout.base_dialog_image_header);
    }
}
