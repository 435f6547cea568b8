/*
 * RecyclerView decoration that adds the same space on all four sides of every item, whatever the
 * layout manager.
 */
package com.sw.base.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.base.Base;
import com.sw.base.tools.ScreenSizeTools;

public class EquallySpacedDecoration extends RecyclerView.ItemDecoration {

    private final int mSpacePx;

    public EquallySpacedDecoration(float dp) {
        // Converted to pixels once, using the application context, so a later density change is
        // not reflected.
        this.mSpacePx = ScreenSizeTools.dpToPx(Base.getInstance().getApplicationContext(), dp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Neighbouring items each add their own margin, so the gap between two items is twice the
        // edge margin; with 8dp the gap is 16dp.
        outRect.top = mSpacePx;
        outRect.bottom = mSpacePx;
        outRect.left = mSpacePx;
        outRect.right = mSpacePx;
    }

}
