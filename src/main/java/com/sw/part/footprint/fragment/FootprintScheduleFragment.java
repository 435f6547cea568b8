/*
 * Shows a vertical list of SiteDetailDTO stops. When the host is a FootprintDetailActivity,
 * tapping a stop asks that activity to scroll to the same index. The list lives in mSiteList and
 * is mirrored into the fragment arguments under "site_list": create and putSiteList both write
 * there, and readExtra restores it in onCreateView. putSiteList may run before the view exists; in
 * that case the adapter is null and the list waits for initialize.
 */
package com.sw.part.footprint.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.footprint.activity.FootprintDetailActivity;
import com.sw.part.footprint.adapter.FootprintScheduleAdapter;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.sw.part.footprint.databinding.FootprintCellScheduleBinding;
import com.sw.part.footprint.databinding.FootprintDialogFootprintScheduleBinding;
import com.sw.part.footprint.decoration.FootprintScheduleDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FootprintScheduleFragment extends Fragment
{
    private FootprintDialogFootprintScheduleBinding mBinding;
    private List<SiteDetailDTO> mSiteList = new ArrayList<>();
    private FootprintScheduleAdapter mScheduleAdapter;

    public static FootprintScheduleFragment create(List<SiteDetailDTO> siteDetailDTOList)
    {
        FootprintScheduleFragment footprintScheduleFragment = new FootprintScheduleFragment();
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable value, and the
        // List interface type does not guarantee one.
        bundle.putSerializable("site_list",new ArrayList<>(siteDetailDTOList));
        footprintScheduleFragment.setArguments(bundle);
        return footprintScheduleFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = FootprintDialogFootprintScheduleBinding.inflate(inflater,container,false);
        readExtra(getArguments());
        initialize(inflater.getContext());
        return mBinding.getRoot();
    }

    private void readExtra(Bundle arguments)
    {
        if(arguments == null)
            return;
        Serializable serializable = arguments.getSerializable("site_list");
        // Keeps only SiteDetailDTO elements, so wrong-typed entries are dropped instead of causing
        // a cast error. A missing or non-list value leaves mSiteList as it was.
        if(serializable instanceof List<?>)
        {
            mSiteList.clear();
            for (Object data :  (List<?>) serializable)
            {
                if(data instanceof SiteDetailDTO)
                    mSiteList.add((SiteDetailDTO) data);
            }
        }
    }

    private void initialize(Context context)
    {
        mBinding.tvTitle.setSelected(true);
        mBinding.rvSchedule.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        mBinding.rvSchedule.addItemDecoration(new FootprintScheduleDecoration());
        mScheduleAdapter = new FootprintScheduleAdapter();
        // Only each row's root view is monitored, so any tap on a row reaches onItemChildClick
        // with that row's data.
        mScheduleAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<FootprintCellScheduleBinding>()
        {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor itemViewMonitor, FootprintCellScheduleBinding footprintCellScheduleBinding)
            {
                itemViewMonitor.monitorView(footprintCellScheduleBinding.getRoot());
            }
        },new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<FootprintCellScheduleBinding, SiteDetailDTO>()
        {
            @Override
            public void onItemChildClick(FootprintCellScheduleBinding footprintCellScheduleBinding, View v, SiteDetailDTO data)
            {
                FragmentActivity fragmentActivity = getActivity();
                if(fragmentActivity instanceof FootprintDetailActivity)
                {
                    // The index comes from indexOf on the adapter's list, which matches by equals.
                    // A result of -1 is skipped, and in any other host activity the tap does
                    // nothing.
                    int position = mScheduleAdapter.getDataList().indexOf(data);
                    if(position>=0)
                        ((FootprintDetailActivity)fragmentActivity).scrollToSite(position);
                }
            }
        });
        mBinding.rvSchedule.setAdapter(mScheduleAdapter);
        // The adapter receives the whole accumulated list, both here and in putSiteList.
        mScheduleAdapter.putData(true,mSiteList);

    }

    /**
     * isClear true replaces the list and false appends to it; for example, 3 stops plus an append
     * of 2 show 5 rows. The arguments are rewritten with a copy so a recreated fragment reads the
     * same list back through readExtra.
     */
    public void putSiteList(boolean isClear, List<SiteDetailDTO> siteDetailDTOList)
    {
        if(isClear)
            mSiteList.clear();
        mSiteList.addAll(siteDetailDTOList);
        if(mScheduleAdapter != null)
            mScheduleAdapter.putData(true,mSiteList);
        Bundle bundle = getArguments();
        bundle = bundle == null ? new Bundle() : bundle;
        bundle.putSerializable("site_list",new ArrayList<>(mSiteList));
        setArguments(bundle);
    }
}
