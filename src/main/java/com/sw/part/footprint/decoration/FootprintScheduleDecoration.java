/*
 * Groups a schedule RecyclerView by day. getItemOffsets reserves a 32dp gap above each item whose
 * SiteTitle has firstTitle set, and onDraw paints a day label into that gap. Both steps act only
 * when the adapter is a FootprintScheduleAdapter, and both look up each item through its
 * getSiteTitle. Each day label is built once per day number and then reused from a map.
 */
package com.sw.part.footprint.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.base.Base;
import com.sw.base.tools.NumberConverter;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.part.footprint.adapter.FootprintScheduleAdapter;
import com.sw.part.footprint.catalog.model.SiteTitle;
import com.sw.part.footprint.databinding.FootprintTitleScheduleBinding;

import java.util.HashMap;

/**
 * 足迹行程列表按天分组的标题装饰器：每天的首个景点上方留出标题位置并绘制"第N天"
 */
public class FootprintScheduleDecoration extends RecyclerView.ItemDecoration {

    // 标题高度
    private final int DP32 = ScreenSizeTools.dpToPx(Base.getInstance().getApplicationContext(), 32);

    // 天数文案缓存
    private final HashMap<Integer, String> mDayIndexMap = new HashMap<>();

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof FootprintScheduleAdapter) {
            // Only attached children are visited, so a title is drawn only for a day whose first
            // item is on screen; children with no adapter position are skipped.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int adapterPosition = parent.getChildAdapterPosition(child);
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    continue;
                }
                SiteTitle item = ((FootprintScheduleAdapter) adapter).getSiteTitle(adapterPosition);
                if (item != null && item.firstTitle) {
                    // Drawing in onDraw places the title beneath the item views, inside the gap
                    // that getItemOffsets left.
                    drawTitle(parent, c, item, child.getTop());
                }
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int adapterPosition = parent.getChildAdapterPosition(view);
        // Without this adapter or a position, outRect is left as it was passed in.
        if (adapter instanceof FootprintScheduleAdapter && adapterPosition != RecyclerView.NO_POSITION) {
            SiteTitle item = ((FootprintScheduleAdapter) adapter).getSiteTitle(adapterPosition);
            // 每天的首个景点上方留出标题位置
            outRect.top = item != null && item.firstTitle ? DP32 : 0;
        }
    }

    /**
     * 标题的底边落在 top 处
     */
    private void drawTitle(RecyclerView parent, Canvas c, SiteTitle itemData, int top) {
        // A new binding is inflated for every title on every draw pass; the view is never
        // attached, so it has to be measured and laid out by hand before draw.
        FootprintTitleScheduleBinding binding = FootprintTitleScheduleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        TextView title = (TextView) binding.getRoot();
        title.setText(getDayIndexByNum(itemData.day));
        title.measure(
                View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(DP32, View.MeasureSpec.EXACTLY)
        );
        title.layout(0, 0, parent.getWidth(), DP32);
        int save = c.save();
        // For example, if 32dp is 64px and the child top is 200, the canvas moves to y 136, so the
        // 64px title ends at 200, just above the child.
        c.translate(parent.getPaddingLeft(), top - DP32);
        title.draw(c);
        // Restoring to the saved count undoes the translate before the next child is drawn.
        c.restoreToCount(save);
    }

    /**
     * 天数文案按数字缓存
     */
    private String getDayIndexByNum(int num) {
        String integer2Chinese = mDayIndexMap.get(num);
        // A missing or empty entry is built and stored; for example, day 3 becomes 第, then the
        // converter's text for 3, then 天, and later calls reuse it.
        if (TextUtils.isEmpty(integer2Chinese)) {
            integer2Chinese = String.format("第%s天", NumberConverter.integer2Chinese(num));
            mDayIndexMap.put(num, integer2Chinese);
        }
        return integer2Chinese;
    }
}
