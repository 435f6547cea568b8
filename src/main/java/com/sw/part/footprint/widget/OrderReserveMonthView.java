/*
 * Draws the cells of a reservation month grid for the calendar library's MonthView. All three draw
 * hooks draw nothing for cells outside the displayed month. A day's scheme string drives its
 * state: "0" means reservable and any other value means reserved. Only days after today get a
 * scheme colour, and only a non-empty scheme gets a state label. Selection draws a highlight over
 * the scheme background, and text draws the day number with a small label under it. The paint,
 * rectangle and bounds fields are reused for every cell, so each draw sets every value it relies
 * on.
 */
package com.sw.part.footprint.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.part.footprint.R;

import java.util.Objects;

public class OrderReserveMonthView extends MonthView {


    /**
     * Scratch objects that every cell draw reuses instead of allocating new ones. Their contents
     * are overwritten on each call.
     */
    private Rect mTextBounds = new Rect();
    private RectF mBgRect = new RectF();
    private Paint mBgPaint = new Paint();

    public OrderReserveMonthView(Context context) {
        super(context);
    }


    /**
     * Draws the scheme background first when the day has one, then the highlight on top of it.
     * Because the highlight is inset 6dp and the scheme 4dp, a 2dp rim of the scheme colour stays
     * visible around it. Returns false.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        if (!calendar.isCurrentMonth()) //不是本月的日期过滤的扔掉
            return false;

        if (hasScheme) {
            onDrawScheme(canvas, calendar, x, y);
        }

        mBgPaint.setAntiAlias(true);
        mBgPaint.setColor(0xFFFEF5DA);

        // For example, with x = 0, an item width of 100px and 6dp converting to 18px, the
        // highlight spans from 18px to 82px horizontally.
        mBgRect.left = x + ScreenSizeTools.dpToPx(getContext(), 6);
        mBgRect.top = y + ScreenSizeTools.dpToPx(getContext(), 6);
        mBgRect.right = x + mItemWidth - ScreenSizeTools.dpToPx(getContext(), 6);
        mBgRect.bottom = y + mItemHeight - ScreenSizeTools.dpToPx(getContext(), 6);

        canvas.drawRoundRect(mBgRect, ScreenSizeTools.dpToPx(getContext(), 4), ScreenSizeTools.dpToPx(getContext(), 4), mBgPaint);

        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        if (!calendar.isCurrentMonth()) //不是本月的日期过滤的扔掉
            return;

        mBgPaint.setAntiAlias(true);

        // The library's month is 1-based, while java.util.Calendar months are 0-based, hence
        // getMonth()-1.
        java.util.Calendar calendarWith = java.util.Calendar.getInstance();
        calendarWith.set(calendar.getYear(),calendar.getMonth()-1,calendar.getDay());
        calendarWith.clear(java.util.Calendar.HOUR);
        calendarWith.clear(java.util.Calendar.MINUTE);
        calendarWith.clear(java.util.Calendar.SECOND);
        calendarWith.clear(java.util.Calendar.MILLISECOND);

        // Both calendars start from the current instant and have the same time fields cleared.
        // Their time-of-day parts therefore match, and the comparison turns on the date.
        java.util.Calendar calendarToday = java.util.Calendar.getInstance();
        calendarToday.clear(java.util.Calendar.HOUR);
        calendarToday.clear(java.util.Calendar.MINUTE);
        calendarToday.clear(java.util.Calendar.SECOND);
        calendarToday.clear(java.util.Calendar.MILLISECOND);

        // 今天之后的日期按是否可预约着色，其余透明
        if (calendarWith.compareTo(calendarToday)>0) {
            // Scheme "0" picks c1. Any other scheme, including null, picks bc1.
            mBgPaint.setColor(ContextCompat.getColor(getContext(), Objects.equals("0",calendar.getScheme())? R.color.c1 : R.color.bc1));
        } else {
            mBgPaint.setColor(ContextCompat.getColor(getContext(), R.color.transparent));
        }

        // The 4dp inset is smaller than the selection's 6dp, so the scheme rectangle is the larger
        // of the two.
        mBgRect.left = x + ScreenSizeTools.dpToPx(getContext(), 4);
        mBgRect.top = y + ScreenSizeTools.dpToPx(getContext(), 4);
        mBgRect.right = x + mItemWidth - ScreenSizeTools.dpToPx(getContext(), 4);
        mBgRect.bottom = y + mItemHeight - ScreenSizeTools.dpToPx(getContext(), 4);

        canvas.drawRoundRect(mBgRect, ScreenSizeTools.dpToPx(getContext(), 6), ScreenSizeTools.dpToPx(getContext(), 6), mBgPaint);


    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (!calendar.isCurrentMonth()) //不是本月的日期过滤的扔掉
            return;

        java.util.Calendar calendarItem = java.util.Calendar.getInstance();
        calendarItem.set(calendar.getYear(),calendar.getMonth()-1,calendar.getDay());

        java.util.Calendar calendarToday = java.util.Calendar.getInstance();
        calendarToday.clear(java.util.Calendar.HOUR);
        calendarToday.clear(java.util.Calendar.MINUTE);
        calendarToday.clear(java.util.Calendar.SECOND);
        calendarToday.clear(java.util.Calendar.MILLISECOND);

        // Today shows its number at 14sp with an 8sp label below it. Both heights are measured
        // first so the pair is centred. The number's baseline is raised by half the label height,
        // and the label sits one number-height lower. With a label height of 10 and a number
        // height of 20, the baselines are mTextBaseLine-5 and mTextBaseLine+15, each plus y.
        if (calendar.isCurrentDay()) {
            String todayText = String.valueOf(calendar.getDay());

            // Each measure uses the paint's current text size, so the size is set before each one.
            // Measuring leaves the paint at 8sp, which is why it is reset to 14sp before drawing
            // the number.
            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 14));
            measureTextBounds(todayText, mTextBounds);
            int curDayTextHeight = mTextBounds.bottom - mTextBounds.top;

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 8));
            measureTextBounds("今天", mTextBounds);
            int todayTextHeight = mTextBounds.bottom - mTextBounds.top;

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 14));
            mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.tc2));
            canvas.drawText(todayText, x + mItemWidth / 2f, mTextBaseLine - todayTextHeight / 2f + y, mCurMonthTextPaint);

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 8));
            mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.c4));
            canvas.drawText("今天", x + mItemWidth / 2f, mTextBaseLine - todayTextHeight / 2f + curDayTextHeight+ y, mCurMonthTextPaint);
        } else if (!TextUtils.isEmpty(calendar.getScheme()) && calendarItem.compareTo(calendarToday) > 0){
            String curDayText = String.valueOf(calendar.getDay());
            String stateText;

            if (calendarItem.compareTo(calendarToday)>0) {
                // "可预约" labels a reservable day. Any other non-empty scheme is labelled "被预约".
                if (Objects.equals("0",calendar.getScheme())) {
                    stateText = "可预约";
                } else {
                    stateText = "被预约";
                }
            } else {
                stateText = "已过期";
            }

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 14));
            measureTextBounds(curDayText, mTextBounds);
            int curDayTextHeight = mTextBounds.bottom - mTextBounds.top;

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 8));
            measureTextBounds(stateText, mTextBounds);
            int stateTextHeight = mTextBounds.bottom - mTextBounds.top;

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 14));
            mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.tc2));
            canvas.drawText(curDayText, x + mItemWidth / 2f, mTextBaseLine - stateTextHeight / 2f + y, mCurMonthTextPaint);

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 8));
            mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.tc2));
            canvas.drawText(stateText, x + mItemWidth / 2f, mTextBaseLine - stateTextHeight / 2f + curDayTextHeight + y, mCurMonthTextPaint);
        } else {
            // Past days, and later days without a scheme, draw only the number. It is still raised
            // by half an 8sp label height, so it lines up with the numbers in labelled cells.
            String curDayText = String.valueOf(calendar.getDay());

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 8));
            measureTextBounds("占位", mTextBounds);
            int stateTextHeight = mTextBounds.bottom - mTextBounds.top;

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 14));
            // Later dates use tc2, like the labelled cells. Dates not after today use tc5.
            if (calendarItem.compareTo(calendarToday) > 0 ) {
                mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.tc2));
            } else {
                mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.tc5));
            }

            measureTextBounds(curDayText,mTextBounds);
            canvas.drawText(curDayText, x + mItemWidth / 2f, mTextBaseLine - stateTextHeight / 2f + y, mCurMonthTextPaint);
        }
    }

    /**
     * Fills rect with the bounds of the whole text at mCurMonthTextPaint's current size, so
     * callers must set the size first.
     */
    private void measureTextBounds(String text, Rect rect) {
        mCurMonthTextPaint.getTextBounds(text,0,text.length(),rect);
    }
}
