/*
 * Bottom sheet that shows a caller-supplied selector adapter. On confirm, it emits the adapter's
 * current selection through an Observable. select shows the sheet and returns the stream. Confirm
 * emits the list once and completes, while close dismisses without emitting. Back presses and
 * outside touches are disabled, so the sheet closes only through onCloseClick, onConfirmClick or a
 * dismiss from code.
 */
package com.sw.base.ui.interactive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sw.base.databinding.BaseBottomSelectorDialogBinding;
import com.sw.base.ui.adapter.recyclerviewadapter.selector.IOption;
import com.sw.base.ui.adapter.recyclerviewadapter.selector.SelectorRecyclerViewAdapter;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public class BottomStyleableSelectorDialog<D extends IOption> extends BaseBottomDialog {

    private BaseBottomSelectorDialogBinding mBinding;

    private CharSequence mTitleText;

    private SelectorRecyclerViewAdapter<D, ?> mOptionAdapter;

    /**
     * One subject per dialog instance. After onConfirmClick completes it, later subscribers get
     * only the completion and not the list, so subscribe to what select returns before the user
     * confirms.
     */
    private BehaviorSubject<List<D>> mSelectObservable = BehaviorSubject.create();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = BaseBottomSelectorDialogBinding.inflate(inflater, container, false);
        mBinding.setHost(this);
        initialize(inflater.getContext());
        return mBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void initialize(Context context) {
        mBinding.tvTitle.setText(mTitleText);
        mBinding.rvOptions.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvOptions.setAdapter(mOptionAdapter);
    }

    /**
     * Stores the title for initialize, and once the view exists also updates it at once.
     * setAdapter follows the same pattern.
     */
    public BottomStyleableSelectorDialog<D> setTitle(CharSequence titleText) {
        this.mTitleText = titleText;
        if (mBinding != null) {
            mBinding.tvTitle.setText(mTitleText);
        }
        return this;
    }

    public BottomStyleableSelectorDialog<D> setAdapter(@NonNull SelectorRecyclerViewAdapter<D, ?> adapter) {
        mOptionAdapter = adapter;
        if (mBinding != null) {
            mBinding.rvOptions.setAdapter(mOptionAdapter);
        }
        return this;
    }

    public void onCloseClick() {
        dismiss();
    }

    public void onConfirmClick() {
        // Without an adapter, confirm does nothing, not even dismiss.
        if (mOptionAdapter == null) return;
        mSelectObservable.onNext(mOptionAdapter.getSelected());
        mSelectObservable.onComplete();
        dismiss();
    }

    public Observable<List<D>> select(FragmentManager fragmentManager) {
        // The tag is the class name string, shared by all instances.
        show(fragmentManager, BottomStyleableSelectorDialog.class.toString());
        return mSelectObservable;
    }
}
