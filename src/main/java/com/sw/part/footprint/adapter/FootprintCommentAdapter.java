/*
 * Binds a user's footprint reviews to comment cells. The avatar is loaded through Glide scoped to
 * the activity passed to the constructor, and the cell also shows the nickname, the date text the
 * DTO formats itself and a star rating from the score.
 */
package com.sw.part.footprint.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.footprint.R;
import com.sw.part.footprint.databinding.FootprintCellCommentBinding;
import com.sw.part.footprint.model.dto.FootprintAppraiseByUserDTO;

/**
 * 足迹详情界面，评价列表item的adapter
 */
public class FootprintCommentAdapter extends SimpleDataRecyclerViewAdapter<FootprintAppraiseByUserDTO, FootprintCellCommentBinding> {
	/**
	 * Glide requests are tied to this activity's lifecycle rather than to each cell's view.
	 */
	private Activity mActivity;

	public FootprintCommentAdapter(Activity activity) {mActivity = activity;}

	@Override
	protected FootprintCellCommentBinding onCreateBinding(@NonNull LayoutInflater inflater, ViewGroup parent, int viewType) {
		return FootprintCellCommentBinding.inflate(inflater, parent, false);
	}

	@Override
	public void onBindViewHolder(@NonNull SimpleDataHolder<FootprintAppraiseByUserDTO, FootprintCellCommentBinding> holder, FootprintAppraiseByUserDTO data) {
		final FootprintCellCommentBinding binding = holder.getBinding();

		// 加载头像
		Glide.with(mActivity)
			.load(data.buyerUserAvatar)
			.placeholder(R.drawable.ic_placeholder_header)
			.error(R.drawable.ic_placeholder_header)
			.into(binding.civHeader);

		// 昵称
		binding.tvNickname.setText(data.buyerUserNickname);

		// 评论日期
		binding.tvDate.setText(data.getDisplayDate());

		// 评分
		binding.rbStar.setRating(data.score);
	}
}
