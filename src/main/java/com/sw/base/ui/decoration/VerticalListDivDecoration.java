/*
 * Vertical list decoration that draws coloured dividers of a set thickness. getItemOffsets
 * reserves a strip above each item, and above the first and below the last only when the flags
 * allow it. onDraw paints into those same strips, so the two methods must keep the same rules or
 * dividers will overlap content. The start and end paddings only shorten the drawn bar; they do
 * not change the offsets.
 */
package com.sw.base.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalListDivDecoration extends RecyclerView.ItemDecoration {
    private int mDivSize;
    private int mStartPadding;
    private int mEndPadding;
    /**
     * One Rect and one Paint are reused for every draw call, so no objects are created during
     * drawing.
     */
    private Rect mDivRect;
    private Paint mDivPaint;
    private boolean mDrawFirstTop;
    private boolean mDrawLastBottom;


    public VerticalListDivDecoration(@ColorInt int color, int divSize, int startPadding, int endPadding, boolean drawFirstTop, boolean drawLastBottom) {
        this.mDivSize = divSize;
        this.mStartPadding = startPadding;
        this.mEndPadding = endPadding;
        this.mDrawFirstTop = drawFirstTop;
        this.mDrawLastBottom = drawLastBottom;
        this.mDivRect = new Rect();
        this.mDivPaint = new Paint();
        mDivPaint.setStyle(Paint.Style.FILL);
        mDivPaint.setColor(color);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are visited, so dividers are drawn just for the visible items.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childView = parent.getChildAt(i);
            // Skips the whole iteration for the first item, so if that item is also the last, its
            // bottom divider is not drawn either.
            if (parent.getChildAdapterPosition(childView) == 0 && !mDrawFirstTop) {
                continue;
            }
            RecyclerView.Adapter adapter = parent.getAdapter();
            // The bottom divider goes into the strip that getItemOffsets reserved below the last
            // item when mDrawLastBottom is set.
            if (adapter != null && parent.getChildAdapterPosition(childView) == adapter.getItemCount() - 1
                    && mDrawLastBottom) {
                mDivRect.left = childView.getLeft() + mStartPadding;
                mDivRect.top = childView.getBottom();
                mDivRect.right = childView.getRight() - mEndPadding;
                mDivRect.bottom = childView.getBottom() + mDivSize;
                c.drawRect(mDivRect, mDivPaint);
            }


            // Each remaining item draws the divider into its own top offset, directly above its
            // top edge.
            mDivRect.left = childView.getLeft() + mStartPadding;
            mDivRect.top = childView.getTop() - mDivSize;
            mDivRect.right = childView.getRight() - mEndPadding;
            mDivRect.bottom = childView.getTop();
            c.drawRect(mDivRect, mDivPaint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = 0;
        outRect.right = 0;
        // Item 0 gets a top strip only when mDrawFirstTop is set, which matches the skip in
        // onDraw.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = mDrawFirstTop ? mDivSize : 0;
        } else {
            outRect.top = mDivSize;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();
        // Without an adapter, no item counts as last, so no bottom strip is reserved.
        if (adapter != null && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
            outRect.bottom = mDrawLastBottom ? mDivSize : 0;
        } else {
            outRect.bottom = 0;
        }
    }
}
