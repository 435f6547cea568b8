/*
 * Shows a dialog with an optional title and message above a list of custom buttons. Builder
 * collects a Config with one ButtonAttrClip per addButton call, and the private constructor keeps
 * it in a field. onCreateView adds a divider and then a button for each clip, in the order they
 * were added. onCreateDialog applies the cancel flags, and each click goes only to that button's
 * own listener, which also decides whether the dialog closes.
 */
package com.sw.base.ui.interactive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sw.base.R;
import com.sw.base.databinding.BaseOptionDialogBinding;
import com.sw.base.tools.ScreenSizeTools;

import java.util.ArrayList;
import java.util.List;

public class OptionDialog extends BaseCenterDialog {

    public interface OnButtonClickListener {
        void onButtonClick(OptionDialog dlg);
    }

    /**
     * Holds what one addButton call received until initialize turns it into a view.
     */
    private static class ButtonAttrClip {
        CharSequence text;
        int textColor;
        /**
         * Measured in pixels, not sp, because createButton applies it with COMPLEX_UNIT_PX.
         */
        int textSize;
        OnButtonClickListener onClickListener;

        private ButtonAttrClip(CharSequence text, int textColor, int textSize, OnButtonClickListener listener) {
            this.text = text;
            this.textColor = textColor;
            this.textSize = textSize;
            this.onClickListener = listener;
        }
    }

    private static class Config {
        boolean cancelable = false;
        boolean cancelOnTouchOutside = false;
        CharSequence title;
        CharSequence message;
        /**
         * The Builder creates this list empty. With no buttons added, the container gets no
         * children.
         */
        List<ButtonAttrClip> buttons;
    }

    private Config mConfig;
    private BaseOptionDialogBinding mBinding;

    public static class Builder {
        private Config mConfig;

        public Builder() {
            mConfig = new Config();
            mConfig.buttons = new ArrayList<>();
        }

        public Builder setCancelable(boolean cancelable) {
            mConfig.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
            mConfig.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mConfig.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mConfig.message = message;
            return this;
        }

        public Builder addButton(CharSequence text, int textColor, int textSize, OnButtonClickListener listener) {
            mConfig.buttons.add(new ButtonAttrClip(text, textColor, textSize, listener));
            return this;
        }

        public OptionDialog create() {
            // The dialog keeps this same Config object, so builder calls made after create still
            // change it until the view is built.
            return new OptionDialog(mConfig);
        }
    }

    public OptionDialog() {
    }

    private OptionDialog(Config config) {
        mConfig = config;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = BaseOptionDialogBinding.inflate(inflater, container, false);
        mBinding.setHost(this);
        initialize(inflater.getContext());
        return mBinding.getRoot();
    }

    private void initialize(Context context) {
        // An instance from the public constructor has no Config and keeps the layout as inflated,
        // with no buttons.
        if (mConfig == null) {
            return;
        }
        mBinding.tvTitle.setVisibility(mConfig.title == null ? View.GONE : View.VISIBLE);
        mBinding.tvTitle.setText(mConfig.title);
        mBinding.tvMessage.setVisibility(mConfig.message == null ? View.GONE : View.VISIBLE);
        mBinding.tvMessage.setText(mConfig.message);
        // The separator shows only when both title and message are present; a title without a
        // message hides it.
        mBinding.vTitle.setVisibility(mConfig.title == null || mConfig.message == null ? View.GONE : View.VISIBLE);
        // Each clip adds a divider and then its button, so two clips add four children in this
        // order: divider, button, divider, button.
        for (ButtonAttrClip clip : mConfig.buttons) {
            mBinding.llButtonContainer.addView(createDiv(context));
            mBinding.llButtonContainer.addView(createButton(context, clip.text, clip.textColor, clip.textSize, clip.onClickListener));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Outside touches cancel only when the Config asks. The back-key rule below defaults the
        // other way when there is no Config.
        dialog.setCanceledOnTouchOutside(mConfig != null && mConfig.cancelOnTouchOutside);
        // A recreated dialog has no config and no buttons, so back still closes it.
        setCancelable(mConfig == null || mConfig.cancelable);
        return dialog;
    }

    private View createDiv(Context context) {
        View view = new View(context);
        // A 0.5dp full-width line in color c7 sits above each button.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenSizeTools.dpToPx(context, 0.5f)));
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.c7));
        return view;
    }

    private View createButton(Context context, CharSequence text, int textColor, int textSize, OnButtonClickListener listener) {
        Button button = new Button(context);
        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // At least 44dp tall, with 8dp padding. The text is kept to one line and ends with an
        // ellipsis when too long.
        button.setMinHeight(ScreenSizeTools.dpToPx(context, 44));
        button.setGravity(Gravity.CENTER);
        int padding = ScreenSizeTools.dpToPx(context, 8);
        button.setPadding(padding, padding, padding, padding);
        button.setSingleLine(true);
        button.setEllipsize(TextUtils.TruncateAt.END);
        // A null background removes the default button look, so only text shows between the
        // dividers.
        button.setBackground(null);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the button inert. Nothing here dismisses the dialog, so
                // closing is left to the listener.
                if (listener != null) {
                    listener.onButtonClick(OptionDialog.this);
                }
            }
        });
        return button;
    }
}
