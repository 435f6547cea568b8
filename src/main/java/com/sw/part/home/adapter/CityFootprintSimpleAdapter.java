/*
 * Binds footprint summary records to compact cells in a RecyclerView list. onCreateBinding
 * inflates each cell once and hides the per-capita spend and escort parts of the shared basic-info
 * layout. onBindViewHolder then fills the cover, flag, title, place count, duration, scenic line,
 * nickname and avatar whenever a cell is given a record. Each flag branch sets both the image and
 * the visibility, so a recycled cell never carries over the flag state of its previous record.
 */
package com.sw.part.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sw.base.model.vo.FootPrintSummaryHomeVo;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.home.R;
import com.sw.part.home.databinding.HomeCellFootprintSimpleBinding;

public class CityFootprintSimpleAdapter extends SimpleDataRecyclerViewAdapter<FootPrintSummaryHomeVo, HomeCellFootprintSimpleBinding> {

    @Override
    protected HomeCellFootprintSimpleBinding onCreateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, int viewType) {
        // Passing false for attachToParent leaves adding the view to the RecyclerView, which does
        // that itself when it lays out the holder.
        HomeCellFootprintSimpleBinding binding = HomeCellFootprintSimpleBinding.inflate(inflater, viewGroup, false);
        // 隐藏人均消费和陪玩标签
        binding.layoutBasicInfo.llAverageConsume.setVisibility(View.GONE);
        binding.layoutBasicInfo.ivEscortFlag.setVisibility(View.GONE);
        return binding;
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<FootPrintSummaryHomeVo, HomeCellFootprintSimpleBinding> holder, FootPrintSummaryHomeVo footPrintSummaryHomeVo) {
        HomeCellFootprintSimpleBinding binding = holder.getBinding();
        // The context is passed to the record's text getters below, which take it to build their
        // display strings.
        Context context = binding.getRoot().getContext();
        // A null record returns before any view is written.
        if (footPrintSummaryHomeVo == null) {
            return;
        }
        // 封面
        Glide.with(binding.ivCover)
                .load(footPrintSummaryHomeVo.getCoverLink())
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(binding.ivCover);
        // 标记
        if (footPrintSummaryHomeVo.featured() && footPrintSummaryHomeVo.together()) {
            // The combined case is tested first so it wins. For example, featured=true and
            // together=true gives the featured-escort icon rather than the plain featured one.
            binding.ivFlag.setImageResource(R.drawable.ic_flag_site_featured_escort);
            binding.ivFlag.setVisibility(View.VISIBLE);
        } else if (footPrintSummaryHomeVo.featured()) {
            binding.ivFlag.setImageResource(R.drawable.ic_flag_site_featured);
            binding.ivFlag.setVisibility(View.VISIBLE);
        } else if (footPrintSummaryHomeVo.together()) {
            binding.ivFlag.setImageResource(R.drawable.ic_flag_site_escort);
            binding.ivFlag.setVisibility(View.VISIBLE);
        } else {
            // A transparent image plus GONE clears any flag a recycled cell showed for an earlier
            // record.
            binding.ivFlag.setImageResource(R.color.transparent);
            binding.ivFlag.setVisibility(View.GONE);
        }
        // 标题
        binding.tvTitle.setText(footPrintSummaryHomeVo.getTitle(context));
        // 基础信息
        binding.layoutBasicInfo.tvPlaceCount.setText(footPrintSummaryHomeVo.getPlatCount(context));
        binding.layoutBasicInfo.tvDuration.setText(footPrintSummaryHomeVo.getDuration(context));
        // 路途景点
        binding.tvPlaces.setText(footPrintSummaryHomeVo.getScenicLine(context));
        // 昵称
        binding.tvNickname.setText(footPrintSummaryHomeVo.getNickname(context));
        // 头像
        Glide.with(binding.civHeader)
                .load(footPrintSummaryHomeVo.getHeaderLink())
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(binding.civHeader);
    }
}
