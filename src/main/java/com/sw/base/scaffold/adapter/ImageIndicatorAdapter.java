/*
 * Shows a strip of image thumbnails from the base selector's option list. Each cell's root view
 * takes its selected state from po.selected(), and Glide loads po.uri with placeholder and error
 * drawables.
 */
package com.sw.base.scaffold.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sw.base.R;
import com.sw.base.databinding.BaseCellImageIndicatorBinding;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;
import com.sw.base.ui.adapter.recyclerviewadapter.selector.SelectorRecyclerViewAdapter;

public class ImageIndicatorAdapter extends SelectorRecyclerViewAdapter<ImageSelectorCellPo, BaseCellImageIndicatorBinding> {
    @Override
    public BaseCellImageIndicatorBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return BaseCellImageIndicatorBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder<ImageSelectorCellPo, BaseCellImageIndicatorBinding> holder, int position) {
        ImageSelectorCellPo po = mIOptions.get(position);
        // A null entry returns early, so a recycled holder keeps its previous image and selected
        // state.
        if (po == null) {
            return;
        }
        holder.mViewDataBinding.getRoot().setSelected(po.selected());
        Glide.with(holder.mViewDataBinding.ivImage)
                .load(po.uri)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(holder.mViewDataBinding.ivImage);
    }
}
