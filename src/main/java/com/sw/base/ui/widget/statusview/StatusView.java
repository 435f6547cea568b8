/*
 * A FrameLayout that shows either its own child views or a centered status panel (icon,
 * description, action button) inflated into itself. Each Status maps to a ViewResClip that holds
 * the panel's look. The empty and error clips are filled from XML attributes at construction,
 * while the normal clip keeps all flags false, so the panel is hidden in NORMAL. setStatus hides
 * or shows every other child and then writes the chosen clip onto the shared panel; the clip
 * setters only take effect on the next setStatus call.
 */
package com.sw.base.ui.widget.statusview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import com.sw.base.R;
import com.sw.base.databinding.BaseLayoutStatusBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 根据状态{@link Status} 显示对应View,一般用于页面顶层
 */

public class StatusView extends FrameLayout {
    /**
     * All three clips write into the same binding, so whichever was applied last decides what the
     * panel shows.
     */
    private ViewResClip mNormalClip;
    private ViewResClip mEmptyClip;
    private ViewResClip mErrorClip;

    private BaseLayoutStatusBinding mStatusBinding;

    public enum Status {
        EMPTY, ERROR, NORMAL
    }

    /**
     * Limits setViewsVisibility's argument to the three View visibility constants for lint checks.
     */
    @IntDef({View.VISIBLE, View.INVISIBLE, View.GONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface Visibility {
    }

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor chains here, so initialize runs exactly once per instance.
     */
    public StatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.StatusView);

        // attachToRoot true makes the panel a child of this layout, which is why findContents must
        // filter it out.
        mStatusBinding = BaseLayoutStatusBinding.inflate(LayoutInflater.from(context), this, true);

        // Replaces the inflated root's params with wrap-content, centered ones. The bottom margin
        // comes from statusMarginBottom (default 0 pixels) and shifts the panel upward.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.setMargins(0, 0, 0, attributes.getDimensionPixelOffset(R.styleable.StatusView_statusMarginBottom, 0));
        mStatusBinding.getRoot().setLayoutParams(params);


        mNormalClip = new ViewResClip(mStatusBinding);
        mEmptyClip = new ViewResClip(mStatusBinding);
        mErrorClip = new ViewResClip(mStatusBinding);

        // The empty-state flags default to true when the attribute is absent. Only this clip falls
        // back to a default button background; the error clip keeps null and then shows no
        // background.
        mEmptyClip.imageVisible = attributes.getBoolean(R.styleable.StatusView_imageVisibleOnEmpty, true);
        mEmptyClip.image = attributes.getDrawable(R.styleable.StatusView_imageOnEmpty);
        mEmptyClip.descriptionVisible = attributes.getBoolean(R.styleable.StatusView_descriptionVisibleOnEmpty, true);
        mEmptyClip.description = attributes.getString(R.styleable.StatusView_descriptionOnEmpty);
        mEmptyClip.buttonVisible = attributes.getBoolean(R.styleable.StatusView_buttonVisibleOnEmpty, true);
        mEmptyClip.buttonText = attributes.getString(R.styleable.StatusView_buttonTextOnEmpty);
        mEmptyClip.buttonBackground = attributes.getDrawable(R.styleable.StatusView_buttonBackgroundOnEmpty);
        if (null == mEmptyClip.buttonBackground) {
            mEmptyClip.buttonBackground = ContextCompat.getDrawable(context, R.drawable.bgs_bt_round_fill_c1);
        }

        mErrorClip.imageVisible = attributes.getBoolean(R.styleable.StatusView_imageVisibleOnError, true);
        mErrorClip.image = attributes.getDrawable(R.styleable.StatusView_imageOnError);
        mErrorClip.descriptionVisible = attributes.getBoolean(R.styleable.StatusView_descriptionVisibleOnError, true);
        mErrorClip.description = attributes.getString(R.styleable.StatusView_descriptionOnError);
        mErrorClip.buttonVisible = attributes.getBoolean(R.styleable.StatusView_buttonVisibleOnError, true);
        mErrorClip.buttonText = attributes.getString(R.styleable.StatusView_buttonTextOnError);
        mErrorClip.buttonBackground = attributes.getDrawable(R.styleable.StatusView_buttonBackgroundOnError);

        // Recycled only after the last attribute read; the TypedArray is not used after this.
        attributes.recycle();

        // Applies the hidden normal panel at creation. Children inflated from XML are added after
        // the constructor, so findContents is re-run on every setStatus instead of being cached.
        setStatus(Status.NORMAL);
    }

