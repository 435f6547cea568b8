/*
 * Fills city-picker cells with a cover image, the city name and the record's py text.
 * onCreateBinding only inflates the cell.
 */
package com.sw.part.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.home.R;
import com.sw.part.home.databinding.HomeCellFeaturedCitySelectorBinding;
import com.sw.part.home.model.dto.FeaturedCityDTO;

public class FeaturedCitySelectorAdapter extends SimpleDataRecyclerViewAdapter<FeaturedCityDTO, HomeCellFeaturedCitySelectorBinding> {
    @Override
    protected HomeCellFeaturedCitySelectorBinding onCreateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, int viewType) {
        return HomeCellFeaturedCitySelectorBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<FeaturedCityDTO, HomeCellFeaturedCitySelectorBinding> holder, FeaturedCityDTO featuredCityDTO) {
        // A null record returns before the image load starts.
        if (featuredCityDTO == null) return;
        HomeCellFeaturedCitySelectorBinding binding = holder.getBinding();
        // The cover shows the placeholder while loading and the error drawable if the load fails.
        // Loading into the same ImageView on rebind replaces that view's earlier request.
        Glide.with(binding.ivCover)
                .load(featuredCityDTO.coverPic)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(binding.ivCover);
        binding.tvCityName.setText(featuredCityDTO.city);
        binding.tvCityPy.setText(featuredCityDTO.py);
    }
}
