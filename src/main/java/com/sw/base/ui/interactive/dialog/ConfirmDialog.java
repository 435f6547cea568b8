/*
 * Builds a centered confirm dialog with an optional title, message and close button, configured
 * through Builder. The Builder fills a Config, and the private constructor keeps it in a field.
 * onCreateDialog reads the two cancel flags from it, and onCreateView inflates the binding before
 * initialize copies text and visibility into the views. onConfirmClick either hands control to the
 * listener or dismisses the dialog. An instance made with the public constructor has no Config, so
 * it shows the layout as inflated, cannot be cancelled, and closes on confirm.
 */
package com.sw.base.ui.interactive.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.base.databinding.BaseDialogConfirmBinding;

public class ConfirmDialog extends BaseCenterDialog {

    /**
     * Set in onCreateView. onConfirmClick reads the confirm button from it, so that click is only
     * valid once the view exists.
     */
    private BaseDialogConfirmBinding mBinding;
    private final Config mConfig;

    public interface OnViewClickListener {
        void onViewClick(ConfirmDialog dlg, View v);
    }

    private static class Config {
        boolean showCloseButton = false;
        boolean cancelable = false; // 触发返回键是否取消弹窗
        boolean cancelOnTouchOutside = false; // 点击外部是否取消弹窗
        CharSequence title;
        CharSequence message;
        CharSequence confirmText;
        /**
         * When set, it replaces the default dismiss, so the dialog stays open unless the listener
         * closes it.
         */
        OnViewClickListener confirmClickListener;
    }

    public ConfirmDialog() {
        mConfig = null;
    }

    private ConfirmDialog(Config config) {
        mConfig = config;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = BaseDialogConfirmBinding.inflate(inflater, container, false);
        mBinding.setHost(this);
        initialize();
        return mBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Both flags default to false, so a dialog without a Config, or with the flags unset,
        // ignores outside touches and the back key.
        dialog.setCanceledOnTouchOutside(mConfig != null && mConfig.cancelOnTouchOutside);
        setCancelable(mConfig != null && mConfig.cancelable);
        return dialog;
    }

    private void initialize() {
        if(mConfig == null) {
            return;
        }
        // INVISIBLE keeps the close button's space in the layout, while title and message use GONE
        // and give theirs up.
        mBinding.ibCloseButton.setVisibility(mConfig.showCloseButton ? View.VISIBLE : View.INVISIBLE);
        // Only null hides the title. An empty string leaves the view visible but blank, and the
        // message follows the same rule.
        mBinding.tvTitle.setVisibility(mConfig.title == null ? View.GONE : View.VISIBLE);
        mBinding.tvTitle.setText(mConfig.title);
        mBinding.tvMessage.setVisibility(mConfig.message == null ? View.GONE : View.VISIBLE);
        mBinding.tvMessage.setText(mConfig.message);
        // A null confirm text falls back to the built-in default label.
        mBinding.btConfirm.setText(mConfig.confirmText == null ? "确定" : mConfig.confirmText);
    }

    public void onConfirmClick() {
        // If there is no Config or no listener, confirm simply closes the dialog.
        if(mConfig != null && mConfig.confirmClickListener != null) {
            mConfig.confirmClickListener.onViewClick(this, mBinding.btConfirm);
        } else {
            dismiss();
        }
    }

    public static class Builder {
        private Config mConfig;

        public Builder() {
            mConfig = new Config();
        }

        public Builder setShowCloseButton(boolean showCloseButton) {
            mConfig.showCloseButton = showCloseButton;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mConfig.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
            mConfig.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mConfig.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mConfig.message = message;
            return this;
        }

        public Builder setConfirmText(CharSequence confirmText) {
            mConfig.confirmText = confirmText;
            return this;
        }

        public Builder setConfirmClickListener(OnViewClickListener onClickListener) {
            mConfig.confirmClickListener = onClickListener;
            return this;
        }

        /**
         * The dialog keeps this same Config object, so builder calls made after create still
         * change it until the dialog reads it.
         */
        public ConfirmDialog create() {
            return new ConfirmDialog(mConfig);
        }
    }
}
