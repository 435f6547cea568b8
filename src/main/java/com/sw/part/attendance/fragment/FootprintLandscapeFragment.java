/*
 * Shows a footprint's title and its list of sites, and lets the user open, fold, delete or add
 * sites, reloading the site list from the presenter after each change. The footprint DTO arrives
 * through the fragment arguments or later through onFootprintChanged, and until one is present
 * initialize does nothing, so the list and its listeners are set up by whichever comes first. Site
 * data flows from the presenter into onSitePreviewListRespond, then into the adapter, then to the
 * hosting activity if it listens for site changes, and finally into loadFootprintDataToUi to
 * refresh the title and the bottom button. Opening a site's editor and revealing its delete button
 * happen only while the footprint status is EDITING.
 */
package com.sw.part.attendance.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.NetworkLoadingTransformer;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.function.ResponseSuccessInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.interactive.dialog.SimpleDialog;
import com.sw.part.attendance.activity.FootprintEditActivity;
import com.sw.part.attendance.api.AttendanceApiService;
import com.sw.part.attendance.databinding.AttendanceFragmentFootprintLandscapeBinding;
import com.sw.part.attendance.model.dto.FootprintCreateDataDTO;
import com.sw.part.attendance.presenter.FootprintLandscapePresenter;
import com.sw.part.footprint.catalog.adapter.FootprintSiteAdapter;
import com.sw.part.footprint.catalog.databinding.FootprintCellSiteBinding;
import com.sw.part.footprint.catalog.decoration.FootprintSiteDecoration;
import com.sw.part.footprint.catalog.dialog.SiteTipsDialog;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.List;

/**
 * Acts as the presenter's UI contract and as a footprint-change listener, so the host can push a
 * new DTO after the fragment already exists.
 */
public class FootprintLandscapeFragment extends Fragment implements FootprintLandscapePresenter.UiContract, OnFootprintChangedListener {
    private AttendanceFragmentFootprintLandscapeBinding mBinding;

    /**
     * Created in onCreateView with this fragment as its UI; each getSitePreviewList call answers
     * through onSitePreviewListRespond.
     */
    FootprintLandscapePresenter<FootprintLandscapeFragment> mPresenter;
    /**
     * Null until the arguments or onFootprintChanged supply it; initialize and
     * loadFootprintDataToUi return early while it is null.
     */
    FootprintCreateDataDTO mFootprintCreateDataDTO;
    /**
     * Assigned only in initialize, so onFootprintChanged uses its null state to tell whether setup
     * still has to run.
     */
    private FootprintSiteAdapter mSiteAdapter;

    /**
     * Stores the DTO under the same key that readExtraData reads back, so the value is kept in the
     * arguments bundle when the fragment is recreated.
     */
    public static FootprintLandscapeFragment create(FootprintCreateDataDTO footprintCreateDataDTO) {
        FootprintLandscapeFragment fragment = new FootprintLandscapeFragment();

        Bundle args = new Bundle();
        args.putSerializable("key_footprint_preview", footprintCreateDataDTO);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned root view to
        // the container itself.
        mBinding = AttendanceFragmentFootprintLandscapeBinding.inflate(inflater, container, false );
        mBinding.setHost(this);

        // Order matters here: the presenter must exist before initialize requests the site list,
        // and readExtraData must run before initialize because setup needs the DTO.
        mPresenter = new FootprintLandscapePresenter<>(this);

        readExtraData();

        initialize(inflater.getContext());

        return mBinding.getRoot();
    }

    private void readExtraData() {
        Bundle args = getArguments();
        if (null == args) {
            return;
        }

        Serializable serializable = args.getSerializable("key_footprint_preview");
        // A missing key or a value of another type leaves the DTO null, and the fragment then
        // waits for onFootprintChanged to supply one.
        if (serializable instanceof FootprintCreateDataDTO) {
            mFootprintCreateDataDTO = (FootprintCreateDataDTO) serializable;

            Log.i("AzDebug1", "readExtraData: " + mFootprintCreateDataDTO.status);
        }
    }

