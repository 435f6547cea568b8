/*
 * Base bottom-sheet dialog fragment that applies a no-title style. Unless a subclass supplies its
 * own content, it shows the status layout.
 */
package com.sw.base.ui.interactive.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sw.base.R;
import com.sw.base.databinding.BaseLayoutStatusBinding;

/**
 * 基类 bottom dialog
 */
public class BaseBottomDialog extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. Subclasses override onCreateView with their own layout.
        BaseLayoutStatusBinding binding = BaseLayoutStatusBinding.inflate(inflater);
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // setStyle must run before super.onCreateDialog, because the style is read when the dialog
        // is created. R.style.DialogBottom_DisableDrag is applied as its theme.
        setStyle(STYLE_NO_TITLE, R.style.DialogBottom_DisableDrag);
        return super.onCreateDialog(savedInstanceState);
    }
}
