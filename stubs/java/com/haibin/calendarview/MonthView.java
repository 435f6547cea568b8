/*
 * Replacement for the calendar view's month grid (com.haibin.calendarview, not served): lays out
 * one month as weeks of 7 cells (with the neighbouring months' days filling the first and last
 * week) and, from onDraw, calls the drawing hooks that subclasses override, cell by cell:
 *   selected day: onDrawSelected(...), then onDrawScheme(...) if that returned true and the day
 *                 has a scheme;
 *   other day:    onDrawScheme(...) when the day has a scheme;
 *   every day:    onDrawText(..., hasScheme, isSelected);
 * with x, y the cell's top-left corner. mItemWidth, mItemHeight and mTextBaseLine (baseline offset
 * from the cell top for mCurMonthTextPaint) are set before drawing. A tap on a cell is handed to
 * the CalendarView (selection, intercept, out of range); a horizontal swipe pages the month.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CalendarView mCalendarView;
    /** The laid-out days, week by week. */
    List<Calendar> mItems = new ArrayList<>();
    private float mDownX;
    private float mDownY;

    public MonthView(Context context) {
        super(context);
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurMonthTextPaint.setColor(Color.BLACK);
        mCurMonthTextPaint.setTextSize(sp(14));
        mOtherMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mOtherMonthTextPaint.setColor(Color.LTGRAY);
        mOtherMonthTextPaint.setTextSize(sp(14));
        mItemHeight = (int) dp(48);
    }

    /**
     * Draws the selection of a day.
     *
     * @return true to have the day's scheme drawn too (after the selection)
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    int rows() {
        return Math.max(1, mItems.size() / 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(mItemHeight * rows(), heightMeasureSpec));
    }

    private void computeMetrics() {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        computeMetrics();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar day = mCalendarView == null ? mItems.get(i) : mCalendarView.resolve(mItems.get(i));
            int x = (i % 7) * mItemWidth + getPaddingLeft();
            int y = (i / 7) * mItemHeight + getPaddingTop();
            boolean hasScheme = mCalendarView != null && mCalendarView.hasScheme(day);
            boolean isSelected = mCalendarView != null && day.sameDay(mCalendarView.getSelectedCalendar());
            if (isSelected) {
                if (onDrawSelected(canvas, day, x, y, hasScheme) && hasScheme) {
                    onDrawScheme(canvas, day, x, y);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    /** The day in the cell at (x, y) of this view, or null. */
    Calendar dayAt(float x, float y) {
        if (mItemWidth <= 0) {
            computeMetrics();
        }
        if (mItemWidth <= 0 || mItemHeight <= 0) {
            return null;
        }
        int column = (int) ((x - getPaddingLeft()) / mItemWidth);
        int row = (int) ((y - getPaddingTop()) / mItemHeight);
        if (column < 0 || column > 6 || row < 0) {
            return null;
        }
        int index = row * 7 + column;
        if (index >= mItems.size()) {
            return null;
        }
        return mCalendarView == null ? mItems.get(index) : mCalendarView.resolve(mItems.get(index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                if (mCalendarView != null && Math.abs(dx) > getWidth() / 4f && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                    if (dx < 0) {
                        mCalendarView.scrollToNext(true);
                    } else {
                        mCalendarView.scrollToPre(true);
                    }
                    return true;
                }
                Calendar day = dayAt(event.getX(), event.getY());
                if (day != null && mCalendarView != null) {
                    performClick();
                    mCalendarView.onDayClick(day);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Used when the layout names no month view: day numbers, a circle for the selection, a dot for schemes. */
    static class DefaultMonthView extends MonthView {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            mPaint.setColor(0xFFB3D4FC);
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 2, mPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            mPaint.setColor(0xFFE57373);
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 6f, mItemHeight / 16f, mPaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
