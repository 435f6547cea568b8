/*
 * Replacement for the options picker's builder (com.bigkoo.pickerview, not served): collects the
 * title and the select listener and builds an OptionsPickerView.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private String mTitleText;
    private int mTitleColor = 0xFF000000;
    private int mTitleSize = 16;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        mTitleText = titleText;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int titleColor) {
        mTitleColor = titleColor;
        return this;
    }

    /** Size in sp. */
    public OptionsPickerBuilder setTitleSize(int titleSize) {
        mTitleSize = titleSize;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mContext, mListener, mTitleText, mTitleColor, mTitleSize);
    }
}
