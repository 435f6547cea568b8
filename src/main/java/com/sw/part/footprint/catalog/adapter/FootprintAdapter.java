/*
 * Turns footprint summary items into list cells, each with an album banner, trip facts and an
 * optional author row. onCreateBinding builds each cell once: a white 16dp featured icon, a banner
 * that starts with an empty list and a circle indicator, and banner taps passed on to the cell's
 * root view. onBindViewHolder then fills the cell for each item. The host the adapter was built
 * with (Activity or Fragment) sets the lifetime of Glide's avatar requests, and the showUser flag
 * decides whether the nickname and avatar are shown.
 */
package com.sw.part.footprint.catalog.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.sw.base.model.vo.FootPrintSummaryHomeVo;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.footprint.catalog.R;
import com.sw.part.footprint.catalog.databinding.HomeCellFootprintBinding;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

/**
 * @description: 足迹列表的适配器
 */
public class FootprintAdapter extends SimpleDataRecyclerViewAdapter<FootPrintSummaryHomeVo, HomeCellFootprintBinding> {

    /**
     * A constructor sets at most one of these two hosts; if both stay null, binding falls back to
     * the item view's context for Glide.
     */
    private Activity mActivity;
    private Fragment mFragment;
    /**
     * Stays true when one of the single-argument constructors is used.
     */
    private boolean mShowUser = true;

    /**
     * 构造函数
     */
    public FootprintAdapter(Activity activity) {
        this.mActivity = activity;
    }

    public FootprintAdapter(Fragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * 构造函数
     */
    public FootprintAdapter(Activity activity, boolean showUser) {
        // Delegates first so the host is stored before the flag replaces its default.
        this(activity);
        this.mShowUser = showUser;
    }

    public FootprintAdapter(Fragment fragment, boolean showUser) {
        this(fragment);
        this.mShowUser = showUser;
    }

    /**
     * 创建一个视图的Binding
     */
    @Override
    protected HomeCellFootprintBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {

        HomeCellFootprintBinding binding = HomeCellFootprintBinding.inflate(inflater, parent, false);

        // mutate() keeps the white tint from changing other users of the same drawable resource.
        // The bounds are required because setCompoundDrawables draws with the bounds already set,
        // so without them the icon would have no size.
        Drawable drawable = ContextCompat.getDrawable(inflater.getContext(), R.drawable.ic_featured_dark);
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable.mutate());
            drawable.setTint(ContextCompat.getColor(inflater.getContext(), R.color.white));
            int size = ScreenSizeTools.dpToPx(inflater.getContext(), 16.0F);
            drawable.setBounds(0, 0, size, size);
            binding.tvFeaturedFlag.setCompoundDrawables(drawable, null, null, null);
        }
        //初始化banner
        binding.banner.setAdapter(new FootprintAlbumBannerAdapter(new ArrayList<>()))
                .setIndicator(new CircleIndicator(inflater.getContext()));
        // Child 0 of ViewPager2 is its internal RecyclerView; turning off its nested scrolling
        // stops horizontal swipes in the banner from taking part in the outer list's scrolling.
        View innerViewPager = binding.banner.getViewPager2().getChildAt(0);
        if (innerViewPager != null) {
            innerViewPager.setNestedScrollingEnabled(false);
        }
        //banner点击事件
        binding.banner.setOnBannerListener(new OnBannerListener() {
            // callOnClick runs whatever click listener llRoot has, so tapping a photo acts like
            // tapping the whole cell; the photo data and position are ignored.
            @Override
            public void OnBannerClick(Object data, int position) {
                //模拟点击父view，触发点击事件
                binding.llRoot.callOnClick();
            }
        });

        return binding;
    }

    /**
     * 使用简单封装的Holder
     */
    @Override
    public void onBindViewHolder(SimpleDataHolder<FootPrintSummaryHomeVo, HomeCellFootprintBinding> holder, FootPrintSummaryHomeVo item) {

        // Used both for the item's formatted strings and as the last Glide fallback.
        final Context context = holder.itemView.getContext();

        // With a null item nothing is rebound, so a recycled cell keeps the previous item's
        // content.
        if (item != null) {
            holder.getBinding().tvFeaturedFlag.setVisibility(item.featured() ? View.VISIBLE : View.GONE);
            holder.getBinding().tvTitle.setText(item.getTitle(context));
            holder.getBinding().includeBasicInfo.tvPlaceCount.setText(item.getPlatCount(context));
            holder.getBinding().includeBasicInfo.tvDuration.setText(item.getDuration(context));
            holder.getBinding().includeBasicInfo.tvAverageConsume.setText(item.getPrice());
            holder.getBinding().includeBasicInfo.ivEscortFlag.setVisibility(item.together() ? View.VISIBLE : View.GONE);

            // A Fragment is preferred over an Activity here, so avatar loads follow the narrowest
            // lifecycle available.
            RequestManager manager;
            if (mFragment != null) {
                manager = Glide.with(mFragment);
            } else if (mActivity != null) {
                manager = Glide.with(mActivity);
            } else {
                manager = Glide.with(context);
            }
            // The placeholder covers the banner when the album is null or empty; the same list,
            // possibly null, is still handed to the banner.
            holder.getBinding().ivPlaceholder.setVisibility(item.getAlbum() == null || item.getAlbum().isEmpty() ? View.VISIBLE : View.GONE);
            holder.getBinding().banner.setDatas(item.getAlbum());

            // In the hidden branch the avatar's last image is not cleared; the views are only made
            // GONE.
            if (mShowUser) {
                holder.getBinding().tvNickname.setVisibility(View.VISIBLE);
                holder.getBinding().ivHeader.setVisibility(View.VISIBLE);
                holder.getBinding().tvNickname.setText(item.getNickname(context));
                manager.load(item.getHeaderLink()).into(holder.getBinding().ivHeader);
            } else {
                holder.getBinding().tvNickname.setVisibility(View.GONE);
                holder.getBinding().ivHeader.setVisibility(View.GONE);
            }
        }
    }
}
