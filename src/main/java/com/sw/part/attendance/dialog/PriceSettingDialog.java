/*
 * Shows a centered dialog, which cannot be cancelled, for entering a price within optional min and
 * max bounds. A Builder fills a Params object, create stores it in the fragment arguments, and
 * onCreateView reads it back before initialize prefills the field, shows the limit text and caps
 * the input length. onConfirmClick checks the typed value against the same bounds and hands it as
 * a string to the listener held in Params. On confirm the dialog does not dismiss itself; only
 * onCloseClick calls dismiss here.
 */
package com.sw.part.attendance.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sw.base.ui.interactive.BriefInfo;
import com.sw.base.ui.interactive.dialog.BaseCenterDialog;
import com.sw.part.attendance.databinding.AttendanceDialogPriceSettingBinding;

/**
 * 价格设置弹窗
 */
public class PriceSettingDialog extends BaseCenterDialog {


    private AttendanceDialogPriceSettingBinding mBinding;
    private Params mParams;

    public static PriceSettingDialog create(Params params) {
        PriceSettingDialog dialog = new PriceSettingDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("params", params);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = AttendanceDialogPriceSettingBinding.inflate(inflater, container, false);
        mBinding.setHost(this);

        // readExtra must run before initialize. When mParams is null, initialize returns early,
        // leaving the field empty and the limit text as the layout defines it.
        readExtra(getArguments());

        initialize();

        return mBinding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // setCancelable(false) blocks cancelling with the back key, and
        // setCanceledOnTouchOutside(false) blocks cancelling by tapping outside the dialog.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void readExtra(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        mParams = bundle.getParcelable("params");
    }

    public void initialize() {
        if (mParams == null) {
            return;
        }


        // The initial text is shown only when it parses and lies within the bounds. A null or
        // non-numeric value makes parseDouble throw, and the exception is swallowed. An
        // out-of-range value, such as "5" with min 10, is reset to null, which leaves the field
        // empty.
        Double parseInput = null;
        try {
            parseInput = Double.parseDouble(mParams.initiallyInput);

        } catch (Exception ignored) {
        }

        if (parseInput != null && mParams.min != null && parseInput.floatValue() < mParams.min) {
            parseInput = null;
        }
        if (parseInput != null && mParams.max != null && parseInput.floatValue() > mParams.max) {
            parseInput = null;
        }

        if (parseInput != null) {
            // The original string is set rather than the parsed number, so "08" stays "08" in the
            // field.
            mBinding.etPrice.setText(mParams.initiallyInput);
        }


        if (mParams.min != null && mParams.max != null) {
            // %.0f prints the limits without decimals, rounding half up. So a max of 99.5 reads as
            // 100, while onConfirmClick still rejects 99.6.
            mBinding.tvLimit.setText(String.format("最低价格%.0f元,最高价格%.0f元", mParams.min, mParams.max));
            // For max 1000 the cap is ceil(3 + 4) = 7 characters. For max 500 it is ceil(2.699 +
            // 4) = 7, enough for three integer digits, a decimal point and three decimals.
            mBinding.etPrice.setFilters(new InputFilter[]{
                    // 按最高价格限制输入总长度
                    new InputFilter.LengthFilter((int) Math.ceil(Math.log10(mParams.max) + 4.0))
            });
            mBinding.tvLimit.setVisibility(View.VISIBLE);
        } else if (mParams.min != null) {
            mBinding.tvLimit.setText(String.format("最低价格%.0f元", mParams.min));
            mBinding.tvLimit.setVisibility(View.VISIBLE);
        } else if (mParams.max != null) {
            mBinding.tvLimit.setText(String.format("最高价格%.0f元", mParams.max));
            mBinding.etPrice.setFilters(new InputFilter[]{
                    // 按最高价格限制输入总长度
                    new InputFilter.LengthFilter((int) Math.ceil(Math.log10(mParams.max) + 4.0))
            });
            mBinding.tvLimit.setVisibility(View.VISIBLE);
        } else {
            // With neither bound the limit line is hidden and input length is not capped here.
            mBinding.tvLimit.setVisibility(View.GONE);
        }
    }


    public void onConfirmClick() {
        if (mParams == null || mParams.onButtonClickListener == null) {
            return;
        }
        // Parsed as float here; initialize compares its value as a float too. An empty field
        // throws NumberFormatException and shows the warning.
        String inputString = mBinding.etPrice.getText().toString();
        try {
            float input = Float.parseFloat(inputString);
            // A value outside the bounds shows a warning and returns, keeping the dialog open with
            // the typed text intact.
            if (mParams.min != null && input < mParams.min) {
                BriefInfo.show(getContext(), BriefInfo.Type.WARN, String.format("价格必须大于 %s", mParams.min));
                return;
            }
            if (mParams.max != null && input > mParams.max) {
                BriefInfo.show(getContext(), BriefInfo.Type.WARN, String.format("价格必须小于 %s", mParams.max));
                return;
            }
            // String.valueOf normalises the parsed float, so typing "12" delivers "12.0" and "1e2"
            // delivers "100.0".
            mParams.onButtonClickListener.onConfirmClick(this, String.valueOf(input));
        } catch (NumberFormatException e) {
            BriefInfo.show(getContext(), BriefInfo.Type.WARN, "请输入正确的价格");
        }
    }

    public void onCloseClick() {
        dismiss();
    }

    public interface OnButtonClickListener {
        void onConfirmClick(PriceSettingDialog dialog, String price);
    }

    /**
     * Parcel layout is a presence byte followed by a float for min, the same for max, then
     * initiallyInput. The listener field is not written, so only these three values come out of a
     * parcel.
     */
    public static class Params implements Parcelable {
        Float min;
        Float max;
        String initiallyInput;
        OnButtonClickListener onButtonClickListener;

        public Params() {
        }

        /**
         * Reads must follow the exact order used by writeToParcel; a presence byte of 0 restores a
         * null bound.
         */
        protected Params(Parcel in) {
            if (in.readByte() == 0) {
                min = null;
            } else {
                min = in.readFloat();
            }
            if (in.readByte() == 0) {
                max = null;
            } else {
                max = in.readFloat();
            }
            initiallyInput = in.readString();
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
            if (min == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeFloat(min);
            }
            if (max == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeFloat(max);
            }
            dest.writeString(initiallyInput);
        }
    }

    /**
     * Bounds that are never set stay null, which turns off both the matching check in
     * onConfirmClick and its part of the limit text.
     */
    public static class Builder {
        private final Params mParams = new Params();

        public Builder setMin(Float min) {
            mParams.min = min;
            return this;
        }

        public Builder setMax(Float max) {
            mParams.max = max;
            return this;
        }

        public Builder setInitiallyInput(String initiallyInput) {
            mParams.initiallyInput = initiallyInput;
            return this;
        }

        public Builder setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
            mParams.onButtonClickListener = onButtonClickListener;
            return this;
        }

        public PriceSettingDialog build() {
            return PriceSettingDialog.create(mParams);
        }
    }

}
