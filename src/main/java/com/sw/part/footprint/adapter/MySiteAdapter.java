/*
 * Binds preview cards for the user's own sites. onCreateBinding puts a white 16dp location icon on
 * the city text once per cell. onBindViewHolder loads the cover through a custom Glide target that
 * chooses the cover's aspect ratio from the image, then sets the publish/audit badge, the
 * featured/escort flag, the city, the title, and the author's avatar and nickname. The status
 * block and the flag block both write ivFlag's visibility, and because the flag block runs second,
 * it decides the final state.
 */
package com.sw.part.footprint.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.widget.RatioImageView;
import com.sw.part.footprint.R;
import com.sw.part.footprint.databinding.FootprintCellMySiteBinding;
import com.sw.part.footprint.model.dto.DissociateSitePreviewDTO;

public class MySiteAdapter extends SimpleDataRecyclerViewAdapter<DissociateSitePreviewDTO, FootprintCellMySiteBinding> {
    @Override
    protected FootprintCellMySiteBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int type) {
        FootprintCellMySiteBinding binding = FootprintCellMySiteBinding.inflate(inflater,parent,false);

        // 城市地址
        Drawable drawable = ContextCompat.getDrawable(inflater.getContext(), R.drawable.ic_location_fill_dark);
        if (null != drawable ) {
            // mutate() keeps the white tint on this cell's copy, so other users of the icon are
            // not recoloured.
            drawable = DrawableCompat.wrap(drawable.mutate());
            int px = ScreenSizeTools.dpToPx(inflater.getContext(), 16);
            drawable.setBounds(0, 0, px, px);
            drawable.setTint(ContextCompat.getColor(inflater.getContext(), R.color.white));
            // The icon is only attached when the resource loaded; with a null drawable, the city
            // text keeps whatever compound drawables the layout gave it.
            binding.tvCity.setCompoundDrawables(drawable, null, null, null);
        }

        return binding;
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<DissociateSitePreviewDTO, FootprintCellMySiteBinding> holder, DissociateSitePreviewDTO site) {
        // 封面图
        Glide.with(holder.getBinding().ivCover).load(site.coverPic)
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(new ImageViewTarget<Drawable>(holder.getBinding().ivCover) {
                    @Override
                    protected void setResource(@Nullable Drawable resource) {
                        // ImageViewTarget leaves setResource to the subclass, so this method has
                        // to size the view and also put the drawable into ivCover at the end.
                        if (view instanceof RatioImageView) {
                            // A null resource or a zero height falls back to a square, which also
                            // keeps the division below from using a zero height.
                            if (null == resource || 0 == resource.getIntrinsicHeight()) {
                                ((RatioImageView) view).setWhRatio(1.f);
                            } else {
                                // Dividing by 1.f forces float math, so an 800x600 image gives
                                // 1.333 instead of the integer 1.
                                float whRatio = (resource.getIntrinsicWidth() / 1.f) / resource.getIntrinsicHeight();
                                // 取4:3与1:1中差值较接近的比例
                                float rateOf4v3 = 4 / 3.f;
                                // The ratio snaps to whichever target is nearer. A 1000x900 image
                                // gives 1.11, which is 0.11 from 1:1 and 0.22 from 4:3, so it
                                // becomes 1:1. An exact tie at 7:6 also picks 1:1 because the test
                                // uses >=.
                                float rateOf1v1 = 1;
                                ((RatioImageView) view).setWhRatio(Math.abs(whRatio - rateOf4v3) >= Math.abs(whRatio - rateOf1v1) ? rateOf1v1 : rateOf4v3);
                            }
                        } else {
                            // A plain ImageView is made square instead: height copies width, so a
                            // 120px width yields a 120px height. When no params exist yet, a
                            // match-parent width with wrap-content height is installed.
                            ViewGroup.LayoutParams params = view.getLayoutParams();
                            if (null == params) {
                                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            } else {
                                params.height = params.width;
                            }
                            view.setLayoutParams(params);
                        }

                        holder.getBinding().ivCover.setImageDrawable(resource);
                    }
                });

        // 发布、审核状态
        if (site.status < 2) {
            // A status below 2 counts as unpublished: the badge reads 未发布, the flag is hidden and
            // the delete button is offered. Status 2 and up hides delete and shows the audit
            // outcome.
            holder.getBinding().tvStatus.setText("未发布");
            holder.getBinding().tvStatus.setBackgroundResource(R.drawable.bg_radius4_fill_c5);
            holder.getBinding().tvStatus.setVisibility(View.VISIBLE);
            holder.getBinding().ivFlag.setVisibility(View.GONE);
            holder.getBinding().ibDelete.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().ivFlag.setVisibility(View.VISIBLE);
            holder.getBinding().ibDelete.setVisibility(View.GONE);
            // auditStatus 0 shows 审核中 and 2 shows 审核失败; any other value hides the badge.
            if (site.auditStatus == 0) {
                holder.getBinding().tvStatus.setText("审核中");
                holder.getBinding().tvStatus.setBackgroundResource(R.drawable.bg_radius4_fill_c4);
                holder.getBinding().tvStatus.setVisibility(View.VISIBLE);
            } else if (site.auditStatus == 2) {
                holder.getBinding().tvStatus.setText("审核失败");
                holder.getBinding().tvStatus.setBackgroundResource(R.drawable.bg_radius4_fill_tc5);
                holder.getBinding().tvStatus.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().tvStatus.setVisibility(View.GONE);
            }
        }

        // 封面标签
        if (site.hot > 0 && site.escortStatus > 0) {
            // The flags here test > 0 rather than == 1, so any positive hot or escortStatus counts
            // as set.
            holder.getBinding().ivFlag.setImageResource(R.drawable.ic_flag_site_featured_escort);
            holder.getBinding().ivFlag.setVisibility(View.VISIBLE);
        } else if (site.hot > 0) {
            holder.getBinding().ivFlag.setImageResource(R.drawable.ic_flag_site_featured);
            holder.getBinding().ivFlag.setVisibility(View.VISIBLE);
        } else if (site.escortStatus > 0) {
            holder.getBinding().ivFlag.setImageResource(R.drawable.ic_flag_site_escort);
            holder.getBinding().ivFlag.setVisibility(View.VISIBLE);
        } else {
            // Only visibility changes here; the previous badge image stays in the view but is
            // hidden.
            holder.getBinding().ivFlag.setVisibility(View.GONE);
        }

        // 城市地址
        holder.getBinding().tvCity.setText(site.city);
        // 站点标题
        holder.getBinding().tvTitle.setText(site.title);
        // 用户头像
        Glide.with(holder.getBinding().civHeader).load(site.userAvatar)
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(holder.getBinding().civHeader);
        // 用户昵称
        holder.getBinding().tvNickname.setText(site.userNickname);

    }
}
