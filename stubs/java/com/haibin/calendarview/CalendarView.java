/*
 * Replacement for the month calendar view (com.haibin.calendarview, not served): a week bar over
 * one MonthView showing one month at a time. It keeps the shown month (paging by scrollToPre /
 * scrollToNext / scrollToCurrent or a swipe, limited to the range, telling OnMonthChangeListener),
 * today, the selected day (single selection by tap: out-of-range days go to onCalendarOutOfRange,
 * intercepted days to onCalendarInterceptClick, others are selected and told to onCalendarSelect),
 * and the scheme map the app hands over (kept by reference, keyed by Calendar.toString()). A day
 * that is in the scheme map is given to the MonthView hooks and the listeners as the map's own
 * Calendar object, so what the app changes on it stays in its map. The layout names the app's
 * MonthView subclass with app:month_view="<class name>" (attr declared in stubs/res/values/stubs.xml);
 * without it a plain month view is used.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final MonthView mMonthView;
    private final LinearLayout mWeekBar;
    private OnCalendarSelectListener mSelectListener;
    private OnCalendarInterceptListener mInterceptListener;
    private OnMonthChangeListener mMonthChangeListener;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private Calendar mSelected;
    /** java.util.Calendar.SUNDAY or MONDAY. */
    private int mWeekStart = java.util.Calendar.SUNDAY;
    private int mTodayYear;
    private int mTodayMonth;
    private int mTodayDay;
    private int mShownYear;
    private int mShownMonth;
    /** yyyyMMdd bounds, inclusive. */
    private int mMin = 0;
    private int mMax = Integer.MAX_VALUE;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mWeekBar = new LinearLayout(context);
        mWeekBar.setOrientation(HORIZONTAL);
        addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMonthView = createMonthView(context, monthViewClass(attrs));
        mMonthView.mCalendarView = this;
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateCurrentDate();
        mShownYear = mTodayYear;
        mShownMonth = mTodayMonth;
        buildWeekBar();
        buildMonth();
    }

    private static String monthViewClass(AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            // plain "month_view", or qualified ("<package>:attr/month_view") by some parsers
            if (name != null && name.substring(Math.max(name.lastIndexOf(':'), name.lastIndexOf('/')) + 1).equals("month_view")) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    private static MonthView createMonthView(Context context, String className) {
        if (className != null && !className.isEmpty()) {
            try {
                Class<?> type = Class.forName(className, true, context.getClassLoader());
                Constructor<?> constructor = type.getConstructor(Context.class);
                return (MonthView) constructor.newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalArgumentException("month_view " + className + " is not a MonthView(Context)", e);
            }
        }
        return new MonthView.DefaultMonthView(context);
    }

    // ---- listeners ----

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    // ---- configuration ----

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMin = minYear * 10000 + minMonth * 100 + minDay;
        mMax = maxYear * 10000 + maxMonth * 100 + maxDay;
        if (monthIndex(mShownYear, mShownMonth) < monthIndex(minYear, minMonth)) {
            showMonth(minYear, minMonth);
        } else if (monthIndex(mShownYear, mShownMonth) > monthIndex(maxYear, maxMonth)) {
            showMonth(maxYear, maxMonth);
        } else {
            buildMonth();
        }
    }

    /** Single selection by tap; nothing is selected until a day is tapped (the only mode). */
    public void setSelectSingleMode() {
    }

    public void clearSingleSelect() {
        mSelected = null;
        mMonthView.invalidate();
    }

    public void setWeekStarWithMon() {
        mWeekStart = java.util.Calendar.MONDAY;
        buildWeekBar();
        buildMonth();
    }

    public void setWeekStarWithSun() {
        mWeekStart = java.util.Calendar.SUNDAY;
        buildWeekBar();
        buildMonth();
    }

    /** Re-reads today's date from the clock. */
    public void updateCurrentDate() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        mTodayYear = now.get(java.util.Calendar.YEAR);
        mTodayMonth = now.get(java.util.Calendar.MONTH) + 1;
        mTodayDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        if (mMonthView != null && mShownYear != 0) {
            buildMonth();
        }
    }

    /** Today's year. */
    public int getCurYear() {
        return mTodayYear;
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return mTodayMonth;
    }

    // ---- schemes ----

    /** Keeps the map itself: later changes the app makes to it show after update(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<String, Calendar>() : schemes;
        mMonthView.invalidate();
    }

    public void addSchemeDate(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        mSchemes.put(calendar.toString(), calendar);
        mMonthView.invalidate();
    }

    /** Redraws with the scheme map as it is now. */
    public void update() {
        buildMonth();
    }

    // ---- paging ----

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        updateCurrentDate();
        showMonth(mTodayYear, mTodayMonth);
    }

    public void scrollToNext(boolean smoothScroll) {
        int next = monthIndex(mShownYear, mShownMonth) + 1;
        if (next <= monthIndex(mMax / 10000, mMax / 100 % 100)) {
            showMonth(next / 12, next % 12 + 1);
        }
    }

    public void scrollToPre(boolean smoothScroll) {
        int previous = monthIndex(mShownYear, mShownMonth) - 1;
        if (previous >= monthIndex(mMin / 10000, mMin / 100 % 100)) {
            showMonth(previous / 12, previous % 12 + 1);
        }
    }

    private static int monthIndex(int year, int month) {
        return year * 12 + month - 1;
    }

    private void showMonth(int year, int month) {
        boolean changed = year != mShownYear || month != mShownMonth;
        mShownYear = year;
        mShownMonth = month;
        buildMonth();
        if (changed && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    // ---- layout of a month ----

    private void buildWeekBar() {
        mWeekBar.removeAllViews();
        int first = mWeekStart == java.util.Calendar.MONDAY ? 1 : 0;
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            name.setText(WEEK_NAMES[(first + i) % 7]);
            mWeekBar.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));
        }
    }

    private void buildMonth() {
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(mShownYear, mShownMonth - 1, 1);
        int lead = (cursor.get(java.util.Calendar.DAY_OF_WEEK) - mWeekStart + 7) % 7;
        int days = cursor.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int cells = (int) Math.ceil((lead + days) / 7.0) * 7;
        cursor.add(java.util.Calendar.DATE, -lead);
        mMonthView.mItems.clear();
        for (int i = 0; i < cells; i++) {
            Calendar day = new Calendar();
            day.setYear(cursor.get(java.util.Calendar.YEAR));
            day.setMonth(cursor.get(java.util.Calendar.MONTH) + 1);
            day.setDay(cursor.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == mShownYear && day.getMonth() == mShownMonth);
            day.setCurrentDay(day.sameDay(mTodayYear, mTodayMonth, mTodayDay));
            mMonthView.mItems.add(day);
            cursor.add(java.util.Calendar.DATE, 1);
        }
        mMonthView.requestLayout();
        mMonthView.invalidate();
    }

    /** The day as the app sees it: its scheme-map entry (with the layout flags set) when it has one. */
    Calendar resolve(Calendar day) {
        Calendar entry = mSchemes.get(day.toString());
        if (entry == null) {
            return day;
        }
        entry.setCurrentMonth(day.isCurrentMonth());
        entry.setCurrentDay(day.isCurrentDay());
        return entry;
    }

    boolean hasScheme(Calendar day) {
        return mSchemes.get(day.toString()) != null;
    }

    Calendar getSelectedCalendar() {
        return mSelected;
    }

    private boolean inRange(Calendar day) {
        int key = day.getYear() * 10000 + day.getMonth() * 100 + day.getDay();
        return key >= mMin && key <= mMax;
    }

    /** A tap on a day of the month view. */
    void onDayClick(Calendar day) {
        if (!inRange(day)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(day)) {
            mInterceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        mSelected = day;
        if (!day.isCurrentMonth()) {
            showMonth(day.getYear(), day.getMonth());
        }
        mMonthView.invalidate();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(day, true);
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        /** True keeps the day from being selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
