/*
 * Shows escort entries in a RecyclerView list, with avatar, nickname, price, a star rating or a
 * no-reviews text, and an intro per cell. onCreateBinding only inflates the cell, and every
 * per-record value is written in onBindViewHolder.
 */
package com.sw.part.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.home.R;
import com.sw.part.home.databinding.HomeCellEscortBinding;
import com.sw.part.home.model.dto.EscortOfCitySiteDTO;

public class EscortAdapter extends SimpleDataRecyclerViewAdapter<EscortOfCitySiteDTO, HomeCellEscortBinding> {
    @Override
    protected HomeCellEscortBinding onCreateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, int viewType) {
        return HomeCellEscortBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<EscortOfCitySiteDTO, HomeCellEscortBinding> holder, EscortOfCitySiteDTO escortOfCitySiteDTO) {
        if (escortOfCitySiteDTO == null) return;
        Glide.with(holder.getBinding().civHeader)
                .load(escortOfCitySiteDTO.userAvatar)
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(holder.getBinding().civHeader);
        holder.getBinding().tvNickname.setText(escortOfCitySiteDTO.userNickname);
        // %s goes through the price's string form, so a price of 88 shows as "¥88".
        holder.getBinding().tvPrice.setText(String.format("¥%s", escortOfCitySiteDTO.escortPrice));
        // Stars show only when the score is non-negative and there is at least one review. A score
        // of 4.5 with a count of 0 still hides the stars and shows the no-reviews text. Both
        // branches set the visibility, so recycled cells don't keep the previous record's state.
        if (escortOfCitySiteDTO.evaluateScore < 0 || escortOfCitySiteDTO.evaluateNum <= 0) {
            holder.getBinding().rbStar.setVisibility(View.GONE);
            holder.getBinding().tvAppraiseCount.setText("暂无评价");
        } else {
            holder.getBinding().rbStar.setVisibility(View.VISIBLE);
            holder.getBinding().rbStar.setRating(escortOfCitySiteDTO.evaluateScore);
            // A count of 12 gives "12条评价".
            holder.getBinding().tvAppraiseCount.setText(String.format("%s条评价", escortOfCitySiteDTO.evaluateNum));
        }
        holder.getBinding().tvDescription.setText(escortOfCitySiteDTO.escortIntro);
    }
}
