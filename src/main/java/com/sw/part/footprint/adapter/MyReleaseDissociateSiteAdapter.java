/*
 * Builds the list cells for a user's released sites. onCreateBinding inflates each cell once and
 * attaches a tinted 16dp location icon to the address text. onBindViewHolder then fills the cover,
 * flag, title and address from a MyReleaseDissociateSiteDTO each time a row is shown. Because the
 * icon is set up at creation, recycled cells keep it, and binding only touches per-item data.
 */
package com.sw.part.footprint.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.footprint.R;
import com.sw.part.footprint.catalog.model.dto.MyReleaseDissociateSiteDTO;
import com.sw.part.footprint.databinding.FootprintCellMyReleaseDissociateSiteBinding;

public class MyReleaseDissociateSiteAdapter extends SimpleDataRecyclerViewAdapter<MyReleaseDissociateSiteDTO, FootprintCellMyReleaseDissociateSiteBinding> {
    @Override
    protected FootprintCellMyReleaseDissociateSiteBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int type) {
        FootprintCellMyReleaseDissociateSiteBinding binding = FootprintCellMyReleaseDissociateSiteBinding.inflate(inflater, parent, false);
        // 地址
        final Context context = inflater.getContext();
        Drawable drawable = ContextCompat.getDrawable(inflater.getContext(), R.drawable.ic_location_fill_dark);
        if (null != drawable) {
            // mutate() gives this cell its own drawable state before tinting, so the c4 tint does
            // not carry over into other views that load the same resource.
            drawable = DrawableCompat.wrap(drawable.mutate());
            final int px = ScreenSizeTools.dpToPx(context, 16);
            drawable.setTint(ContextCompat.getColor(context, R.color.c4));
            // setCompoundDrawables draws with the bounds already on the drawable, so this 16dp
            // square decides its size; a drawable with empty bounds would not show.
            drawable.setBounds(0, 0, px, px);
        }
        binding.tvAddress.setCompoundDrawables(drawable, null, null, null);
        return binding;
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<MyReleaseDissociateSiteDTO, FootprintCellMyReleaseDissociateSiteBinding> holder, MyReleaseDissociateSiteDTO vo) {
        // A null item returns early, so the recycled cell keeps its previous content.
        if (null == vo) return;

        final FootprintCellMyReleaseDissociateSiteBinding binding = holder.getBinding();
        // 封面
        Glide.with(binding.ivCover).load(vo.coverPic)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(binding.ivCover);

        // 标签
        if (vo.escortStatus == 1 && vo.hot == 1) {
            // Both flags at exactly 1 take the combined badge, and escort alone is checked before
            // hot alone. Any value other than 1 counts as off, so hot=2 with escortStatus=0 hides
            // the flag.
            binding.ivFlag.setImageResource(R.drawable.ic_flag_site_featured_escort);
            binding.ivFlag.setVisibility(View.VISIBLE);
        } else if (vo.escortStatus == 1) {
            binding.ivFlag.setImageResource(R.drawable.ic_flag_site_escort);
            binding.ivFlag.setVisibility(View.VISIBLE);
        } else if (vo.hot == 1) {
            binding.ivFlag.setImageResource(R.drawable.ic_flag_site_featured);
            binding.ivFlag.setVisibility(View.VISIBLE);
        } else {
            // The image is cleared as well as hidden, so a recycled cell does not carry an earlier
            // row's badge.
            binding.ivFlag.setImageResource(R.color.transparent);
            binding.ivFlag.setVisibility(View.GONE);
        }

        // 标题
        binding.tvTitle.setText(vo.title);
        // 地址
        binding.tvAddress.setText(vo.recordAddress);
    }
}
