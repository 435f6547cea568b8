/*
 * Draws each day cell of a reservation calendar's month grid on top of the calendar library's
 * MonthView. onDrawSelected paints a rounded highlight behind the selected day of the shown month.
 * onDrawScheme paints a rounded background for days that carry a scheme; its colour depends on
 * whether the day lies ahead and whether the scheme is "0". onDrawText writes the day number with
 * a small label under it. The three draw methods share one Paint, one RectF and one Rect, and
 * onDrawText resizes the inherited mCurMonthTextPaint before each measure and each draw, so text
 * size and colour must be set just before use.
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

public class ReserveMonthView extends MonthView {

    /**
     * Scratch bounds that measureTextBounds reuses so that drawing a cell allocates no Rect; every
     * measurement overwrites it.
     */
    private Rect mTextBounds = new Rect();
    private RectF mBgRect = new RectF();
    /**
     * Shared by both background methods, each of which sets anti-aliasing and colour before
     * drawing, because the previous cell leaves its colour on the paint.
     */
    private Paint mBgPaint = new Paint();

    public ReserveMonthView(Context context) {
        super(context);

    }

    /**
     * Days outside the shown month get no highlight. The rect is inset 6dp from each cell edge:
     * with a 100px-wide cell and 6dp equal to 12px, it spans x+12 to x+88. The false return goes
     * back to the base MonthView, which then does not call onDrawScheme for this cell, so a scheme
     * background never covers the selection.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        if (!calendar.isCurrentMonth()) {
            return false;
        }

        mBgPaint.setAntiAlias(true);
        mBgPaint.setColor(ContextCompat.getColor(getContext(), R.color.c1));
        mBgRect.left = x + ScreenSizeTools.dpToPx(getContext(), 6f);
        mBgRect.top = y + ScreenSizeTools.dpToPx(getContext(), 6f);
        mBgRect.right = (x + mItemWidth) - ScreenSizeTools.dpToPx(getContext(), 6f);
        mBgRect.bottom = (y + mItemHeight) - ScreenSizeTools.dpToPx(getContext(), 6f);
        canvas.drawRoundRect(mBgRect,
                ScreenSizeTools.dpToPx(getContext(), 6f),
                ScreenSizeTools.dpToPx(getContext(), 6f),
                mBgPaint);

        return false;
    }

    /**
     * The current day is skipped, so only its label from onDrawText marks it. The background is
     * inset 4dp, against 6dp for the selected highlight.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        if (calendar.isCurrentDay()) {
            return;
        }

        mBgPaint.setAntiAlias(true);

        // Builds the cell's date. The library's month is 1-based and java.util.Calendar months are
        // 0-based, so month 3 becomes 2. The time of day is kept from getInstance.
        java.util.Calendar present = java.util.Calendar.getInstance();
        present.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());

        // Reference point for deciding whether the cell lies ahead; its HOUR, MINUTE, SECOND and
        // MILLISECOND fields are cleared before the comparison.
        java.util.Calendar now = java.util.Calendar.getInstance();
        now.clear(java.util.Calendar.HOUR);
        now.clear(java.util.Calendar.MINUTE);
        now.clear(java.util.Calendar.SECOND);
        now.clear(java.util.Calendar.MILLISECOND);

        // A day ahead of now with scheme "0" gets c1_a20 and a day ahead with any other scheme
        // gets bc1; a day not ahead also gets bc1.
        if (present.compareTo(now) > 0) {

            mBgPaint.setColor(ContextCompat.getColor(getContext(), Objects.equals("0", calendar.getScheme()) ? R.color.c1_a20 : R.color.bc1));
        } else {
            mBgPaint.setColor(ContextCompat.getColor(getContext(), R.color.bc1));
        }
        mBgRect.left = x + ScreenSizeTools.dpToPx(getContext(), 4f);
        mBgRect.top = y + ScreenSizeTools.dpToPx(getContext(), 4f);
        mBgRect.right = (x + mItemWidth) - ScreenSizeTools.dpToPx(getContext(), 4f);
        mBgRect.bottom = (y + mItemHeight) - ScreenSizeTools.dpToPx(getContext(), 4f);
        canvas.drawRoundRect(mBgRect,
                ScreenSizeTools.dpToPx(getContext(), 6f),
                ScreenSizeTools.dpToPx(getContext(), 6f),
                mBgPaint);
    }

    /**
     * Only days of the shown month get text. The current day shows its number over a today label.
     * A day with a non-empty scheme shows its number over a status label. Any other day shows only
     * its number, placed where it would sit if it had a label.
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (!calendar.isCurrentMonth()) {
            return;
        }

        //今天
        if (calendar.isCurrentDay()) {
            String day = String.valueOf(calendar.getDay());

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 14f));
            measureTextBounds(day, mTextBounds);
            // Heights come from getTextBounds at the size just set, so each measurement must
            // follow its own setTextSize.
            int dayHeight = mTextBounds.bottom - mTextBounds.top;

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 8f));
            measureTextBounds("今天", mTextBounds);
            int todayHeight = mTextBounds.bottom - mTextBounds.top;

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 14f));
            mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.tc5));
            // The number's baseline is raised by half the label height, and the label's baseline
            // sits one number height below that, which centres the pair on mTextBaseLine. Example:
            // a 10px label and a 20px number move the number up 5px and put the label 15px below
            // the unshifted baseline.
            canvas.drawText(
                    day,
                    x + (float) mItemWidth / 2,
                    mTextBaseLine - (float) todayHeight / 2 + y,
                    mCurMonthTextPaint);

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 8f));
            mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.c4));
            canvas.drawText(
                    "今天",
                    x + (float) mItemWidth / 2,
                    mTextBaseLine - (float) todayHeight / 2 + dayHeight + y,
                    mCurMonthTextPaint);

        } else if (!TextUtils.isEmpty(calendar.getScheme())) {

            java.util.Calendar present = java.util.Calendar.getInstance();
            present.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());

            java.util.Calendar now = java.util.Calendar.getInstance();
            now.clear(java.util.Calendar.HOUR);
            now.clear(java.util.Calendar.MINUTE);
            now.clear(java.util.Calendar.SECOND);
            now.clear(java.util.Calendar.MILLISECOND);

            String day = String.valueOf(calendar.getDay());
            String text;
            // A day ahead of now with scheme "0" gets the bookable label and a day ahead with
            // another scheme gets the reserved label; any other day gets the expired label.
            if (present.compareTo(now) > 0) {
                text = Objects.equals("0", calendar.getScheme()) ? "可预约" : "被预约";
            } else {
                text = "已过期";
            }

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 14F));
            measureTextBounds(day, mTextBounds);
            int dayHeight = mTextBounds.bottom - mTextBounds.top;

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 8f));
            measureTextBounds(text, mTextBounds);
            int todayHeight = mTextBounds.bottom - mTextBounds.top;

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 14f));
            mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.tc2));
            canvas.drawText(
                    day,
                    x + (float) mItemWidth / 2,
                    mTextBaseLine - (float) todayHeight / 2 + y,
                    mCurMonthTextPaint);

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 8f));
            mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.tc4));
            canvas.drawText(
                    text,
                    x + (float) mItemWidth / 2,
                    mTextBaseLine - (float) todayHeight / 2 + dayHeight + y,
                    mCurMonthTextPaint);

        } else {

            String day = String.valueOf(calendar.getDay());
            // This text is measured but never drawn; its height keeps a bare number at the same
            // height as numbers that have a label under them.
            String text = "占位";

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 8f));
            measureTextBounds(text, mTextBounds);
            int todayHeight = mTextBounds.bottom - mTextBounds.top;

            mCurMonthTextPaint.setTextSize(ScreenSizeTools.spToPx(getContext(), 14f));
            java.util.Calendar present = java.util.Calendar.getInstance();
            present.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());

            java.util.Calendar now = java.util.Calendar.getInstance();
            now.clear(java.util.Calendar.HOUR);
            now.clear(java.util.Calendar.MINUTE);
            now.clear(java.util.Calendar.SECOND);
            now.clear(java.util.Calendar.MILLISECOND);

            // Days ahead of now use tc2 for their text and the rest use tc5.
            if (present.compareTo(now) > 0) {
                mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.tc2));
            } else {
                mCurMonthTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.tc5));
            }

            measureTextBounds(day, mTextBounds);
            canvas.drawText(
                    day,
                    x + (float) mItemWidth / 2,
                    mTextBaseLine - (float) todayHeight / 2 + y,
                    mCurMonthTextPaint);

        }
    }

    /**
     * Measures with mCurMonthTextPaint at whatever text size it holds at that moment and writes
     * the bounds into the given rect.
     */
    private void measureTextBounds(String text, Rect rect) {
        mCurMonthTextPaint.getTextBounds(text, 0, text.length(), rect);
    }
}
