/*
 * Fills escort cells for a site page with avatar, nickname, a star rating or a no-score label, and
 * a price. Unlike EscortAdapter, it has no intro or review count and decides the rating display
 * from the score alone.
 */
package com.sw.part.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.home.R;
import com.sw.part.home.databinding.HomeCellEscortInSiteBinding;
import com.sw.part.home.model.dto.EscortOfCitySiteDTO;

public class EscortOfCitySiteAdapter extends SimpleDataRecyclerViewAdapter<EscortOfCitySiteDTO, HomeCellEscortInSiteBinding> {
    @Override
    protected HomeCellEscortInSiteBinding onCreateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, int viewType) {
        return HomeCellEscortInSiteBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<EscortOfCitySiteDTO, HomeCellEscortInSiteBinding> holder, EscortOfCitySiteDTO escortOfCitySiteDTO) {
        if (escortOfCitySiteDTO == null) return;
        Glide.with(holder.getBinding().civHeader)
                .load(escortOfCitySiteDTO.userAvatar)
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(holder.getBinding().civHeader);
        holder.getBinding().tvNickname.setText(escortOfCitySiteDTO.userNickname);
        // Only a negative score counts as unscored, so a score of 0 shows an empty star bar. The
        // two branches flip tvNotScore and rbStar in opposite directions, so a recycled cell
        // always shows exactly one of them.
        if (escortOfCitySiteDTO.evaluateScore < 0) {
            holder.getBinding().tvNotScore.setVisibility(View.VISIBLE);
            holder.getBinding().rbStar.setVisibility(View.GONE);
        } else {
            holder.getBinding().tvNotScore.setVisibility(View.GONE);
            holder.getBinding().rbStar.setRating(escortOfCitySiteDTO.evaluateScore);
            holder.getBinding().rbStar.setVisibility(View.VISIBLE);
        }
        // Same "¥" plus string-form formatting as EscortAdapter, e.g. 120 shows as "¥120".
        holder.getBinding().tvPrice.setText(String.format("¥%s", escortOfCitySiteDTO.escortPrice));
    }
}
