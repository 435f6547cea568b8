/*
 * A SmartRefreshLayout footer that builds its own views in code and changes them only as the
 * pull-up state changes. Every constructor leads to the four-argument one, which adds a
 * horizontally centred row holding a tinted 20dp arrow icon and a single line of prompt text. The
 * footer moves together with the content. onStateChanged switches the icon and text between the
 * pull-up prompt and the release prompt. The other callbacks do nothing or return fixed values.
 */
package com.sw.part.home.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.part.home.R;

public class SmartRefresherFooterShowAllFootprint extends FrameLayout implements RefreshFooter {

	/**
	 * Both views are created in the four-argument constructor, which every constructor reaches, so
	 * they are set before any callback can run.
	 */
	private ImageView mIcon;
	private TextView mDescription;

	public SmartRefresherFooterShowAllFootprint(@NonNull Context context) {
		this(context, null);
	}

	public SmartRefresherFooterShowAllFootprint(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SmartRefresherFooterShowAllFootprint(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	/**
	 * The four-argument FrameLayout super constructor is called directly, so each construction
	 * path builds the view tree exactly once.
	 */
	public SmartRefresherFooterShowAllFootprint(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);

		LinearLayout descriptionContainer = new LinearLayout(context);
		descriptionContainer.setOrientation(LinearLayout.HORIZONTAL);
		// Because this class extends FrameLayout, the unqualified LayoutParams is
		// FrameLayout.LayoutParams, so the gravity centres the row within the footer. The 16dp top
		// and 32dp bottom margins add to the footer's wrapped height.
		LayoutParams containerLayoutParams = new LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		containerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		containerLayoutParams.topMargin = ScreenSizeTools.dpToPx(context, 16f);
		containerLayoutParams.bottomMargin = ScreenSizeTools.dpToPx(context, 32f);
		descriptionContainer.setLayoutParams(containerLayoutParams);
		addView(descriptionContainer);

		int iconSize = ScreenSizeTools.dpToPx(context, 20f);
		int iconDescriptionInner = ScreenSizeTools.dpToPx(context, 4f);

		mIcon = new ImageView(context);
		LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
		iconLayoutParams.gravity = Gravity.CENTER_VERTICAL;
		mIcon.setLayoutParams(iconLayoutParams);
		mIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// The tint list is kept on the ImageView rather than on one drawable, so the arrows
		// swapped in later by onStateChanged get the same colour.
		mIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tc1)));
		mIcon.setImageResource(R.drawable.ic_arrow_up_dark);
		descriptionContainer.addView(mIcon);

		mDescription = new TextView(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER_VERTICAL;
		layoutParams.setMarginStart(iconDescriptionInner);
		mDescription.setLayoutParams(layoutParams);
		// getDimensionPixelSize already returns pixels, so the size is given in COMPLEX_UNIT_PX.
		// Giving it in sp would scale the size a second time.
		mDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				descriptionContainer.getResources().getDimensionPixelSize(R.dimen.textSize12));
		mDescription.setTextColor(ContextCompat.getColor(context, R.color.tc2));
		mDescription.setSingleLine(true);
		mDescription.setEllipsize(TextUtils.TruncateAt.END);
		// The starting text and arrow match the PullUpToLoad state, so the footer looks right
		// before the first state change arrives.
		mDescription.setText(context.getString(R.string.home_pull_up_to_show_more_footprint));
		descriptionContainer.addView(mDescription);
	}

	@SuppressLint("RestrictedApi")
	@NonNull
	@Override
	public SpinnerStyle getSpinnerStyle() {
		// With Translate, the footer slides in behind the content as it is dragged, and it is
		// neither stretched nor pinned in place.
		return SpinnerStyle.Translate;
	}

	@Override
	public boolean isSupportHorizontalDrag() {
		return false;
	}

	@Override
	public boolean setNoMoreData(boolean noMoreData) {
		// Returning false reports that the footer does not react to the no-more-data flag, and the
		// flag changes nothing shown here.
		return false;
	}

	@Override
	public void setPrimaryColors(int... colors) {
	}

	@Override
	public View getView() {
		return this;
	}

	@Override
	public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
	}

	@Override
	public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
	}

	@Override
	public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
	}

	@Override
	public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
	}

	@Override
	public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
	}

	@Override
	public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
		// Returning 0 asks for no extra delay before the layout closes the footer once loading
		// finishes.
		return 0;
	}

	@Override
	public void onStateChanged(@NonNull RefreshLayout refreshLayout, RefreshState oldState, @NonNull RefreshState newState) {
		// Only these two states change the views; any other state keeps whatever was last shown.
		// For example, after ReleaseToLoad the footer enters a loading state and still shows the
		// down arrow and the release text.
		if (newState == RefreshState.PullUpToLoad) {
			mIcon.setImageResource(R.drawable.ic_arrow_up_dark);
			mDescription.setText(mDescription.getContext().getString(R.string.home_pull_up_to_show_more_footprint));
		} else if (newState == RefreshState.ReleaseToLoad) {
			mIcon.setImageResource(R.drawable.ic_arrow_down_dark);
			mDescription.setText(mDescription.getContext().getString(R.string.home_release_to_show_more_footprint));
		}
	}
}
