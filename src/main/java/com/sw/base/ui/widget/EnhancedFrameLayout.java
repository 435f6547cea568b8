/*
 * Frame layout that can force a width-to-height ratio on itself and clip its children to a rounded
 * rectangle, both read from the styled attributes whRatio and contentRadius. The constructor chain
 * ends in initialize, which reads both values once and installs an outline provider; onMeasure
 * then uses the stored ratio on every layout pass.
 */
package com.sw.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.sw.base.R;

public class EnhancedFrameLayout extends FrameLayout {

    /**
     * Width divided by height. A value of 0 or less (the default) turns off ratio sizing.
     */
    private float mWhRatio;
    /**
     * Corner radius in pixels for the clip outline. A value of 0 gives square corners.
     */
    private int mContentRadius;

    public EnhancedFrameLayout(Context context) {
        this(context, null);
    }

    public EnhancedFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnhancedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public EnhancedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EnhancedFrameLayout);
        mWhRatio = typedArray.getFloat(R.styleable.EnhancedFrameLayout_whRatio, 0);
        mContentRadius = typedArray.getDimensionPixelSize(R.styleable.EnhancedFrameLayout_contentRadius, 0);
        typedArray.recycle();

        // Clipping to the outline is what makes the rounded corners cut off the children's
        // drawing, not just the shadow shape.
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the measured size at the time the outline is queried, so the rounded rect
                // follows the size that onMeasure settled on.
                outline.setRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), mContentRadius);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass fixes getMeasuredWidth/Height from the parent's specs, and the ratio is
        // derived from those results.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mWhRatio > 0) {
            // An exact height wins over an exact width. Example: height exactly 300 with ratio 1.5
            // gives width 450.
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredHeight() * mWhRatio), MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
            } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
                // Example: width exactly 400 with ratio 2 gives height 200. If neither dimension
                // is EXACTLY, the specs stay unchanged.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() / mWhRatio), MeasureSpec.EXACTLY);
            }
        }

        // The second pass re-measures the children against the forced exact size, so their layout
        // matches the ratio.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
