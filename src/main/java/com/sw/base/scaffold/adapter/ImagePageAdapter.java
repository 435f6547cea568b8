/*
 * Pages through images full-size, each page a plain ImageView built in code that fills its parent
 * and crops to fill with CENTER_CROP. putData appends or replaces items and redraws everything.
 * mDataList is public and getDataList returns that same list, so edits made from outside need
 * their own notify call.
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

public class ImagePageAdapter extends RecyclerView.Adapter<ImagePageAdapter.ImagePageViewHolder> {
    public List<ImageSelectorCellPo> mDataList = new ArrayList<>();

    @NonNull
    @Override
    public ImagePageAdapter.ImagePageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Width and height both match the parent, so every page is exactly as large as its
        // container.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return new ImagePageAdapter.ImagePageViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImagePageViewHolder holder, int position) {
        // Entries must be non-null; there is no null check before reading po.uri.
        ImageSelectorCellPo po = mDataList.get(position);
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
     * A null list is treated as empty, so putData(true, null) clears every page; clear=false
     * appends after the current pages.
     */
    public void putData(boolean clear, @Nullable List<ImageSelectorCellPo> data) {
        if (data == null) {
            data = new ArrayList<>();
        }

        if (clear) {
            mDataList.clear();
        }

        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public List<ImageSelectorCellPo> getDataList() {
        return mDataList;
    }

    /**
     * The item view is the ImageView itself, so the holder only keeps a typed reference to it.
     */
    static class ImagePageViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;

        public ImagePageViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            mImageView = itemView;
        }
    }
}
