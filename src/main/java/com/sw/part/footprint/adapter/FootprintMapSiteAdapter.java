/*
 * Binds footprint map sites to cells showing a record-type icon, the address, a one-based index,
 * spending per person and hours spent. onCreateBinding sizes and tints the two compound icons once
 * per created cell, so onBindViewHolder only sets text and the type icon.
 */
package com.sw.part.footprint.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.footprint.R;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.sw.part.footprint.databinding.FootprintCellMapContentBinding;

/**
 * 足迹地图，点位信息Adapter
 */
public class FootprintMapSiteAdapter extends SimpleDataRecyclerViewAdapter<SiteDetailDTO, FootprintCellMapContentBinding> {

	@Override
	protected FootprintCellMapContentBinding onCreateBinding(@NonNull LayoutInflater inflater, ViewGroup parent, int viewType) {
		// 14dp is converted to pixels once and used as the bounds for both compound icons.
		final int iconSize = ScreenSizeTools.dpToPx(inflater.getContext(), 14);
		final FootprintCellMapContentBinding binding = FootprintCellMapContentBinding.inflate(inflater, parent, false);

		// 提前设定图标的尺寸和颜色
		final Drawable iconCny = ContextCompat.getDrawable(inflater.getContext(), R.drawable.ic_cny_border_black);
		if (iconCny != null) {
			// mutate gives this cell its own drawable state, so the tint does not leak into other
			// users of the same resource; explicit bounds are needed because setCompoundDrawables
			// uses the drawable's bounds as set.
			final Drawable mutatedDrawable = DrawableCompat.wrap(iconCny.mutate());
			mutatedDrawable.setBounds(0, 0, iconSize, iconSize);
			mutatedDrawable.setTint(ContextCompat.getColor(inflater.getContext(), R.color.c4));
			binding.tvAverageConsume.setCompoundDrawables(mutatedDrawable, null, null, null);
		}
		final Drawable iconTimestamp = ContextCompat.getDrawable(inflater.getContext(), R.drawable.ic_clock_border_black);
		if (iconTimestamp != null) {
			final Drawable mutatedDrawable = DrawableCompat.wrap(iconTimestamp.mutate());
			mutatedDrawable.setBounds(0, 0, iconSize, iconSize);
			mutatedDrawable.setTint(ContextCompat.getColor(inflater.getContext(), R.color.c4));
			binding.tvDuration.setCompoundDrawables(mutatedDrawable, null, null, null);
		}

		return binding;
	}

	/**
	 * The index is found with indexOf, so it is the first equal entry's position plus one; for
	 * example the third site shows 3. Each bind scans the data list.
	 */
	@Override
	public void onBindViewHolder(@NonNull SimpleDataHolder<SiteDetailDTO, FootprintCellMapContentBinding> holder, SiteDetailDTO data) {
		if (data == null) {
			return;
		}

		// 图标
		holder.getBinding().ivRecordType.setImageDrawable(data.getRecordTypeDrawable(holder.itemView.getContext()));
		// 标题
		holder.getBinding().tvTitle.setText(data.recordAddress);
		// 序号(从1开始)
		holder.getBinding().tvIndex.setText(String.valueOf(getDataList().indexOf(data) + 1));
		// 人均消费
		holder.getBinding().tvAverageConsume.setText(
				String.format("人均%s元", data.perConsume)
		);
		// 耗费时长, 小时
		holder.getBinding().tvDuration.setText(
				String.format("玩耍%s小时", data.travelHour)
		);
	}

}
