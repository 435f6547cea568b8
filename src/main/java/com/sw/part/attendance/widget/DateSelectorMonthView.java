/*
 * Draws month cells for the haibin CalendarView, leaving any day outside the displayed month
 * blank. A marked (scheme) day gets a filled rounded rectangle, and the selected day gets a
 * lighter fill inside a thin rounded ring. The day number is colored by whether the date is later
 * than the comparison time, and today gets a small label under its number. The library calls the
 * three draw hooks with the cell's top-left x and y. The hooks share mBgRect, mBgPath and
 * mBgPaint, so each one sets the color and geometry it needs before drawing.
 */
package com.sw.part.attendance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.part.attendance.R;

public class DateSelectorMonthView extends MonthView {

    /**
     * These drawing objects are reused across cells so that drawing a cell allocates nothing new.
     */
    private Rect mTextBounds = new Rect();
    private Path mBgPath = new Path();
    private RectF mBgRect = new RectF();
    private Paint mBgPaint = new Paint();

    public DateSelectorMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Cells from adjacent months get no selection drawing at all.
        if (!calendar.isCurrentMonth()) {
            return false;
        }
        // 覆盖正常日期背景
        // 画背景圆
        mBgPaint.setAntiAlias(true);
        mBgPaint.setColor(ContextCompat.getColor(getContext(), R.color.c1_a20));
        // The fill is inset 6dp from each cell edge. At density 2 with a 100px-wide cell, it spans
        // x+12 to x+88.
        mBgRect.left = x + ScreenSizeTools.dpToPx(getContext(), 6);
        mBgRect.top = y + ScreenSizeTools.dpToPx(getContext(), 6);
        mBgRect.right = x + mItemWidth - ScreenSizeTools.dpToPx(getContext(), 6);
        mBgRect.bottom = y + mItemHeight - ScreenSizeTools.dpToPx(getContext(), 6);
        canvas.drawRoundRect(mBgRect, ScreenSizeTools.dpToPx(getContext(), 6), ScreenSizeTools.dpToPx(getContext(), 6), mBgPaint);

        // 画背景圆外的环

        mBgPath.reset();
        // The inner 6dp-inset and outer 4dp-inset rectangles are combined with EVEN_ODD fill, so
        // only the 2dp band between them is painted and the lighter fill stays visible as a ring's
        // interior.
        mBgPath.addRoundRect(mBgRect, ScreenSizeTools.dpToPx(getContext(), 6), ScreenSizeTools.dpToPx(getContext(), 6), Path.Direction.CW);
        mBgPath.addRoundRect(
                x + ScreenSizeTools.dpToPx(getContext(), 4),
                y + ScreenSizeTools.dpToPx(getContext(), 4),
                x + mItemWidth - ScreenSizeTools.dpToPx(getContext(), 4),
                y + mItemHeight - ScreenSizeTools.dpToPx(getContext(), 4),
                ScreenSizeTools.dpToPx(getContext(), 6), ScreenSizeTools.dpToPx(getContext(), 6), Path.Direction.CW);
        mBgPath.setFillType(Path.FillType.EVEN_ODD);
        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setColor(ContextCompat.getColor(getContext(), R.color.c2));
        canvas.drawPath(mBgPath, mBgPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        if (!calendar.isCurrentMonth()) {
            return;
        }


        mBgPaint.setAntiAlias(true);
        // 有标记的日期画背景
        mBgPaint.setColor(ContextCompat.getColor(getContext(), R.color.c1));

        // Marked days use the 4dp inset, so the fill reaches the same outer edge as the selection
        // ring.
        mBgRect.left = x + ScreenSizeTools.dpToPx(getContext(), 4);
        mBgRect.top = y + ScreenSizeTools.dpToPx(getContext(), 4);
        mBgRect.right = x + mItemWidth - ScreenSizeTools.dpToPx(getContext(), 4);
        mBgRect.bottom = y + mItemHeight - ScreenSizeTools.dpToPx(getContext(), 4);
        canvas.drawRoundRect(mBgRect, ScreenSizeTools.dpToPx(getContext(), 6), ScreenSizeTools.dpToPx(getContext(), 6), mBgPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        // Skipping here leaves other-month cells without any number.
        if (!calendar.isCurrentMonth()) {
            return;
        }

        // 今天
        if (calendar.isCurrentDay()) {
            String numberText = String.valueOf(calendar.getDay());
            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 14));
            measureTextBounds(numberText, mTextBounds);
            // Despite its name, this holds the full height of the 14sp number's bounds. For
            // example, bounds with top -20 and bottom 0 give 20, which places the label's baseline
            // 20px below the number's.
            int numberHalfHeight = mTextBounds.bottom - mTextBounds.top;
            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 14));
            mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.tc5));
            // Both texts are drawn at the cell's horizontal midpoint, using the library's
            // mTextBaseLine offset.
            canvas.drawText(numberText, x + mItemWidth / 2f, y + mTextBaseLine, mCurMonthTextPaint);

            // 画下面的文字
            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 8));
            mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.c4));
            canvas.drawText("今天", x + mItemWidth / 2f, y + mTextBaseLine + numberHalfHeight, mCurMonthTextPaint);

            return;
        }


        // 这个日期是否是未来日期
        String numberText = String.valueOf(calendar.getDay());
        mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 14));

        java.util.Calendar toDate = java.util.Calendar.getInstance();
        // java.util.Calendar months are 0-based, hence the -1. The time of day stays at the moment
        // of drawing.
        toDate.set(calendar.getYear(), calendar.getMonth()-1, calendar.getDay());

        // This is compared against the current time with the fields below cleared. Dates that
        // compare later are drawn in tc2, all others in tc5.
        java.util.Calendar currentDate = java.util.Calendar.getInstance();
        currentDate.clear(java.util.Calendar.HOUR);
        currentDate.clear(java.util.Calendar.MINUTE);
        currentDate.clear(java.util.Calendar.SECOND);
        currentDate.clear(java.util.Calendar.MILLISECOND);

        if (toDate.compareTo(currentDate) > 0) {
            // 未来日期
            mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.tc2));
        } else {
            // 过去日期
            mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.tc5));
        }

        measureTextBounds(numberText, mTextBounds);
        canvas.drawText(numberText, x + mItemWidth / 2f, y + mTextBaseLine, mCurMonthTextPaint);
    }

    /**
     * The result depends on the paint's current text size and overwrites the Rect that is passed
     * in.
     */
    private void measureTextBounds(String text, Rect bounds) {
        // 这里需要使用setTextSize(...) 设置测量的文字大小
        mCurMonthTextPaint.getTextBounds(text, 0, text.length(), bounds);
    }
}
