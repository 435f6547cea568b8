/*
 * Binds one row per SiteEscortDay.Time slot, showing whether the slot is free and its start-end
 * range.
 */
package com.sw.part.footprint.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.footprint.catalog.model.dto.SiteEscortDay;
import com.sw.part.footprint.databinding.FootprintCellSiteEscortOrderReserveTimeBinding;

public class SiteOrderReserveTimeAdapter extends SimpleDataRecyclerViewAdapter<SiteEscortDay.Time, FootprintCellSiteEscortOrderReserveTimeBinding> {
    @Override
    protected FootprintCellSiteEscortOrderReserveTimeBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int type) {
        return FootprintCellSiteEscortOrderReserveTimeBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<SiteEscortDay.Time, FootprintCellSiteEscortOrderReserveTimeBinding> holder, SiteEscortDay.Time day) {
        // A null slot returns early, leaving the recycled row unchanged.
        if (null == day) return;
        // 状态(0=可预约 其他=已预约)
        boolean enable = 0 == day.status;

        holder.getBinding().tvStatus.setText(enable ? "当日可预约时间" : "已预约");
        // Both ends are inserted as they are, so "9:00" and "11:00" give "9:00-11:00".
        holder.getBinding().tvTime.setText(String.format("%s-%s", day.startTime, day.endTime));
        // The row's enabled state follows the same status test, so any non-zero status leaves the
        // row disabled.
        holder.getBinding().getRoot().setEnabled(enable);
    }
}
