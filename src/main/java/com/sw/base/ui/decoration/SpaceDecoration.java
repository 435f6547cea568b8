/*
 * Grid spacing decoration: it spreads row and column gaps across the cells so that each cell of a
 * grid gives up the same amount of space. Other layout managers get no offsets.
 */
package com.sw.base.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final int mRowSpace;
    private final int mColumnSpace;

    public SpaceDecoration(int space) {
        this(space, space);
    }

    public SpaceDecoration(int rowSpace, int columnSpace) {
        this.mRowSpace = rowSpace;
        this.mColumnSpace = columnSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {


        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Linear and other layout managers fall through, leaving outRect at zero.
        if (layoutManager instanceof GridLayoutManager) {

            setGridSpace((GridLayoutManager) layoutManager, outRect, view, parent);
        }
    }

    // Spreads the inner row/column spacing so that every cell gets the same total offset.
    private void setGridSpace(GridLayoutManager manager, Rect outRect, View view, RecyclerView parent) {

        int position = parent.getChildAdapterPosition(view);
        int spanCount = manager.getSpanCount();
        // Assumes that each item fills one span, so the column comes from the position alone.
        int spanIndex = position % spanCount;


        // With 3 spans and a column space of 30, each cell loses 20: column 0 gets left 0 and
        // right 20, column 1 gets 10 and 10, column 2 gets 20 and 0, so every gap between cells is
        // 30. Integer division can truncate when the space is not divisible.
        int everyColumnSpace = mColumnSpace * (spanCount - 1) / spanCount;
        outRect.left = mColumnSpace * spanIndex - spanIndex * everyColumnSpace;
        outRect.right = (spanIndex + 1) * everyColumnSpace - spanIndex * mColumnSpace;


        // Number of rows, rounded up; for example 7 items in 3 spans gives 3 rows.
        int row = (manager.getItemCount() + spanCount - 1) / spanCount;
        int spanRow = position / spanCount;

        // Same split as for the columns: the outer edges get no space and each row loses an equal
        // share of the row spacing.
        int everyRowSpace = mRowSpace * (row - 1) / row;
        outRect.top = spanRow * mRowSpace - spanRow * everyRowSpace;
        int bottomRow = (spanRow + 1);
        outRect.bottom = bottomRow * everyRowSpace - spanRow * mRowSpace;


    }


}
