/*
 * Lays out children like a FrameLayout, then erases the part of them below a bottom edge that is
 * either straight or a circular arc. An optional whRatio fixes width over height while measuring.
 * Each measure pass rebuilds the crop path from the measured size and two margins: the edge's
 * height above the bottom at the sides and at the centre. dispatchDraw draws the children into an
 * offscreen layer and clears the path there.
 */
package com.sw.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.base.R;

public class BottomAcrLayout extends FrameLayout {
    private Paint mPaint;
    private Path mCropPath;

    private int mEndpointBottomMargin;
    private int mMidpointBottomMargin;

    private float mWhRatio;

    public BottomAcrLayout(@NonNull Context context) {
        this(context, null);
    }

    public BottomAcrLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomAcrLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BottomAcrLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initialize(context, attrs);
    }

    private void initialize(@NonNull Context context, @Nullable AttributeSet attrs) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // CLEAR makes the path erase pixels instead of painting a color.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mCropPath = new Path();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomAcrLayout);
        mWhRatio = a.getFloat(R.styleable.BottomAcrLayout_whRatio, 0f);

        mEndpointBottomMargin = a.getDimensionPixelSize(R.styleable.BottomAcrLayout_endpointBottomMargin, 0);

        mMidpointBottomMargin = a.getDimensionPixelSize(R.styleable.BottomAcrLayout_midpointBottomMargin, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero ratio means no constraint. If width is not exact, it becomes height × ratio, e.g.
        // height 200 and ratio 1.5 give 300. Otherwise a non-exact height becomes width / ratio.
        // Two exact specs are left alone.
        if (mWhRatio != 0) {
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(heightMeasureSpec) * mWhRatio), MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
            } else if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / mWhRatio), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setAcrSize();
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        // The layer holds only the children's pixels, so clearing erases them there, not what lies
        // beneath this view.
        int layer = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null);
        super.dispatchDraw(canvas);
        canvas.drawPath(mCropPath, mPaint);
        canvas.restoreToCount(layer);
    }

    public void setAcrSize() {
        mCropPath.reset();

        final int viewWidth = getMeasuredWidth();
        final int viewHeight = getMeasuredHeight();
        // Reads the measured size, so it builds a path only after measuring. The path stays empty
        // when a dimension is zero or both margins are at most zero.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        if (Math.max(mEndpointBottomMargin, mMidpointBottomMargin) <= 0) {
            return;
        }
        // Equal margins give a straight edge: a full-width strip that tall is cleared, unless it
        // would cover the whole height.
        if (mEndpointBottomMargin == mMidpointBottomMargin) {
            if (mEndpointBottomMargin < viewHeight) {
                mCropPath.addRect(0, viewHeight - mEndpointBottomMargin, viewWidth, viewHeight, Path.Direction.CW);
            }
            return;
        }

        // Radius of the circle through both side points and the centre point, from half-width w/2
        // and rise d: ((w/2)² + d²) / 2|d|. Width 400 with margins 40 and 0 gives 41600 / 80 =
        // 520.
        final int r = (int) ((Math.pow(viewWidth / 2f, 2) + Math.pow(mEndpointBottomMargin - mMidpointBottomMargin, 2)) / Math.abs((mEndpointBottomMargin - mMidpointBottomMargin) * 2));
        final int x = viewWidth / 2;
        final int cY;
        // With the sides higher than the centre, the circle's lowest point sits midpoint margin
        // above the bottom and its lower half is added. Otherwise its highest point sits there and
        // the upper half is added.
        if (mEndpointBottomMargin > mMidpointBottomMargin) {
            cY = -r - mMidpointBottomMargin + viewHeight;
            RectF rect = new RectF(x - r, cY - r, x + r, cY + r);
            mCropPath.addArc(rect, 0, 180);
        } else {
            cY = r - mMidpointBottomMargin + viewHeight;
            RectF rect = new RectF(x - r, cY - r, x + r, cY + r);
            mCropPath.addArc(rect, 180, 180);
        }
        // This quadrilateral joins the arc's diameter ends to the bottom corners. Even-odd filling
        // skips area inside both figures, so only the region between the arc and the bottom is
        // cleared. For width 400, height 300 and margins 40 and 0, the sides clear from y 260 and
        // the centre not at all.
        mCropPath.moveTo(x - r, cY);
        mCropPath.lineTo(0, viewHeight);
        mCropPath.lineTo(viewWidth, viewHeight);
        mCropPath.lineTo(x + r, cY);
        mCropPath.setFillType(Path.FillType.EVEN_ODD);
    }
}
