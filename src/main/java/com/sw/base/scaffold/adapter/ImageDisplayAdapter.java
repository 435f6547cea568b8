/*
 * Shows a list of images loaded by Glide from each ImageInfo's src, with a placeholder drawable
 * while loading and an error drawable on failure. Each row's save button is hidden on a full bind
 * and again on a partial bind that carries the "save_button_visibility" payload.
 */
package com.sw.base.scaffold.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sw.base.R;
import com.sw.base.databinding.BaseCellImageDisplayBinding;
import com.sw.base.model.bean.ImageInfo;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;

import java.util.List;

public class ImageDisplayAdapter extends SimpleDataRecyclerViewAdapter<ImageInfo, BaseCellImageDisplayBinding> {
    @Override
    protected BaseCellImageDisplayBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return BaseCellImageDisplayBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleDataHolder<ImageInfo, BaseCellImageDisplayBinding> holder, @NonNull ImageInfo po) {
        holder.getBinding().btSaveToDevice.setVisibility(View.GONE);

        Glide.with(holder.getBinding().ivImage)
                .load(po.src)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(holder.getBinding().ivImage);
    }

    /**
     * Runs the base class's partial bind first, then hides the save button only when the exact
     * string payload is present; other payloads leave it as it is.
     */
    @Override
    public void onBindViewHolder(@NonNull SimpleDataHolder<ImageInfo, BaseCellImageDisplayBinding> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        if (payloads.contains("save_button_visibility")) {
            holder.getBinding().btSaveToDevice.setVisibility(View.GONE);
        }
    }
}
