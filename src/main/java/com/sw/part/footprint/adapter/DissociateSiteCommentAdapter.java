/*
 * Binds site review entries to comment cells: a Glide avatar with the same placeholder for loading
 * and for failure, the buyer nickname, a month-day date and a star rating taken from the score.
 * The date string is turned into a timestamp before formatting, and a dash is shown when that
 * yields nothing.
 */
package com.sw.part.footprint.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sw.base.tools.DateTools;
import com.sw.base.tools.InternationalTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.footprint.R;
import com.sw.part.footprint.databinding.FootprintCellDissociateSiteCommentBinding;
import com.sw.part.footprint.model.dto.DissociateSiteAppraiseDTO;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 点位评价列表Adapter
 */
public class DissociateSiteCommentAdapter extends SimpleDataRecyclerViewAdapter<DissociateSiteAppraiseDTO, FootprintCellDissociateSiteCommentBinding> {

    @Override
    protected FootprintCellDissociateSiteCommentBinding onCreateBinding(@NonNull LayoutInflater inflater, ViewGroup parent, int viewType) {
        return FootprintCellDissociateSiteCommentBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleDataHolder<DissociateSiteAppraiseDTO, FootprintCellDissociateSiteCommentBinding> holder, DissociateSiteAppraiseDTO data) {
        // A null entry returns early, so the recycled cell keeps whatever it showed before.
        if (data == null) {
            return;
        }

        // DataBinding
        final FootprintCellDissociateSiteCommentBinding binding = holder.getBinding();

        // 加载头像
        Glide.with(binding.civHeader)
                .load(data.buyerUserAvatar)
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(binding.civHeader);

        // 昵称
        binding.tvNickname.setText(data.buyerUserNickname);

        // 评论日期
        final Long timestamp = DateTools.getTimestampFromString(data.createTime);
        // DateTools gives null when it cannot produce a timestamp; writing a dash stops the
        // recycled cell from showing the previous entry's date.
        if (timestamp == null) {
            binding.tvDate.setText("-");
        } else {
            // Only month and day are shown, formatted with the locale InternationalTools reports;
            // a new formatter is built on each bind.
            final SimpleDateFormat formatter = new SimpleDateFormat("MM-dd", InternationalTools.getInstance().getLocal());
            final String formattedDate = formatter.format(new Date(timestamp));
            binding.tvDate.setText(formattedDate);
        }

        // 评分
        binding.rbStar.setRating(data.score);
    }
}
