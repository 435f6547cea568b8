/*
 * Image view that can size itself from a width-to-height ratio and round its corners by clipping
 * to an outline. The ratio and radius come from the whRatio and radius attributes. onMeasure
 * applies the ratio before the normal measure and then installs the rounded outline; setWhRatio
 * changes the ratio and triggers a new layout.
 */
package com.sw.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.sw.base.R;

public class RatioImageView extends AppCompatImageView {

    /**
     * Width divided by height. Ratio sizing is off at 0 or less.
     */
    public float mWhRatio;
    public float mRadius;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mWhRatio = typedArray.getFloat(R.styleable.RatioImageView_whRatio, 0f);
        // The radius is read as whole pixels but kept as a float for Outline.setRoundRect.
        mRadius = typedArray.getDimensionPixelSize(R.styleable.RatioImageView_radius, 0);
        typedArray.recycle();

        setClipToOutline(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mWhRatio > 0) {
            // A width that is not exact is derived from the height spec size. Example: height 200
            // with ratio 1.5 gives width 300. Only when the width is already exact is the height
            // derived from it instead.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY)
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(heightMeasureSpec) * mWhRatio), MeasureSpec.EXACTLY);
            else if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY)
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / mWhRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The provider is replaced on every measure pass. It reads mRadius and the measured size
        // when the outline is queried.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), mRadius);
            }
        });
    }

    public void setWhRatio(float whRatio) {
        mWhRatio = whRatio;
        // requestLayout makes the next onMeasure apply the new ratio.
        requestLayout();
    }
}