    /**
     * Collects every child except the status panel, in child order. The list is rebuilt on each
     * call, so children added or removed later are covered.
     */
    protected List<View> findContents() {
        List<View> contents = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mStatusBinding.getRoot()) {
                contents.add(child);
            }
        }
        return contents;
    }

    private void setViewsVisibility(List<View> views, @Visibility int visibility) {
        for (View v : views) {
            v.setVisibility(visibility);
        }
    }

    public void setButtonActionOnError(Runnable action) {
        mErrorClip.action = action;
    }

    public void setButtonActionOnEmpty(Runnable action) {
        mEmptyClip.action = action;
    }

    /**
     * Content children are set GONE for ERROR and EMPTY and VISIBLE for any other value, including
     * null, which falls into the NORMAL branch.
     */
    public void setStatus(Status status) {
        if (status == Status.ERROR) {
            List<View> contentViewList = findContents();
            setViewsVisibility(contentViewList, View.GONE);
            mErrorClip.applyRes();
        } else if (status == Status.EMPTY) {
            List<View> contentViewList = findContents();
            setViewsVisibility(contentViewList, View.GONE);
            mEmptyClip.applyRes();
        } else {
            List<View> contentViewList = findContents();
            setViewsVisibility(contentViewList, View.VISIBLE);
            mNormalClip.applyRes();
        }
    }

    /**
     * Shows the given values once without storing them in a clip, so a later setStatus(status)
     * restores the clip's configured panel. Example: image null, description "No data" and action
     * null leave the panel visible with only the text.
     */
    public void setStatus(Status status, Drawable image, CharSequence description, CharSequence action, Drawable actionBackground, final Runnable actionRunnable) {
        setStatus(status);

        // The panel root is GONE only when image, description and action text are all null.
        mStatusBinding.getRoot().setVisibility(image == null && description == null && action == null ? View.GONE : View.VISIBLE);

        mStatusBinding.ivIcon.setVisibility(image != null ? View.VISIBLE : View.GONE);
        mStatusBinding.ivIcon.setImageDrawable(image);

        mStatusBinding.tvDescription.setVisibility(description != null ? View.VISIBLE : View.GONE);
        mStatusBinding.tvDescription.setText(description);

        mStatusBinding.btAction.setVisibility(action != null ? View.VISIBLE : View.GONE);
        mStatusBinding.btAction.setText(action);
        // The background is set even when null, which clears any background left by the previous
        // clip.
        mStatusBinding.btAction.setBackground(actionBackground);
        mStatusBinding.btAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionRunnable != null) {
                    actionRunnable.run();
                }
            }
        });
    }

    /**
     * Changes only the stored empty clip; nothing is redrawn until setStatus(EMPTY) is called. The
     * button is hidden, while its text and action stay stored.
     */
    public void setEmptyStatusStyle(Drawable image, CharSequence description) {
        mEmptyClip.imageVisible = image != null;
        mEmptyClip.image = image;
        mEmptyClip.descriptionVisible = description != null;
        mEmptyClip.description = description;
        mEmptyClip.buttonVisible = false;
    }

    /**
     * Changes the text only: if descriptionVisible is false, the new text is stored but stays
     * hidden.
     */
    public void setDescriptionTextOnEmpty(CharSequence description) {
        mEmptyClip.description = description;
    }

    /**
     * Holds one status's panel content and visibility flags. With the field defaults, a clip hides
     * the whole panel.
     */
    private static class ViewResClip {
        BaseLayoutStatusBinding binding;
        boolean imageVisible = false;

        boolean descriptionVisible = false;

        boolean buttonVisible = false;

        Drawable image = null;

        CharSequence description = null;
        CharSequence buttonText = null;
        Drawable buttonBackground = null;
        Runnable action;

        ViewResClip(BaseLayoutStatusBinding bind) {
            binding = bind;
        }

        /**
         * Writes every field on each call, so no value from the previously applied clip survives.
         */
        void applyRes() {
            // Example: imageVisible false, descriptionVisible true and buttonVisible false keep
            // the root VISIBLE with only the text shown.
            binding.getRoot().setVisibility(imageVisible || descriptionVisible || buttonVisible ? View.VISIBLE : View.GONE);

            binding.ivIcon.setVisibility(imageVisible ? View.VISIBLE : View.GONE);
            binding.ivIcon.setImageDrawable(image);

            binding.tvDescription.setVisibility(descriptionVisible ? View.VISIBLE : View.GONE);
            binding.tvDescription.setText(description);

            binding.btAction.setVisibility(buttonVisible ? View.VISIBLE : View.GONE);
            binding.btAction.setText(buttonText);
            binding.btAction.setBackground(buttonBackground);
            // The listener reads action when clicked, not when applied, so setButtonActionOnError
            // or setButtonActionOnEmpty takes effect at once if that clip is showing. A null
            // action makes the click do nothing.
            binding.btAction.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != action) {
                        action.run();
                    }
                }
            });
        }
    }
}
