/*
 * Binds cells of the attention list: avatar loaded with Glide, nickname, and a follow button whose
 * text and selected state both come from attentionOther. A partial update carrying the "status"
 * payload redraws only that button from the adapter's data list, so callers can flip
 * attentionOther and notify with that payload instead of rebinding the whole cell.
 */
package com.sw.part.mine.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.mine.R;
import com.sw.part.mine.databinding.MineCellAttentionBinding;
import com.sw.part.mine.model.dto.AttentionDTO;

import java.util.List;

/**
 * 关注列表适配器
 */
public class AttentionAdapter extends SimpleDataRecyclerViewAdapter<AttentionDTO, MineCellAttentionBinding> {
    @Override
    protected MineCellAttentionBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return MineCellAttentionBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleDataRecyclerViewAdapter.SimpleDataHolder<AttentionDTO, MineCellAttentionBinding> holder, AttentionDTO data) {

        MineCellAttentionBinding binding = holder.getBinding();
        // A null entry returns before any view is set, so the recycled cell keeps what it showed
        // before.
        if (data == null) {
            return;
        }
        Glide.with(binding.civHeader)
                .load(data.avatar)
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(binding.civHeader);

        binding.tvNickname.setText(data.nickname);
        // Text and selected state always move together: true gives 已关注 with the button selected,
        // false gives 关注 unselected.
        binding.btAttention.setText(data.attentionOther ? "已关注" : "关注");
        binding.btAttention.setSelected(data.attentionOther);
    }

    @Override
    public void onBindViewHolder(SimpleDataRecyclerViewAdapter.SimpleDataHolder<AttentionDTO, MineCellAttentionBinding> holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // Only the "status" payload is handled here; the entry is looked up by position in
        // getDataList, so the list must already hold the updated attentionOther.
        if (payloads.contains("status")) {
            MineCellAttentionBinding binding = holder.getBinding();
            AttentionDTO data = getDataList().get(position);

            binding.btAttention.setText(data.attentionOther ? "已关注" : "关注");
            binding.btAttention.setSelected(data.attentionOther);
        }
    }
}
