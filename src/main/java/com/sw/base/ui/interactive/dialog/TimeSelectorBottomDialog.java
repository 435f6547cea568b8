/*
 * Shows a bottom dialog with hour and minute wheels under a title built from a time-range string.
 * Callers chain the setters before the view is created, because initialize reads the fields only
 * once in onCreateView. The values live only in fields, not in fragment arguments. Confirm reports
 * both wheel positions to the listener and then dismisses.
 */
package com.sw.base.ui.interactive.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.base.databinding.BaseDialogTimePickerBinding;
import com.sw.base.ui.adapter.HourWheelAdapter;
import com.sw.base.ui.adapter.MinuteWheelAdapter;

public class TimeSelectorBottomDialog extends BaseBottomDialog {
    private BaseDialogTimePickerBinding mBinding;
    private OnTimeSelectedListener mOnTimeSelectedListener;

    /**
     * Left unset, these stay null and 0: the title then shows the text null after its prefix, and
     * both wheels start at item 0.
     */
    private String mTimeRange;
    private int mInitiallyHour, mInitiallyMinute;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = BaseDialogTimePickerBinding.inflate(inflater, container, false);
        mBinding.setHost(this);

        initialize();

        return mBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    private void initialize() {
        mBinding.tvTitle.setText(String.format("可预约时间:%s", mTimeRange));

        mBinding.whHour.setTextSize(18F);
        mBinding.whMinute.setTextSize(18F);

        // Unlike the single time selector, these adapters are made without a unit label.
        mBinding.whHour.setAdapter(new HourWheelAdapter());
        mBinding.whMinute.setAdapter(new MinuteWheelAdapter());
        mBinding.whHour.setCurrentItem(mInitiallyHour);
        mBinding.whMinute.setCurrentItem(mInitiallyMinute);
    }

    public TimeSelectorBottomDialog setTimeRange(String timeRange) {
        mTimeRange = timeRange;
        return this;
    }

    public TimeSelectorBottomDialog setInitiallyTime(int hour, int minute) {
        mInitiallyHour = hour;
        mInitiallyMinute = minute;
        return this;
    }

    public TimeSelectorBottomDialog setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        mOnTimeSelectedListener = listener;
        return this;
    }

    /**
     * The listener runs before dismissal, and the dialog closes whether or not a listener was set.
     */
    public void onConfirmClick() {
        if (mOnTimeSelectedListener != null) {
            mOnTimeSelectedListener.onTimeSelected(mBinding.whHour.getCurrentItem(), mBinding.whMinute.getCurrentItem());
        }
        dismiss();
    }


    public interface OnTimeSelectedListener {
        /**
         * call back.
         *
         * @param selectedHour   selected hour of day.
         * @param selectedMinute selected minute of hour
         */
        void onTimeSelected(int selectedHour, int selectedMinute);
    }
}
