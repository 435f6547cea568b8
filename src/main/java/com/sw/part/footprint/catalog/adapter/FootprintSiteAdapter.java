/*
 * Turns a footprint's site records into expandable list cells. onCreateBinding sets the icons once
 * per cell and the navigate button's visibility. onBindViewHolder fills in type, completion flag,
 * cost, duration, cover, tips, the folded or expanded body, and the end-of-day marker. putData
 * syncs SiteTitleResolveDelegate before the base class stores the list, so the delegate's titles
 * line up with adapter positions. Those titles drive the end-of-day marker and getSiteTitle. The
 * host (FragmentActivity checked before Fragment) is used for Glide cover loads and for building
 * inline images in expanded bodies, which mExpectWidth sizes.
 */
package com.sw.part.footprint.catalog.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.sw.base.Base;
import com.sw.base.tools.DrawableTools;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.ui.ImageSpanFactoryByGlide;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.sw.part.footprint.catalog.R;
import com.sw.part.footprint.catalog.SiteTitleResolveDelegate;
import com.sw.part.footprint.catalog.databinding.FootprintCellSiteBinding;
import com.sw.part.footprint.catalog.model.SiteTitle;
import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;
import com.sw.part.footprint.catalog.model.enumerate.SiteType;

import java.util.List;

/**
 * @description: 足迹中的的景点的列表的适配器
 */
public class FootprintSiteAdapter extends SimpleDataRecyclerViewAdapter<SiteDetailDTO, FootprintCellSiteBinding> {


    /**
     * Worked out once per adapter from the application context: 20dp in pixels, used as the bounds
     * of the fold and expand arrow.
     */
    private final int mFoldArrowSize = ScreenSizeTools.dpToPx(Base.getInstance().getApplicationContext(), 20f);
    /**
     * Shares state with putData: it must see every list change so that getTitle(index) matches
     * getDataList() positions.
     */
    private final SiteTitleResolveDelegate mSiteTitleResolveDelegate = new SiteTitleResolveDelegate();
    /**
     * Both flags default to true for the two-argument constructors; the four-argument ones
     * overwrite them after delegating.
     */
    private boolean mShowCompleteFlag = true;
    /**
     * Read only in onCreateBinding, so it applies once per cell when the cell is created, not on
     * each bind.
     */
    private boolean mShowNavigateButton = true;
    private FragmentActivity mActivity;
    private Fragment mFragment;
    /**
     * 期望的宽度
     */
    private int mExpectWidth;

    public FootprintSiteAdapter(Fragment fragment, int expectWidth) {
        this.mFragment = fragment;
        this.mExpectWidth = expectWidth;
    }

    public FootprintSiteAdapter(FragmentActivity activity, int expectWidth) {
        this.mActivity = activity;
        this.mExpectWidth = expectWidth;
    }

    public FootprintSiteAdapter(FragmentActivity activity, int expectWidth, boolean showCompleteFlag, boolean showNavigateButton) {
        this(activity, expectWidth);
        this.mShowCompleteFlag = showCompleteFlag;
        this.mShowNavigateButton = showNavigateButton;
    }

    public FootprintSiteAdapter(Fragment fragment, int expectWidth, boolean showCompleteFlag, boolean showNavigateButton) {
        this(fragment, expectWidth);
        this.mShowCompleteFlag = showCompleteFlag;
        this.mShowNavigateButton = showNavigateButton;
    }

