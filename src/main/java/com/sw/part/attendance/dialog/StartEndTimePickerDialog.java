/*
 * Bottom sheet with four wheels for choosing a start and an end time of day. setInitiallyTime
 * stores initial hours and minutes, and initialize applies them to the wheels once, so that setter
 * must be called before the view is created. onConfirmClick reads the wheel positions as hour and
 * minute values and requires the end to be later than the start. It then sends both times as
 * zero-padded strings to the listener and leaves dismissing to that listener.
 */
package com.sw.part.attendance.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sw.base.R;
import com.sw.base.tools.InternationalTools;
import com.sw.base.ui.adapter.HourWheelAdapter;
import com.sw.base.ui.adapter.MinuteWheelAdapter;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.part.attendance.databinding.AttendanceDialogStartEndTimePickerBinding;

/**
 * 一天中一个时间段的时间选择(例如上午10:20到下午1:00)
 */
public class StartEndTimePickerDialog extends BottomSheetDialogFragment {

    private AttendanceDialogStartEndTimePickerBinding mBinding;

    /**
     * Starting wheel positions; they all default to 0, which shows 00:00.
     */
    private int mStartHour = 0;
    private int mStartMinute = 0;

    private int mEndHour = 0;
    private int mEndMinute = 0;

    private OnTimeSelectedListener mOnTimeSelectedListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = AttendanceDialogStartEndTimePickerBinding.inflate(inflater, container, false);
        mBinding.setHost(this);

        initialize();

        return mBinding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle is called before super.onCreateDialog so the bottom style applies to the dialog
        // being built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogBottom_DisableDrag);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Outside taps and the back key are both disabled, so the sheet closes through
        // onCancelClick or a dismiss from the listener.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }

    private void initialize() {
        mBinding.whStartHour.setTextSize(18.0F);
        mBinding.whStartMinute.setTextSize(18.0F);
        mBinding.whEndHour.setTextSize(18.0F);
        mBinding.whEndMinute.setTextSize(18.0F);
        // The same two adapter types serve the start and end wheels, and the code uses each wheel
        // position directly as the hour or minute value.
        mBinding.whStartHour.setAdapter(new HourWheelAdapter());
        mBinding.whStartMinute.setAdapter(new MinuteWheelAdapter());
        mBinding.whEndHour.setAdapter(new HourWheelAdapter());
        mBinding.whEndMinute.setAdapter(new MinuteWheelAdapter());
        mBinding.whStartHour.setCurrentItem(mStartHour);
        mBinding.whStartMinute.setCurrentItem(mStartMinute);
        mBinding.whEndHour.setCurrentItem(mEndHour);
        mBinding.whEndMinute.setCurrentItem(mEndMinute);
    }

    public StartEndTimePickerDialog setInitiallyTime(int startHour, int startMinute, int endHour, int endMinute) {
        // Each out-of-range value falls back to 0 on its own. So (25, 30, 10, 75) becomes start
        // 00:30 and end 10:00.
        mStartHour = startHour >= 0 && startHour <= 23 ? startHour : 0;
        mStartMinute = startMinute >= 0 && startMinute <= 59 ? startMinute : 0;
        mEndHour = endHour >= 0 && endHour <= 23 ? endHour : 0;
        mEndMinute = endMinute >= 0 && endMinute <= 59 ? endMinute : 0;
        return this;
    }

    public StartEndTimePickerDialog setOnTimeSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        mOnTimeSelectedListener = onTimeSelectedListener;
        return this;
    }

    public void onCancelClick() {
        dismiss();
    }

    public void onConfirmClick() {
        int startHourPosition = mBinding.whStartHour.getCurrentItem();
        int startMinutePosition = mBinding.whStartMinute.getCurrentItem();
        int endHourPosition = mBinding.whEndHour.getCurrentItem();
        int endMinutePosition = mBinding.whEndMinute.getCurrentItem();
        // Times are compared as minutes since midnight. 10:20 is 620 and 13:00 is 780, so that
        // pair passes, while equal times such as 09:00 to 09:00 (540 each) are rejected.
        int startTime = startHourPosition * 60 + startMinutePosition;
        int endTime = endHourPosition * 60 + endMinutePosition;
        if (startTime >= endTime) {
            BriefInfo.show(getContext(), BriefInfo.Type.WARN, "结束时间必须开始时间");
            return;
        }
        // With no listener set, a valid confirm does nothing and the sheet stays open.
        if (mOnTimeSelectedListener != null) {
            mOnTimeSelectedListener.onTimeSelected(this,
                    String.format(InternationalTools.getInstance().getLocal(),"%02d:%02d",startHourPosition,startMinutePosition),
                    String.format(InternationalTools.getInstance().getLocal(),"%02d:%02d",endHourPosition,endMinutePosition));
        }
    }


    /**
     * startTime and endTime each hold a full "HH:mm" string.
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(StartEndTimePickerDialog dialog, String startTime, String endTime);
    }
}
