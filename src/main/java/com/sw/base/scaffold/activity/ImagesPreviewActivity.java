/*
 * Lets the user page through images handed in by the caller, optionally crop each one through the
 * /base/image_crop route, and return the resulting list. readExtra loads the images, work
 * directory, crop requirement and aspect scales. initialize fills the ViewPager2 adapter, whose
 * data list is what every later step reads and edits. A successful crop replaces the matching
 * entry with a cropped copy and re-runs checkCrop, which gates the Next button when cropping is
 * mandatory. finish is overridden, so leaving through Next or the top bar's back arrow both return
 * the adapter's list with RESULT_OK.
 */
package com.sw.base.scaffold.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.R;
import com.sw.base.databinding.BaseActivityImagesPreviewBinding;
import com.sw.base.scaffold.adapter.ImagePreviewPageAdapter;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.StorageTools;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImagesPreviewActivity extends AppCompatActivity {

    private BaseActivityImagesPreviewBinding mBinding;
    private ImagePreviewPageAdapter mPreviewPageAdapter;
    private List<ImageSelectorCellPo> mImages;

    /**
     * Directory in which crop output files are created. It defaults to the app's external Alarms
     * directory when the extra is not a File.
     */
    private File mWorkDir;
    private List<String> mScales;
    /**
     * When true, Next stays disabled until every image has cropped set.
     */
    private boolean mMustCrop = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.base_activity_images_preview);
        mBinding.setHost(this);

        readExtra(getIntent());
        initialize();
    }

    private void readExtra(Intent intent) {
        mImages = intent.getParcelableArrayListExtra("selected_image");
        Serializable workDir = intent.getSerializableExtra("work_dir");
        this.mMustCrop = intent.getBooleanExtra("must_crop", false);
        if (workDir instanceof File) {
            mWorkDir = (File) workDir;
        } else {
            mWorkDir = getExternalFilesDir(Environment.DIRECTORY_ALARMS);
        }
        if (mImages == null) {
            mImages = new ArrayList<>();
        }
        // May stay null. onCropClick then passes null on to the crop route.
        mScales = intent.getStringArrayListExtra("scales");
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagesPreviewActivity.this.finish();
            }
        });

        mPreviewPageAdapter = new ImagePreviewPageAdapter();
        mBinding.vpIamges.setAdapter(mPreviewPageAdapter);
        mBinding.vpIamges.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // One-based position in parentheses, for example (2/5) on the second of five
                // pages.
                mBinding.tvCurrentAndTitle.setText(String.format("(%s/%s)", position + 1, mPreviewPageAdapter.getItemCount()));
            }
        });
        mPreviewPageAdapter.putData(true, mImages);

        // Sets Next's initial enabled state for the loaded images.
        checkCrop();
    }

    public void onNextClick() {
        Intent intent = new Intent();
        // A new ArrayList is passed, so the result does not share the adapter's list object.
        intent.putParcelableArrayListExtra("selected_image", new ArrayList<>(mPreviewPageAdapter.getDataList()));
        setResult(RESULT_OK, intent);
        // The overridden finish sets the same result again before closing.
        finish();
    }

    public void onCropClick() {
        // The image on the page currently shown is the one sent for cropping.
        ImageSelectorCellPo originalImage = mPreviewPageAdapter.getDataList().get(mBinding.vpIamges.getCurrentItem());

        // Target file for the crop output, created in mWorkDir with a .jpg suffix.
        File tagFile = StorageTools.createCacheFile(mWorkDir, null, ".jpg");

        // The result arrives through RxStartActivityForResult under request code 1001, and the
        // subscription is disposed at ON_DESTROY.
        RxStartActivityForResult.from(this)
                .startActivityForResult(this,
                        ARouter.getInstance().build("/base/image_crop")
                                .withParcelable("org_uri", originalImage.uri)
                                .withParcelable("tag_uri", Uri.fromFile(tagFile))
                                .withStringArrayList("scales", mScales != null ? new ArrayList<>(mScales) : null),
                        1001)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<ActivityResult>() {
                    @Override
                    public void accept(ActivityResult result) throws Exception {
                        // A cancelled crop, missing data or either missing URI leaves the list
                        // unchanged.
                        if (result.getResultCode() != RESULT_OK) {
                            return;
                        }

                        if (result.getData() == null) {
                            return;
                        }

                        Uri orgUri = result.getData().getParcelableExtra("org_uri");
                        Uri tagUri = result.getData().getParcelableExtra("tag_uri");

                        if (orgUri == null || tagUri == null) {
                            return;
                        }

                        // This lookup item carries only orgUri. replaceImage locates the existing
                        // entry through indexOf, that is, through equals.
                        ImageSelectorCellPo oldImage = new ImageSelectorCellPo();
                        oldImage.uri = orgUri;

                        ImageSelectorCellPo newImage = new ImageSelectorCellPo();
                        newImage.uri = tagUri;
                        newImage.cropped = true;

                        replaceImage(oldImage, newImage);
                    }
                });
    }

    private void replaceImage(ImageSelectorCellPo oldImage, ImageSelectorCellPo newImage) {
        // indexOf gives -1 when no entry equals oldImage.
        int oldIndex = mPreviewPageAdapter.getDataList().indexOf(oldImage);
        if (oldIndex >= 0) {
            mPreviewPageAdapter.getDataList().remove(oldIndex);
        }

        // The cropped image goes back at the same index, so page order and the current page are
        // kept.
        mPreviewPageAdapter.getDataList().add(oldIndex, newImage);
        mPreviewPageAdapter.notifyItemChanged(oldIndex);

        checkCrop();
    }

    private void checkCrop() {
        if (!mMustCrop) {
            mBinding.btNext.setEnabled(true);
            return;
        }

        // The loop stops at the first uncropped image. An empty list counts as all cropped, which
        // enables Next.
        boolean allCroped = true;
        for (ImageSelectorCellPo image : mPreviewPageAdapter.getDataList()) {
            if (!image.cropped) {
                allCroped = false;
                break;
            }
        }
        mBinding.btNext.setEnabled(allCroped);
    }

    @Override
    public void finish() {
        // Any exit hands the current list back with RESULT_OK, so the caller receives cropped
        // images even when the user leaves without pressing Next.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("selected_image", new ArrayList<>(mPreviewPageAdapter.getDataList()));
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