    @Override
    protected FootprintCellSiteBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {

        // One 16dp size is shared by the cost, clock and navigate icons.
        final int iconSize = ScreenSizeTools.dpToPx(parent.getContext(), 16f);
        FootprintCellSiteBinding binding = FootprintCellSiteBinding.inflate(inflater, parent, false);
        //rmb icon
        Drawable drawableRmb = ContextCompat.getDrawable(inflater.getContext(), R.drawable.ic_cny_border_black);
        // If the drawable is missing, null is still passed below, which just leaves the text
        // without a left icon.
        if (drawableRmb != null) {
            drawableRmb = DrawableCompat.wrap(drawableRmb.mutate());
            drawableRmb.setBounds(0, 0, iconSize, iconSize);
            drawableRmb.setTint(ContextCompat.getColor(inflater.getContext(), R.color.c4));
        }
        binding.tvAverageConsume.setCompoundDrawables(drawableRmb, null, null, null);
        //clock icon
        Drawable drawableClock = ContextCompat.getDrawable(inflater.getContext(), R.drawable.ic_clock_border_black);
        if (drawableClock != null) {
            drawableClock = DrawableCompat.wrap(drawableClock.mutate());
            drawableClock.setBounds(0, 0, iconSize, iconSize);
            drawableClock.setTint(ContextCompat.getColor(inflater.getContext(), R.color.c4));
        }
        binding.tvDuration.setCompoundDrawables(drawableClock, null, null, null);

        Drawable drawableNavigate = ContextCompat.getDrawable(inflater.getContext(), R.drawable.ic_navigate_dark);
        if (drawableNavigate != null) {
            drawableNavigate = DrawableCompat.wrap(drawableNavigate.mutate());
            drawableNavigate.setBounds(0, 0, iconSize, iconSize);
            drawableNavigate.setTint(ContextCompat.getColor(inflater.getContext(), R.color.c4));
        }
        binding.tvNavigate.setCompoundDrawables(drawableNavigate, null, null, null);

        // Decided at creation only; cells already built keep their visibility.
        binding.flNavigate.setVisibility(mShowNavigateButton ? View.VISIBLE : View.GONE);
        binding.btDelete.setCompoundDrawables(DrawableTools.transformDrawable(R.drawable.ic_ashcan, R.color.white, 24f), null, null, null);

        return binding;
    }

    @Override
    public void onBindViewHolder(SimpleDataHolder<SiteDetailDTO, FootprintCellSiteBinding> holder, SiteDetailDTO item) {
        if (item != null) {
            // Each field below is set in both branches where it has two branches, so recycled
            // cells never keep the previous site's state.
            final Context context = holder.itemView.getContext();
            FootprintCellSiteBinding binding = holder.getBinding();
            //TYPE标识相关
            binding.ivType.setImageDrawable(getTypeDrawable(context, item.recordType));
            binding.tvType.setText(getTypeString(item.recordType));
            //完成状态的标识
            binding.ivCompleteFlag.setVisibility(mShowCompleteFlag && item.status != SiteDetailDTO.Status.TEMP_SAVE ? View.VISIBLE : View.GONE);
            //标题显示
            binding.tvTitle.setText(item.recordAddress);
            //人均消费相关
            if (TextUtils.isEmpty(item.perConsume)) {
                // An empty cost shows the "待补充" placeholder in c4. Otherwise it is formatted in
                // tc4: perConsume "50" becomes "人均50元". The colour is reset in both branches
                // because cells are recycled.
                binding.tvAverageConsume.setTextColor(ContextCompat.getColor(context, R.color.c4));
                binding.tvAverageConsume.setText("待补充");
            } else {
                binding.tvAverageConsume.setTextColor(ContextCompat.getColor(context, R.color.tc4));
                binding.tvAverageConsume.setText(String.format("人均%s元", item.perConsume));
            }
            //玩耍时长相关
            binding.tvDuration.setText(String.format("玩耍%s小时", item.travelHour));
            //景点的图片
            RequestManager manager;
            // The order is Activity, then Fragment, then the view context, so the cover request
            // follows the host's lifecycle.
            if (mActivity != null) {
                manager = Glide.with(mActivity);
            } else if (mFragment != null) {
                manager = Glide.with(mFragment);
            } else {
                manager = Glide.with(context);
            }
            // The placeholder shows while the cover loads, and the error image if the load fails.
            manager.load(item.coverPic)
                    .placeholder(R.drawable.ic_placeholder_photo)
                    .error(R.drawable.ic_placeholder_photo_error)
                    .into(binding.rivCover);
            //景点的tips信息
            String tips = item.tips;
            // The whole tip row is hidden when tips is null or empty, instead of showing an empty
            // label.
            if (TextUtils.isEmpty(tips)) {
                binding.llTipContainer.setVisibility(View.GONE);
            } else {
                binding.llTipContainer.setVisibility(View.VISIBLE);
                binding.tvTips.setText(tips);
            }
            //处理详情的展开与收起
            binding.tvFold.setVisibility(item.hideFoldButton ? View.GONE : View.VISIBLE);
            // Folded shows a down arrow and clears the body text, so no old image spans stay
            // attached. Expanded shows an up arrow and rebuilds the body on every bind. The arrow
            // needs explicit bounds because setCompoundDrawables does not size drawables.
            if (item.fold) {
                //收起状态
                binding.tvFold.setText("展开详情");
                Drawable arrowDownDrawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_navigation_down_dark);
                arrowDownDrawable.setBounds(0, 0, mFoldArrowSize, mFoldArrowSize);
                binding.tvFold.setCompoundDrawables(null, null, arrowDownDrawable, null);
                binding.tvIconText.setText(null);
                binding.tvIconText.setVisibility(View.GONE);
            } else {
                //展开状态
                binding.tvFold.setText("收起详情");
                Drawable arrowDownDrawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_navigation_up_dark);
                arrowDownDrawable.setBounds(0, 0, mFoldArrowSize, mFoldArrowSize);
                binding.tvFold.setCompoundDrawables(null, null, arrowDownDrawable, null);
                binding.tvIconText.setVisibility(View.VISIBLE);
                binding.tvIconText.setText(buildIconTextCharSequence(binding.tvIconText, item.body));
            }
            //同一天的最后一个景点显示结束点
            final int index = getDataList().indexOf(item);
            boolean showEndPoint = true;
            if (!(index == getDataList().size() - 1) && index >= 0) {
                SiteTitle currentTitle = mSiteTitleResolveDelegate.getTitle(index);
                SiteTitle nextTitle = mSiteTitleResolveDelegate.getTitle(index + 1);
                if (currentTitle.timestamp == nextTitle.timestamp) {
                    showEndPoint = false;
                }
            }
            // After the marker, the mask and the delete button are always hidden when a cell is
            // bound.
            binding.ivDayEndPoint.setVisibility(showEndPoint ? View.VISIBLE : View.GONE);
            //遮罩
            binding.masked.setVisibility(View.GONE);
            //删除按钮
            binding.btDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the four known types to their icons; any other value, including null, falls back to the
     * placeholder photo.
     */
    private Drawable getTypeDrawable(Context context, SiteType siteType) {
        if (SiteType.LANDSCAPE == siteType) {
            return ContextCompat.getDrawable(context, R.drawable.ic_landscape);
        } else if (SiteType.FOOD == siteType) {
            return ContextCompat.getDrawable(context, R.drawable.ic_food);
        } else if (SiteType.HOTEL == siteType) {
            return ContextCompat.getDrawable(context, R.drawable.ic_hotel);
        } else if (SiteType.PLAY == siteType) {
            return ContextCompat.getDrawable(context, R.drawable.ic_play);
        }
        return ContextCompat.getDrawable(context, R.drawable.ic_placeholder_photo);
    }

