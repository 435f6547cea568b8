/*
 * Shows a centred dialog with a single text. create stores the text in the fragment arguments
 * under "tips". onCreateView inflates the layout, sets this dialog as the binding's host, reads
 * the text back and puts it into tvTips. onConfirmClick closes the dialog.
 */
package com.sw.part.footprint.catalog.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.base.ui.interactive.dialog.BaseCenterDialog;
import com.sw.part.footprint.catalog.databinding.FootprintDialogTipsBinding;

/**
 * 小贴士
 */
public class SiteTipsDialog extends BaseCenterDialog {

    private FootprintDialogTipsBinding mBinding;

    private CharSequence mTips;

    public static SiteTipsDialog create(CharSequence tips) {
        Bundle args = new Bundle();
        // Arguments are kept when the fragment is recreated, unlike a constructor parameter, so
        // the text is read back from them in onCreateView.
        args.putCharSequence("tips", tips);
        SiteTipsDialog fragment = new SiteTipsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FootprintDialogTipsBinding.inflate(inflater, container, false);
        mBinding.setHost(this);
        readArgument(getArguments());
        initialize();
        return mBinding.getRoot();
    }

    private void readArgument(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // "-" is used when the key is missing or holds null; when the arguments themselves are
        // null, mTips stays null.
        mTips = bundle.getCharSequence("tips", "-");
    }

    private void initialize() {
        mBinding.tvTips.setText(mTips);
    }

    public void onConfirmClick() {
        dismiss();
    }
}
