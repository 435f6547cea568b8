/*
 * Dialog for choosing one start–end time slot and passing it to a caller through an add button.
 * Tapping the time opens a StartEndTimePickerDialog as a child fragment. Its listener writes the
 * chosen start and end into the two text views, enables the add button and dismisses the picker.
 * onAddClick then reads the two texts back and hands them to the OnViewClickListener from Params;
 * it does not dismiss this dialog.
 */
package com.sw.part.attendance.dialog;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sw.base.ui.interactive.dialog.BaseCenterDialog;
import com.sw.part.attendance.databinding.AttendanceDialogSiteReserveTimeSettingBinding;

/**
 * 场地预约时间段设置弹窗
 */
public class SiteReserveTimeSettingDialog extends BaseCenterDialog {

    private AttendanceDialogSiteReserveTimeSettingBinding mBinding;

    private Params mParams;

    /**
     * Held in a field so the same listener instance can be given both to a newly opened picker and
     * to one found again after the view is rebuilt.
     */
    private final StartEndTimePickerDialog.OnTimeSelectedListener mOnTimeSelectedListener = new StartEndTimePickerDialog.OnTimeSelectedListener() {
        @Override
        public void onTimeSelected(StartEndTimePickerDialog dialog, String start, String end) {
            mBinding.tvStartTime.setText(start);
            mBinding.tvEndTime.setText(end);
            mBinding.btAdd.setEnabled(true);
            dialog.dismiss();
        }
    };

    public static SiteReserveTimeSettingDialog create(Params params) {
        SiteReserveTimeSettingDialog dialog = new SiteReserveTimeSettingDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("params", params);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = AttendanceDialogSiteReserveTimeSettingBinding.inflate(inflater, container, false);
        mBinding.setHost(this);
        readExtra(getArguments());
        initialize();
        // The picker keeps its listener only in a plain field. So a picker restored into the child
        // fragment manager is looked up by the same tag used in onTimeClick and given the listener
        // again; without this, its confirm would reach no listener.
        Object picker = getChildFragmentManager().findFragmentByTag(StartEndTimePickerDialog.class.toString());
        if (picker instanceof StartEndTimePickerDialog) {
            ((StartEndTimePickerDialog) picker).setOnTimeSelectedListener(mOnTimeSelectedListener);
        }
        return mBinding.getRoot();
    }

    private void readExtra(Bundle bundle) {
        if (bundle == null) {
            // Missing arguments get an empty Params, so onAddClick can read
            // mParams.onViewClickListener and simply does nothing when it is null.
            mParams = new Params();
            return;
        }
        mParams = bundle.getParcelable("params");
    }

    private void initialize() {
        // The add button starts disabled and is enabled only in mOnTimeSelectedListener, so it
        // cannot be pressed before a slot has been chosen.
        mBinding.btAdd.setEnabled(false);
    }

    // 关闭触发
    public void onCloseClick() {
        dismiss();
    }

    public void onTimeClick() {
        new StartEndTimePickerDialog().setOnTimeSelectedListener(mOnTimeSelectedListener)
                .show(getChildFragmentManager(), StartEndTimePickerDialog.class.toString());
    }

    public void onAddClick() {
        if (mParams.onViewClickListener != null) {
            // The texts are passed exactly as shown, in "HH:mm" form once a time has been picked.
            mParams.onViewClickListener.onAddClick(this, mBinding.tvStartTime.getText().toString(), mBinding.tvEndTime.getText().toString());
        }
    }


    public interface OnViewClickListener {
        void onAddClick(SiteReserveTimeSettingDialog dialog, String start, String end);
    }

    /**
     * Nothing is written to or read from the parcel, so the listener is held only in this object.
     */
    public static class Params implements Parcelable {
        public OnViewClickListener onViewClickListener;

        public Params() {
        }
        protected Params(Parcel in) {
        }

        public static final Creator<Params> CREATOR = new Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel in) {
                return new Params(in);
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    public static class Builder {
        private Params mParams = new Params();

        public Builder setOnViewClickListener(OnViewClickListener onViewClickListener) {
            mParams.onViewClickListener = onViewClickListener;

            return this;
        }

        public SiteReserveTimeSettingDialog builder() {
            return SiteReserveTimeSettingDialog.create(mParams);
        }
    }
}