    /**
     * One-character label per known type; any other value gives an empty label.
     */
    private String getTypeString(SiteType siteType) {
        if (SiteType.LANDSCAPE == siteType) {
            return "看";
        } else if (SiteType.FOOD == siteType) {
            return "吃";
        } else if (SiteType.HOTEL == siteType) {
            return "住";
        } else if (SiteType.PLAY == siteType) {
            return "玩";
        }
        return "";
    }

    /**
     * Concatenates body entries in order into one Editable. Null entries and types other than TEXT
     * and IMAGE are skipped. TEXT data is appended as-is. IMAGE data becomes a span built by a new
     * ImageSpanFactoryByGlide per image, sized to mExpectWidth. If neither host is set, images are
     * dropped. A null or empty list gives "".
     */
    private CharSequence buildIconTextCharSequence(EditText textView, List<SiteDetailDTO.Body> bodies) {
        if (bodies == null || bodies.isEmpty()) {
            return "";
        }
        final Editable editable = Editable.Factory.getInstance().newEditable("");
        for (SiteDetailDTO.Body body : bodies) {
            if (body == null) {
                continue;
            }
            if (body.type == SiteDetailDTO.Body.Type.TEXT) {
                editable.append(body.data);
            } else if (body.type == SiteDetailDTO.Body.Type.IMAGE) {
                if (mActivity != null) {
                    ImageSpanFactoryByGlide factoryByGlide = new ImageSpanFactoryByGlide(mActivity, mExpectWidth);
                    editable.append(factoryByGlide.loadImageSpan(textView, body.data));
                } else if (mFragment != null) {
                    ImageSpanFactoryByGlide factoryByGlide = new ImageSpanFactoryByGlide(mFragment.getActivity(), mExpectWidth);
                    editable.append(factoryByGlide.loadImageSpan(textView, body.data));
                }
            }
        }
        return editable;
    }


    /**
     * The delegate is synced first, with the same isClear flag, so titles match the positions the
     * base list is about to hold.
     */
    @Override
    public void putData(boolean isClear, List<SiteDetailDTO> dataList) {
        mSiteTitleResolveDelegate.syncSiteList(isClear, dataList);
        super.putData(isClear, dataList);
    }

    /**
     * Exposes the same delegate lookup used for the end-of-day check, indexed by adapter position.
     */
    public SiteTitle getSiteTitle(int position) {
        return mSiteTitleResolveDelegate.getTitle(position);
    }

}
