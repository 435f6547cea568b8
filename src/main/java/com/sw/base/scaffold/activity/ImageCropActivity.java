/*
 * Crops one image at a chosen aspect ratio and returns the saved file's URI. The caller passes the
 * source as org_uri, the output as tag_uri and an optional scales list of ratio strings. onCreate
 * reads these before initialize() sets up the crop view, loads the image and picks a starting
 * ratio. Confirming writes a JPEG at quality 90 and finishes with RESULT_OK, returning org_uri
 * together with the cropped result as tag_uri. Cancelling finishes with the default canceled
 * result.
 */
package com.sw.base.scaffold.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.sw.base.R;
import com.sw.base.databinding.BaseActivityImageCropBinding;
import com.sw.base.tools.StatusBarTools;
import com.sw.base.ui.interactive.BriefInfo;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.TransformImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageCropActivity extends AppCompatActivity {
    /**
     * Ratio strings that callers put in the scales extra; only these three exact values are
     * recognised.
     */
    public static final String SCALE_1R1 = "1:1";
    public static final String SCALE_16R9 = "16:9";
    public static final String SCALE_4R3 = "4:3";
    /**
     * Source image URI read from the org_uri extra; it is also returned unchanged after cropping.
     */
    private Uri mOrgUri;
    /**
     * Output URI read from the tag_uri extra and passed to the crop view together with the source.
     */
    private Uri mTagUri;
    /**
     * Allowed ratios; when this is null or empty, all three buttons are shown and 4:3 starts
     * selected.
     */
    private List<String> mScales;

    private BaseActivityImageCropBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.base_activity_image_crop);
        mBinding.setHost(this);
        StatusBarTools.setStatusBarBackgroundColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarTools.setStatusBarForegroundDark(this, true);
        // Extras must be read first, because initialize() hands mOrgUri and mTagUri to the crop
        // view.
        readExtra(getIntent());
        initialize();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels any running image animation once the screen is no longer visible.
        mBinding.cropView.getCropImageView().cancelAllAnimations();
    }

    private void readExtra(Intent data) {
        // getParcelableExtra returns null when the key is absent.
        mOrgUri = data.getParcelableExtra("org_uri");
        mTagUri = data.getParcelableExtra("tag_uri");
        mScales = data.getStringArrayListExtra("scales");
    }

    private void initialize() {
        // Only pinch zoom is enabled; rotation is off, so the image keeps its orientation.
        mBinding.cropView.getCropImageView().setScaleEnabled(true);
        mBinding.cropView.getCropImageView().setRotateEnabled(false);
        mBinding.cropView.getCropImageView().setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.cropView.getOverlayView().setShowCropGrid(false);
        mBinding.cropView.getOverlayView().setShowCropFrame(false);
        mBinding.cropView.getOverlayView().setPadding(0, 0, 0, 0);
        mBinding.cropView.getOverlayView().setDimmedColor(ContextCompat.getColor(this, R.color.black_a30));
        mBinding.cropView.getCropImageView().setTransformImageListener(new TransformImageView.TransformImageListener() {
            @Override
            public void onLoadComplete() {
                // Fades the crop view in once the image has loaded, and stops the block view from
                // being clickable or focusable.
                mBinding.cropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
                mBinding.block.setClickable(false);
                mBinding.block.setFocusable(false);
            }

            @Override
            public void onLoadFailure(Exception e) {
                //图片加载失败的处理
                BriefInfo.show(ImageCropActivity.this, BriefInfo.Type.NEGATIVE, "图片加载失败");
            }

            @Override
            public void onRotate(float currentAngle) {

            }

            @Override
            public void onScale(float currentScale) {

            }
        });
        try {
            // Exceptions from setImageUri are only printed, and setup continues with the ratio
            // buttons.
            mBinding.cropView.getCropImageView().setImageUri(mOrgUri, mTagUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Buttons are collected in the fixed order 4:3, 1:1, 16:9, whatever order the scales list
        // uses.
        if (mScales != null && !mScales.isEmpty()) {
            List<View> visibleVg = new ArrayList<>();
            if (mScales.contains(SCALE_4R3)) {
                mBinding.ll4s3.setVisibility(View.VISIBLE);
                visibleVg.add(mBinding.ll4s3);
            } else {
                mBinding.ll4s3.setVisibility(View.GONE);
            }
            if (mScales.contains(SCALE_1R1)) {
                mBinding.ll1s1.setVisibility(View.VISIBLE);
                visibleVg.add(mBinding.ll1s1);
            } else {
                mBinding.ll1s1.setVisibility(View.GONE);
            }
            if (mScales.contains(SCALE_16R9)) {
                mBinding.ll16s9.setVisibility(View.VISIBLE);
                visibleVg.add(mBinding.ll16s9);
            } else {
                mBinding.ll16s9.setVisibility(View.GONE);
            }
            // Middle index, rounded down: three visible buttons give (3-1)/2 = 1, the second; two
            // give 0; one gives 0.
            int middle = (visibleVg.size() - 1) / 2;
            // Reference comparison finds which button is in the middle; for example, scales [16:9,
            // 1:1] gives the order 1:1, 16:9 and starts at 1:1.
            if (mBinding.ll4s3 == visibleVg.get(middle)) {
                on4s3Click();
            } else if (mBinding.ll1s1 == visibleVg.get(middle)) {
                on1s1Click();
            } else if (mBinding.ll16s9 == visibleVg.get(middle)) {
                on16s9Click();
            }
        } else {
            // With no scales extra, all three buttons show and 4:3 starts selected.
            mBinding.ll4s3.setVisibility(View.VISIBLE);
            mBinding.ll1s1.setVisibility(View.VISIBLE);
            mBinding.ll16s9.setVisibility(View.VISIBLE);
            on4s3Click();
        }
    }

    /**
     * Marks only 4:3 as selected, sets the target ratio to 4/3 (1.3333334f) and refits the image
     * to the new crop bounds.
     */
    public void on4s3Click() {
        mBinding.ll4s3.setSelected(true);
        mBinding.ll1s1.setSelected(false);
        mBinding.ll16s9.setSelected(false);
        mBinding.cropView.getCropImageView().setTargetAspectRatio(1.3333334f);
        mBinding.cropView.getCropImageView().setImageToWrapCropBounds();
    }

    /**
     * Same steps as the 4:3 handler, with a ratio of 1.0 for a square crop.
     */
    public void on1s1Click() {
        mBinding.ll4s3.setSelected(false);
        mBinding.ll1s1.setSelected(true);
        mBinding.ll16s9.setSelected(false);
        mBinding.cropView.getCropImageView().setTargetAspectRatio(1.0f);
        mBinding.cropView.getCropImageView().setImageToWrapCropBounds();
    }

    /**
     * Same steps again with 16/9, which is 1.7777778f as a float.
     */
    public void on16s9Click() {
        mBinding.ll4s3.setSelected(false);
        mBinding.ll1s1.setSelected(false);
        mBinding.ll16s9.setSelected(true);
        mBinding.cropView.getCropImageView().setTargetAspectRatio(1.7777778f);
        mBinding.cropView.getCropImageView().setImageToWrapCropBounds();
    }

    /**
     * Finishing without setResult leaves the caller with RESULT_CANCELED.
     */
    public void onCropCancelClick() {
        finish();
    }

    public void onCropConfirmClick() {
        // Saves the cropped area as a JPEG at quality 90; the callback receives the output URI and
        // its pixel size.
        mBinding.cropView.getCropImageView().cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int imageWidth, int imageHeight) {
                // Uses the same org_uri and tag_uri keys that readExtra reads, with tag_uri now
                // pointing at the cropped output.
                Intent data = new Intent();
                data.putExtra("org_uri", mOrgUri);
                data.putExtra("tag_uri", resultUri);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                // On failure the screen shows a negative notice and stays open, so the user can
                // retry or cancel.
                BriefInfo.show(ImageCropActivity.this, BriefInfo.Type.NEGATIVE, "图片裁剪失败");
            }
        });
    }
}