    private void initialize(Context context) {
        if (null == mFootprintCreateDataDTO) {
            return;
        }

        mBinding.rvSite.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mBinding.rvSite.addItemDecoration(new FootprintSiteDecoration(false));
        // Each site cell gets the screen width minus 82dp; on a 1080px-wide screen at density 3
        // that is 1080 - 246 = 834px.
        mSiteAdapter = new FootprintSiteAdapter(this,
                ScreenSizeTools.getScreenWidth(getContext()) - ScreenSizeTools.dpToPx(getContext(), 82f),
                true, false
        );
        mBinding.rvSite.setAdapter(mSiteAdapter);
        // The status view follows the adapter's data, and its button on the empty state goes
        // straight to creating a site.
        mBinding.svStatus.registerObserverToAdapter(mSiteAdapter);
        mBinding.svStatus.setButtonActionOnEmpty(new Runnable() {
            @Override
            public void run() {
                createNewSite();
            }
        });
        // Clicks are routed by comparing the clicked view's id with the cell's own views; every
        // branch except the tips one first hides the delete overlay opened by a long click.
        mSiteAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<FootprintCellSiteBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor itemViewMonitor, FootprintCellSiteBinding binding) {
                itemViewMonitor.monitorView(binding.llRoot);
                itemViewMonitor.monitorView(binding.tvTips);
                itemViewMonitor.monitorView(binding.tvFold);
                itemViewMonitor.monitorView(binding.masked);
                itemViewMonitor.monitorView(binding.btDelete);
                itemViewMonitor.monitorView(binding.card);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<FootprintCellSiteBinding, SiteDetailDTO>() {
            @Override
            public void onItemChildClick(FootprintCellSiteBinding holderBinding, View clickedView, SiteDetailDTO itemData) {
                int id = clickedView.getId();
                if (id == holderBinding.btDelete.getId()) {
                    holderBinding.masked.setVisibility(View.GONE);
                    holderBinding.btDelete.setVisibility(View.GONE);
                    deleteSite(itemData.id);
                } else if (id == holderBinding.masked.getId()) {
                    // Tapping the mask only dismisses the delete overlay and does nothing else.
                    if (holderBinding.masked.getVisibility() == View.VISIBLE || holderBinding.btDelete.getVisibility() == View.VISIBLE) {
                        holderBinding.masked.setVisibility(View.GONE);
                        holderBinding.btDelete.setVisibility(View.GONE);
                    }
                } else if (id == holderBinding.tvTips.getId()) {
                    SiteTipsDialog.create(itemData.tips).show(getChildFragmentManager(), SiteTipsDialog.class.toString());
                } else if (id == holderBinding.tvFold.getId()) {
                    holderBinding.masked.setVisibility(View.GONE);
                    holderBinding.btDelete.setVisibility(View.GONE);

                    // The fold state is kept on the item itself; the index check skips the redraw
                    // when the item is no longer in the list and indexOf returns -1.
                    itemData.fold = !itemData.fold;
                    int foldTargetPos = mSiteAdapter.getDataList().indexOf(itemData);
                    if (foldTargetPos >= 0 && foldTargetPos < mSiteAdapter.getDataList().size()) {
                        mSiteAdapter.notifyItemChanged(foldTargetPos);
                    }
                } else if (id == holderBinding.llRoot.getId() || id == holderBinding.card.getId()) {
                    holderBinding.masked.setVisibility(View.GONE);
                    holderBinding.btDelete.setVisibility(View.GONE);

                    // The site editor opens only while the footprint is being edited, and the list
                    // is reloaded only when the editor returns RESULT_OK.
                    if (mFootprintCreateDataDTO.status == FootprintCreateDataDTO.Status.EDITING) {
                        // The result subscription is disposed on ON_DESTROY, so a late result does
                        // not reach a destroyed fragment.
                        RxStartActivityForResult.from(FootprintLandscapeFragment.this)
                                .startActivityForResult(getContext(),
                                    ARouter.getInstance().build("/attendance/edit_site_detail")
                                            .withSerializable("key_footprint_site_preview", itemData),
                                    10001
                                ).as(AutoDispose.autoDisposable(
                                        AndroidLifecycleScopeProvider.from(FootprintLandscapeFragment.this, Lifecycle.Event.ON_DESTROY)
                                ))
                                .subscribe(new Consumer<ActivityResult>() {
                                    @Override
                                    public void accept(ActivityResult result) throws Exception {
                                        if (result.getResultCode() == Activity.RESULT_OK) {
                                            mPresenter.getSitePreviewList(mFootprintCreateDataDTO.id);
                                        }
                                    }
                                });
                    }
                }
            }
        });
        mSiteAdapter.setItemLongClickListener(new SimpleDataRecyclerViewAdapter.LongClickViewCollector<FootprintCellSiteBinding>() {
            @Override
            public void collectorView(SimpleDataRecyclerViewAdapter.ItemViewLongClickMonitor itemViewLongClickMonitor, FootprintCellSiteBinding binding) {
                itemViewLongClickMonitor.monitorLongClickView(binding.card);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildLongClickListener<FootprintCellSiteBinding, SiteDetailDTO>() {
            @Override
            public boolean onItemChildClick(FootprintCellSiteBinding binding, View longClickedView, SiteDetailDTO itemData) {
                if (longClickedView.getId() == binding.card.getId()) {
                    if (mFootprintCreateDataDTO.status == FootprintCreateDataDTO.Status.EDITING) {
                        binding.masked.setVisibility(View.VISIBLE);
                        binding.btDelete.setVisibility(View.VISIBLE);
                    }
                }
                // Consumes every long click on the card, whatever the status, so no ordinary click
                // is performed after it.
                return true;
            }
        });

        // Runs before any sites have loaded, so the bottom button starts hidden and is recomputed
        // once the list arrives.
        loadFootprintDataToUi();

        mPresenter.getSitePreviewList(mFootprintCreateDataDTO.id);
    }

    @Override
    public void onResume() {
        super.onResume();

        Activity activity = getActivity();
        // Each time this page resumes, the edit activity is told that it is the page being shown.
        if (activity instanceof FootprintEditActivity) {
            ((FootprintEditActivity) activity).onFootprintEditSelected();
        }
    }

    private void loadFootprintDataToUi() {
        if (null == mFootprintCreateDataDTO) {
            return;
        }

        mBinding.etTitle.setText(mFootprintCreateDataDTO.title);
        // The bottom button appears only once there is at least one site; its label and enabled
        // state follow the status, so it can be pressed only while EDITING.
        if (mSiteAdapter.getDataList().isEmpty()) {
            mBinding.btAttendanceNewSite.setVisibility(View.GONE);
        } else {
            mBinding.btAttendanceNewSite.setVisibility(View.VISIBLE);
            mBinding.btAttendanceNewSite.setText(mFootprintCreateDataDTO.status == FootprintCreateDataDTO.Status.EDITING ? "继续打卡景点" : "已完成景点编辑");
            mBinding.btAttendanceNewSite.setEnabled(mFootprintCreateDataDTO.status == FootprintCreateDataDTO.Status.EDITING);
        }
    }

    /**
     * Asks for confirmation before sending the delete request; on success the whole site list is
     * fetched again instead of removing the row locally.
     */
    private void deleteSite(String siteId) {
        new SimpleDialog.Builder()
                .setTitle(null)
                .setMessage("确定要删除景点吗?")
                .addNegativeButton("确定", view ->
                        ApiManager.getInstance().getApiService(AttendanceApiService.class).deleteSite(siteId)
                        .map(new ResponseDTOFunction<>())
                        .compose(new AutoIoScheduler<>())
                        .compose(new ResponseFailInfoPrinter<>(this))
                        .compose(new ResponseSuccessInfoPrinter<>(this))
                        .compose(new NetworkLoadingTransformer<>(getChildFragmentManager()))
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                mPresenter.getSitePreviewList(mFootprintCreateDataDTO.id);
                            }
                        })
                ).addPositiveButton("取消", null)
                .create().show(getChildFragmentManager(), SimpleDialog.class.toString());
    }

    /**
     * Opens the site-creation screen with the current footprint and reloads the list on any
     * returned result, whatever its result code.
     */
    public void createNewSite() {
        RxStartActivityForResult.from(FootprintLandscapeFragment.this)
                .startActivityForResult(getActivity(),
                        ARouter.getInstance().build("/attendance/attendance_site")
                                .withSerializable("key_footprint_preview", mFootprintCreateDataDTO),
                        1001
                ).as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(FootprintLandscapeFragment.this, Lifecycle.Event.ON_DESTROY)
                ))
                .subscribe(new Consumer<ActivityResult>() {
                    @Override
                    public void accept(ActivityResult result) throws Exception {
                        mPresenter.getSitePreviewList(mFootprintCreateDataDTO.id);
                    }
                });
    }

    @Override
    public void onSitePreviewListRespond(List<SiteDetailDTO> list) {
        // The activity receives the adapter's list after it has been filled, so it sees the same
        // items that are shown on screen.
        mSiteAdapter.putData(true, list);
        Activity activity = getActivity();
        if (activity instanceof OnSiteChangedListener) {
            ((OnSiteChangedListener) activity).onSiteChanged(mSiteAdapter.getDataList());
        }
        loadFootprintDataToUi();
    }

    @Override
    public void onFootprintChanged(FootprintCreateDataDTO dto) {
        // Replaces the DTO even before the view exists; once the view exists, this runs the full
        // setup if it was skipped for lack of a DTO, and otherwise refreshes only the title and
        // the button.
        mFootprintCreateDataDTO = dto;
        if (null != mBinding) {
            if (null == mSiteAdapter) {
                initialize(mBinding.getRoot().getContext());
            } else {
                loadFootprintDataToUi();
            }
        }
    }
}
