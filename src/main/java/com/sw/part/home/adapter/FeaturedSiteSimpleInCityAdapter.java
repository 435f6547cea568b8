/*
 * Shows featured sites within a city as cells with a cover image and the site name.
 * onCreateBinding only inflates the cell.
 */
package com.sw.part.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.home.R;
import com.sw.part.home.databinding.HomeCellFeaturedSiteSimpleInCityBinding;
import com.sw.part.home.model.dto.FeaturedSiteDTO;

public class FeaturedSiteSimpleInCityAdapter extends SimpleDataRecyclerViewAdapter<FeaturedSiteDTO, HomeCellFeaturedSiteSimpleInCityBinding> {
    @Override
    protected HomeCellFeaturedSiteSimpleInCityBinding onCreateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, int viewType) {
        return HomeCellFeaturedSiteSimpleInCityBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<FeaturedSiteDTO, HomeCellFeaturedSiteSimpleInCityBinding> holder, FeaturedSiteDTO featuredSiteDTO) {
        HomeCellFeaturedSiteSimpleInCityBinding binding = holder.getBinding();
        // A null record skips both the image load and the title, so the cell keeps what it showed
        // before.
        if (featuredSiteDTO != null) {
            // The cover uses the same photo placeholder and error drawables as the other cover
            // cells in this package.
            Glide.with(binding.rivCover)
                    .load(featuredSiteDTO.cover)
                    .placeholder(R.drawable.ic_placeholder_photo)
                    .error(R.drawable.ic_placeholder_photo_error)
                    .into(binding.rivCover);
            binding.tvTitle.setText(featuredSiteDTO.name);
        }
    }
}
