/*
 * Binds the user's own footprints to cards showing a cover image, title, site count, days, a city
 * route line and a status badge. onCreateBinding hides the spending field and prepares a tinted
 * location icon once per cell. The bind step maps status codes 1 to 6 onto badge text and colours.
 * Only status 3 shows the audit remark row. getFootprintLineByArray condenses the city list into
 * one hyphenated line.
 */
package com.sw.part.footprint.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.footprint.R;
import com.sw.part.footprint.databinding.FootprintCellFootprintMineBinding;
import com.sw.part.footprint.model.dto.MineFootprintDTO;

import java.util.List;

/**
 * 我的足迹列表Adapter
 */
public class MineFootprintAdapter extends SimpleDataRecyclerViewAdapter<MineFootprintDTO, FootprintCellFootprintMineBinding> {

    @Override
    protected FootprintCellFootprintMineBinding onCreateBinding(@NonNull LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The spending field is hidden at creation since no card here shows it.
        final FootprintCellFootprintMineBinding binding = FootprintCellFootprintMineBinding.inflate(        inflater, parent, false);

        // 隐藏人均消费
        binding.layoutBasicInfo.llAverageConsume.setVisibility(View.GONE);

        // 设置图标大小和颜色
        final Drawable mapIcon = ContextCompat.getDrawable(inflater.getContext(), R.drawable.ic_location_fill_dark);
        // The icon is mutated before tinting so the c1 tint stays on this copy, then given 16dp
        // bounds because setCompoundDrawables uses them as set.
        if (mapIcon != null) {
            final Drawable mutateDrawable = DrawableCompat.wrap(mapIcon.mutate());
            final int iconSize = ScreenSizeTools.dpToPx(inflater.getContext(), 16);
            mutateDrawable.setTint(ContextCompat.getColor(inflater.getContext(), R.color.c1));
            mutateDrawable.setBounds(0, 0, iconSize, iconSize);
            binding.tvPlaces.setCompoundDrawables(mutateDrawable, null, null, null);
        }

        return binding;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleDataHolder<MineFootprintDTO, FootprintCellFootprintMineBinding> holder, MineFootprintDTO data) {
        if (data == null) {
            return;
        }

        final FootprintCellFootprintMineBinding binding = holder.getBinding();
        final Context context = holder.itemView.getContext();

        // 封面
        Glide.with(binding.ivCover)
                .load(data.coverPic)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(binding.ivCover);

        // 标题
        binding.tvTitle.setText(data.title);
        // 景点个数
        binding.layoutBasicInfo.tvPlaceCount.setText(String.format("%s 个景点", data.totalPoint));
        // 时长
        binding.layoutBasicInfo.tvDuration.setText(String.format("%s DAY", data.days));
        // 途经城市
        binding.tvPlaces.setText(getFootprintLineByArray(data.cities));

        // 状态，只有审核失败有原因显示，其他状态，不显示
        if(data.status == 1) {
            // Every status branch sets the text, background, text colour, remark visibility and
            // remark text, so a recycled cell carries nothing over. A status outside 1 to 6
            // matches no branch and leaves the previous badge in place.
            binding.tvStatus.setText("编辑中");
            binding.tvStatus.setBackgroundResource(R.drawable.bg_radius4_fill_tc5);
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.llAuditRemark.setVisibility(View.GONE);
            binding.tvAuditRemark.setText("");
        }else if (data.status == 2) {
            binding.tvStatus.setText("审核中");
            binding.tvStatus.setBackgroundResource(R.drawable.bg_radius4_fill_c4);
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.llAuditRemark.setVisibility(View.GONE);
            binding.tvAuditRemark.setText("");
        }else if (data.status == 3) {
            binding.tvStatus.setText("审核失败");
            binding.tvStatus.setBackgroundResource(R.drawable.bg_radius4_fill_tc5);
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
            // Only the audit-failed state shows the remark row, filled with the auditRemark from
            // the server.
            binding.llAuditRemark.setVisibility(View.VISIBLE);
            binding.tvAuditRemark.setText(data.auditRemark);
        }else if (data.status == 4) {
            binding.tvStatus.setText("已发布");
            binding.tvStatus.setBackgroundResource(R.drawable.bg_radius4_fill_c1);
            // The published state is the only one with a c1 background and tc2 text instead of
            // white.
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.tc2));
            binding.llAuditRemark.setVisibility(View.GONE);
            binding.tvAuditRemark.setText("");
        }else if (data.status == 5) {
            binding.tvStatus.setText("下架");
            binding.tvStatus.setBackgroundResource(R.drawable.bg_radius4_fill_tc5);
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.llAuditRemark.setVisibility(View.GONE);
            binding.tvAuditRemark.setText("");
        }else if (data.status == 6) {
            binding.tvStatus.setText("完成");
            binding.tvStatus.setBackgroundResource(R.drawable.bg_radius4_fill_tc5);
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.llAuditRemark.setVisibility(View.GONE);
            binding.tvAuditRemark.setText("");
        }

    }

    /**
     * 返回足迹城市字符串
     * @param cityList 数组
     * @return 样式： xx-xx-...-xx
     */
    private String getFootprintLineByArray(@Nullable final List<String> cityList) {
        // A null or empty list shows a single dash.
        if (cityList == null || cityList.isEmpty()) {
            return "-";
        }
        // 数量小于等于3, 全部显示, 否则, 只显示前两个以及最后一个, 中间用省略号过度
        if (cityList.size() <= 3) {
            // Three or fewer cities are all joined by hyphens; for example [A, B, C] gives A-B-C.
            final StringBuilder cityBuilder = new StringBuilder();
            for (final String city : cityList) {
                // A hyphen is added only once the builder holds text, so none leads the line.
                if (cityBuilder.length() > 0) {
                    cityBuilder.append("-");
                }
                cityBuilder.append(city);
            }

            return cityBuilder.toString();
        } else {
            // More than three keeps the first two and the last with an ellipsis between; for
            // example [A, B, C, D, E] gives A-B-...-E.
            return String.format("%s-%s-...-%s",
                    cityList.get(0),
                    cityList.get(1),
                    cityList.get(cityList.size() - 1));
        }
    }
}
