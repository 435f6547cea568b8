/*
 * Binds TravelOrSiteVo items into home-page card cells. onCreateBinding inflates each cell once
 * and gives its city label a white 16dp location icon. onBindViewHolder then fills the cell for
 * each item: it loads the cover and avatar through Glide, sizes the cover to the nearer of two
 * aspect ratios once the image arrives, optionally shows a year.month date, picks a corner flag
 * from the type, escort and hot fields, and hides the city for TYPE_FOOTPRINT items. The two flags
 * passed to the constructor are fixed for the adapter's life and change only which flags and rows
 * are shown.
 */
package com.sw.part.footprint.catalog.adapter;

import android.content.Context;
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
import com.sw.base.model.vo.TravelOrSiteVo;
import com.sw.base.tools.DateTools;
import com.sw.base.tools.InternationalTools;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.base.ui.widget.RatioImageView;
import com.sw.part.footprint.catalog.R;
import com.sw.part.footprint.catalog.databinding.HomeCellTravelOrSiteBinding;

import java.text.SimpleDateFormat;

/**
 * 首页用卡片单元-游记和足记
 */
public class TravelOrSiteAdapter extends SimpleDataRecyclerViewAdapter<TravelOrSiteVo, HomeCellTravelOrSiteBinding> {

    /**
     * When true, hot items get the featured flag images. When false, an item that is both escort
     * and hot falls back to the plain escort flag, and a hot-only item shows a transparent flag.
     */
    private boolean mShowFeatured = false;
    /**
     * When true, tvDate is shown with the release time, or "-" if it can't be parsed. When false,
     * tvDate is set to GONE.
     */
    private boolean mShowDate = false;

    /**
     * Leaves both display flags false, so no date row and no featured flags.
     */
    public TravelOrSiteAdapter() {
        super();
    }

    public TravelOrSiteAdapter(boolean isShowFeatured, boolean isShowDate) {
        mShowFeatured= isShowFeatured;
        mShowDate = isShowDate;
    }

