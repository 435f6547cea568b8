/*
 * Pager screen for reviewing picked images, choosing one as cover and toggling a per-image
 * "show_tag" flag. The images and current cover arrive as intent extras, and readExtra falls back
 * to the first image when the given cover matches none. Each page change refreshes the title
 * counter and both toggle buttons from the adapter item at that position, and the click handlers
 * change that item in place. Overriding finish returns the image list and the cover URI as an OK
 * result.
 */
package com.sw.part.attendance.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.sw.base.scaffold.model.po.ImageSelectorCellPo;
import com.sw.part.attendance.R;
import com.sw.part.attendance.adapter.FootprintCoverAndAlbumAdapter;
import com.sw.part.attendance.databinding.AttendanceActivityCoverAndAlbumSettingBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FootprintCoverAndAlbumSettingActivity extends AppCompatActivity {

    private AttendanceActivityCoverAndAlbumSettingBinding mBinding;

    private List<ImageSelectorCellPo> mImages;
    /**
     * Kept as a URI string and matched against each image's uri.toString().
     */
    private String mCover;

    private FootprintCoverAndAlbumAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.attendance_activity_cover_and_album_setting);
        mBinding.setHost(this);
        readExtra(getIntent());
        initialize();
    }

    private void readExtra(Intent intent) {
        if (null == intent) {
            return;
        }
        mImages = intent.getParcelableArrayListExtra("key_images");
        if (null == mImages) {
            mImages = new ArrayList<>();
        }
        mCover = intent.getStringExtra("cover");
        // E.g. a null cover with three images becomes the first image's URI; with no images the
        // given value is kept, possibly null.
        boolean find = false;
        for (ImageSelectorCellPo image : mImages) {
            if (Objects.equals(mCover, image.uri.toString())) {
                find = true;
                break;
            }
        }
        if (!find && !mImages.isEmpty()) {
            mCover = mImages.get(0).uri.toString();
        }
    }

    private void initialize() {
        mAdapter = new FootprintCoverAndAlbumAdapter();
        mBinding.vpImage.setAdapter(mAdapter);
        mBinding.topBar.setNavigationOnClickListener(view -> finish());
        mBinding.vpImage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 of five images shows "(1/5)".
                mBinding.tvTitle.setText(String.format("(%s/%s)", position + 1, mAdapter.getDataList().size()));
                ImageSelectorCellPo imageSelectorCellPo = mAdapter.getDataList().get(position);
                // A missing bundle counts as the tag not being shown.
                boolean showTag = null != imageSelectorCellPo.bundle
                        && imageSelectorCellPo.bundle.getBoolean("show_tag", false);
                mBinding.tvShowTag.setSelected(showTag);
                mBinding.tvShowTag.setText(showTag ? "取消展示" : "展示标签");
                boolean isCover = Objects.equals(mCover, imageSelectorCellPo.uri.toString());
                mBinding.tvCover.setSelected(isCover);
                mBinding.tvCover.setText(isCover ? "已选封面" : "设为封面");
            }
        });
        mAdapter.putData(true, mImages);
    }

    /**
     * Only one cover string exists, so choosing another replaces it; other pages get their label
     * refreshed when they are selected again.
     */
    public void onSelectedCoverClick() {
        int position = mBinding.vpImage.getCurrentItem();
        ImageSelectorCellPo imagePo = mAdapter.getDataList().get(position);
        mCover = imagePo.uri.toString();
        mBinding.tvCover.setSelected(true);
        mBinding.tvCover.setText("已选封面");
    }

    public void onShowTagClick() {
        int position = mBinding.vpImage.getCurrentItem();
        ImageSelectorCellPo imageSelectorCellPo = mAdapter.getDataList().get(position);
        // The bundle is created on first use, then the flag is flipped; the label text is chosen
        // from the old value, so it shows the new state.
        if (null == imageSelectorCellPo.bundle) {
            imageSelectorCellPo.bundle = new Bundle();
        }
        boolean showTag = imageSelectorCellPo.bundle.getBoolean("show_tag", false);
        imageSelectorCellPo.bundle.putBoolean("show_tag", !showTag);
        mBinding.tvShowTag.setSelected(!showTag);
        mBinding.tvShowTag.setText(showTag ? "展示标签" : "取消展示");
        // The "show_tag_changed" payload lets the adapter rebind only that change instead of the
        // whole page.
        mAdapter.notifyItemChanged(position, "show_tag_changed");
    }

    /**
     * A new ArrayList is built because putParcelableArrayListExtra takes an ArrayList.
     */
    private void returnData() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("key_images", new ArrayList<>(mImages));
        intent.putExtra("cover", mCover);
        setResult(RESULT_OK, intent);
    }

    /**
     * Setting the result here means both the top-bar arrow and system back return the data.
     */
    @Override
    public void finish() {
        returnData();
        super.finish();
    }
}
