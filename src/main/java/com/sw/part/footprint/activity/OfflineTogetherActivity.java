/*
 * Shows one offline "together" footprint: its cover, host profile, meeting place and a list of
 * sites, with a rating summary appended at the end of the list. The footprint id, escort id and
 * cover link come from intent extras. Two network requests start together: one loads the detail
 * and its sites, the other zips the rating preview with the newest single rating. Both results
 * feed the same adapter list, and they can arrive in either order. Each merge therefore checks
 * whether the list's last item is not a SiteDetailDTO, which marks an already placed rating
 * preview, and keeps the sites first with the preview last.
 */
package com.sw.part.footprint.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.PageData;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.VerticalListSpaceDecoration;
import com.sw.part.footprint.R;
import com.sw.part.footprint.adapter.OfflineTogetherSiteAdapter;
import com.sw.part.footprint.api.FootprintApiService;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.sw.part.footprint.databinding.FootprintActivityOfflineTogetherBinding;
import com.sw.part.footprint.databinding.FootprintCellAppraiseInTogetherSiteBinding;
import com.sw.part.footprint.databinding.FootprintCellTogetherSiteBinding;
import com.sw.part.footprint.dialog.OfflineTogetherReserveDialog;
import com.sw.part.footprint.model.AppraisePreview;
import com.sw.part.footprint.model.dto.FootprintAppraiseByUserDTO;
import com.sw.part.footprint.model.dto.FootprintAppraisePreviewDTO;
import com.sw.part.footprint.model.dto.OfflineTogetherDetailDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OfflineTogetherActivity extends AppCompatActivity {
    private FootprintActivityOfflineTogetherBinding mBinding;
    private OfflineTogetherSiteAdapter mOfflineTogetherSiteAdapter;

    /**
     * Read from the intent in readExtra; getStringExtra yields null for a missing key, and the
     * requests then pass null ids.
     */
    private String mFootprintId;
    private String mEscortId;
    private String mFootprintCover;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.footprint_activity_offline_together);
        mBinding.setHost(this);
        // Must run before initialize, because initialize starts the requests that read
        // mFootprintId.
        readExtra();
        initialize();
    }

    private void readExtra() {
        mFootprintId = getIntent().getStringExtra("key_footprint_id");
        mEscortId = getIntent().getStringExtra("key_escort_id");
        mFootprintCover = getIntent().getStringExtra("footprint_cover");
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 设置图标样式
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(this,R.drawable.ic_navigate_dark).mutate());
        // mutate() gives this drawable its own state, so the tint below does not change other
        // users of the same resource. Explicit bounds are needed because setCompoundDrawables
        // draws with the drawable's bounds, here a 10dp square.
        int w = ScreenSizeTools.dpToPx(this,10);
        drawable.setBounds(0,0,w,w);
        drawable.setTint(ContextCompat.getColor(this, R.color.c4));
        mBinding.tvConvergePlace.setCompoundDrawables(null,null,drawable,null);
        mBinding.tvTogetherSite.setSelected(true);

        mOfflineTogetherSiteAdapter = new OfflineTogetherSiteAdapter(this);
        // The first listener picks which views get click handling for each cell type: only the
        // expand text in a site cell, and the whole root of the rating cell. The second listener
        // receives those clicks with the cell's data item.
        mOfflineTogetherSiteAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<ViewDataBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor itemViewMonitor, ViewDataBinding viewDataBinding) {
                if (viewDataBinding instanceof  FootprintCellTogetherSiteBinding) {
                    itemViewMonitor.monitorView(((FootprintCellTogetherSiteBinding)viewDataBinding).tvExpandDetail);
                } else if (viewDataBinding instanceof FootprintCellAppraiseInTogetherSiteBinding) {
                    itemViewMonitor.monitorView(((FootprintCellAppraiseInTogetherSiteBinding) viewDataBinding).getRoot());
                }
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<ViewDataBinding, Object>() {
            @Override
            public void onItemChildClick(ViewDataBinding viewDataBinding, View view, Object o) {
                if (viewDataBinding instanceof FootprintCellTogetherSiteBinding && o instanceof SiteDetailDTO) {
                    if (view.getId() == ((FootprintCellTogetherSiteBinding) viewDataBinding).tvExpandDetail.getId()) {
                        SiteDetailDTO siteDetailDTO = (SiteDetailDTO) o;
                        // Flips the site's fold flag in place and rebinds only that row. indexOf
                        // relies on the item still being in the adapter's list.
                        siteDetailDTO.fold = !siteDetailDTO.fold;
                        mOfflineTogetherSiteAdapter.notifyItemChanged(mOfflineTogetherSiteAdapter.getDataList().indexOf(o));
                    }
                } else if (viewDataBinding instanceof FootprintCellAppraiseInTogetherSiteBinding) {
                    // Any click on the rating cell opens the comment list for the same footprint
                    // id.
                    ARouter.getInstance()
                            .build("/footprint/comment_list")
                            .withString("key_footprint_id", mFootprintId)
                            .navigation(OfflineTogetherActivity.this);
                }


            }
        });

        mBinding.rvSites.setLayoutManager(new LinearLayoutManager(this));
        final int space = ScreenSizeTools.dpToPx(this, 10);
        mBinding.rvSites.addItemDecoration(new VerticalListSpaceDecoration(0,0,space,space,space));
        mBinding.rvSites.setAdapter(mOfflineTogetherSiteAdapter);
        // Both requests run concurrently and finish in any order; the merge logic in
        // inflateOfflineTogetherDataToUi and margeAppraiseInfo handles either order.
        requestFootprintDetail();
        requestAppraisePreview();
    }

    private void requestFootprintDetail() {
        // ResponseDTOFunction unwraps the response body into the DTO. Errors are logged in
        // doOnError, and AutoDispose drops the subscription at the matching lifecycle event, so
        // the callback does not run against a finished activity.
        ApiManager.getInstance()
                .getApiService(FootprintApiService.class)
                .queryOfflineTogetherDetail(mFootprintId)
                .map(new ResponseDTOFunction<>())
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("AzDebug", "doOnError: " + throwable);
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<OfflineTogetherDetailDTO>() {
                    @Override
                    public void accept(OfflineTogetherDetailDTO offlineTogetherDetailDTO) throws Exception {
                        inflateOfflineTogetherDataToUi(offlineTogetherDetailDTO);
                    }
                });
    }

    private void requestAppraisePreview() {
        // zipWith emits one AppraisePreview only after both calls succeed; if either fails,
        // nothing is merged into the list. Each call subscribes on the io scheduler, so the two
        // run in parallel.
        ApiManager.getInstance()
                .getApiService(FootprintApiService.class)
                .queryFootprintAppraisePreview(mFootprintId)
                .subscribeOn(Schedulers.io())
                .map(new ResponseDTOFunction<>())
                .zipWith(ApiManager.getInstance().getApiService(FootprintApiService.class)
                        .queryFootprintAppraiseList(mFootprintId, 1, 1)
                        .subscribeOn(Schedulers.io())
                        .map(new ResponseDTOFunction<>())
                        .map(new Function<PageData<FootprintAppraiseByUserDTO>, FootprintAppraiseByUserDTO>() {
                            @Override
                            public FootprintAppraiseByUserDTO apply(PageData<FootprintAppraiseByUserDTO> footprintAppraiseByUserDTOPageData) throws Exception {
                                // Takes the first entry of the page fetched with arguments 1 and
                                // 1. If that page holds no entries, get(0) throws, and the zip
                                // ends with an error instead of a preview.
                                return footprintAppraiseByUserDTOPageData.data.get(0);
                            }
                        }), new BiFunction<FootprintAppraisePreviewDTO, FootprintAppraiseByUserDTO, AppraisePreview>() {
                    @Override
                    public AppraisePreview apply(FootprintAppraisePreviewDTO footprintAppraisePreviewDTO, FootprintAppraiseByUserDTO footprintAppraiseByUserDTO) throws Exception {
                        AppraisePreview appraisePreview = new AppraisePreview();
                        appraisePreview.averScore = footprintAppraisePreviewDTO.comprehensiveScore;
                        appraisePreview.appraiseCount = footprintAppraisePreviewDTO.evaluationNum;
                        appraisePreview.lastAppraiseUserHeaderLink = footprintAppraiseByUserDTO.buyerUserAvatar;
                        appraisePreview.lastAppraiseUserNickname = footprintAppraiseByUserDTO.buyerUserNickname;
                        appraisePreview.lastAppraiseDate = footprintAppraiseByUserDTO.createTime;
                        appraisePreview.lastAppraiseScore = footprintAppraiseByUserDTO.score;
                        return appraisePreview;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<AppraisePreview>() {
                    @Override
                    public void accept(AppraisePreview appraisePreview) throws Exception {
                        margeAppraiseInfo(appraisePreview);
                    }
                });


    }

    private void inflateOfflineTogetherDataToUi(OfflineTogetherDetailDTO offlineTogetherDetailDTO) {
        // The cover comes from the intent extra, not from the detail DTO; the placeholder shows
        // while loading and the error image shows if loading fails.
        Glide.with(this)
                .load(mFootprintCover)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(mBinding.rivCover);
        Glide.with(this)
                .load(offlineTogetherDetailDTO.userAvatar)
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(mBinding.civHeader);
        mBinding.tvNickname.setText(offlineTogetherDetailDTO.userNickname);
        mBinding.tvDescription.setText(offlineTogetherDetailDTO.intro);
        mBinding.tvConvergePlace.setText(offlineTogetherDetailDTO.joinPlace);
        List<Object> dataList = mOfflineTogetherSiteAdapter.getDataList();
        // A last item that is not a SiteDetailDTO is the rating preview placed earlier. It is kept
        // after the new sites. Example: the list holds [preview], and the detail brings two sites,
        // so the adapter gets [site1, site2, preview] with flag true.
        if (!dataList.isEmpty() && !(dataList.get(dataList.size() - 1) instanceof SiteDetailDTO)) {
            List<Object> putList = new ArrayList<>(offlineTogetherDetailDTO.points);
            putList.add(dataList.get(dataList.size() - 1));
            mOfflineTogetherSiteAdapter.putData(true, putList);
        } else {
            // Empty list, or a list ending with sites: the new sites form the whole list, passed
            // with flag true.
            mOfflineTogetherSiteAdapter.putData(true, new ArrayList<>(offlineTogetherDetailDTO.points));
        }
    }

    /**
     * Puts the rating preview at the end of the list, after any sites already shown.
     */
    private void margeAppraiseInfo(AppraisePreview appraisePreview) {
        List<Object> dataList = mOfflineTogetherSiteAdapter.getDataList();
        // A non-site last item is an earlier preview. It is swapped for the new one in a copy of
        // the list, for example [site1, site2, oldPreview] becomes [site1, site2, newPreview],
        // passed with flag true.
        if (!dataList.isEmpty() && !(dataList.get(dataList.size() - 1) instanceof SiteDetailDTO)) {
            List<Object> putList = new ArrayList<>(dataList);
            putList.remove(putList.size() - 1);
            putList.add(appraisePreview);
            mOfflineTogetherSiteAdapter.putData(true, putList);
        } else {
            // When the list is empty or ends with a site, only the preview is passed, with flag
            // false. If the detail arrives later, it keeps this preview last.
            mOfflineTogetherSiteAdapter.putData(false, Collections.singletonList(appraisePreview));
        }
    }

    /**
     * Opens the reserve dialog with the footprint and escort ids. The dialog class's toString
     * serves as the fragment tag.
     */
    public void  onReserveNowClick() {
        OfflineTogetherReserveDialog.create(mFootprintId, mEscortId)
                .show(getSupportFragmentManager(), OfflineTogetherReserveDialog.class.toString());
    }
}
