/*
 * Lists featured city names in search results, each with a tinted location icon to the left of the
 * name. The icon is built once per cell in onCreateBinding, and binding a record only replaces the
 * text.
 */
package com.sw.part.home.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.home.R;
import com.sw.part.home.databinding.HomeCellFeaturedCitySearchBinding;
import com.sw.part.home.model.dto.FeaturedCityDTO;

public class FeaturedCitySearchAdapter extends SimpleDataRecyclerViewAdapter<FeaturedCityDTO, HomeCellFeaturedCitySearchBinding> {
    @Override
    protected HomeCellFeaturedCitySearchBinding onCreateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, int viewType) {
        HomeCellFeaturedCitySearchBinding binding = HomeCellFeaturedCitySearchBinding.inflate(inflater, viewGroup, false);
        // getDrawable can return null, in which case the cell shows the name with no icon.
        Drawable locationDrawable = ContextCompat.getDrawable(inflater.getContext(), R.drawable.ic_location_fill_dark);
        if (locationDrawable != null) {
            // mutate gives this cell its own drawable state, so the tint below doesn't spread to
            // other uses of the same resource. wrap lets DrawableCompat tinting work on older
            // platform versions.
            locationDrawable = DrawableCompat.wrap(locationDrawable.mutate());
            int wh = ScreenSizeTools.dpToPx(inflater.getContext(), 24f);
            // setCompoundDrawables draws at the drawable's own bounds, so they must be set first.
            // The icon is 24dp square, e.g. 72px at a density of 3.
            locationDrawable.setBounds(0, 0, wh, wh);
            locationDrawable.setTint(ContextCompat.getColor(inflater.getContext(), R.color.c2));
            binding.tvCity.setCompoundDrawables(locationDrawable, null, null, null);
        }
        return binding;
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<FeaturedCityDTO, HomeCellFeaturedCitySearchBinding> holder, FeaturedCityDTO featuredCityDTO) {
        HomeCellFeaturedCitySearchBinding binding = holder.getBinding();
        // A null record leaves the previous text in place.
        if (featuredCityDTO != null) {
            binding.tvCity.setText(featuredCityDTO.city);
        }
    }
}
