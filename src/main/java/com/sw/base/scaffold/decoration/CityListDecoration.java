/*
 * Paints group header bars above tagged rows of a RecyclerView backed by a CitySelectorAdapter,
 * plus a sticky bar at the top showing the current group. getItemOffsets reserves a strip
 * mGroupTagHeight tall above each row whose tag is non-null. onDrawOver then fills each visible
 * strip with the background paint and draws the tag text into it. Last, it draws the sticky bar,
 * which is pushed upward as the next header reaches it. Any other adapter gets no offset and no
 * drawing.
 */
package com.sw.base.scaffold.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.base.Base;
import com.sw.base.R;
import com.sw.base.scaffold.adapter.CitySelectorAdapter;
import com.sw.base.tools.ScreenSizeTools;

/**
 * 城市联动列表分割线
 * 吸顶布局
 */
public class CityListDecoration extends RecyclerView.ItemDecoration {
    /**
     * Left inset of the header text, in pixels (16dp).
     */
    private final int mTextMarginStart;

    /**
     * Header strip height in pixels (24dp), shared by the reserved offset and every drawn bar.
     */
    private final int mGroupTagHeight;

    private final Paint mTetPaint;

    private final Paint mBackgroundPaint;

    /**
     * Both rects are refilled on each draw rather than allocated per child.
     */
    private Rect mTextBackgroundRect;

    private Rect mTextBounds;

    public CityListDecoration() {
        mTextMarginStart = ScreenSizeTools.dpToPx(Base.getInstance().getApplicationContext(), 16f);
        mGroupTagHeight = ScreenSizeTools.dpToPx(Base.getInstance().getApplicationContext(), 24f);
        mTetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackgroundPaint = new Paint();

        mTextBackgroundRect = new Rect();
        mTextBounds = new Rect();

        Context context = Base.getInstance().getApplicationContext();
        mTetPaint.setTextSize(context.getResources().getDimension(R.dimen.textSize12));
        mTetPaint.setColor(ContextCompat.getColor(context, R.color.tc4));

        mBackgroundPaint.setColor(ContextCompat.getColor(context, R.color.bc1));
        mBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Bottom edge of the sticky bar; by default the bar spans y 0 to mGroupTagHeight.
        int top = mGroupTagHeight;
        if (adapter instanceof CitySelectorAdapter) {
            String currentFirst = null;
            for (int index = 0; index < parent.getChildCount(); index++) {
                View view = parent.getChildAt(index);
                CitySelectorAdapter citySelectorAdapter = (CitySelectorAdapter) adapter;
                String group = citySelectorAdapter.getTag(parent.getChildAdapterPosition(view));
                // The sticky text is the top tag of the adapter position of the first visible
                // child.
                if (currentFirst == null && view.getTop() > mGroupTagHeight) {
                    currentFirst = citySelectorAdapter.getTopTag(parent.getChildAdapterPosition(parent.getChildAt(0)));
                }
                // Rows without a tag have no header to draw.
                if (TextUtils.isEmpty(group)) continue;
                // An incoming header whose bottom lies between one and two strip heights pushes
                // the sticky bar up so the two bars touch. Example: with a 60px strip and the
                // child top at 90, top becomes 30 and the sticky bar spans -30 to 30.
                if (view.getTop() < (mGroupTagHeight * 2) && view.getTop() > mGroupTagHeight) {
                    top = view.getTop() - mGroupTagHeight;
                }

                // The strip sits directly above the child, in the space reserved by
                // getItemOffsets.
                int bottom = view.getTop();
                mTextBackgroundRect.left = 0;
                mTextBackgroundRect.top = bottom - mGroupTagHeight;
                mTextBackgroundRect.right = parent.getRight();
                mTextBackgroundRect.bottom = bottom;

                c.drawRect(mTextBackgroundRect, mBackgroundPaint);

                mTetPaint.getTextBounds(group, 0, group.length(), mTextBounds);
                // Glyph height from the text bounds; the baseline sits half the leftover space
                // above the strip bottom. Example: a 60px strip and 20px text put it 20px above
                // the bottom.
                float baseline = mTextBounds.bottom - mTextBounds.top;
                c.drawText(
                        group,
                        mTextMarginStart,
                        bottom - (mGroupTagHeight - baseline) / 2f,
                        mTetPaint);
            }
            // Fallback when no child passed the position check in the loop.
            if (null == currentFirst) {
                currentFirst = ((CitySelectorAdapter) adapter).getTopTag(parent.getChildAdapterPosition(parent.getChildAt(0)));
            }
            // Drawn after the per-row headers, so the sticky bar paints over any header it
            // overlaps.
            if (null != currentFirst) {
                mTextBackgroundRect.left = 0;
                mTextBackgroundRect.top = top - mGroupTagHeight;
                mTextBackgroundRect.right = parent.getRight();
                mTextBackgroundRect.bottom = top;

                c.drawRect(mTextBackgroundRect, mBackgroundPaint);

                mTetPaint.getTextBounds(currentFirst, 0, currentFirst.length(), mTextBounds);
                float baseline = mTextBounds.bottom - mTextBounds.top;
                c.drawText(
                        currentFirst,
                        mTextMarginStart,
                        top - (mGroupTagHeight - baseline) / 2f,
                        mTetPaint);
            }

        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof CitySelectorAdapter) {
            String group = ((CitySelectorAdapter) adapter).getTag(parent.getChildAdapterPosition(view));
            // Only a null tag collapses the offset to 0. An empty tag still reserves a strip,
            // although onDrawOver draws nothing in it.
            if (null != group) {
                outRect.top = mGroupTagHeight;
            } else {
                outRect.top = 0;
            }
        }
    }
}
