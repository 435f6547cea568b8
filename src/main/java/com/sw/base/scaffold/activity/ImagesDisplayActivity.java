/*
 * Shows the images passed in the launching intent as a swipeable ViewPager2, with a position
 * indicator and a save button on each page. onCreate sets the layout and status bar. readExtra
 * then fills mImageInfos and mDefaultIndex, and initialize wires the adapter listeners before
 * handing the data to the pager. A long press on a page reveals its save button. Tapping the page
 * hides the button, while tapping the button hides it and starts saveToDevice. saveToDevice loads
 * the image with Glide, draws it into a bitmap and writes it to the album, asking for storage
 * permission first on API 23 and above when it is not yet granted.
 */
package com.sw.base.scaffold.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sw.base.R;
import com.sw.base.databinding.BaseActivityImagesDisplayBinding;
import com.sw.base.databinding.BaseCellImageDisplayBinding;
import com.sw.base.model.bean.ImageInfo;
import com.sw.base.scaffold.adapter.ImageDisplayAdapter;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.tools.StorageTools;
import com.sw.base.ui.adapter.recyclerviewadapter.SimpleDataRecyclerViewAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ImagesDisplayActivity extends AppCompatActivity {

    private BaseActivityImagesDisplayBinding mBinding;

    /**
     * Never null once readExtra has run, because an absent intent or extra leaves it as an empty
     * list. This lets initialize call size() on it without a check.
     */
    private List<ImageInfo> mImageInfos;
    /**
     * Zero-based page to open first. initialize ignores it when it falls outside the list, for
     * example 5 with three images.
     */
    private int mDefaultIndex = 0;

    private ImageDisplayAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.base_activity_images_display);
        StatusBarTools.setStatusBarBackgroundColor(this, ContextCompat.getColor(this, R.color.tc3));
        StatusBarTools.setStatusBarForegroundDark(this, false);

        readExtra(getIntent());

        initialize();
    }

    private void readExtra(Intent defaultIntent) {
        // With no intent the list is empty and mDefaultIndex keeps its initial 0.
        if (defaultIntent == null) {
            mImageInfos = new ArrayList<>();
            return;
        }
        mImageInfos = defaultIntent.getParcelableArrayListExtra("image_info_list");
        if (mImageInfos == null) {
            mImageInfos = new ArrayList<>();
        }
        // Falls back to 0 when the extra is absent.
        mDefaultIndex = defaultIntent.getIntExtra("default_index", 0);
    }

    private void initialize() {
        Drawable backDrawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_navigate_left_dark);
        if (backDrawable != null) {
            // The drawable is mutated before tinting so the white tint applies to this instance
            // and not to the state shared with other drawables loaded from the same resource.
            backDrawable = DrawableCompat.wrap(backDrawable.mutate());
            // 24 dp converted to pixels, used as both the width and the height of the icon bounds.
            int size = ScreenSizeTools.dpToPx(this, 24);
            backDrawable.setTint(ContextCompat.getColor(this, R.color.white));
            backDrawable.setBounds(0, 0, size, size);
        }
        // If the resource lookup returned null, null is passed as the navigation icon.
        mBinding.topBar.setNavigationIcon(backDrawable);
        mBinding.topBar.setNavigationOnClickListener(v -> finish());

        mAdapter = new ImageDisplayAdapter();
        // The collector names which child views of each cell report clicks. The listener then
        // receives those clicks together with the cell's binding and its ImageInfo.
        mAdapter.setItemChildClickListener(new SimpleDataRecyclerViewAdapter.MonitorViewCollector<BaseCellImageDisplayBinding>() {
            @Override
            public void collectorMonitorView(SimpleDataRecyclerViewAdapter.ItemViewMonitor itemViewMonitor, BaseCellImageDisplayBinding binding) {
                itemViewMonitor.monitorView(binding.flRoot);
                itemViewMonitor.monitorView(binding.btSaveToDevice);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildClickListener<BaseCellImageDisplayBinding, ImageInfo>() {
            @Override
            public void onItemChildClick(BaseCellImageDisplayBinding binding, View childView, ImageInfo data) {
                // Tapping anywhere on the page root only dismisses a revealed save button, without
                // saving.
                if (childView.getId() == binding.flRoot.getId()) {
                    binding.btSaveToDevice.setVisibility(View.GONE);
                    return;
                }

                // The button is hidden before the save starts, so the page returns to its plain
                // state while Glide loads.
                if (childView.getId() == binding.btSaveToDevice.getId()) {
                    binding.btSaveToDevice.setVisibility(View.GONE);
                    saveToDevice(data);
                }
            }
        });
        // Long presses are watched only on the page root. Returning true for it consumes the
        // event, so no click follows.
        mAdapter.setItemLongClickListener(new SimpleDataRecyclerViewAdapter.LongClickViewCollector<BaseCellImageDisplayBinding>() {
            @Override
            public void collectorView(SimpleDataRecyclerViewAdapter.ItemViewLongClickMonitor itemViewMonitor, BaseCellImageDisplayBinding binding) {
                itemViewMonitor.monitorLongClickView(binding.flRoot);
            }
        }, new SimpleDataRecyclerViewAdapter.OnItemChildLongClickListener<BaseCellImageDisplayBinding, ImageInfo>() {
            @Override
            public boolean onItemChildClick(BaseCellImageDisplayBinding binding, View childView, ImageInfo data) {
                if (childView.getId() == binding.flRoot.getId()) {
                    binding.btSaveToDevice.setVisibility(View.VISIBLE);
                    return true;
                }
                // Any other view is reported as unhandled.
                return false;
            }
        });

        // Registered before setAdapter and putData, so page selections made while the data is
        // loaded reach the indicator.
        mBinding.vpImage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The indicator is one-based: position 0 of 4 items shows 1/4.
                mBinding.tvIndicator.setText(String.format("%s/%s", position + 1, mAdapter.getItemCount()));
                // Neighbouring items get a partial rebind carrying the payload
                // "save_button_visibility" rather than a full rebind. The bounds checks keep
                // position - 1 at or above 0 and position + 1 below getItemCount.
                if (position > 0) {
                    mAdapter.notifyItemChanged(position - 1, "save_button_visibility");
                }

                if (position < mAdapter.getItemCount() - 1) {
                    mAdapter.notifyItemChanged(position + 1, "save_button_visibility");
                }
            }
        });

        mBinding.vpImage.setAdapter(mAdapter);
        mAdapter.putData(true, mImageInfos);
        // Jumps straight to the page without animation. An out-of-range index leaves the pager on
        // its first page.
        if (mDefaultIndex >= 0 && mDefaultIndex < mImageInfos.size()) {
            mBinding.vpImage.setCurrentItem(mDefaultIndex, false);
        }
    }

    private void saveToDevice(ImageInfo data) {
        Glide.with(this)
                .load(data.src)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The drawable is rasterised at its intrinsic size into an ARGB_8888
                        // bitmap. Its bounds are set to the same size so it fills the whole
                        // canvas.
                        Bitmap bitmap = Bitmap.createBitmap(resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        resource.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                        resource.draw(canvas);
                        // Runtime permissions start at API 23. Below that the bitmap is saved
                        // directly.
                        if (Build.VERSION.SDK_INT >= 23){
                            int permissionCheck = checkSelfPermission( Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                                StorageTools.saveBitmapToAlbum(ImagesDisplayActivity.this, bitmap);
                            } else {
                                // RxPermissions shows the system prompt, and AutoDispose drops the
                                // subscription at ON_DESTROY so the callback does not run after
                                // the activity is gone. A denial saves nothing.
                                new RxPermissions(ImagesDisplayActivity.this)
                                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(ImagesDisplayActivity.this, Lifecycle.Event.ON_DESTROY)))
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean granted) throws Exception {
                                                if (granted) {
                                                    StorageTools.saveBitmapToAlbum(ImagesDisplayActivity.this, bitmap);
                                                }
                                            }
                                        });
                            }
                        } else {
                            StorageTools.saveBitmapToAlbum(ImagesDisplayActivity.this, bitmap);
                        }
                    }

                    // There is nothing to release here, because the bitmap was already drawn from
                    // the resource in onResourceReady.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

}