    /**
     * Runs once per created cell, not per bind, so the compound icon is built once and then reused
     * for every item the cell shows.
     */
    @Override
    protected HomeCellTravelOrSiteBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        HomeCellTravelOrSiteBinding binding = HomeCellTravelOrSiteBinding.inflate(inflater, parent, false);
        Context context = inflater.getContext();
        {
            Drawable locationDrawable = ContextCompat.getDrawable(context, R.drawable.ic_location_fill_dark);
            if (locationDrawable != null) {
                // mutate() gives this cell its own drawable state, so the tint does not leak to
                // other users of the same resource; wrap() lets the tint apply through
                // DrawableCompat.
                locationDrawable = DrawableCompat.wrap(locationDrawable.mutate());
                locationDrawable.setTint(ContextCompat.getColor(inflater.getContext(), R.color.white));
                int compoundDp = ScreenSizeTools.dpToPx(context, 16);
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set.
                // For example, 16dp at density 2 gives a 32×32 px icon; without bounds the icon
                // would have zero size.
                locationDrawable.setBounds(0, 0, compoundDp, compoundDp);
                binding.tvCity.setCompoundDrawables(locationDrawable, null, null, null);
            }
        }
        return binding;
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<TravelOrSiteVo, HomeCellTravelOrSiteBinding> holder, TravelOrSiteVo data) {
        // A null item returns before any view is touched, so a recycled cell keeps whatever the
        // previous item left in it.
        if (data == null) {
            return;
        }
        // A custom ImageViewTarget reshapes the cover view before showing each drawable Glide
        // delivers (placeholder, error image or loaded cover).
        Glide.with(holder.getBinding().ivCover)
                .load(data.getCover())
                .placeholder(R.drawable.ic_placeholder_photo)
                .error(R.drawable.ic_placeholder_photo_error)
                .into(new ImageViewTarget<Drawable>(holder.getBinding().ivCover) {
                    @Override
                    protected void setResource(@Nullable Drawable resource) {
                        ViewGroup.LayoutParams vgLp;
                        if (view instanceof RatioImageView) {
                            if (resource != null && 0 != resource.getIntrinsicHeight()) {
                                // Width over height, computed as a float. An 800×600 cover gives f
                                // = 1.333, distance 0 to 4/3 and 0.333 to 1, so 4/3 is chosen. A
                                // 1000×1000 cover gives 1. Because the test is >=, a tie such as f
                                // = 7/6 picks 1. A null drawable or zero height falls to the 1:1
                                // branch.
                                float f = (resource.getIntrinsicWidth() / 1.0f) / resource.getIntrinsicHeight();
                                // 在宽高比4/3和1/1之间找到最靠近的比例
                                ((RatioImageView) view).setWhRatio((Math.abs(f - 4.0f / 3) >= Math.abs(f - 1)) ? (1) : (4.0f / 3));
                            } else {
                                ((RatioImageView) view).setWhRatio(4.0f / 4);
                            }
                        } else {
                            // For a view that is not a RatioImageView, existing params get height
                            // copied from width, giving a square when the width is a pixel value.
                            // Missing params are replaced with match-parent width and wrap-content
                            // height.
                            vgLp = view.getLayoutParams();
                            if (null == vgLp) {
                                vgLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            } else {
                                vgLp.height = vgLp.width;
                            }
                            view.setLayoutParams(vgLp);
                        }
                        // Sets the drawable after the size change, so the image lays out with the
                        // new ratio.
                        holder.getBinding().ivCover.setImageDrawable(resource);
                    }
                });
        if (mShowDate) {
            // The release-time string is parsed to a nullable Long; a null result means it could
            // not be parsed and shows "-". The pattern prints a four-digit year, a dot and a
            // two-digit month in the app's chosen locale.
            Long timeStamp = DateTools.getTimestampFromString(data.getReleaseTime());
            if (timeStamp != null) {
                holder.getBinding().tvDate.setText(new SimpleDateFormat("yyyy.MM", InternationalTools.getInstance().getLocal()).format(timeStamp));
            } else {
                holder.getBinding().tvDate.setText("-");
            }
            // Visibility is set on every bind because recycled cells may have been hidden by an
            // earlier adapter state.
            holder.getBinding().tvDate.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().tvDate.setVisibility(View.GONE);
        }
        // Branch order matters: type is checked first, and escort-plus-hot is tested before
        // escort-only and hot-only, or the combined case would stop in the escort-only branch.
        // Each branch sets an image, transparent included, so a recycled cell never keeps an old
        // flag.
        if (data.getType() == TravelOrSiteVo.TYPE_FOOTPRINT) {
            // 游记
            holder.getBinding().ivFlag.setImageResource(R.drawable.ic_flag_travel);
        } else if (data.getEscortStatus() == 1 && data.getHot() == 1) {
            // 完美足记
            if (mShowFeatured) {
                // Both escort and hot, with featured display on.
                holder.getBinding().ivFlag.setImageResource(R.drawable.ic_flag_site_featured_escort);
            } else {
                holder.getBinding().ivFlag.setImageResource(R.drawable.ic_flag_escort);
            }
        } else if (data.getEscortStatus() == 1) {
            // 普通陪行
            holder.getBinding().ivFlag.setImageResource(R.drawable.ic_flag_escort);
        } else if (data.getHot() == 1) {
            // 普通精华足记
            if (mShowFeatured) {
                // Hot only, with featured display on.
                holder.getBinding().ivFlag.setImageResource(R.drawable.ic_flag_site_featured);
            } else {
                holder.getBinding().ivFlag.setImageResource(R.color.transparent);
            }
        } else {
            // 普通足记
            holder.getBinding().ivFlag.setImageResource(R.color.transparent);
        }
        // Same type test as the flag chain. City is hidden for TYPE_FOOTPRINT items and explicitly
        // made visible otherwise, since a recycled cell may still be GONE.
        if (data.getType() == TravelOrSiteVo.TYPE_FOOTPRINT) {
            // 游记不添加城市信息
            holder.getBinding().tvCity.setVisibility(View.GONE);
        } else {
            holder.getBinding().tvCity.setText(data.getCity());
            holder.getBinding().tvCity.setVisibility(View.VISIBLE);
        }
        holder.getBinding().tvTitle.setText(data.getTitle());
        // The avatar uses the same placeholder while loading and on error.
        Glide.with(holder.getBinding().civHeader)
                .load(data.getUserAvatar())
                .placeholder(R.drawable.ic_placeholder_header)
                .error(R.drawable.ic_placeholder_header)
                .into(holder.getBinding().civHeader);
        holder.getBinding().tvNickname.setText(data.getNickName());
    }

}
