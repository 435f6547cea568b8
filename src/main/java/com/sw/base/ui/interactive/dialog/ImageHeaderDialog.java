/*
 * Shows a centered dialog with a header bitmap, an optional close button, a title, content text
 * and an action button. Builder fills a Params, and create stores it in the fragment arguments
 * under "params". onCreateView reads it back through readExtra before initialize applies it to the
 * binding. Params is a Parcelable: the header, the flag and the three strings are written in a
 * fixed order, and the Parcel constructor must read them in the same order. The click listener is
 * not part of that parcel.
 */
package com.sw.base.ui.interactive.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.base.databinding.BaseDialogImageHeaderBinding;

public class ImageHeaderDialog extends BaseCenterDialog {

    public interface OnButtonClickListener {
        void onButtonClick(ImageHeaderDialog dlg);
    }

    public static class Params implements Parcelable {
        Bitmap header;
        boolean showCloseButton;
        String title;
        String content;
        String buttonText;
        /**
         * Skipped by writeToParcel, so it is null in any Params built by the Parcel constructor,
         * and the action button then does nothing.
         */
        OnButtonClickListener onButtonClickListener;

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

        public Params() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Changing one side
         * without the other shifts every later field.
         */
        protected Params(Parcel in) {
            header = in.readParcelable(Bitmap.class.getClassLoader());
            // The boolean travels as one byte, 1 for true and 0 for false. Any non-zero byte reads
            // back as true.
            showCloseButton = in.readByte() != 0;
            title = in.readString();
            content = in.readString();
            buttonText = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(header, flags);
            dest.writeByte((byte) (showCloseButton ? 1 : 0));
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(buttonText);
        }
    }

    public static class Builder {
        private final Params mParams;

        public Builder() {
            mParams = new Params();
        }

        public Builder setHeadImage(Bitmap headImage) {
            mParams.header = headImage;
            return this;
        }

        public Builder showCloseButton(boolean show) {
            mParams.showCloseButton = show;
            return this;
        }

        public Builder setTitle(String title) {
            mParams.title = title;
            return this;
        }

        public Builder setContent(String content) {
            mParams.content = content;
            return this;
        }

        public Builder setButtonText(String buttonText) {
            mParams.buttonText = buttonText;
            return this;
        }

        public Builder setButtonAction(OnButtonClickListener listener) {
            mParams.onButtonClickListener = listener;
            return this;
        }

        /**
         * Builds the dialog through create with this builder's own Params object, so later builder
         * calls still change what the dialog shows.
         */
        public ImageHeaderDialog builder() {
            return ImageHeaderDialog.create(mParams);
        }
    }

    private BaseDialogImageHeaderBinding mBinding;
    private Params mParams;

    public ImageHeaderDialog() {
    }

    /**
     * Keeping Params in the arguments, rather than a field, lets the fragment framework hand it
     * back after recreation.
     */
    public static ImageHeaderDialog create(Params params) {
        ImageHeaderDialog dlg = new ImageHeaderDialog();
        Bundle args = new Bundle();
        args.putParcelable("params", params);
        dlg.setArguments(args);
        return dlg;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = BaseDialogImageHeaderBinding.inflate(inflater, container, false);
        mBinding.setHost(this);
        // Must run before initialize, which returns early and leaves the inflated layout untouched
        // while mParams is null.
        readExtra(getArguments());
        initialize(inflater.getContext());
        return mBinding.getRoot();
    }

    private void readExtra(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        mParams = bundle.getParcelable("params");
    }

    private void initialize(Context context) {
        if (mParams == null) {
            return;
        }
        mBinding.ivHead.setImageBitmap(mParams.header);
        // GONE, so a hidden close button frees its space.
        mBinding.ibClose.setVisibility(mParams.showCloseButton ? View.VISIBLE : View.GONE);
        // Each text view is hidden only when its value is null. An empty string stays visible, and
        // a null button text removes the action button entirely.
        mBinding.tvTitle.setText(mParams.title);
        mBinding.tvTitle.setVisibility(mParams.title == null ? View.GONE : View.VISIBLE);
        mBinding.tvContent.setText(mParams.content);
        mBinding.tvContent.setVisibility(mParams.content == null ? View.GONE : View.VISIBLE);
        mBinding.btAction.setText(mParams.buttonText);
        mBinding.btAction.setVisibility(mParams.buttonText == null ? View.GONE : View.VISIBLE);
    }

    public void onCloseClick() {
        dismiss();
    }

    public void onActionButtonClick() {
        // Does not dismiss; the listener decides whether the dialog closes.
        if(mParams.onButtonClickListener != null) {
            mParams.onButtonClickListener.onButtonClick(this);
        }
    }
}
