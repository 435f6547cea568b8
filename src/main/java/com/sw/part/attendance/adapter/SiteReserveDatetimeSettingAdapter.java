/*
 * Lists a site's reservable time slots under one fixed header view supplied by the caller.
 * Position 0 is always the header, and each later position p shows data item p-1. The item count
 * is therefore the data size plus one, and an empty list still shows the header.
 */
package com.sw.part.attendance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.attendance.databinding.AttendanceCellSiteReserveTimeBinding;
import com.sw.part.attendance.databinding.AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding;
import com.sw.part.footprint.catalog.model.dto.SiteEscortDay;

public class SiteReserveDatetimeSettingAdapter extends SimpleDataRecyclerViewAdapter<SiteEscortDay.Time, ViewDataBinding> {
    /**
     * View type of the row at position 0; TIME marks every other row.
     */
    private static final int HEADER = 1;

    /**
     * Prebuilt header that is returned as is instead of being inflated for the header type.
     */
    private final AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding mHeaderBinding;
    private static final int TIME = 2;

    public SiteReserveDatetimeSettingAdapter(AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding headerBinding) {
        mHeaderBinding = headerBinding;
    }

    @Override
    protected ViewDataBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            // The same binding object is handed back for each header request, so the header's view
            // and its contents are set up by the caller.
            return mHeaderBinding;
        } else {
            return AttendanceCellSiteReserveTimeBinding.inflate(inflater, parent, false);
        }
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<SiteEscortDay.Time, ViewDataBinding> holder, SiteEscortDay.Time data) {
        ViewDataBinding binding = holder.getBinding();

        // The header binding fails the type check and gets null data, so only slot rows are
        // filled; a slot shows text such as "09:00-10:00" built from startTime and endTime.
        if (binding instanceof AttendanceCellSiteReserveTimeBinding && data != null) {
            ((AttendanceCellSiteReserveTimeBinding) binding).tvTime.setText(String.format("%s-%s", data.startTime, data.endTime));
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header; with 3 time slots the list has 4 rows.
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<SiteEscortDay.Time, ViewDataBinding> holder, int realPosition) {
        // The header position binds null, so the holder's data is null for that row.
        if (realPosition < 1) {
            holder.bindData(null);
            onBindViewHolder(holder, null);
        } else {
            // Shifts past the header, so position 2 maps to data index 1.
            int dataRealPosition = realPosition - 1;
            SiteEscortDay.Time data = getDataList().get(dataRealPosition);
            holder.bindData(data);
            onBindViewHolder(holder, data);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        } else {
            return TIME;
        }
    }
}
