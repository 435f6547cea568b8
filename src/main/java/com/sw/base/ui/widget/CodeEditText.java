/*
 * Edit text that reports when its content reaches exactly the length of its LengthFilter. The
 * length is read from the current filters on every change, so android:maxLength or a later
 * setFilters call decides it. If there is no LengthFilter at construction, a 6-character one is
 * installed. A TextWatcher checks the text length after each edit and calls the listener with the
 * text and that length.
 */
package com.sw.base.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码输入框：输入满位数（android:maxLength，缺省 6 位）时回调 OnTextFinishListener
 */
public class CodeEditText extends AppCompatEditText {
    private static final int DEFAULT_CODE_LENGTH = 6;

    private OnTextFinishListener mOnTextFinishListener;

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MAX_VALUE is getCodeLength's marker for "no LengthFilter"; setFilters here replaces the
        // whole filter array with this one filter.
        if (getCodeLength() == Integer.MAX_VALUE) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(DEFAULT_CODE_LENGTH)});
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = getCodeLength();
                // Example: with maxLength 4, typing the fourth digit gives length 4 and calls
                // onTextFinish("1234", 4). Deleting back to 3 characters calls nothing, and a null
                // listener skips the check entirely.
                if (mOnTextFinishListener != null && s.length() == length) {
                    mOnTextFinishListener.onTextFinish(s.toString(), length);
                }
            }
        });
    }

    /**
     * Returns the max of the first LengthFilter found in the current filters.
     */
    private int getCodeLength() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return Integer.MAX_VALUE;
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        mOnTextFinishListener = onTextFinishListener;
    }
}
