/*
 * Feeds a mixed list of SiteDetailDTO site entries and AppraisePreviewVo review summaries into two
 * cell layouts. getItemViewType maps each item's class to SITE or APPRAISE, onCreateBinding
 * inflates the matching binding, and onBindViewHolder routes by binding class to bindSiteItem or
 * bindAppraiseItem. Site cells show a type tag, address, cost, duration and cover. They also show
 * a detail body, rebuilt from text and image blocks whenever the item's fold flag is false. The
 * constructor's activity is shared by the Glide loads and the image spans, and the spans' width
 * comes from mExpectWidth.
 */
package com.sw.part.footprint.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.sw.base.Base;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.ImageSpanFactoryByGlide;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.footprint.R;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.sw.part.footprint.catalog.model.enumerate.SiteType;
import com.sw.part.footprint.databinding.FootprintCellAppraiseInTogetherSiteBinding;
import com.sw.part.footprint.databinding.FootprintCellTogetherSiteBinding;
import com.sw.part.footprint.model.vo.AppraisePreviewVo;

import java.util.List;

/**
 * 相关线下站点适配器
 */
public class OfflineTogetherSiteAdapter extends SimpleDataRecyclerViewAdapter<Object, ViewDataBinding> {
    /**
     * Passed to Glide.with and to ImageSpanFactoryByGlide, so image requests are tied to this
     * activity.
     */
    private FragmentActivity mActivity;

    /**
     * Pixel size of the fold arrow, computed once from the application context and reused on every
     * bind.
     */
    private int mFoldArrowSize;
    /**
     * Screen width minus 96dp of horizontal space. For a 1080px screen where 96dp converts to
     * 288px, detail images are laid out 792px wide.
     */
    private int mExpectWidth;
    /**
     * View type codes returned by getItemViewType and read back in onCreateBinding; any item that
     * is not an AppraisePreviewVo is treated as SITE.
     */
    private static final int SITE = 1;
    private static final int APPRAISE = 2;

