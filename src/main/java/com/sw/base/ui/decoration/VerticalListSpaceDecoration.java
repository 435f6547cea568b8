/*
 * Item offsets for a vertical list: every item gets fixed left and right insets and a top gap. The
 * first item uses its own top offset, and only the last item gets a bottom offset.
 */
package com.sw.base.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalListSpaceDecoration extends RecyclerView.ItemDecoration {

    private int mLeftOffset;
    private int mRightOffset;
    private int mSpaceOffset;
    private int mFirstTopOffset;
    private int mLastBottomOffset;

    /**
     * With no first or last offsets, the list content touches the top and bottom edges.
     */
    public VerticalListSpaceDecoration(int leftOffset, int rightOffset, int spaceOffset) {
        this(leftOffset, rightOffset, spaceOffset,0,0);
    }

    public VerticalListSpaceDecoration(int leftOffset, int rightOffset, int spaceOffset
            ,int firstTopOffset,int lastBottomOffset) {
        this.mLeftOffset = leftOffset;
        this.mRightOffset = rightOffset;
        this.mSpaceOffset = spaceOffset;
        this.mFirstTopOffset = firstTopOffset;
        this.mLastBottomOffset = lastBottomOffset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Only top offsets separate items, so the space between neighbours equals spaceOffset;
        // with no adapter, the first item also gets that spacing.
        if (parent.getAdapter() != null && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = mFirstTopOffset;
        } else {
            outRect.top = mSpaceOffset;
        }
        outRect.left = mLeftOffset;
        // Each other item has no bottom offset, because the next item's top gap already separates
        // them.
        if (parent.getAdapter() != null && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = mLastBottomOffset;
        } else {
            outRect.bottom = 0;
        }

        outRect.right = mRightOffset;
    }
}
