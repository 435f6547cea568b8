/*
 * Shows a centred dialog that lists time slots and reports the one tapped. create copies the slots
 * into a Serializable list argument and keeps the listener in a field. onCreateView reads the list
 * back through readExtra and hands it to the adapter. Tapping a row's root view calls the listener
 * with this dialog and that slot. The dialog never dismisses itself, so closing it is up to the
 * listener, which receives the dialog for that.
 */
package com.sw.part.footprint.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.VerticalListSpaceDecoration;
import com.sw.base.ui.interactive.dialog.BaseCenterDialog;
import com.sw.part.footprint.adapter.SiteOrderReserveTimeAdapter;
import com.sw.part.footprint.catalog.model.dto.SiteEscortDay;
import com.sw.part.footprint.databinding.FootprintCellSiteEscortOrderReserveTimeBinding;
import com.sw.part.footprint.databinding.FootprintDialogSiteEscortOrderReserveTimeSelectorBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SiteEscortOrderReserveTimeSelectorDialog extends BaseCenterDialog {

    public static SiteEscortOrderReserveTimeSelectorDialog create(final List<SiteEscortDay.Time> times, final TimeSelectedListener listener) {
        SiteEscortOrderReserveTimeSelectorDialog orderReserveTimeSelectorDialog = new SiteEscortOrderReserveTimeSelectorDialog();
        Bundle bundle = new Bundle();
        // A null list becomes an empty one. The copy means later changes to the caller's list do
        // not reach the dialog.
        bundle.putSerializable("times", times == null ? new ArrayList<SiteEscortDay.Time>() : new ArrayList<SiteEscortDay.Time>(times));
        // The listener is kept in a field, not in the arguments: saving the arguments would
        // serialize it along with the host it refers to.
        orderReserveTimeSelectorDialog.mListener = listener;
        orderReserveTimeSelectorDialog.setArguments(bundle);
        return orderReserveTimeSelectorDialog;
    }

    private FootprintDialogSiteEscortOrderReserveTimeSelectorBinding mBinding;
    private List<SiteEscortDay.Time> mTimes;
    private TimeSelectedListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = FootprintDialogSiteEscortOrderReserveTimeSelectorBinding.inflate(inflater, container, false);
        this.mBinding.setHost(this);
        readExtra(getArguments());
        initialize(inflater.getContext());
        return this.mBinding.getRoot();
    }

    /**
     * Rebuilds mTimes from the arguments on each view creation. The list is cleared first so a
     * recreated view does not add the slots twice. If there are no arguments, mTimes is left
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    private void readExtra(final Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (this.mTimes == null) {
            this.mTimes = new ArrayList<>();
        } else {
            this.mTimes.clear();
        }
        final Serializable timeSerializable = bundle.getSerializable("times");
        // The argument is a raw Serializable, so the type is checked and each element is tested,
        // and anything that is not a Time is dropped.
        if (timeSerializable instanceof List) {
            List originTimes = (List) timeSerializable;
            for (Object o : originTimes) {
                if (o instanceof SiteEscortDay.Time) {
                    this.mTimes.add((SiteEscortDay.Time) o);
                }
            }
        }
    }

    private void initialize(final Context context) {
        this.mBinding.rvTimes.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The decoration adds 10 dp of spacing between rows in the vertical list.
        this.mBinding.rvTimes.addItemDecoration(new VerticalListSpaceDecoration(0, 0, ScreenSizeTools.dpToPx(context, 10)));
        final SiteOrderReserveTimeAdapter adapter = new SiteOrderReserveTimeAdapter();
        adapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<FootprintCellSiteEscortOrderReserveTimeBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor itemViewMonitor, FootprintCellSiteEscortOrderReserveTimeBinding footprintCellSiteEscortOrderReserveTimeBinding) {
                // Only the row root llRoot is registered for clicks, and the handler below checks
                // that id before calling the listener.
                itemViewMonitor.monitorView(footprintCellSiteEscortOrderReserveTimeBinding.llRoot);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<FootprintCellSiteEscortOrderReserveTimeBinding, SiteEscortDay.Time>() {
            @Override
            public void onItemChildClick(FootprintCellSiteEscortOrderReserveTimeBinding footprintCellSiteEscortOrderReserveTimeBinding, View view, SiteEscortDay.Time time) {
                if (view.getId() == footprintCellSiteEscortOrderReserveTimeBinding.llRoot.getId()) {
                    // With no listener set, a tap does nothing.
                    if (mListener != null) {
                        mListener.onTimeSelected(SiteEscortOrderReserveTimeSelectorDialog.this, time);
                    }
                }
            }
        });
        this.mBinding.rvTimes.setAdapter(adapter);
        // The adapter receives the list built by readExtra.
        adapter.putData(true, this.mTimes);
    }

    /**
     * Callback for a tapped slot. It extends Serializable and receives the dialog, so the receiver
     * can dismiss it.
     */
    public interface TimeSelectedListener extends Serializable {
        void onTimeSelected(SiteEscortOrderReserveTimeSelectorDialog dialog, SiteEscortDay.Time time);
    }
}
