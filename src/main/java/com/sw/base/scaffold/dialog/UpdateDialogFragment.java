/*
 * Non-cancelable dialog that shows an UpdateDTO's version and tips, with "later" and "now"
 * actions. When isForce is positive, the "later" button is hidden. "Now" closes this dialog and
 * opens DownloadAppDialogFragment with the DTO's link and a file name built from its version.
 */
package com.sw.base.scaffold.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.base.databinding.DialogUpdateBinding;
import com.sw.base.scaffold.model.dto.UpdateDTO;
import com.sw.base.ui.interactive.dialog.BaseCenterDialog;

/**
 * 软件更新弹框
 */
public class UpdateDialogFragment extends BaseCenterDialog {
    private DialogUpdateBinding mBinding;

    private UpdateDTO mUpdateDTO;

    public static UpdateDialogFragment create(final UpdateDTO updateDTO) {
        UpdateDialogFragment dialog = new UpdateDialogFragment();
        Bundle bundle = new Bundle();
        // UpdateDTO must be Parcelable to go into the arguments; the key matches readExtra.
        bundle.putParcelable("update_data", updateDTO);
        dialog.setArguments(bundle);
        return dialog;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogUpdateBinding.inflate(inflater);
        // setHost makes this fragment available to the layout's binding expressions.
        mBinding.setHost(this);
        readExtra(getArguments());
        initialize(inflater.getContext());
        return mBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void readExtra(Bundle extra) {
        if (extra == null) return;
        mUpdateDTO = extra.getParcelable("update_data");
    }

    private void initialize(Context context) {
        // Without a DTO, the views keep their layout defaults and the "later" button stays as laid
        // out.
        if (mUpdateDTO == null) return;
        mBinding.tvVersionName.setText(mUpdateDTO.version);
        mBinding.tvVersionDescription.setText(mUpdateDTO.tips);
        // 强制更新时不能暂不更新
        mBinding.btUpdateLater.setVisibility(mUpdateDTO.isForce > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Only closes the dialog; no choice is recorded.
     */
    public void onUpdateLaterClick() {
        dismiss();
    }

    public void onUpdateNowClick() {
        // The download dialog is shown on the parent fragment manager, so it does not depend on
        // this dismissed dialog.
        dismiss();
        // With a null DTO, the link is null and the file name is just the prefix. Example: version
        // "2.1.0" gives "zjlx_2.1.0".
        String linkUrl = mUpdateDTO == null ? null : mUpdateDTO.linkUrl;
        DownloadAppDialogFragment
                .create(linkUrl, String.format("zjlx_%s", mUpdateDTO == null ? "" : mUpdateDTO.version))
                .show(getParentFragmentManager(), DownloadAppDialogFragment.class.toString());
    }
}
