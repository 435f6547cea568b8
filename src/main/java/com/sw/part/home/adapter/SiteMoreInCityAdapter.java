/*
 * Renders each entry of a city's more-sites list as a card. onCreateBinding inflates the cell and
 * attaches a tinted icon once per created holder, and onBindViewHolder fills the cover, title,
 * featured flag, slogan, per-person price and a row of tags for each item. Tags come from one
 * comma-separated string and are rebuilt as plain views on every bind, with createTagView making
 * each label and createTagDivView the thin separators between them.
 */
package com.sw.part.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.tools.StringUtils;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.home.R;
import com.sw.part.home.databinding.HomeCellSiteMoreInCityBinding;
import com.sw.part.home.model.dto.MoreSiteDTO;

import java.util.List;
import java.util.Objects;

/**
 * 同城两指发现更多景点数据适配器
 */
public class SiteMoreInCityAdapter extends SimpleDataRecyclerViewAdapter<MoreSiteDTO, HomeCellSiteMoreInCityBinding> {

    @Override
    protected HomeCellSiteMoreInCityBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        HomeCellSiteMoreInCityBinding binding = HomeCellSiteMoreInCityBinding.inflate(inflater, parent, false);
        // 设置人均消费文字左侧的图标
        Drawable smileDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(parent.getContext(), R.drawable.ic_smile_portrait_dark).mutate());
        if (smileDrawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds rather than its intrinsic
            // size, so the 16dp bounds must be set first; the mutate() above lets the tint apply
            // to this copy alone and not to other users of the same resource.
            int iconSize = ScreenSizeTools.dpToPx(parent.getContext(), 16);
            smileDrawable.setBounds(0, 0, iconSize, iconSize);
            smileDrawable.setTint(ContextCompat.getColor(parent.getContext(), R.color.tc4));
            binding.tvAverageConsume.setCompoundDrawables(smileDrawable, null, null, null);
        }
        return binding;
    }

    /**
     * Only the featured flag reads hot: exactly the string "1" shows it, and any other value,
     * including null, hides it.
     */
    @Override
    public void onBindViewHolder(SimpleDataHolder<MoreSiteDTO, HomeCellSiteMoreInCityBinding> holder, MoreSiteDTO itemData) {
        HomeCellSiteMoreInCityBinding binding = holder.getBinding();
        // 加载封面
        Glide.with(binding.rivCover)
                .load(itemData.cover)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(binding.rivCover);
        // 设置名称
        binding.tvTitle.setText(itemData.name);
        // 设置推荐标记
        binding.tvFeaturedFlag.setVisibility(Objects.equals("1", itemData.hot) ? View.VISIBLE : View.GONE);
        // 设置简介
        binding.tvDescription.setText(itemData.slogan);
        // 设置人均消费
        binding.tvAverageConsume.setText(String.format("人均%s元", itemData.price));
        // Holders are recycled, so the tag views left by the previous item are cleared first;
        // without this, tags would pile up across binds.
        binding.llTagsContainer.removeAllViews();
        // 设置标签
        List<String> tags = StringUtils.splitString(itemData.tag, ",");
        // A divider goes before every tag except the first, decided by the container's child
        // count; for tag "a,b,c" the children become a, divider, b, divider, c, five views in all.
        for (int i = 0; i < tags.size(); i++) {
            // 添加分割线
            if (binding.llTagsContainer.getChildCount() != 0) {
                binding.llTagsContainer.addView(createTagDivView(holder.itemView.getContext()));
            }
            // 添加标签
            binding.llTagsContainer.addView(createTagView(holder.itemView.getContext(), tags.get(i)));
        }
    }

    private View createTagView(Context context, String text) {
        TextView tvTagItem = new TextView(context);
        LinearLayout.LayoutParams tvTagItemLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvTagItemLp.gravity = Gravity.CENTER_VERTICAL;
        tvTagItem.setLayoutParams(tvTagItemLp);
        // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
        // second time; long tags stay on one line and end in an ellipsis.
        tvTagItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.textSize12));
        tvTagItem.setTextColor(ContextCompat.getColor(context, R.color.tc4));
        tvTagItem.setSingleLine(true);
        tvTagItem.setEllipsize(TextUtils.TruncateAt.END);
        tvTagItem.setText(text);
        return tvTagItem;
    }

    private View createTagDivView(Context context) {
        View div = new View(context);
        // The divider is 0.5dp wide and fills the row height less 4dp top and bottom, with 8dp on
        // either side, in the same tc4 colour as the tag text.
        LinearLayout.LayoutParams divLp = new LinearLayout.LayoutParams(ScreenSizeTools.dpToPx(context, 0.5f), ViewGroup.LayoutParams.MATCH_PARENT);
        int marginHorizontal = ScreenSizeTools.dpToPx(context, 8);
        int marginVertical = ScreenSizeTools.dpToPx(context, 4);
        divLp.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
        div.setLayoutParams(divLp);
        div.setBackgroundColor(ContextCompat.getColor(context, R.color.tc4));
        return div;
    }
}
