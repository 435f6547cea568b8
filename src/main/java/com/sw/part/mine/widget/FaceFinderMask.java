/*
 * Draws an overlay in a solid colour with a circular hole for a face camera preview, and reports
 * the face area behind it. onMeasure rebuilds one path from a circle and the full view rectangle,
 * using even-odd fill so only the area outside the circle is painted. onDraw just fills that path.
 * getMaskDetectRect and the static calculateCenterOffset recompute the same circle centre from the
 * size, so they must stay in line with onMeasure.
 */
package com.sw.part.mine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sw.part.mine.R;

public class FaceFinderMask extends View {
    /**
     * Stretches the detect rect vertically past the circle: its half-height is the radius times
     * 1.2.
     */
    private static final float VIEW_FINDER_HEIGHT_RATIO = 1.2f;
    /**
     * 圆形遮罩中心的纵向位置比例，居中靠上一点
     */
    private static final float ROUND_MASK_Y_OFFSET_RATIO = 0.45f;

    /**
     * The constructor replaces this with the bc2 resource colour before anything is drawn.
     */
    private int MASK_COLOR = 0xffffffff;
    private final Paint mPaint = new Paint();
    private final RectF mMaskRect = new RectF();
    private final Path mMaskPath = new Path();


    public FaceFinderMask(Context context) {
        this(context, null);
    }

    public FaceFinderMask(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceFinderMask(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FaceFinderMask(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        MASK_COLOR = ContextCompat.getColor(context, R.color.bc2);
        mPaint.setColor(MASK_COLOR);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // onMeasure can run many times, so without this reset each pass would add another circle
        // and rectangle to the path.
        mMaskPath.reset();
        // The circle's diameter equals the view width and its centre sits at 45% of the height.
        // For 1080×1920 the centre is (540, 864) and the radius 540, so the circle spans y 324 to
        // 1404.
        float maskRoundCentreX = getMeasuredWidth() / 2f;
        float maskRoundCentreY = getMeasuredHeight() * ROUND_MASK_Y_OFFSET_RATIO;
        float maskRoundRadius = getMeasuredWidth() / 2f;
        mMaskRect.left = maskRoundCentreX - maskRoundRadius;
        mMaskRect.top = maskRoundCentreY - maskRoundRadius;
        mMaskRect.right = maskRoundCentreX + maskRoundRadius;
        mMaskRect.bottom = maskRoundCentreY + maskRoundRadius;
        mMaskPath.addOval(mMaskRect, Path.Direction.CW);
        mMaskRect.left = 0f;
        mMaskRect.top = 0f;
        mMaskRect.right = getMeasuredWidth();
        mMaskRect.bottom = getMeasuredHeight();
        mMaskPath.addRect(mMaskRect, Path.Direction.CW);
        // Even-odd fill leaves the area covered by both shapes, the circle, unpainted, which makes
        // it a hole.
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mMaskPath, mPaint);
    }

    /**
     * Uses the same centre and radius as onMeasure but scales the vertical half-extent by 1.2. For
     * 1080×1920 this gives (0, 216, 1080, 1512). Before the view is measured, every value is 0 and
     * the rect is empty.
     */
    public Rect getMaskDetectRect() {
        float maskRoundCentreX = getMeasuredWidth() / 2f;
        float maskRoundCentreY = getMeasuredHeight() * ROUND_MASK_Y_OFFSET_RATIO;
        float maskRoundRadius = getMeasuredWidth() / 2f;
        return new Rect(((int) (maskRoundCentreX - maskRoundRadius)),
                ((int) (maskRoundCentreY - maskRoundRadius * VIEW_FINDER_HEIGHT_RATIO)),
                ((int) (maskRoundCentreX + maskRoundRadius)),
                ((int) (maskRoundCentreY + maskRoundRadius * VIEW_FINDER_HEIGHT_RATIO)));
    }

    /**
     * Returns the circle's centre y for a given mask height without needing a view; for example,
     * 1920 gives 864.
     */
    public static int calculateCenterOffset(int maskHeight){
        float maskRoundCentreY = maskHeight * ROUND_MASK_Y_OFFSET_RATIO;
        return (int) maskRoundCentreY;
    }
}
