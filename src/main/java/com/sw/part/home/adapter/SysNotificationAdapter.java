/*
 * Shows one kind of system notification per adapter instance: the type given to the constructor
 * decides which cell layout onCreateBinding inflates and which bind helper onBindViewHolder calls.
 * getItemViewType returns that same type for every position, so all rows of one list share a
 * single layout. Order notifications show sender avatar, nickname, title and time; audit
 * notifications show title, an optional reason and time; comment notifications add a star rating
 * parsed from the score text.
 */
package com.sw.part.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.sw.base.tools.DateTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.home.R;
import com.sw.part.home.databinding.HomeCellNotificationAuditBinding;
import com.sw.part.home.databinding.HomeCellNotificationCommentBinding;
import com.sw.part.home.databinding.HomeCellNotificationOrderBinding;
import com.sw.part.home.fragment.SysNotificationFragment;
import com.sw.part.home.model.dto.SysNotificationDTO;

/**
 * 系统消息通知数据适配器
 */
public class SysNotificationAdapter extends SimpleDataRecyclerViewAdapter<SysNotificationDTO, ViewDataBinding> {
    /**
     * Set once in the constructor and read on every create and bind; it is also returned as the
     * view type.
     */
    public final int mType;

    public SysNotificationAdapter(int type) {
        this.mType = type;
    }

    @Override
    protected ViewDataBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // A type other than the three known ones still gets the comment layout, but
        // onBindViewHolder has no branch for it, so such rows are inflated and left unfilled.
        if (mType == SysNotificationFragment.TYPE_ORDER) {
            // 订单消息
            return HomeCellNotificationOrderBinding.inflate(inflater, parent, false);
        } else if (mType == SysNotificationFragment.TYPE_AUDIT) {
            // 审核消息
            return HomeCellNotificationAuditBinding.inflate(inflater, parent, false);
        } else if (mType == SysNotificationFragment.TYPE_COMMENT) {
            // 评论消息
            return HomeCellNotificationCommentBinding.inflate(inflater, parent, false);
        } else {
            // 其他类型
            return HomeCellNotificationCommentBinding.inflate(inflater, parent, false);
        }
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<SysNotificationDTO, ViewDataBinding> holder, SysNotificationDTO itemData) {
        ViewDataBinding binding = holder.getBinding();
        // Each branch needs both the type and the binding's class to match before casting, so a
        // binding of another class is never cast and the row is left as inflated.
        if (mType == SysNotificationFragment.TYPE_ORDER && binding instanceof HomeCellNotificationOrderBinding) {
            // 订单消息
            bindOrderNotificationData((HomeCellNotificationOrderBinding) binding, itemData);
        } else if (mType == SysNotificationFragment.TYPE_AUDIT && binding instanceof HomeCellNotificationAuditBinding) {
            // 审核消息
            bindAuditNotificationData((HomeCellNotificationAuditBinding) binding, itemData);
        } else if (mType == SysNotificationFragment.TYPE_COMMENT && binding instanceof HomeCellNotificationCommentBinding) {
            // 评论消息
            bindCommentNotification((HomeCellNotificationCommentBinding) binding, itemData);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mType;
    }

    /**
     * createTime is a string that DateTools turns into a timestamp and then into display text; the
     * audit and comment helpers do the same.
     */
    private void bindOrderNotificationData(HomeCellNotificationOrderBinding binding, SysNotificationDTO itemData) {
        // 设置头像
        Glide.with(binding.civHeader)
                .load(itemData.sendAvatar)
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(binding.civHeader);
        // 设置昵称
        binding.tvNickname.setText(itemData.sendNickName);
        // 设置消息文本
        binding.tvContent.setText(itemData.title);
        // 设置时间
        binding.tvTime.setText(DateTools.getSimpleDateDisplayFromTimestamp(DateTools.getTimestampFromString(itemData.createTime)));
    }

    private void bindAuditNotificationData(HomeCellNotificationAuditBinding binding, SysNotificationDTO itemData) {
        // 设置消息文本
        binding.tvContent.setText(itemData.title);
        // 设置原因，无原因时隐藏
        if (TextUtils.isEmpty(itemData.msg)) {
            // An empty or null msg clears the text as well as hiding the view, since the view may
            // still hold the reason of a recycled row.
            binding.tvReason.setText("");
            binding.tvReason.setVisibility(View.GONE);
        } else {
            binding.tvReason.setText(String.format("原因: %s", itemData.msg));
            binding.tvReason.setVisibility(View.VISIBLE);
        }
        // 设置时间
        binding.tvTime.setText(DateTools.getSimpleDateDisplayFromTimestamp(DateTools.getTimestampFromString(itemData.createTime)));
    }

    private void bindCommentNotification(HomeCellNotificationCommentBinding binding, SysNotificationDTO itemData) {
        // 加载头像
        Glide.with(binding.civHeader)
                .load(itemData.sendAvatar)
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(binding.civHeader);
        // 设置昵称
        binding.tvNickname.setText(itemData.sendNickName);
        // 设置时间
        binding.tvTime.setText(DateTools.getSimpleDateDisplayFromTimestamp(DateTools.getTimestampFromString(itemData.createTime)));
        // 设置评论
        binding.tvContent.setText(itemData.title);
        // 设置评分，无法解析时为 0
        try {
            // orderScore is text; for "4.5" the bar shows 4.5 stars, while null or non-numeric
            // text makes parseFloat throw and the catch sets 0.
            float score = Float.parseFloat(itemData.orderScore);
            binding.rbScore.setRating(score);
        } catch (Exception exception) {
            // The score label below still shows the raw orderScore, so a non-numeric value appears
            // as typed even though the bar reads 0.
            binding.rbScore.setRating(0);
        }
        // 设置评分文本
        binding.tvScore.setText(itemData.orderScore);
    }
}
