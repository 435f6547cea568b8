/*
 * Draws day headers over a RecyclerView whose adapter is FootprintSiteAdapter; other adapters get
 * no offsets and no drawing. getItemOffsets reserves a 52dp band above each item whose SiteTitle
 * has firstTitle set, and onDrawOver paints a header into each band. When floating is on,
 * onDrawOver also paints one header pinned at the top for the first visible item. Each header is
 * inflated, filled with the day label and cities, and measured and laid out at the list's width by
 * 52dp. It is then rendered onto a new bitmap through a reused Canvas and copied so its bottom
 * edge sits at the given y.
 */
package com.sw.part.footprint.catalog.decoration;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.base.Base;
import com.sw.base.tools.NumberConverter;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.part.footprint.catalog.R;
import com.sw.part.footprint.catalog.adapter.FootprintSiteAdapter;
import com.sw.part.footprint.catalog.databinding.FootprintSiteDecorationV2Binding;
import com.sw.part.footprint.catalog.model.SiteTitle;

import java.util.HashMap;

/**
 * 足迹详情景点列表分组时空间装饰器
 */
public class FootprintSiteDecoration extends RecyclerView.ItemDecoration {

    // 间距
    private final int DP16 = ScreenSizeTools.dpToPx(Base.getInstance().getApplicationContext(), 16);
    /**
     * Height of every header and of the gap reserved above a day's first item; all header
     * positions are expressed in this unit.
     */
    private final int DP52 = ScreenSizeTools.dpToPx(Base.getInstance().getApplicationContext(), 52);

    // 标签画笔
    private final Paint mTagPaint = new Paint();
    /**
     * Created once, then pointed at each new bitmap through setBitmap.
     */
    private Canvas mTagCanvas;

    // 天数文案缓存
    private final HashMap<Integer, String> mDayIndexMap = new HashMap<>();

    // 是否需要浮动标题栏
    private final boolean mFloatTitle;

    public FootprintSiteDecoration(boolean floatTitle) {
        mFloatTitle = floatTitle;
        // 抗锯齿
        mTagPaint.setAntiAlias(true);
    }

    public FootprintSiteDecoration() {
        this(true);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof FootprintSiteAdapter) {
            // 浮动时标题每天对应的标题位置
            int floatTitleTop = DP52;
            // 浮动标题数据
            SiteTitle floatTitleData = null;
            // The first child, in child order, whose bottom is below the list's top edge supplies
            // the floating header's data.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int adapterPosition = parent.getChildAdapterPosition(child);
                // 浮动标题栏总要拿当前可见的第一天显示
                if (floatTitleData == null && child.getBottom() > 0) {
                    floatTitleData = ((FootprintSiteAdapter) adapter).getSiteTitle(adapterPosition);
                }
                // getSiteTitle must return non-null for every child position, because item is
                // dereferenced without a check.
                SiteTitle item = ((FootprintSiteAdapter) adapter).getSiteTitle(adapterPosition);
                if (item.firstTitle) {
                    drawTitle(parent, c, item, child.getTop());
                    // 极简情况下（仅出现 2 个标题），每个标题相距不会超过 2 项最大标题高度，此时需要进行标题上顶处理
                    if (child.getTop() < DP52 * 2 && child.getTop() > DP52) {
                        floatTitleTop = child.getTop() - DP52;
                    }
                }
            }
            // Drawn after the loop so it covers the in-list headers; a null floatTitleData makes
            // drawTitle return without drawing.
            if (mFloatTitle) {
                drawTitle(parent, c, floatTitleData, floatTitleTop);
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof FootprintSiteAdapter) {
            SiteTitle item = ((FootprintSiteAdapter) adapter).getSiteTitle(parent.getChildAdapterPosition(view));
            if (item.firstTitle) {
                // Reserves exactly one header height; onDrawOver passes child.getTop() as that
                // header's bottom edge, so the header fills this gap.
                outRect.top = DP52;
            } else {
                outRect.top = 0;
            }
        }
    }

    private void drawTitle(RecyclerView parent, Canvas c, SiteTitle itemData, int top) {
        if (itemData == null) {
            return;
        }
        // A new binding is inflated for every header on every frame; parent is passed only for
        // layout parameters.
        FootprintSiteDecorationV2Binding binding = FootprintSiteDecorationV2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // 改变定位符颜色
        Drawable drawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.ic_location_fill_dark);
        if (drawable != null) {
            // mutate() keeps the tint off drawable state shared with other users of the same
            // resource. setBounds is required because setCompoundDrawables uses the bounds exactly
            // as given.
            drawable = DrawableCompat.wrap(drawable.mutate());
            drawable.setBounds(0, 0, DP16, DP16);
            drawable.setTint(ContextCompat.getColor(parent.getContext(), R.color.c1));
            binding.tvLine.setCompoundDrawables(drawable, null, null, null);
        }
        binding.tvDayIcon.setText(String.format("D%s", itemData.day));
        binding.tvDayIcon.setHorizontallyScrolling(false);
        binding.tvDay.setText(getDayIndexByNum(itemData.day));
        binding.tvDay.setHorizontallyScrolling(false);
        binding.tvLine.setText(itemData.getCityDisplay());
        binding.tvLine.setHorizontallyScrolling(false);
        // This view is never attached to a window, so it must be measured and laid out by hand
        // before draw, or its size stays zero and nothing renders.
        binding.getRoot().measure(
                View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(DP52, View.MeasureSpec.EXACTLY)
        );
        binding.getRoot().layout(0, 0, parent.getWidth(), DP52);

        // A new ARGB_8888 bitmap of list width by 52dp is made per call; it starts transparent,
        // hence the background fill before drawing.
        Bitmap bitmap = Bitmap.createBitmap(parent.getWidth(), DP52, Bitmap.Config.ARGB_8888);
        if (mTagCanvas == null) {
            mTagCanvas = new Canvas(bitmap);
        } else {
            mTagCanvas.setBitmap(bitmap);
        }
        // 绘制背景
        mTagCanvas.drawColor(ContextCompat.getColor(parent.getContext(), R.color.bc2));
        // 绘制标题
        binding.getRoot().draw(mTagCanvas);

        // top is the header's bottom edge, so the bitmap is placed 52dp above it.
        c.drawBitmap(bitmap, 0, top - DP52, mTagPaint);
    }

    /**
     * Caches labels per day number; an empty cached value counts as missing and is rebuilt.
     */
    private String getDayIndexByNum(int num) {
        String integer2Chinese = mDayIndexMap.get(num);
        if (TextUtils.isEmpty(integer2Chinese)) {
            integer2Chinese = String.format("第%s天", NumberConverter.integer2Chinese(num));
            mDayIndexMap.put(num, integer2Chinese);
        }
        return integer2Chinese;
    }

}
