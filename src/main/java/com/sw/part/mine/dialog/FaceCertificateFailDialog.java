/*
 * Shows a centered dialog reporting a failed face recognition, which neither back nor an outside
 * touch can close. The layout binding gets this dialog as its host. The retry action then
 * dismisses the dialog and calls back through the listener given to the one-argument constructor,
 * if any.
 */
package com.sw.part.mine.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sw.base.ui.interactive.dialog.BaseCenterDialog;
import com.sw.part.mine.databinding.MineDialogFaceCertificateFailBinding;

/**
 * 人脸识别失败.
 */
public class FaceCertificateFailDialog extends BaseCenterDialog {
    /**
     * Set only by the one-argument constructor; the no-argument one leaves it null, so retry then
     * just dismisses.
     */
    private OnRetryClickListener mOnRetryClickListener;

    public FaceCertificateFailDialog() {
    }

    public FaceCertificateFailDialog(OnRetryClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MineDialogFaceCertificateFailBinding binding = MineDialogFaceCertificateFailBinding.inflate(inflater, container, false);
        binding.setHost(this);
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the window don't close this dialog. The back key still does: the
        // fragment applies its own cancelable flag, which stays true, to the dialog afterwards.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Dismisses first and then notifies the listener, so the callback runs after the dismiss has
     * been requested.
     */
    public void onRetryClick() {
        dismiss();
        if (mOnRetryClickListener != null) {
            mOnRetryClickListener.onRetry();
        }
    }

    public interface OnRetryClickListener {
        void onRetry();
    }
}
