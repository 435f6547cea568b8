/*
 * Sets RecyclerView item offsets by adapter position. The first item gets no offset, and every
 * later item gets 16dp on the left and right, with a 10dp top gap starting at the third item.
 */
package com.sw.part.attendance.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sw.base.tools.ScreenSizeTools;

public class SiteReserveDatetimeItemDecoration extends RecyclerView.ItemDecoration {
    private final int DP10;
    private final int DP16;

    public SiteReserveDatetimeItemDecoration(Context context) {
        // Both dp values are converted to pixels once here, so getItemOffsets only assigns cached
        // ints on each layout pass.
        DP10 = ScreenSizeTools.dpToPx(context, 10.0F);
        DP16 = ScreenSizeTools.dpToPx(context, 16.0F);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        // 第一项不设间距
        if (position == 0) {
            outRect.left = 0;
            outRect.top = 0;
            outRect.right = 0;
            outRect.bottom = 0;
            return;
        }
        outRect.right = DP16;
        outRect.left = DP16;
        outRect.bottom = 0;
        // 第二项不设上间距,其余项设上间距
        if (position == 1) {
            outRect.top = 0;
        } else {
            // Positions 2 and up take the 10dp top gap, and so does a view with no adapter
            // position, which reports -1.
            outRect.top = DP10;
        }
    }
}
