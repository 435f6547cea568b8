/*
 * Lets the user choose up to nine cover images for a footprint and hands the choice back to the
 * calling screen. The footprint id and any already chosen image paths come in through the
 * launching intent. The paths in mSelectedImage are shown in a swipeable banner, while a
 * four-column grid lists every image found in the footprint's site previews. Tapping a grid cell
 * toggles that path in mSelectedImage, then refreshes both the cell and the banner. onConfirmClick
 * returns the final list as the result and closes the screen.
 */
package com.sw.part.attendance.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.sw.base.databinding.BaseCellImageSelectorBinding;
import com.sw.base.function.AutoIoScheduler;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.SpaceDecoration;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.part.attendance.R;
import com.sw.part.attendance.adapter.FootprintCoverSelectorAdapter;
import com.sw.part.attendance.databinding.AttendanceActivityFootprintConverSettingBinding;
import com.sw.part.attendance.repo.AttendanceRepository;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.Indicator;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 *历史的足迹封面是支持设置多图的.
 */
@Deprecated
public class FootprintCoverSettingActivity extends AppCompatActivity {
    /**
     * The cap applies only when a tap would add an image, so deselecting is never blocked.
     */
    private static final int MAX_COUNT = 9;
    /**
     * Keeps tap order, so the banner and the returned result show images in the order they were
     * picked.
     */
    private ArrayList<String> mSelectedImage = new ArrayList<>();
    private AttendanceActivityFootprintConverSettingBinding mBinding;
    private BannerImageAdapter<String> mBannerAdapter;
    private FootprintCoverSelectorAdapter mCoverSelectorAdapter;
    /**
     * Read from the "footprintId" extra and used as the key for the site preview request.
     */
    private String mFootprintId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.attendance_activity_footprint_conver_setting);
        mBinding.setHost(this);

        // Must run before initialize, because the banner adapter and the album mapping both read
        // mSelectedImage.
        readExtra();
        initialize();
    }

    private void readExtra() {
        mFootprintId = getIntent().getStringExtra("footprintId");
        ArrayList<String> brief = getIntent().getStringArrayListExtra("covers");
        // A missing "covers" extra leaves the selection empty, so the banner starts with no pages.
        if (brief != null) {
            mSelectedImage.addAll(brief);
        }
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBannerAdapter = new BannerImageAdapter<String>(mSelectedImage) {
            @Override
            public void onBindView(BannerImageHolder holder, String path, int position, int size) {
                Glide.with(FootprintCoverSettingActivity.this)
                        .load(path)
                        .placeholder(R.drawable.ic_placeholder_photo)
                        .error(R.drawable.ic_placeholder_photo_error)
                        .into(holder.imageView);
            }
        };
        mBinding.banner.setAdapter(mBannerAdapter).addBannerLifecycleObserver(this);
        // The indicator is a text view laid out outside the banner, which is why
        // setAttachToBanner(false) is used and the page text is written by hand.
        mBinding.banner.setIndicator(new Indicator() {
            @Override
            public View getIndicatorView() {
                return mBinding.tvBannerIndicator;
            }

            @Override
            public IndicatorConfig getIndicatorConfig() {
                return new IndicatorConfig().setAttachToBanner(false);
            }

            @Override
            public void onPageChanged(int count, int currentPosition) {
                // Positions are zero-based, so the first of three pages shows "1/3".
                mBinding.tvBannerIndicator.setText(String.format("%s/%s", currentPosition + 1, count));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getRealCount is used so the shown total matches the number of selected images.
                mBinding.tvBannerIndicator.setText(String.format("%s/%s", position + 1, mBinding.banner.getRealCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Grid of four columns with 8dp spacing converted to pixels for the current screen.
        mBinding.rvImages.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvImages.addItemDecoration(new SpaceDecoration(ScreenSizeTools.dpToPx(this, 8)));
        mCoverSelectorAdapter = new FootprintCoverSelectorAdapter(this);
        mBinding.rvImages.setAdapter(mCoverSelectorAdapter);
        // The cell root and its select label are both registered, so a tap on either one reaches
        // the same toggle handler.
        mCoverSelectorAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<BaseCellImageSelectorBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, BaseCellImageSelectorBinding binding) {
                monitor.monitorView(binding.getRoot());
                monitor.monitorView(binding.tvSelect);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<BaseCellImageSelectorBinding, FootprintCoverSelectorAdapter.ImageClip>() {
            @Override
            public void onItemChildClick(BaseCellImageSelectorBinding binding, android.view.View child, FootprintCoverSelectorAdapter.ImageClip data) {
                // With nine images already picked, tapping an unpicked cell only shows the limit
                // message and changes nothing, while a picked cell can still be cleared.
                if (!data.selected && mSelectedImage.size() >= MAX_COUNT) {
                    BriefInfo.show(FootprintCoverSettingActivity.this, String.format("最多选择%s张照片", String.valueOf(MAX_COUNT)));
                    return;
                }
                data.selected = !data.selected;
                if (data.selected) {
                    mSelectedImage.add(data.image);
                } else {
                    // remove(Object) drops the first matching path, so a path listed twice loses
                    // only one copy.
                    mSelectedImage.remove(data.image);
                }
                // Only the tapped cell is redrawn, but the whole banner is refreshed because
                // adding or removing a page shifts the later positions.
                mCoverSelectorAdapter.notifyItemChanged(mBinding.rvImages.getChildAdapterPosition(binding.getRoot()));
                mBannerAdapter.notifyDataSetChanged();
            }
        });
        loadCovers();
        loadAlbum();
    }

    private void loadCovers() {
    }

    private void loadAlbum() {
        // Site previews are turned into grid cells before they reach the adapter. Each cell is
        // marked selected when its path is already in mSelectedImage, so covers passed in at
        // launch appear checked.
        new AttendanceRepository().getSitePreviewList(mFootprintId)
                .map(new Function<List<SiteDetailDTO>, List<FootprintCoverSelectorAdapter.ImageClip>>() {
                    @Override
                    public List<FootprintCoverSelectorAdapter.ImageClip> apply(List<SiteDetailDTO> sites) throws Exception {
                        List<FootprintCoverSelectorAdapter.ImageClip> images = new ArrayList<>();
                        for (SiteDetailDTO site : sites) {
                            // Each site adds its cover picture first and then its body images in
                            // order. Null body entries and entries that are not images are
                            // skipped.
                            images.add(new FootprintCoverSelectorAdapter.ImageClip(site.coverPic, mSelectedImage.contains(site.coverPic)));
                            for (SiteDetailDTO.Body body : site.body) {
                                if (body == null || body.type != SiteDetailDTO.Body.Type.IMAGE) {
                                    continue;
                                }
                                images.add(new FootprintCoverSelectorAdapter.ImageClip(body.data, mSelectedImage.contains(body.data)));
                            }
                        }
                        return images;
                    }
                })
                .compose(new AutoIoScheduler<>())
                .compose(new ResponseFailInfoPrinter<>(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<List<FootprintCoverSelectorAdapter.ImageClip>>() {
                    @Override
                    public void accept(List<FootprintCoverSelectorAdapter.ImageClip> imageClips) throws Exception {
                        mCoverSelectorAdapter.putData(true, imageClips);
                    }
                });
    }

    /**
     * Because the layout binding receives this activity as its host, this method can be called
     * from the layout.
     */
    public void onConfirmClick() {
        Intent intent = new Intent();
        // There is no ArrayList overload of putExtra, so the list goes in as a Serializable under
        // the key "cover".
        intent.putExtra("cover", mSelectedImage);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
