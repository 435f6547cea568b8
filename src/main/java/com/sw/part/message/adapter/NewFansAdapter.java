/*
 * Binds each new-follower row from a NewFansDTO with a single layout. Each row shows the avatar
 * loaded through Glide, the nickname, and the follow time formatted for display.
 */
package com.sw.part.message.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sw.base.tools.DateTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.message.R;
import com.sw.part.message.databinding.MessageCellNewFansUserBinding;
import com.sw.part.message.model.dto.NewFansDTO;

public class NewFansAdapter extends SimpleDataRecyclerViewAdapter<NewFansDTO, MessageCellNewFansUserBinding> {

    @Override
    protected MessageCellNewFansUserBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return MessageCellNewFansUserBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleDataHolder<NewFansDTO, MessageCellNewFansUserBinding> holder, NewFansDTO data) {
        MessageCellNewFansUserBinding binding = holder.getBinding();
        // The same placeholder is used during loading and on failure, so a missing or broken
        // avatar URL still shows the default header image.
        Glide.with(binding.civHeader)
                .load(data.avatar)
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(binding.civHeader);

        binding.tvNickname.setText(data.nickname);

        // 无法解析时间时直接显示原始字符串
        Long timestamp = DateTools.getTimestampFromString(data.followTime);
        // When parsing succeeds, the parsed timestamp is reformatted into a short date display.
        binding.tvDate.setText(timestamp==null?data.followTime:DateTools.getSimpleDateDisplayFromTimestamp(timestamp));
    }

}
