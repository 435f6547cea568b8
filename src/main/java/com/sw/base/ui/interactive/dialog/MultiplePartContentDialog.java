/*
 * Shows a dialog with a top image, a bulleted list of text parts and one action button. Builder
 * collects a Data, and the private create stores it in the arguments as a Serializable.
 * onCreateView reads it back, then initialize sets the image, adds one row per part to the
 * contents container and sets the button text. Each row is built in code: a small dot on the left
 * and a text view taking the remaining width.
 */
package com.sw.base.ui.interactive.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sw.base.R;
import com.sw.base.databinding.BaseDialogMultiplePartContentBinding;
import com.sw.base.tools.ScreenSizeTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultiplePartContentDialog extends BaseCenterDialog {

    /**
     * Private, so configured instances come from Builder.builder. The Data goes into the arguments
     * under "dialog_data".
     */
    private static MultiplePartContentDialog create(Data data) {
        MultiplePartContentDialog dlg = new MultiplePartContentDialog();
        Bundle args = new Bundle();
        args.putSerializable("dialog_data", data);
        dlg.setArguments(args);
        return dlg;
    }

    public static class Data implements Serializable {

        public interface OnButtonClickListener {
            void onButtonClick(MultiplePartContentDialog dlg);
        }

        /**
         * transient: the bitmap and the listener are skipped when Data is serialized, so a Data
         * read back from serialized form has both null.
         */
        transient Bitmap topImage;
        /**
         * The order of addition is the display order. An empty list adds no rows.
         */
        List<String> parts = new ArrayList<>();
        String buttonText;
        transient OnButtonClickListener action;

        Data() {

        }
    }

    private BaseDialogMultiplePartContentBinding mBinding;
    private Data mData;

    public static class Builder {
        private final Context mContext;
        private final Data mData;

        public Builder(Context context) {
            mContext = context;
            mData = new Data();
        }

        public Builder setTopImage(int res) {
            // Decodes the resource immediately with the builder's context. A resource that is not
            // a decodable image leaves topImage null.
            mData.topImage = BitmapFactory.decodeResource(mContext.getResources(), res);
            return this;
        }

        public Builder addContent(String content) {
            mData.parts.add(content);
            return this;
        }

        public Builder setButtonText(String buttonText) {
            mData.buttonText = buttonText;
            return this;
        }

        public Builder setButtonAction(Data.OnButtonClickListener listener) {
            mData.action = listener;
            return this;
        }

        public MultiplePartContentDialog builder() {
            return MultiplePartContentDialog.create(mData);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = BaseDialogMultiplePartContentBinding.inflate(inflater, container, false);
        mBinding.setHost(this);
        readExtra(getArguments());
        initialize(inflater.getContext());
        return mBinding.getRoot();
    }

    private void readExtra(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        Serializable o = bundle.getSerializable("dialog_data");
        // A missing key gives null, which fails the instanceof test, so mData stays as it was.
        if (o instanceof Data) {
            mData = (Data) o;
        }
    }

    private void initialize(Context context) {
        // Reads mData without a check, so readExtra must have found a Data first.
        mBinding.ivTop.setImageBitmap(mData.topImage);
        inflatePartContent(context, mData.parts);
        mBinding.btAction.setText(mData.buttonText);
    }

    private void inflatePartContent(Context context, List<String> parts) {
        for (int i = 0; i < parts.size(); i++) {
            // Only the first row gets no top margin. For example, three parts get top margins of
            // 0, 10dp and 10dp.
            mBinding.llContents.addView(createPartContent(context, parts.get(i), i == 0));
        }
    }

    private View createPartContent(Context context, String text, boolean first) {
        LinearLayout layout = new LinearLayout(context);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 24dp on the left and right insets every row; the top margin alone separates rows.
        lp.leftMargin = ScreenSizeTools.dpToPx(context, 24);
        lp.topMargin = first ? 0 : ScreenSizeTools.dpToPx(context, 10);
        lp.rightMargin = ScreenSizeTools.dpToPx(context, 24);
        lp.bottomMargin = 0;
        layout.setLayoutParams(lp);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        View div = new View(context); // 圆点
        // A 6dp square dot, pushed 4dp down from the row's top and filled from the round drawable.
        LinearLayout.LayoutParams divLP = new LinearLayout.LayoutParams(ScreenSizeTools.dpToPx(context, 6), ScreenSizeTools.dpToPx(context, 6));
        divLP.gravity = Gravity.START | Gravity.TOP;
        divLP.topMargin = ScreenSizeTools.dpToPx(context, 4);
        div.setLayoutParams(divLP);
        div.setBackgroundResource(R.drawable.bg_round_fill_c9);
        layout.addView(div);
        TextView textView = new TextView(context); // 文字
        // Zero width with weight 1 gives the text all the width left after the dot and its 8dp
        // gap, so long text wraps inside the row.
        LinearLayout.LayoutParams tvlp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvlp.weight = 1;
        tvlp.leftMargin = ScreenSizeTools.dpToPx(context, 8);
        textView.setLayoutParams(tvlp);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(ContextCompat.getColor(context, R.color.tc3));
        textView.setText(text);
        layout.addView(textView);
        return layout;
    }

    public void onButtonClick() {
        // Without Data or a listener the button does nothing. With one, the listener decides
        // whether the dialog closes.
        if(mData != null && mData.action != null) {
            mData.action.onButtonClick(this);
        }
    }
}
