/*
 * Shows the caller's selected images as swipeable pages above a horizontal thumbnail strip, and
 * lets the user remove the current image or confirm. The list read from the intent feeds both
 * adapters. A page change selects and scrolls to the matching thumbnail, and a thumbnail selection
 * moves the pager back. Removing an image drops the same index from the shared list and from both
 * adapters' lists, which keeps all three aligned. Every exit goes through finish, which returns
 * the remaining list and whether confirm was pressed.
 */
package com.sw.base.scaffold.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sw.base.R;
import com.sw.base.databinding.BaseActivityImagePageSelectorBinding;
import com.sw.base.scaffold.adapter.ImageIndicatorAdapter;
import com.sw.base.scaffold.adapter.ImagePageAdapter;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.selector.SelectorRecyclerViewAdapter;
import com.sw.base.ui.decoration.HorizontalListDecoration;

import java.util.ArrayList;
import java.util.List;

public class ImagePageSelectorActivity extends AppCompatActivity {

    private BaseActivityImagePageSelectorBinding mBinding;
    private ImageIndicatorAdapter mImageIndicatorAdapter;
    private ImagePageAdapter mImagePageAdapter;
    /**
     * Images passed in under "selected_image"; removals change this list, and finish returns it.
     */
    private List<ImageSelectorCellPo> mSelectedImages;

    /**
     * Set only by onConfirmClick, so the caller can tell confirm apart from leaving by the back
     * arrow or by removing the last image.
     */
    private boolean mConfirmSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.base_activity_image_page_selector);
        mBinding.setHost(this);

        readExtra(getIntent());

        initialize();
        }

    /**
     * Every exit path ends here, so the result is always RESULT_OK with the current list; the
     * caller reads "confirm_selected" to decide what to do.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        // Copied into an ArrayList because putParcelableArrayListExtra takes an ArrayList.
        intent.putParcelableArrayListExtra("selected_image", new ArrayList<>(mSelectedImages));
        intent.putExtra("confirm_selected", mConfirmSelected);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    private void readExtra(Intent intent) {
        mSelectedImages = intent.getParcelableArrayListExtra("selected_image");
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mImagePageAdapter = new ImagePageAdapter();
        mBinding.vpSelectedImage.setAdapter(mImagePageAdapter);
        mImagePageAdapter.putData(true, mSelectedImages);

        mBinding.rvSelectedImage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.rvSelectedImage.addItemDecoration(new HorizontalListDecoration(0, 0, ScreenSizeTools.dpToPx(this, 8)));
        mImageIndicatorAdapter = new ImageIndicatorAdapter();
        mBinding.rvSelectedImage.setAdapter(mImageIndicatorAdapter);
        // Registered before the first putData, so any full-change notice it raises also sets the
        // label; after a removal the label shows the new count, e.g. "确定(2)".
        mImageIndicatorAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mBinding.btConfirm.setText(String.format("确定(%s)", mImageIndicatorAdapter.getOptions().size()));
            }
        });
        mImageIndicatorAdapter.putData(true, mSelectedImages);

        mBinding.vpSelectedImage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mImageIndicatorAdapter.select(position);
                mBinding.rvSelectedImage.scrollToPosition(position);
                // The index label is 1-based, so position 0 shows "1".
                mBinding.tvIndex.setText(String.valueOf(position + 1));
                }
        });
        mImageIndicatorAdapter.setOnSelectedChange(new SelectorRecyclerViewAdapter.OnSelectedChange<ImageSelectorCellPo>() {
            @Override
            public void onSelectChange(ImageSelectorCellPo option) {
                int index = mImageIndicatorAdapter.getOptions().indexOf(option);
                // This skips the jump when the pager is already on that page, which stops the two
                // listeners from driving each other.
                if (mBinding.vpSelectedImage.getCurrentItem() != index) {
                    mBinding.vpSelectedImage.setCurrentItem(index, false);
                    }
                }
        });
        }

    /**
     * Removes the image on the current page, and keeps the shared list and both adapter lists
     * index-aligned by removing the same index from each. With three images, removing index 2
     * leaves two, and 2 is not less than 2, so the pager goes to index 1. Removing index 0 stays
     * at 0, which now shows the next image. Removing the last image finishes with an empty list.
     */
    public void onIndexClick() {
        int removeIndex = mBinding.vpSelectedImage.getCurrentItem();
        mSelectedImages.remove(removeIndex);
        mImagePageAdapter.getDataList().remove(removeIndex);
        mImagePageAdapter.notifyDataSetChanged();
        mImageIndicatorAdapter.getOptions().remove(removeIndex);
        mImageIndicatorAdapter.notifyDataSetChanged();
        if (mSelectedImages.isEmpty()) {
            finish();
        } else if (removeIndex < mImageIndicatorAdapter.getOptions().size()) {
            mBinding.vpSelectedImage.setCurrentItem(removeIndex, false);
        } else {
            mBinding.vpSelectedImage.setCurrentItem(removeIndex - 1, false);
            }
        }

    /**
     * The flag is set before finish so the result carries it.
     */
    public void onConfirmClick() {
        mConfirmSelected = true;
        finish();
        }
}
