/*
 * Shows a centered dialog with an optional image, title and content that closes itself after a set
 * time. Builder collects the settings into a Params, and create stores that Params in the fragment
 * arguments. readExtra reads them back before the dialog and its view are set up. Each of image,
 * title and content is hidden when null. A CountDownTimer started in onResume dismisses the
 * dialog, and onPause cancels it.
 */
package com.sw.base.ui.interactive.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.base.databinding.BaseDialogAutoDissmissBinding;

import java.io.Serializable;

/**
 * 图片带提示，自动消失
 */
public class AutoDismissImageDialog extends BaseCenterDialog {

    private BaseDialogAutoDissmissBinding mBinding;

    /**
     * Filled from the arguments by readExtra. A default Params is used when the arguments hold no
     * Params.
     */
    private Params mParams;

    private CountDownTimer mTimer;

    public static AutoDismissImageDialog create(Params params) {
        AutoDismissImageDialog dialog = new AutoDismissImageDialog();
        Bundle bundleWrapper = new Bundle();
        // Params is Serializable, so it fits in the arguments Bundle and comes back after the
        // fragment is recreated.
        bundleWrapper.putSerializable("params", params);
        dialog.setArguments(bundleWrapper);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = BaseDialogAutoDissmissBinding.inflate(inflater, container, false);
        readExtra(getArguments());
        initialize();
        return mBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The arguments are read here too, because the flags below are needed while the dialog is
        // being built.
        readExtra(getArguments());
        // Without arguments mParams stays null, and the dialog is cancelable both by back and by an
        // outside touch. The back flag is set on the fragment, which applies it to the dialog later.
        setCancelable(mParams == null || mParams.cancelable);
        dialog.setCanceledOnTouchOutside(mParams == null || mParams.canceledOnTouchOutside);
        return dialog;
    }

    private void readExtra(@Nullable Bundle arguments) {
        // With no arguments, mParams is left as it was.
        if (arguments == null) return;
        Serializable params = arguments.getSerializable("params");
        if (params instanceof Params) {
            this.mParams = (Params) params;
        }
        // A missing or wrongly typed params entry falls back to a default Params: not cancelable,
        // no cancel on outside touch, and 2000 ms.
        if (this.mParams == null) {
            this.mParams = new Params();
        }
    }

    private void initialize() {
        if (mParams.image == null) {
            mBinding.ivImage.setVisibility(View.GONE);
        } else {
            mBinding.ivImage.setVisibility(View.VISIBLE);
            mBinding.ivImage.setImageBitmap(mParams.image);
        }

        if (mParams.title == null) {
            mBinding.tvTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(mParams.title);
        }

        if (mParams.content == null) {
            mBinding.tvContent.setVisibility(View.GONE);
        } else {
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(mParams.content);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A duration of zero or less turns off auto-dismiss. With the default 2000 ms, onFinish
        // fires about two seconds after resume. The 500 ms tick does nothing.
        if (mParams.duration > 0) {
            mTimer = new CountDownTimer(mParams.duration, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    dismiss();
                }
            }.start();
        }
    }

    @Override
    public void onPause() {
        // Cancelling on pause prevents a dismiss while the fragment is not resumed. The next
        // onResume starts a new timer with the full duration, so time already waited is not
        // carried over.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onPause();
    }

    public static class Params implements Serializable {
        /**
         * transient keeps the Bitmap out of Java serialization. Whenever the arguments are
         * serialized, the restored Params has a null image and the image view is hidden.
         */
        transient Bitmap image;
        String title;
        String content;
        boolean cancelable = false;
        boolean canceledOnTouchOutside = false;
        /**
         * In milliseconds.
         */
        int duration = 2000;
    }

    public static class Builder {

        /**
         * Every setter writes to this one Params, and build hands the same object to create.
         */
        private final Params params = new Params();

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            params.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setDuration(int duration) {
            params.duration = duration;
            return this;
        }

        public Builder setImage(Bitmap image) {
            params.image = image;
            return this;
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setContent(String content) {
            params.content = content;
            return this;
        }

        public AutoDismissImageDialog build() {
            return AutoDismissImageDialog.create(params);
        }
    }
}
