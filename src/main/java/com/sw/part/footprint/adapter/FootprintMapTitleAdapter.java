/*
 * Single-choice day selector for the footprint map: each option pairs a day's SiteTitle with that
 * day's sites. The binder shows the day number and cities and colours the day text and the row
 * background by the selected flag. getAllSites flattens every day's sites in option order.
 */
package com.sw.part.footprint.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sw.base.ui.adapter.recyclerviewadapter.selector.IOption;
import com.sw.base.ui.adapter.recyclerviewadapter.selector.SelectorRecyclerViewAdapter;
import com.sw.part.footprint.R;
import com.sw.part.footprint.catalog.model.SiteTitle;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.sw.part.footprint.databinding.FootprintCellMapTitleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 足迹地图, 标题
 */
public class FootprintMapTitleAdapter extends SelectorRecyclerViewAdapter<FootprintMapTitleAdapter.SiteDayOption, FootprintCellMapTitleBinding> {

	@Override
	public FootprintCellMapTitleBinding onCreateBinding(@NonNull LayoutInflater inflater, ViewGroup parent, int viewType) {
		return FootprintCellMapTitleBinding.inflate(inflater, parent, false);
	}

	public FootprintMapTitleAdapter() {
		// Turns off multiple selection in the selector base for this day list.
		multiple = false;
	}

	@Override
	public void onBindViewHolder(@NonNull OptionHolder<SiteDayOption, FootprintCellMapTitleBinding> holder, int position) {
		final SiteDayOption siteDayOption = getOptions().get(position);
		if (siteDayOption == null) {
			return;
		}

		// DataBinding
		holder.mViewDataBinding.tvDay.setText(String.format("第%s天", siteDayOption.siteTitle.day));
		holder.mViewDataBinding.tvPlaces.setText(siteDayOption.siteTitle.getCityDisplay());

		// 若有选中, 显示选中样式
		holder.mViewDataBinding.tvDay.setTextColor(ContextCompat.getColor(
				holder.itemView.getContext(),
				siteDayOption.selected() ? R.color.c4 : R.color.tc4
		));
		// The selected flag picks both colours: c4 text on bc2 when selected, tc4 text on bc1
		// otherwise.
		holder.mViewDataBinding.getRoot().setBackgroundColor(ContextCompat.getColor(
				holder.itemView.getContext(),
				siteDayOption.selected ? R.color.bc2 : R.color.bc1
		));
	}

	/**
	 * 返回当前所有天数选项的所有景点的列表
	 * @return 所有景点的列表
	 */
	public List<SiteDetailDTO> getAllSites() {
		// Null options and options without a site list are skipped; with no options the result is
		// an empty, new list.
		final List<SiteDetailDTO> sites = new ArrayList<>();
		for (SiteDayOption siteDayOption : getOptions()) {
			if (siteDayOption == null || siteDayOption.sites == null) {
				continue;
			}
			sites.addAll(siteDayOption.sites);
		}

		return sites;
	}

	/**
	 * One selectable day; selected() and setSelected both read and write the public selected
	 * field.
	 */
	public static class SiteDayOption implements IOption {
		public SiteTitle siteTitle;
		public List<SiteDetailDTO> sites;
		public boolean selected;

		@Override
		public boolean selected() {
			return selected;
		}

		@Override
		public void setSelected(boolean selected) {
			this.selected = selected;
		}
	}
}
