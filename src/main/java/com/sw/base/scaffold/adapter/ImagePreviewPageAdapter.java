/*
 * Pages through images for preview, each page an ImageView built in code that fills its parent and
 * shows the whole picture. Glide loads each entry's uri with placeholder and error drawables.
 * putData only changes the list and sends no notify call, so new data shows once the caller
 * notifies the adapter or attaches it. getDataList returns the backing list itself.
 */
package com.sw.base.scaffold.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sw.base.R;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewPageAdapter extends RecyclerView.Adapter<ImagePreviewPageAdapter.ImagePreviewHolder> {
    private List<ImageSelectorCellPo> mDataList = new ArrayList<>();

    @NonNull
    @Override
    public ImagePreviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Both dimensions match the parent, so every page is as large as its container.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // 页面大小，显示完整内容
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ImagePreviewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImagePreviewHolder holder, int position) {
        ImageSelectorCellPo po = mDataList.get(position);
        // A null entry is skipped, and its recycled page keeps whatever image it showed before.
        if (po == null) {
            return;
        }

        Glide.with(holder.mImageView)
                .load(po.uri)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(holder.mImageView);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * A null list counts as empty; clear=false appends. Unlike the other pager adapter, nothing is
     * redrawn here.
     */
    public void putData(boolean clear, @Nullable List<ImageSelectorCellPo> data) {
        if (data == null) {
            data = new ArrayList<>();
        }

        if (clear) {
            mDataList.clear();
        }

        mDataList.addAll(data);
    }

    public List<ImageSelectorCellPo> getDataList() {
        return mDataList;
    }

    /**
     * The item view is the ImageView itself; the holder keeps a typed reference to it.
     */
    static class ImagePreviewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;

        public ImagePreviewHolder(@NonNull ImageView itemView) {
            super(itemView);
            mImageView = itemView;
        }
    }
}
