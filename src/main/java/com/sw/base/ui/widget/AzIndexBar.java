/*
 * Draws a vertical strip of 27 labels, # then A to Z, each in an equal-height cell, and reports
 * which label the finger is over. onSizeChanged splits the height into cells, onDraw centres each
 * label in its cell, and onTouchEvent maps the touch y to a cell index. The callback fires only
 * when the cell differs from the last one reported in the current gesture.
 */
package com.sw.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sw.base.tools.ScreenSizeTools;

public class AzIndexBar extends View {
    private Paint paint;
    private int cellWidth;
    private int cellHeight;
    private final static String[] WORDS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * -1 means nothing has been reported in this gesture. Resetting it on ACTION_UP lets a new
     * touch on the same letter fire again.
     */
    private int curIndex = -1;
    private OnIndexChangeListener indexChangeListener;
    Rect textBounds = new Rect();

    public AzIndexBar(Context context) {
        this(context, null);
    }

    public AzIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AzIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AzIndexBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setTextSize(ScreenSizeTools.spToPx(context, 10f));
        paint.setFakeBoldText(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        cellWidth = getMeasuredWidth();
        // Integer division: a 540 px bar gives 20 px cells, and any remainder stays blank at the
        // bottom.
        cellHeight = getMeasuredHeight() / WORDS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < WORDS.length; i++) {
            String word = WORDS[i];
            paint.getTextBounds(word, 0, word.length(), textBounds);
            // x centres the text bounds across the cell. y is the baseline that centres them
            // vertically: with a 20 px cell, 10 px tall text and i 0, the baseline is 15, so the
            // text spans 5 to 15.
            canvas.drawText(word, (cellWidth - textBounds.width()) / 2, cellHeight * i + (cellHeight + textBounds.height()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The cast applies to getY only, then integer division picks the cell: y 45 with
                // 20 px cells gives index 2, label B.
                int index = (int) event.getY() / cellHeight;
                if (index >= 0 && index < WORDS.length && index != curIndex) {
                    curIndex = index;
                    if (indexChangeListener != null) {
                        indexChangeListener.onIndexChange(WORDS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                index = (int) event.getY() / cellHeight;
                if (index >= 0 && index < WORDS.length && index != curIndex) {
                    curIndex = index;
                    if (indexChangeListener != null) {
                        indexChangeListener.onIndexChange(WORDS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                curIndex = -1;
                break;
            default:
                break;
        }

        // Returning true for every event keeps the gesture's move and up events coming to this
        // view.
        return true;
    }

    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        this.indexChangeListener = listener;
    }

    public interface OnIndexChangeListener {
        void onIndexChange(String word);
    }
}
