/*
 * Replacement for the wheel picker view (com.contrarywind, not served): a plain View that holds a
 * WheelAdapter and the current item, draws the current item in the middle with its neighbours
 * above and below, and moves the current item by whole rows when dragged vertically.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {

    /** Rows shown: the current one and two on each side. */
    private static final int VISIBLE_ROWS = 5;

    private WheelAdapter mAdapter;
    private int mCurrentItem;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownY;
    private int mDownItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16F);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        setCurrentItem(mCurrentItem);
        requestLayout();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    /** Keeps the item inside the adapter's range. */
    public void setCurrentItem(int currentItem) {
        int count = mAdapter == null ? 0 : mAdapter.getItemsCount();
        mCurrentItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    private float rowHeight() {
        return mPaint.getTextSize() * 2F;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int wanted = (int) Math.ceil(rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mAdapter == null || mAdapter.getItemsCount() == 0) {
            return;
        }
        float rowHeight = rowHeight();
        float centerY = getHeight() / 2F;
        float baselineOffset = -(mPaint.ascent() + mPaint.descent()) / 2F;
        // Draws a flat column of five rows and skips positions past either end, unlike the
        // library's wheel, which draws its items on a curved wheel with divider lines around the
        // centre row.
        for (int offset = -VISIBLE_ROWS / 2; offset <= VISIBLE_ROWS / 2; offset++) {
            int index = mCurrentItem + offset;
            if (index < 0 || index >= mAdapter.getItemsCount()) {
                continue;
            }
            mPaint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(mAdapter.getItem(index)), getWidth() / 2F,
                    centerY + offset * rowHeight + baselineOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDownItem = mCurrentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Dragging up shows later items.
                int rows = Math.round((mDownY - event.getY()) / rowHeight());
                setCurrentItem(mDownItem + rows);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
