/*
 * Binds itinerary sites to cells showing a record-type icon and the address. Every putData first
 * syncs a SiteTitleResolveDelegate with the same page flag and data, so getSiteTitle(position) can
 * resolve a title from the delegate's copy of the list.
 */
package com.sw.part.footprint.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.footprint.catalog.SiteTitleResolveDelegate;
import com.sw.part.footprint.catalog.model.SiteTitle;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.sw.part.footprint.databinding.FootprintCellScheduleBinding;

import java.util.List;

/**
 * 足迹行程Adapter
 */
public class FootprintScheduleAdapter extends SimpleDataRecyclerViewAdapter<SiteDetailDTO, FootprintCellScheduleBinding> {

	private final SiteTitleResolveDelegate mSiteTitleResolveDelegate = new SiteTitleResolveDelegate();

	@Override
	protected FootprintCellScheduleBinding onCreateBinding(@NonNull LayoutInflater inflater, ViewGroup parent, int viewType) {
		return FootprintCellScheduleBinding.inflate(inflater, parent, false);
	}

	@Override
	public void onBindViewHolder(@NonNull SimpleDataHolder<SiteDetailDTO, FootprintCellScheduleBinding> holder, SiteDetailDTO data) {
		if (data == null) {
			return;
		}

		// 图标
		holder.getBinding().ivIcon.setImageDrawable(data.getRecordTypeDrawable(holder.itemView.getContext()));
		// 标题
		holder.getBinding().tvSite.setText(data.recordAddress);
	}

	/**
	 * The delegate is synced before super.putData with the same isFirstPage flag, so a first page
	 * resets both and later pages extend both.
	 */
	@Override
	public void putData(boolean isFirstPage, List<SiteDetailDTO> moreData) {
		// 每次更新数据, 都同步一下解析委托
		mSiteTitleResolveDelegate.syncSiteList(isFirstPage, moreData);

		super.putData(isFirstPage, moreData);
	}

	/**
	 * Reads from the delegate, which is only as current as the last putData call.
	 */
	public SiteTitle getSiteTitle(int position) {
		return mSiteTitleResolveDelegate.getTitle(position);
	}
}
