/*
 * Shows a centred dialog with an optional title, an optional message and up to two buttons, all
 * set through the nested Builder. The Builder fills one params object and passes it to the private
 * constructor. onCreateDialog applies its cancel flags, and onCreateView binds this dialog as host
 * and copies each text into the views. Each click handler dismisses first and then calls its
 * listener. The public no-argument constructor leaves params null, so the layout shows as inflated
 * and cannot be cancelled.
 */
package com.sw.base.ui.interactive.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.base.Base;
import com.sw.base.R;
import com.sw.base.databinding.BaseSimpleDialogBinding;

public class SimpleDialog extends BaseCenterDialog {
    /**
     * Created in onCreateView; the click handlers pass its button views to the listeners.
     */
    private BaseSimpleDialogBinding mBinding;

    /**
     * Null when built through the public constructor, and every read checks for that.
     */
    private SimpleDialogParams mParams;

    public SimpleDialog() {
    }

    private SimpleDialog(SimpleDialogParams params) {
        mParams = params;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = BaseSimpleDialogBinding.inflate(inflater);
        mBinding.setHost(this);
        initialize();
        return mBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Missing params count as false for both flags, so the dialog then closes only through
        // dismiss().
        dialog.setCanceledOnTouchOutside(mParams != null && mParams.cancelOnTouchOutside);
        setCancelable(mParams != null && mParams.cancelable);
        return dialog;
    }

    private void initialize() {
        if (mParams == null) {
            return;
        }
        // A null title hides both the text and vTitle, so a message-only dialog has no empty title
        // row.
        mBinding.tvTitle.setVisibility(mParams.title == null ? View.GONE : View.VISIBLE);
        mBinding.vTitle.setVisibility(mParams.title == null ? View.GONE : View.VISIBLE);
        mBinding.tvTitle.setText(mParams.title);

        mBinding.tvMessage.setVisibility(mParams.message == null ? View.GONE : View.VISIBLE);
        mBinding.vMessage.setVisibility(mParams.message == null ? View.GONE : View.VISIBLE);
        mBinding.tvMessage.setText(mParams.message);

        // Null text hides a button. The Builder turns a null label into an empty string, so a
        // button added with null text still shows, just blank.
        mBinding.btNegative.setVisibility(mParams.negativeText == null ? View.GONE : View.VISIBLE);
        mBinding.btNegative.setText(mParams.negativeText);

        mBinding.btPositive.setVisibility(mParams.positiveText == null ? View.GONE : View.VISIBLE);
        mBinding.btPositive.setText(mParams.positiveText);

        // The button row is hidden only when neither button was added.
        mBinding.vButton.setVisibility(mParams.negativeText == null && mParams.positiveText == null ? View.GONE : View.VISIBLE);
    }

    public void onNegativeClick() {
        // Dismissal is requested before the listener runs, so a listener cannot keep this dialog
        // open.
        dismiss();

        if (mParams != null && mParams.onNegativeClickListener != null) {
            mParams.onNegativeClickListener.onClick(mBinding.btNegative);
        }
    }

    public void onPositiveClick() {
        dismiss();

        if (mParams != null && mParams.onPositiveClickListener != null) {
            mParams.onPositiveClickListener.onClick(mBinding.btPositive);
        }
    }

    public static class Builder {
        /**
         * Every create() passes this same instance, so setters called after create() also change
         * dialogs already created.
         */
        private SimpleDialogParams mParams = new SimpleDialogParams();

        public Builder setCancelable(boolean cancelable) {
            mParams.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOnTouchOutside(boolean cancel) {
            mParams.cancelOnTouchOutside = cancel;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mParams.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mParams.message = message;
            return this;
        }

        public Builder addPositiveButton(CharSequence text, View.OnClickListener listener) {
            mParams.positiveText = text == null ? "" : text;
            mParams.onPositiveClickListener = listener;
            return this;
        }

        /**
         * Labels the button with R.string.cancel, read through the application context, and sets
         * no listener, so a tap only dismisses.
         */
        public Builder addNegativeButton() {
            addNegativeButton(Base.getInstance().getApplicationContext().getString(R.string.cancel), null);
            return this;
        }
        public Builder addNegativeButton(CharSequence text, View.OnClickListener listener) {
            mParams.negativeText = text == null ? "" : text;
            mParams.onNegativeClickListener = listener;
            return this;
        }

        public SimpleDialog create() {
            return new SimpleDialog(mParams);
        }
    }

    private static class SimpleDialogParams {
        /**
         * Both flags default to false, so a dialog can't be cancelled unless the Builder turns
         * them on.
         */
        boolean cancelable = false;
        boolean cancelOnTouchOutside = false;
        CharSequence title;
        CharSequence message;
        CharSequence negativeText;
        View.OnClickListener onNegativeClickListener;
        CharSequence positiveText;
        View.OnClickListener onPositiveClickListener;
    }
}
