/*
 * Shows a bottom dialog with an hour wheel and a minute wheel for picking one time. The Builder
 * collects a Params object, and create() stores it in the fragment arguments. onCreateView reads
 * it back, falling back to empty Params, then sets the title and wheel positions. Confirm passes
 * the dialog and both wheel positions to the listener without dismissing; cancel only dismisses.
 */
package com.sw.base.ui.interactive.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.base.databinding.BaseDialogSingleTimeSelectorBinding;
import com.sw.base.ui.adapter.HourWheelAdapter;
import com.sw.base.ui.adapter.MinuteWheelAdapter;

import java.io.Serializable;

public class SingleTimeSelectorDialog extends BaseBottomDialog {
    private BaseDialogSingleTimeSelectorBinding mBinding;
    private Params mParams;


    public static SingleTimeSelectorDialog create(Params params) {
        SingleTimeSelectorDialog dialog = new SingleTimeSelectorDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", params);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = BaseDialogSingleTimeSelectorBinding.inflate(inflater, container, false);
        mBinding.setHost(this);

        // Must run before initialize, which reads mParams. A missing bundle or a value of another
        // type gives default Params: a null title and both wheels at item 0.
        readExtra(getArguments());
        initialize();

        return mBinding.getRoot();
    }

    private void readExtra(Bundle extra) {
        if (extra == null) {
            mParams = new Params();
            return;
        }
        Serializable serializable = extra.getSerializable("params");
        if (serializable instanceof Params) {
            mParams = (Params) serializable;
        } else {
            mParams = new Params();
        }
    }

    private void initialize() {
        mBinding.tvTitle.setText(mParams.title);

        mBinding.whHour.setTextSize(18F);
        mBinding.whMinute.setTextSize(18F);

        // Each adapter gets a unit label string; both wheels draw at text size 18.
        mBinding.whHour.setAdapter(new HourWheelAdapter("时"));
        mBinding.whMinute.setAdapter(new MinuteWheelAdapter("分"));

        // The defaults are used directly as wheel item positions and are not range-checked here.
        mBinding.whHour.setCurrentItem(mParams.defaultHour);
        mBinding.whMinute.setCurrentItem(mParams.defaultMinute);
    }

    public void onCancelClick() {
        dismiss();
    }

    /**
     * The dialog stays open; the listener receives it so it can call dismiss itself. Without a
     * listener the button does nothing.
     */
    public void onConfirmClick() {
        if (mParams.mTimeSelectedListener != null) {
            mParams.mTimeSelectedListener.onTimeConfirm(this, mBinding.whHour.getCurrentItem(), mBinding.whMinute.getCurrentItem());
        }
    }


    public static class Builder {
        Params mParams;

        public Builder() {
            mParams = new Params();
        }

        public Builder setTitle(String title) {
            mParams.title = title;
            return this;
        }

        public Builder setDefaultHour(int hour) {
            mParams.defaultHour = hour;
            return this;
        }

        public Builder setDefaultMinute(int minute) {
            mParams.defaultMinute = minute;
            return this;
        }

        public Builder setTimeSelectedListener(TimeSelectedListener listener) {
            mParams.mTimeSelectedListener = listener;
            return this;
        }

        public SingleTimeSelectorDialog build() {
            return SingleTimeSelectorDialog.create(mParams);
        }

    }

    public interface TimeSelectedListener {
        void onTimeConfirm(SingleTimeSelectorDialog dialog, int hour, int minute);
    }

    public static class Params implements Serializable {
        String title;
        int defaultHour;
        int defaultMinute;
        /**
         * Being transient, the listener is dropped when the Params are serialized, so Params read
         * back from serialized arguments have no listener and confirm then does nothing.
         */
        transient TimeSelectedListener mTimeSelectedListener;
    }
}
