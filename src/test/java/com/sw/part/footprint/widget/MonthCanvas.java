package com.sw.part.footprint.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.MonthView;
import com.sw.part.footprint.OrdersTestSupport;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A canvas that keeps what a month view draws, by cell: the day number, the label under it, the colour of the
 * number and the colour of the last background drawn in the cell.
 */
final class MonthCanvas extends Canvas {
    private static final Set<String> LABELS = new HashSet<>(Arrays.asList("今天", "可预约", "被预约", "已过期"));

    final Map<Integer, String> labels = new HashMap<>();
    final Map<Integer, Integer> numberColors = new HashMap<>();
    private final Map<Integer, Integer> mCellDays = new HashMap<>();
    private final Map<Integer, Integer> mCellBackgrounds = new HashMap<>();
    private final float mCellWidth;
    private final float mCellHeight;

    private MonthCanvas(MonthView view) {
        super(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
        mCellWidth = view.getWidth() / 7f;
        mCellHeight = (Integer) OrdersTestSupport.field(MonthView.class, view, "mItemHeight");
    }

    /** Draws the month view as it is laid out and keeps what it drew. */
    static MonthCanvas draw(MonthView monthView) {
        MonthCanvas canvas = new MonthCanvas(monthView);
        monthView.draw(canvas);
        return canvas;
    }

    static int dayOfMonth(String yyyyMMdd) {
        return Integer.parseInt(yyyyMMdd.substring(8));
    }

    static boolean sameMonth(String a, String b) {
        return a.substring(0, 7).equals(b.substring(0, 7));
    }

    /** The colour of the background drawn in the day's cell, or null. */
    Integer background(int dayOfMonth) {
        for (Map.Entry<Integer, Integer> cell : mCellDays.entrySet()) {
            if (cell.getValue() == dayOfMonth) return mCellBackgrounds.get(cell.getKey());
        }
        return null;
    }

    private int cell(float x, float y) {
        return (int) (x / mCellWidth) * 100 + (int) (y / mCellHeight);
    }

    @Override
    public void drawText(String text, float x, float y, Paint paint) {
        Integer day = mCellDays.get(cell(x, y));
        if (LABELS.contains(text)) {
            // the label sits under the number, at most one row lower
            if (day == null) day = mCellDays.get(cell(x, y - mCellHeight / 2));
            if (day != null) labels.put(day, text);
            return;
        }
        mCellDays.put(cell(x, y), Integer.parseInt(text));
        numberColors.put(Integer.parseInt(text), paint.getColor());
    }

    @Override
    public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
        mCellBackgrounds.put(cell(rect.centerX(), rect.centerY()), paint.getColor());
    }
}
