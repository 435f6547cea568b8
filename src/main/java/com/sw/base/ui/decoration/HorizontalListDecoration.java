/*
 * Item offsets for a horizontal list: each item gets the same top and bottom offset and a left
 * gap. The first item uses its own start offset and the last item its own end offset.
 */
package com.sw.base.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalListDecoration extends RecyclerView.ItemDecoration {

    private int mTopOffset;
    private int mBottomOffset;
    private int mSpaceOffset;
    private int mFirstStartOffset;
    private int mLastEndOffset;

    /**
     * With no edge offsets, the first item starts flush at the left and the last item ends flush
     * at the right.
     */
    public HorizontalListDecoration(int itemTopOffset, int itemBottomOffset, int spaceOffset) {
        this(itemTopOffset, itemBottomOffset, spaceOffset,0,0);
    }

    public HorizontalListDecoration(int itemTopOffset, int itemBottomOffset,
                                    int spaceOffset,int firstStartOffset,int lastEndOffset) {
        this.mTopOffset = itemTopOffset;
        this.mBottomOffset = itemBottomOffset;
        this.mSpaceOffset = spaceOffset;
        this.mFirstStartOffset = firstStartOffset;
        this.mLastEndOffset = lastEndOffset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // When there is no adapter, every item, the first included, gets the normal left spacing.
        if (parent.getAdapter() != null && parent.getChildAdapterPosition(view) == 0) {
            outRect.left = mFirstStartOffset;
        } else {
            outRect.left = mSpaceOffset;
        }
        outRect.top = mTopOffset;
        // Only left offsets separate items, so the space between neighbours is exactly
        // spaceOffset; only the last item gets a right offset.
        if (parent.getAdapter() != null && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.right = mLastEndOffset;
        } else {
            outRect.right = 0;
        }

        outRect.bottom = mBottomOffset;
    }
}