    public OfflineTogetherSiteAdapter(FragmentActivity activity) {
        mActivity = activity;
        // 展开收起箭头大小
        mFoldArrowSize = ScreenSizeTools.dpToPx(Base.getInstance().getApplicationContext(),20);
        // 详情中图片的预期宽度
        mExpectWidth = ScreenSizeTools.getScreenWidth(activity) - ScreenSizeTools.dpToPx(activity, 48 + 24 + 24);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected ViewDataBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int type) {
        // APPRAISE cells need no icon setup, so they return right after inflation.
        if(type == APPRAISE)
            return FootprintCellAppraiseInTogetherSiteBinding.inflate(inflater, parent, false);

        FootprintCellTogetherSiteBinding binding = FootprintCellTogetherSiteBinding.inflate(inflater, parent, false);
        // One 14dp size is shared by the consume and duration icons. Both are tinted c4 and
        // bounded once per cell, because setCompoundDrawables relies on the preset bounds.
        int px = ScreenSizeTools.dpToPx(parent.getContext(), 14);
        Drawable consume = DrawableCompat.wrap(ContextCompat.getDrawable(parent.getContext(), R.drawable.ic_cny_fill_c1).mutate());
        if (null != consume) {
            consume.setBounds(0, 0, px, px);
            consume.setTint(ContextCompat.getColor(parent.getContext(), R.color.c4));
        }
        binding.tvConsume.setCompoundDrawables(consume, null, null, null);
        Drawable duration = DrawableCompat.wrap(ContextCompat.getDrawable(parent.getContext(), R.drawable.ic_clock_fill_c1).mutate());
        if (null != duration) {
            duration.setBounds(0, 0, px, px);
            duration.setTint(ContextCompat.getColor(parent.getContext(), R.color.c4));
        }
        binding.tvDuration.setCompoundDrawables(duration, null, null, null);
        return binding;
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<Object, ViewDataBinding> holder, Object item) {
        // The site path checks both the binding and the item types. The review path checks only
        // the binding and casts the item, depending on getItemViewType choosing APPRAISE only for
        // AppraisePreviewVo.
        if (holder.getBinding() instanceof FootprintCellTogetherSiteBinding && item instanceof SiteDetailDTO) {
            bindSiteItem((FootprintCellTogetherSiteBinding) holder.getBinding(), (SiteDetailDTO)item);
        } else if (holder.getBinding() instanceof FootprintCellAppraiseInTogetherSiteBinding) {
            bindAppraiseItem((FootprintCellAppraiseInTogetherSiteBinding) holder.getBinding(), (AppraisePreviewVo)item);
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (getDataList().get(position) instanceof AppraisePreviewVo) return APPRAISE;
        return SITE;
    }

    private void bindSiteItem(FootprintCellTogetherSiteBinding binding, SiteDetailDTO vo) {
        final Context context = binding.getRoot().getContext();
        // 标签图
        binding.ivTag.setImageDrawable(getTypeDrawable(context, vo.recordType));
        // 标签文字
        binding.tvTag.setText(getTypeString(vo.recordType));
        // 标题
        binding.tvTitle.setText(vo.recordAddress);
        // 人均消费
        binding.tvConsume.setText(String.format("人均%s元", vo.perConsume));
        // 游玩时长
        binding.tvDuration.setText(String.format("玩耍%s小时", vo.travelHour));
        // 封面
        Glide.with(mActivity).load(vo.coverPic)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(binding.ivCover);

        // 文章流部分
        if (vo.fold) {
            // 已收起
            binding.tvExpandDetail.setText("展开详情");
            // The arrow comes from the catalog module's resources. Folded cells show a down arrow
            // with 展开详情, and expanded cells an up arrow with 收起详情; both are sized by
            // mFoldArrowSize.
            Drawable drawable = ContextCompat.getDrawable(context, com.sw.part.footprint.catalog.R.drawable.ic_arrow_navigation_down_dark);
            drawable.setBounds(0, 0, mFoldArrowSize, mFoldArrowSize);
            binding.tvExpandDetail.setCompoundDrawables(null, null, drawable, null);
            // 隐藏内容
            binding.tvDetail.setText(null);
            // The text is cleared as well as hidden, so a folded cell drops spans built for an
            // earlier expansion.
            binding.tvDetail.setVisibility(View.GONE);
        } else {
            // 已展开
            binding.tvExpandDetail.setText("收起详情");
            // Expanding rebuilds the whole body, image spans included, on every bind; nothing is
            // kept between binds.
            Drawable drawable = ContextCompat.getDrawable(context, com.sw.part.footprint.catalog.R.drawable.ic_arrow_navigation_up_dark);
            drawable.setBounds(0, 0, mFoldArrowSize, mFoldArrowSize);
            binding.tvExpandDetail.setCompoundDrawables(null, null, drawable, null);
            // 显示内容
            binding.tvDetail.setVisibility(View.VISIBLE);
            // 显示内容
            binding.tvDetail.setText(buildIconTextCharSequence(binding.tvDetail, vo.body));
        }
    }

    private void bindAppraiseItem(FootprintCellAppraiseInTogetherSiteBinding binding, AppraisePreviewVo vo) {
        // 评价平均得分
        binding.tvAppraiseScore.setText(String.format("评价 %s", vo.getAverScore()));
        // 评价条数
        binding.tvAppraiseCount.setText(String.format("查看全部评价 %s 条", vo.getAppraiseCount()));
        // 最近评价用户头像
        Glide.with(mActivity).load(vo.getLastAppraiseUserHeaderLink())
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(binding.civHeader);
        // 最近评价用户昵称
        binding.tvNickname.setText(vo.getLastAppraiseUserNickname());
        // 最近评价日期
        binding.tvDate.setText(vo.getLastAppraiseDate());
        binding.rbStar.setRating(vo.getLastAppraiseScore());
    }

    /**
     * Maps the four SiteType values to icons; null or any other type falls back to the photo
     * placeholder.
     */
    private Drawable getTypeDrawable(Context context, SiteType type) {
        if (SiteType.LANDSCAPE == type) {
            return ContextCompat.getDrawable(context, R.drawable.ic_landscape);
        } else if (SiteType.FOOD == type) {
            return ContextCompat.getDrawable(context, R.drawable.ic_food);
        } else if (SiteType.HOTEL == type) {
            return ContextCompat.getDrawable(context, R.drawable.ic_hotel);
        } else if (SiteType.PLAY == type) {
            return ContextCompat.getDrawable(context, R.drawable.ic_play);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.ic_placeholder_photo);
        }
    }

    /**
     * Gives the labels 看, 吃, 住 and 玩 for landscape, food, hotel and play; anything else, including
     * null, gives an empty label.
     */
    private String getTypeString(SiteType type) {
        if (SiteType.LANDSCAPE == type) {
            return "看";
        } else if (SiteType.FOOD == type) {
            return "吃";
        } else if (SiteType.HOTEL == type) {
            return "住";
        } else if (SiteType.PLAY == type) {
            return "玩";
        }
        return "";
    }

    /**
     * Returns "" for a null or empty list. Otherwise it appends blocks in order into one Editable,
     * so a TEXT, IMAGE, TEXT list becomes text, an image span, then text. Null blocks and other
     * block types are skipped. Each image gets a new ImageSpanFactoryByGlide sized to mExpectWidth
     * and is given the EditText it will appear in.
     */
    private CharSequence buildIconTextCharSequence(EditText editText, List<SiteDetailDTO.Body> list) {
        CharSequence text = "";
        if (null == list || list.isEmpty()) return text;

        // 文本与富文本
        Editable editable = Editable.Factory.getInstance().newEditable("");
        // text now refers to the same Editable, so the appends below end up in the returned value.
        text = editable;
        for (SiteDetailDTO.Body block : list) {
            if (null == block) {continue;}

            if (block.type == SiteDetailDTO.Body.Type.TEXT) {
                editable.append(block.data);
            } else if (block.type == SiteDetailDTO.Body.Type.IMAGE) {
                editable.append(new ImageSpanFactoryByGlide(mActivity, mExpectWidth).loadImageSpan(editText, block.data));
            }
        }
        return text;
    }
}
