/*
 * Horizontal row of five 16dp star ImageViews with 2dp side margins. Each star's selected state,
 * drawn through a selector drawable, shows the rating. A click calls setRating with that star's
 * 1-based number, but only when indicator mode is off; mIsIndicator starts true, so clicks do
 * nothing until setIsIndicator(false). setRating clamps the value, redraws the stars and notifies
 * the listener only on a real change.
 */
package com.sw.base.ui.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sw.base.R;
import com.sw.base.tools.ScreenSizeTools;

/**
 * 星级评分条：五颗星，点击第 n 颗星评 n 分；作为指示器时只显示不响应点击
 */
public class CustomRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;

    private float mRating;
    private boolean mIsIndicator = true;
    private OnRatingChangeListener mOnRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(CustomRatingBar ratingBar, float rating);
    }

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = ScreenSizeTools.dpToPx(context, 16);
        int space = ScreenSizeTools.dpToPx(context, 2);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Copied into a final local so each click listener keeps its own score: the third star
            // (i = 2) always rates 3.
            final int score = i + 1;
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.base_selector_rating_star);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(space, 0, space, 0);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mIsIndicator) {
                        setRating(score);
                    }
                }
            });
            addView(star, lp);
        }
        // Draws the initial rating of 0, leaving every star unselected.
        refreshStars();
    }

    public void setRating(float rating) {
        // Clamps to 0..5: 7 becomes 5 and -1 becomes 0.
        float value = Math.max(0, Math.min(STAR_COUNT, rating));
        // Compared after clamping, so setting 6 when the rating is already 5 does not notify. The
        // stars are refreshed either way.
        boolean changed = value != mRating;
        mRating = value;
        refreshStars();
        if (changed && mOnRatingChangeListener != null) {
            mOnRatingChangeListener.onRatingChange(this, mRating);
        }
    }

    public float getRating() {
        return mRating;
    }

    public void setIsIndicator(boolean isIndicator) {
        mIsIndicator = isIndicator;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        mOnRatingChangeListener = onRatingChangeListener;
    }

    private void refreshStars() {
        // A star shows filled when at least half of it is reached.
        for (int i = 0; i < getChildCount(); i++) {
            // Example: a rating of 2.4 selects stars 1 and 2 (thresholds 0.5 and 1.5) but not star
            // 3 (threshold 2.5); a rating of 2.5 selects three stars.
            getChildAt(i).setSelected(mRating >= i + 0.5f);
        }
    }
}
