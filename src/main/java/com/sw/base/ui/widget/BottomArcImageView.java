/*
 * Draws an optional sub-background drawable under the image, then erases everything outside one
 * circle. The image's bottom edge thus becomes an arc that touches the bottom only at the centre.
 * Each measure pass resizes the sub-background to the view and rebuilds the circle from the width
 * and intersectMargin. onDraw paints both into an offscreen layer and clears outside the circle
 * there.
 */
package com.sw.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.sw.base.R;

/****
 * ImageView with apex protrude to bottom center.
 */
@Deprecated
public class BottomArcImageView extends AppCompatImageView {
    private int mIntersectMargin;
    private Drawable mSubBackground;

    private float mAcrRadius;
    private float mAcrOx;
    private float mAcrOy;

    private Paint mPaint;
    private Path mMastPath;

    public BottomArcImageView(@NonNull Context context) {
        this(context, null);
    }

    public BottomArcImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomArcImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(context, attrs);
    }

    private void initialize(@NonNull Context context, @Nullable AttributeSet attrs) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mPaint = new Paint();

        mMastPath = new Path();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomArcImageView);
        mSubBackground = a.getDrawable(R.styleable.BottomArcImageView_subBackground);

        mIntersectMargin = a.getDimensionPixelSize(R.styleable.BottomArcImageView_intersectMargin, 0);

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        calculateSubBackgroundBounds();
        calculateMaskSizeAndPosition();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int layer = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null);
        // The sub-background goes under the image content, showing wherever the image is
        // transparent, and the same mask cuts both.
        if (mSubBackground != null) {
            mSubBackground.draw(canvas);
        }
        super.onDraw(canvas);

        mPaint.setColor(Color.RED);
        // CLEAR ignores the paint color and erases the layer's pixels under the path.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPath(mMastPath, mPaint);

        canvas.restoreToCount(layer);
    }

    private void calculateSubBackgroundBounds() {
        if (mSubBackground != null) {
            mSubBackground.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
    }

    private void calculateMaskSizeAndPosition() {
        mMastPath.reset();
        // A zero margin leaves the path empty, so nothing is erased.
        if (mIntersectMargin == 0) {
            return;
        }

        // Circle through the bottom centre and the two side points margin m above the bottom: r =
        // (m² + (w/2)²) / 2m. Width 400 and margin 40 give 520, so the centre sits 520 above the
        // bottom.
        mAcrRadius = (float) ((Math.pow(mIntersectMargin, 2F) + Math.pow(getMeasuredWidth() / 2F, 2F)) / (mIntersectMargin * 2));
        mAcrOy = getMeasuredHeight() - mAcrRadius;
        mAcrOx = getMeasuredWidth() / 2F;

        mMastPath.addCircle(mAcrOx, mAcrOy, mAcrRadius, Path.Direction.CW);

        // Inverse filling makes the path cover everything outside the circle, and that area is
        // cleared.
        mMastPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
    }

    public void setSubBackground(Drawable subBackground) {
        // Uses the current measured size, which is zero before the first measure; the next
        // onMeasure resizes it again.
        mSubBackground = subBackground;
        calculateSubBackgroundBounds();
        invalidate();
    }
}
