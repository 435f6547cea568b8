/*
 * Shows candidate cover images for a footprint. Each cell shows its selection mark and mask from
 * creation, and each row's selected flag drives the root view's selected state. Images load
 * through Glide bound to the host activity.
 */
package com.sw.part.attendance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.sw.base.databinding.BaseCellImageSelectorBinding;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.attendance.R;

public class FootprintCoverSelectorAdapter extends SimpleDataRecyclerViewAdapter<FootprintCoverSelectorAdapter.ImageClip, BaseCellImageSelectorBinding> {
    /**
     * Glide requests are made against this activity, so they follow its lifecycle.
     */
    private final Activity mHost;

    public FootprintCoverSelectorAdapter(Activity host) {
        mHost = host;
    }

    @Override
    protected BaseCellImageSelectorBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        BaseCellImageSelectorBinding binding = BaseCellImageSelectorBinding.inflate(inflater, parent, false);
        // Made visible once for each created cell; binding only sets the selected state and the
        // image.
        binding.tvSelect.setVisibility(View.VISIBLE);
        binding.vMask.setVisibility(View.VISIBLE);

        return binding;
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<ImageClip, BaseCellImageSelectorBinding> holder, ImageClip data) {
        holder.getBinding().getRoot().setSelected(data.selected);
        Glide.with(mHost)
            .load(data.image)
            .placeholder(R.drawable.ic_placeholder_photo)
            .error(R.drawable.ic_placeholder_photo_error)
            .into(holder.getBinding().rivImage);
    }

    /**
     * Holds an image source and whether it is chosen; the flag is read at bind time, so a change
     * shows only after a rebind.
     */
    public static class ImageClip {
        public String image;
        public boolean selected;

        public ImageClip(String image, boolean selected) {
            this.image = image;
            this.selected = selected;
        }
    }
}
