/*
 * Horizontal strip of picked images with an optional trailing "add" cell, capped at a maximum
 * image count. The adapter's data list holds the images in order, followed by at most one trailing
 * null that stands for the add cell. setImageMax, addImages, removeImage and replaceImage edit
 * that list, re-add the null through adjustImagesData while there is room, and then refresh the
 * adapter. Taps on a cell only notify SelectorEventListener; the host then calls back into these
 * methods to change the data.
 */
package com.sw.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sw.base.R;
import com.sw.base.databinding.BaseCellHorizontalImageSelectorBinding;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.decoration.HorizontalListDecoration;

import java.util.ArrayList;
import java.util.List;

public class HorizontalImageSelectorView extends RecyclerView {

    private final HorizontalImageSelectorAdapter mAdapter = new HorizontalImageSelectorAdapter();
    /**
     * Defaults to 1. The add placeholder is not created at construction; it first appears once
     * setImageMax, addImages or removeImage runs adjustImagesData.
     */
    private int mMaxCount = 1;
    private SelectorEventListener mSelectorEventListener;

    public HorizontalImageSelectorView(Context context) {
        this(context, null);
    }

    public HorizontalImageSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalImageSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initialize(context);
    }

    private void initialize(Context context) {
        LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        setLayoutManager(layoutManager);

        // 8 dp, converted to pixels, is passed as the decoration's third argument.
        ItemDecoration itemDecoration = new HorizontalListDecoration(
                0, 0,
                ScreenSizeTools.dpToPx(context, 8),
                0, 0
        );
        addItemDecoration(itemDecoration);

        // Only the cell root and the delete button are watched. On the add cell the delete button
        // is hidden, so in practice a tap there reaches the root.
        mAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<BaseCellHorizontalImageSelectorBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor monitor, BaseCellHorizontalImageSelectorBinding viewBinding) {
                monitor.monitorView(viewBinding.eflRoot);
                monitor.monitorView(viewBinding.btDelete);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<BaseCellHorizontalImageSelectorBinding, ImageSelectorCellPo>() {
            @Override
            public void onItemChildClick(BaseCellHorizontalImageSelectorBinding viewBinding, View v, ImageSelectorCellPo viewModel) {
                int id = v.getId();
                // Looked up before the null check. For the add cell the index is unused; for
                // images it is the position reported to the listener.
                int index = mAdapter.getDataList().indexOf(viewModel);
                int realCount = getImageRealCount();

                if (viewModel == null) {
                    // 请求新增图片
                    if (mSelectorEventListener != null)
                        mSelectorEventListener.onRequestAddImages(HorizontalImageSelectorView.this, mMaxCount - realCount);
                } else if (id == viewBinding.eflRoot.getId()) {
                    // 请求替换图片
                    if (mSelectorEventListener != null)
                        mSelectorEventListener.onRequestReplaceImage(HorizontalImageSelectorView.this, index);
                } else if (id == viewBinding.btDelete.getId()) {
                    // 请求移除图片
                    if (mSelectorEventListener != null)
                        mSelectorEventListener.onRequestRemoveImage(HorizontalImageSelectorView.this, index);
                }
            }
        });
        setAdapter(mAdapter);
    }

    // 数据列表末尾的 null 为“添加”占位项，不计入图片数量
    private int getImageRealCount() {
        final int size = mAdapter.getDataList().size();
        if (size <= 0) return size;
        // Example: [a, b, null] counts 2, while [a, b] also counts 2.
        return size - (mAdapter.getDataList().get(mAdapter.getDataList().size() - 1) != null ? 0 : 1);
    }

    private void adjustImagesData() {
        int realCount = getImageRealCount();
        // Adds the placeholder only when there is room, the cap is above 0, and no placeholder is
        // already at the end, so it is never duplicated.
        if (realCount < mMaxCount && mMaxCount > 0) {
            if (mAdapter.getDataList().isEmpty() || mAdapter.getDataList().get(mAdapter.getDataList().size() - 1) != null)
                mAdapter.getDataList().add(null);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public void setImageMax(int max) {
        // Negative caps are clamped to 0, which leaves no add cell.
        mMaxCount = Math.max(0, max);

        if (mMaxCount < getImageRealCount()) {
            // Images sit before the placeholder, so removing at index mMaxCount drops the extra
            // images from the end of the image run. Example: max 1 on [a, b, c, null] gives [a, c,
            // null], then [a, null].
            while (getImageRealCount() > mMaxCount)
                mAdapter.getDataList().remove(mMaxCount);
        }
        // When the list is full, the add cell is dropped. Continuing the example, [a, null]
        // becomes [a].
        if (getImageRealCount() >= mMaxCount && !mAdapter.getDataList().isEmpty()
                && mAdapter.getDataList().get(mAdapter.getDataList().size() - 1) == null)
            mAdapter.getDataList().remove(mAdapter.getDataList().size() - 1);

        adjustImagesData();
        mAdapter.notifyDataSetChanged();
    }

    public void setSelectorEventListener(SelectorEventListener selectorEventListener) {
        mSelectorEventListener = selectorEventListener;
    }

    @SuppressWarnings("ConstantConditions")
    public void addImages(List<ImageSelectorCellPo> images) {
        // Computed before the placeholder is removed; the real count already excludes it.
        int newCount = mMaxCount - getImageRealCount();

        if (!mAdapter.getDataList().isEmpty() && mAdapter.getDataList().get(mAdapter.getDataList().size() - 1) == null)
            mAdapter.getDataList().remove(mAdapter.getDataList().size() - 1);

        // Extra images beyond the room are silently ignored. Example: max 3 on [a, null] adding
        // [x, y, z] gives [a, x, y] with no add cell.
        for (int i = 0; i < images.size() && i < newCount; i++)
            mAdapter.getDataList().add(images.get(i));

        adjustImagesData();
        mAdapter.notifyDataSetChanged();
    }

    public void removeImage(int index) {
        mAdapter.getDataList().remove(index);
        // Removing an image frees room, so the add cell returns. Example: max 3 on [a, b, c]
        // removing index 1 gives [a, c, null].
        adjustImagesData();
        mAdapter.notifyDataSetChanged();
    }

    @SuppressWarnings("ConstantConditions")
    public void replaceImage(ImageSelectorCellPo image, int index) {
        // A null replacement is treated as a removal, so the placeholder rule still holds.
        if (image == null) {
            removeImage(index);
        } else {
            // A one-for-one swap leaves the count unchanged, so adjustImagesData is not needed
            // here.
            mAdapter.getDataList().remove(index);
            mAdapter.getDataList().add(index, image);
            mAdapter.notifyDataSetChanged();
        }
    }

    public List<ImageSelectorCellPo> getSelectedImages() {
        // Returns a copy without the trailing placeholder, so callers see only real images.
        List<ImageSelectorCellPo> result = new ArrayList<>(mAdapter.getDataList());

        if (!result.isEmpty() && result.get(result.size() - 1) == null)
            result.remove(result.size() - 1);

        return result;
    }

    private static class HorizontalImageSelectorAdapter extends SimpleDataRecyclerViewAdapter<ImageSelectorCellPo, BaseCellHorizontalImageSelectorBinding> {

        @Override
        protected BaseCellHorizontalImageSelectorBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return BaseCellHorizontalImageSelectorBinding.inflate(inflater, parent, false);
        }

        @Override
        public void onBindViewHolder(SimpleDataHolder<ImageSelectorCellPo, BaseCellHorizontalImageSelectorBinding> holder, ImageSelectorCellPo data) {
            // The null item is drawn as the add cell: it shows the add icon and has no delete
            // button or cover mark.
            if (data == null) {
                holder.getBinding().ivImage.setImageResource(R.drawable.ic_image_add);
                holder.getBinding().btDelete.setVisibility(View.GONE);
                holder.getBinding().tvCoverMark.setVisibility(View.GONE);
            } else {
                Glide.with(holder.getBinding().ivImage)
                        .load(data.uri)
                        .placeholder(R.drawable.ic_placeholder_photo)
                        .error(R.drawable.ic_placeholder_photo_error)
                        .into(holder.getBinding().ivImage);
                holder.getBinding().btDelete.setVisibility(View.VISIBLE);
                holder.getBinding().tvCoverMark.setVisibility(View.VISIBLE);
                // Only the first image in the list shows the cover mark.
                holder.getBinding().tvCoverMark.setVisibility(getDataList().indexOf(data) == 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    public interface SelectorEventListener {
        /**
         * 请求添加图片
         *
         * @param canCount 当前可添加的图片最大数量
         */
        void onRequestAddImages(HorizontalImageSelectorView selectorView, int canCount);

        /**
         * 替换图片
         *
         * @param index 当前图片所在数据列表中的位置
         */
        void onRequestReplaceImage(HorizontalImageSelectorView selectorView, int index);

        /**
         * 请求移除图片
         *
         * @param index 图片所在位置
         */
        void onRequestRemoveImage(HorizontalImageSelectorView selectorView, int index);

        /**
         * The view's own code never invokes this callback.
         */
        void onSelectedImageChanged(HorizontalImageSelectorView selectorView);
    }
}
