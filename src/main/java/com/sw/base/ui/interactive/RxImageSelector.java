/*
 * Lets the user pick images, either by taking a photo or from an in-app album screen, and delivers
 * the result as an RxJava stream. A selection call shows a shared bottom sheet of the configured
 * sources. Picking an option dismisses the sheet and starts the camera flow or the album flow.
 * Either flow pushes its list of ImageSelectorCellPo into a BehaviorSubject made for that call.
 * selectImage maps that list to plain URIs, while selectImageWithExtra returns it unchanged. The
 * sources are read when the sheet is shown, and the album description is read when the album
 * starts.
 */
package com.sw.base.ui.interactive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sw.base.Base;
import com.sw.base.R;
import com.sw.base.scaffold.model.po.ImageSelectorCellPo;
import com.sw.base.scaffold.result.ActivityResult;
import com.sw.base.scaffold.result.RxStartActivityForResult;
import com.sw.base.tools.StorageTools;
import com.sw.base.ui.interactive.dialog.BottomSelectorDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class RxImageSelector {

    /**
     * Both source options are built once, at class load, from application string resources, so
     * Base must already hold its instance when this class is first used. Option equality goes by
     * text, so any Option with the same text counts as this source.
     */
    public static final BottomSelectorDialog.IOption IMAGE_SOURCE_FORM_CAMERA = new BottomSelectorDialog.Option(
            Base.getInstance().getApplicationContext().getString(R.string.take_photo));
    public static final BottomSelectorDialog.IOption IMAGE_SOURCE_FORM_ALBUM = new BottomSelectorDialog.Option(
            Base.getInstance().getApplicationContext().getString(R.string.album));

    /**
     * Request codes passed to RxStartActivityForResult for the two launched screens.
     */
    public static final int REQUEST_CODE_FOR_CAMERA = 1001;
    public static final int REQUEST_CODE_FOR_ALBUM = 1002;
    private final Context mHost;
    private final FragmentManager mFragmentManager;

    /**
     * Starts empty, so a sheet shown before setImageSources has no rows.
     */
    private List<BottomSelectorDialog.IOption> mOptions = new ArrayList<>();
    private BottomSelectorDialog<BottomSelectorDialog.IOption> mImageSourceSelector;
    private String mAlbumDescription;
    /**
     * Output URI of the latest camera launch. The camera result handler reads this field when the
     * result arrives.
     */
    private Uri mTakePhotoUri;

    public RxImageSelector(Context host, FragmentManager fragmentManager) {
        this.mHost = host;
        this.mFragmentManager = fragmentManager;
    }

    /**
     * 选择图片源
     *
     * @param iOptions 弹出选择框时允许的选择图片的源
     * @return chain
     */
    public RxImageSelector setImageSources(BottomSelectorDialog.IOption... iOptions) {
        // Replaces the previous sources rather than adding to them. The order given here is passed
        // on to the sheet.
        this.mOptions.clear();
        this.mOptions.addAll(Arrays.asList(iOptions));
        return this;
    }

    /**
     * 设置文件选择器描述性文本
     *
     * @param albumDescriptionText 描述性文本
     * @return chain
     */
    public RxImageSelector setAlbumDescription(String albumDescriptionText) {
        mAlbumDescription = albumDescriptionText;
        return this;
    }

    /**
     * 选择图片
     * @param maxImageCount 最大图片数量
     * @return 选择结果
     */
    public Observable<List<Uri>> selectImage(final int maxImageCount) {
        // Each call gets a fresh subject, which keeps the results of separate selections apart.
        // The camera or album stream is subscribed into it once a source is picked.
        BehaviorSubject<List<ImageSelectorCellPo>> imagesSubject = BehaviorSubject.create();
        // The sheet is built on the first call and reused by later calls. The listener is set anew
        // each call, so that it feeds this call's subject and count.
        if (mImageSourceSelector == null) {
            mImageSourceSelector = new BottomSelectorDialog<>();
        }
        mImageSourceSelector.setOnOptionSelectedListener(new BottomSelectorDialog.OnOptionSelectedListener<BottomSelectorDialog.IOption>() {
            @Override
            public void onOptionSelectListener(BottomSelectorDialog.IOption iOption) {
                // Matching uses Option.equals, that is, the text. An option that equals neither
                // source leaves the sheet open and starts nothing.
                if (Objects.equals(IMAGE_SOURCE_FORM_CAMERA, iOption)) {
                    mImageSourceSelector.dismiss();
                    launchCamera(imagesSubject);
                } else if (Objects.equals(IMAGE_SOURCE_FORM_ALBUM, iOption)) {
                    mImageSourceSelector.dismiss();
                    launchAlbum(imagesSubject, maxImageCount);
                }
            }
        });
        mImageSourceSelector.setData(mOptions);
        mImageSourceSelector.show(mFragmentManager, getClass().toString());
        // Each emitted list becomes a list of URIs with null cells dropped. An empty list stays
        // empty.
        return imagesSubject.flatMap(new Function<List<ImageSelectorCellPo>, ObservableSource<List<Uri>>>() {
            @Override
            public ObservableSource<List<Uri>> apply(List<ImageSelectorCellPo> imageSelectorCellPos) throws Exception {
                List<Uri> uris = new ArrayList<>();
                for (ImageSelectorCellPo cellPo : imageSelectorCellPos) {
                    if (cellPo != null) {
                        uris.add(cellPo.uri);
                    }
                }
                return Observable.just(uris);
            }
        });
    }

    /**
     * 选择图片
     * @param maxImageCount 最大图片数量
     * @return 选择结果
     */
    public Observable<List<ImageSelectorCellPo>> selectImageWithExtra(final int maxImageCount) {
        // Same flow as selectImage, except that the full ImageSelectorCellPo objects are returned
        // rather than only their uri.
        BehaviorSubject<List<ImageSelectorCellPo>> imagesSubject = BehaviorSubject.create();
        if (mImageSourceSelector == null) {
            mImageSourceSelector = new BottomSelectorDialog<>();
        }
        mImageSourceSelector.setOnOptionSelectedListener(new BottomSelectorDialog.OnOptionSelectedListener<BottomSelectorDialog.IOption>() {
            @Override
            public void onOptionSelectListener(BottomSelectorDialog.IOption iOption) {
                if (Objects.equals(IMAGE_SOURCE_FORM_CAMERA, iOption)) {
                    mImageSourceSelector.dismiss();
                    launchCamera(imagesSubject);
                } else if (Objects.equals(IMAGE_SOURCE_FORM_ALBUM, iOption)) {
                    mImageSourceSelector.dismiss();
                    launchAlbum(imagesSubject, maxImageCount);
                }
            }
        });
        mImageSourceSelector.setData(mOptions);
        mImageSourceSelector.show(mFragmentManager, getClass().toString());
        return imagesSubject;
    }

    /**
     * 启动照相机
     * 1.内部不保证一定会回调
     */
    public void launchCamera(BehaviorSubject<List<ImageSelectorCellPo>> subject) {
        // The file name comes from System.nanoTime, for example 123456789.jpeg, so each launch
        // writes to a newly named file.
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mTakePhotoUri = StorageTools.getAuthUriFromFile(StorageTools.getNewVolatileFile(String.format("%s.jpeg",
                System.nanoTime())));
        StorageTools.authIntentUseUri(intent);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mTakePhotoUri);
        // When no activity handles the capture intent, or the host is not a FragmentActivity,
        // nothing is subscribed into the subject, so it never emits or completes.
        if (intent.resolveActivity(mHost.getPackageManager()) != null && mHost instanceof FragmentActivity) {
            // The permission request emits true only when CAMERA is granted.
            new RxPermissions((FragmentActivity) mHost).request(android.Manifest.permission.CAMERA)
                    .flatMap(new Function<Boolean, ObservableSource<List<ImageSelectorCellPo>>>() {
                        @Override
                        public ObservableSource<List<ImageSelectorCellPo>> apply(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                // The result comes back through RxStartActivityForResult, bound to
                                // the given FragmentManager and tagged with
                                // REQUEST_CODE_FOR_CAMERA.
                                return RxStartActivityForResult.from(mFragmentManager)
                                        .startActivityForResult(intent, REQUEST_CODE_FOR_CAMERA)
                                        .map(new Function<ActivityResult, List<ImageSelectorCellPo>>() {
                                            @Override
                                            public List<ImageSelectorCellPo> apply(ActivityResult activityResult) throws Exception {
                                                // Backing out of the camera writes no photo. As with
                                                // the album, that yields an empty list.
                                                if (activityResult.getResultCode() != Activity.RESULT_OK) {
                                                    return new ArrayList<>();
                                                }
                                                ImageSelectorCellPo cellPo = new ImageSelectorCellPo();
                                                cellPo.uri = mTakePhotoUri;
                                                return Collections.singletonList(cellPo);
                                            }
                                        });
                            }
                            // On denial a warning toast is shown, and the empty stream completes
                            // the subject without emitting any list.
                            BriefInfo.show(mHost, BriefInfo.Type.WARN, "需要相机权限才能拍照");
                            return Observable.empty();
                        }
                    })
                    .subscribe(subject);//内部不保证一定会回调
        }
    }

    /**
     * 启动文件选择器
     */
    public void launchAlbum(BehaviorSubject<List<ImageSelectorCellPo>> subject, int maxImagesCount) {
        // The album screen is reached through the ARouter path /base/image_selector. It receives
        // the maximum count and the description under these keys.
        Bundle bundle = new Bundle();
        bundle.putInt("key_photo_count_max", maxImagesCount);
        bundle.putString("KEY_SELECTOR_DESCRIPTION", mAlbumDescription);
        RxStartActivityForResult.from(mFragmentManager)
                .startActivityForResult(mHost,ARouter.getInstance().build("/base/image_selector").with(bundle), REQUEST_CODE_FOR_ALBUM)
                .map(new Function<ActivityResult, List<ImageSelectorCellPo>>() {
                    @Override
                    public List<ImageSelectorCellPo> apply(ActivityResult activityResult) throws Exception {
                        Intent data = activityResult.getData();
                        // Here the result code is not consulted. A missing data intent or a
                        // missing selected_image extra both yield an empty list.
                        if (data == null) {
                            return new ArrayList<>();
                        }
                        ArrayList<ImageSelectorCellPo> images = data.getParcelableArrayListExtra("selected_image");
                        return images == null ? new ArrayList<ImageSelectorCellPo>() : images;
                    }
                })
                .subscribe(subject);
    }

    public void destroy() {
    }
}
